// Stand-in for the Adobe mobile SDK's Signal extension (com.adobe.marketing.mobile), which no registry serves.
package com.adobe.marketing.mobile;

public final class Signal {
    public static final Class<? extends Extension> EXTENSION = SignalExtension.class;

    private Signal() {
    }

    static final class SignalExtension extends Extension {
    }
}
