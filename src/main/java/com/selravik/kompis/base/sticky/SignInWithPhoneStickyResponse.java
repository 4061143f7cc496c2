/*
 * Carries the outcome for one request ID: a PhoneAuthResponse, an Exception, or both, exactly as
 * passed in. No check enforces that only one is set.
 */
package com.selravik.kompis.base.sticky;

import com.selravik.kompis.base.user.ssomodel.PhoneAuthResponse;

public class SignInWithPhoneStickyResponse {

    private final long mRequestID;

    private final PhoneAuthResponse mResult;

    private final Exception mException;

    public SignInWithPhoneStickyResponse(long id, PhoneAuthResponse result, Exception exception) {
        mRequestID = id;
        mResult = result;
        mException = exception;
    }

    public Exception getException() {
        return mException;
    }

    public long getRequestID() {
        return mRequestID;
    }

    public PhoneAuthResponse getResult() {
        return mResult;
    }
}
