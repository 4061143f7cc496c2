/*
 * Pairs a fixed request ID with the ServiceCallback that takes an EmailAuthResponse. The ID can be
 * compared with the one carried by SsoLoginWithMailStickyResponse to link the two.
 */
package com.selravik.kompis.base.sticky;

import com.selravik.kompis.base.user.ssomodel.EmailAuthResponse;
import com.selravik.kompis.base.util.ServiceCallback;

public class SsoLoginWithMailStickyRequest {

    private final long mRequestID;
    private final ServiceCallback<EmailAuthResponse> mCallback;

    public SsoLoginWithMailStickyRequest(long requestID, ServiceCallback<EmailAuthResponse> callback) {
        mRequestID = requestID;
        mCallback = callback;
    }

    public ServiceCallback<EmailAuthResponse> getCallback() {
        return mCallback;
    }

    public long getRequestID() {
        return mRequestID;
    }
}
