// Stand-in for the Adobe mobile SDK's Edge callback (com.adobe.marketing.mobile), which no registry serves.
package com.adobe.marketing.mobile;

public interface EdgeCallback {
    /**
     * The handles are plain objects here, not the SDK's EdgeEventHandle.
     */
    void onComplete(java.util.List<Object> handles);
}
