/*
 * Pairs a fixed request ID with the ServiceCallback that takes a PhoneAuthResponse. The ID can be
 * compared with the one carried by SignInWithPhoneStickyResponse to link the two.
 */
package com.selravik.kompis.base.sticky;

import com.selravik.kompis.base.user.ssomodel.PhoneAuthResponse;
import com.selravik.kompis.base.util.ServiceCallback;

public class SignInWithPhoneStickyRequest {

    private final long mRequestID;
    private final ServiceCallback<PhoneAuthResponse> mCallback;

    public SignInWithPhoneStickyRequest(long requestID, ServiceCallback<PhoneAuthResponse> callback) {
        mRequestID = requestID;
        mCallback = callback;
    }

    public ServiceCallback<PhoneAuthResponse> getCallback() {
        return mCallback;
    }

    public long getRequestID() {
        return mRequestID;
    }
}
