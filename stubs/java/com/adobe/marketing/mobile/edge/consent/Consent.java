// Stand-in for the Adobe mobile SDK's Consent extension (com.adobe.marketing.mobile.edge.consent), which no registry serves.
package com.adobe.marketing.mobile.edge.consent;

import com.adobe.marketing.mobile.Extension;

import java.util.Map;

public final class Consent {
    public static final Class<? extends Extension> EXTENSION = ConsentExtension.class;

    private Consent() {
    }

    /**
     * Drops the consents; the SDK stores them and sends them on.
     */
    public static void update(Map<String, Object> consents) {
    }

    static final class ConsentExtension extends Extension {
    }
}
