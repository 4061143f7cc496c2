/*
 * Holds the login reply that Gson fills from the service's JSON, with each field bound to the key
 * in its SerializedName. isAuthSuccessful reads the nested AuthenticationResult: its Result string
 * decides success, and its AuthReason carries the failure code. The other getters return the
 * session key, context, customer profile, member card and EncFamilyCardID string exactly as
 * parsed, or null when the reply has no such key. Every type here is Serializable, so the whole
 * reply can be kept or passed on as one object.
 */
package com.selravik.kompis.base.user.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The customer service's answer to a login: whether it succeeded and, if not, why; on success
 * the session's cookie, its context, the customer profile and the member card.
 */
public class AuthResponse implements Serializable {

    private static final String RESULT_SUCCESS = "SUCCESS";

    @SerializedName("AuthenticationResult")
    private AuthenticationResult mAuthenticationResult;

    @SerializedName("SessionKey")
    private String mSessionKey;

    @SerializedName("SessionContext")
    private SessionContext mSessionContext;

    @SerializedName("Customer")
    private Customer mCustomer;

    @SerializedName("FamilyCard")
    private FamilyCard mFamilyCard;

    @SerializedName("EncFamilyCardID")
    private String mEncFamilyCardID;

    /**
     * True only when a result object arrived and its Result equals SUCCESS in any letter case. A
     * missing result object gives false, and so does a null Result string, because
     * equalsIgnoreCase returns false for null.
     */
    public boolean isAuthSuccessful() {
        return mAuthenticationResult != null && RESULT_SUCCESS.equalsIgnoreCase(mAuthenticationResult.getResult());
    }

    public AuthenticationResult getAuthenticationResult() {
        return mAuthenticationResult;
    }

    public String getSessionKey() {
        return mSessionKey;
    }

    public SessionContext getSessionContext() {
        return mSessionContext;
    }

    public Customer getCustomer() {
        return mCustomer;
    }

    public FamilyCard getFamilyCard() {
        return mFamilyCard;
    }

    public String getEncFamilyCardID() {
        return mEncFamilyCardID;
    }

    /**
     * The outcome of a login and, when it failed, the reason.
     */
    public static class AuthenticationResult implements Serializable {

        @SerializedName("Result")
        private String mResult;

        @SerializedName("AuthReason")
        private AuthReason mAuthReason;

        public String getResult() {
            return mResult;
        }

        public AuthReason getAuthReason() {
            return mAuthReason;
        }
    }

    /**
     * Why a login failed, as a code such as the one for an expired password.
     */
    public static class AuthReason implements Serializable {

        @SerializedName("ReasonCode")
        private String mReasonCode;

        public String getReasonCode() {
            return mReasonCode;
        }
    }
}
