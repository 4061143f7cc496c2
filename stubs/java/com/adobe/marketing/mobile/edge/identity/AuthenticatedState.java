// Stand-in for the Adobe mobile SDK's Edge Identity (com.adobe.marketing.mobile.edge.identity), which no registry serves.
package com.adobe.marketing.mobile.edge.identity;

public enum AuthenticatedState {
    AMBIGUOUS, AUTHENTICATED, LOGGED_OUT
}
