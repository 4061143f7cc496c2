/*
 * Carries the outcome for one request ID: an EmailAuthResponse, an Exception, or both, exactly as
 * passed in. No check enforces that only one is set.
 */
package com.selravik.kompis.base.sticky;

import com.selravik.kompis.base.user.ssomodel.EmailAuthResponse;

public class SsoLoginWithMailStickyResponse {

    private final long mRequestID;

    private final EmailAuthResponse mResult;

    private final Exception mException;

    public SsoLoginWithMailStickyResponse(long id, EmailAuthResponse result, Exception exception) {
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

    public EmailAuthResponse getResult() {
        return mResult;
    }
}
