// Stand-in for the Adobe mobile SDK's Places extension (com.adobe.marketing.mobile), which no registry serves.
package com.adobe.marketing.mobile;

public final class Places {
    public static final Class<? extends Extension> EXTENSION = PlacesExtension.class;

    private Places() {
    }

    static final class PlacesExtension extends Extension {
    }
}
