// Stand-in for the Adobe mobile SDK's UserProfile extension (com.adobe.marketing.mobile), which no registry serves.
package com.adobe.marketing.mobile;

public final class UserProfile {
    public static final Class<? extends Extension> EXTENSION = UserProfileExtension.class;

    private UserProfile() {
    }

    static final class UserProfileExtension extends Extension {
    }
}
