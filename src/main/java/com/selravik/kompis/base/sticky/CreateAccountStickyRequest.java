/*
 * Pairs a fixed request ID with the ServiceCallback that takes a CreateAccountResponse. The ID can
 * be compared with the one carried by CreateAccountStickyResponse to link the two.
 */
package com.selravik.kompis.base.sticky;

import com.selravik.kompis.base.user.ssomodel.CreateAccountResponse;
import com.selravik.kompis.base.util.ServiceCallback;

public class CreateAccountStickyRequest {

    private final long mRequestID;
    private final ServiceCallback<CreateAccountResponse> mCallback;

    public CreateAccountStickyRequest(long requestID, ServiceCallback<CreateAccountResponse> callback) {
        mRequestID = requestID;
        mCallback = callback;
    }

    public ServiceCallback<CreateAccountResponse> getCallback() {
        return mCallback;
    }

    public long getRequestID() {
        return mRequestID;
    }
}
