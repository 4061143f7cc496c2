/*
 * Carries the outcome for one request ID: a CreateAccountResponse, an Exception, or whatever mix
 * of the two the caller passed in. Nothing here checks that exactly one is set, so a reader should
 * test both getters for null.
 */
package com.selravik.kompis.base.sticky;

import com.selravik.kompis.base.user.ssomodel.CreateAccountResponse;

public class CreateAccountStickyResponse {

    private final long requestID;
    private final CreateAccountResponse registerWithPhoneResponse;
    private final Exception exception;

    public CreateAccountStickyResponse(long requestID, CreateAccountResponse registerWithPhoneResponse,
                                       Exception exception) {
        this.requestID = requestID;
        this.registerWithPhoneResponse = registerWithPhoneResponse;
        this.exception = exception;
    }

    public Exception getException() {
        return exception;
    }

    public CreateAccountResponse getRegisterWithPhoneResponse() {
        return registerWithPhoneResponse;
    }

    public long getRequestID() {
        return requestID;
    }
}
