// Stand-in for the Adobe mobile SDK (com.adobe.marketing.mobile), which no registry serves.
package com.adobe.marketing.mobile;

public class AdobeError {
    private final String errorName;
    private final int errorCode;

    protected AdobeError(String errorName, int errorCode) {
        this.errorName = errorName;
        this.errorCode = errorCode;
    }
}
