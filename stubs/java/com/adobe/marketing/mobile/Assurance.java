// Stand-in for the Adobe mobile SDK's Assurance extension (com.adobe.marketing.mobile), which no registry serves.
package com.adobe.marketing.mobile;

public final class Assurance {
    public static final Class<? extends Extension> EXTENSION = AssuranceExtension.class;

    private Assurance() {
    }

    /**
     * Starts an Assurance session from its deep link; the stand-in has no session to connect to.
     */
    public static void startSession(String url) {
    }

    static final class AssuranceExtension extends Extension {
    }
}
