// Stand-in for the Adobe mobile SDK's Campaign extension (com.adobe.marketing.mobile), which no registry serves.
package com.adobe.marketing.mobile;

public final class Campaign {
    public static final Class<? extends Extension> EXTENSION = CampaignExtension.class;

    private Campaign() {
    }

    static final class CampaignExtension extends Extension {
    }
}
