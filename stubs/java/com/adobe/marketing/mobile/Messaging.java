// Stand-in for the Adobe mobile SDK's Messaging extension (com.adobe.marketing.mobile), which no registry serves.
package com.adobe.marketing.mobile;

public final class Messaging {
    public static final Class<? extends Extension> EXTENSION = MessagingExtension.class;

    private Messaging() {
    }

    static final class MessagingExtension extends Extension {
    }
}
