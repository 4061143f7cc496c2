// Stand-in for the Adobe mobile SDK's Identity extension (com.adobe.marketing.mobile), which no registry serves.
package com.adobe.marketing.mobile;

import java.util.UUID;

public final class Identity {
    public static final Class<? extends Extension> EXTENSION = IdentityExtension.class;
    /** The device's Experience Cloud id, made once per process. */
    private static final String ECID = UUID.randomUUID().toString().replace("-", "");

    private Identity() {
    }

    public static void getExperienceCloudId(AdobeCallback<String> callback) {
        // Calls back at once with an id made for this process; the SDK keeps one id across
        // launches.
        callback.call(ECID);
    }

    static final class IdentityExtension extends Extension {
    }
}
