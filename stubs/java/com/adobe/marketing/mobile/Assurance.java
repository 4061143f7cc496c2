// Stand-in for the Adobe mobile SDK's Assurance extension (com.adobe.marketing.mobile), which no registry serves.
package com.adobe.marketing.mobile;

public final class Assurance {
    public static final Class<? extends Extension> EXTENSION = AssuranceExtension.class;

    private Assurance() {
    }

    static final class AssuranceExtension extends Extension {
    }
}
