// Stand-in for the Adobe mobile SDK's Edge Identity (com.adobe.marketing.mobile.edge.identity), which no registry serves.
package com.adobe.marketing.mobile.edge.identity;

import com.adobe.marketing.mobile.Extension;

/** Sends the identities nowhere. */
public final class Identity {
    public static final Class<? extends Extension> EXTENSION = EdgeIdentityExtension.class;

    private Identity() {
    }

    public static void updateIdentities(IdentityMap identityMap) {
    }

    public static void removeIdentity(IdentityItem item, String namespace) {
    }

    static final class EdgeIdentityExtension extends Extension {
    }
}
