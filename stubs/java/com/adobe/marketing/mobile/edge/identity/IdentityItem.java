// Stand-in for the Adobe mobile SDK's Edge Identity (com.adobe.marketing.mobile.edge.identity), which no registry serves.
package com.adobe.marketing.mobile.edge.identity;

public final class IdentityItem {
    private final String id;
    private final AuthenticatedState authenticatedState;
    private final boolean primary;

    public IdentityItem(String id, AuthenticatedState authenticatedState, boolean primary) {
        this.id = id;
        this.authenticatedState = authenticatedState;
        this.primary = primary;
    }

    public IdentityItem(String id) {
        this(id, AuthenticatedState.AMBIGUOUS, false);
    }
}
