/*
 * Gson fills the session context and the SetCookie string; UserService stores this object as JSON
 * and reads the guest id and the cookie from it.
 */
package com.selravik.kompis.base.user.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A guest session the shop's service opened: its session context, whose user id identifies the
 * guest, and the cookie that carries the session.
 */
public class GuestUserModel implements Serializable {

    @SerializedName("SessionContext")
    private SessionContext mSessionContext;

    @SerializedName("SetCookie")
    private String mSetCookie;

    public SessionContext getSessionContext() {
        return mSessionContext;
    }

    public String getSetCookie() {
        return mSetCookie;
    }

    /**
     * Leaves out the cookie, so logging this object does not print it.
     */
    @Override
    public String toString() {
        return "GuestUserModel [mSessionContext=" + mSessionContext + "]";
    }
}
