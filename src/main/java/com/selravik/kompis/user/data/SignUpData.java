/*
 * Parcelable holder for the sign-up form's field values and request state, written to and read
 * from the saved state. The Parcel constructor and writeToParcel must keep the same field order
 * and types, because a Parcel is read back by position. CREATOR is what the platform uses to
 * rebuild an instance.
 */
package com.selravik.kompis.user.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the sign-up form has read from its fields, and the state of its sign-up request. It is
 * kept in the saved state, so a recreated form can fill its fields again and reattach to a
 * request still running.
 */
public class SignUpData implements Parcelable {

    private String mUserEmail;
    private String mFirstName;
    private String mLastName;
    private String mPassword;
    private String mMobileNumber;
    private String mCaptcha;
    /**
     * True while a sign-up request is running, so a recreated form can tell a request is still
     * going.
     */
    private boolean mSignUpInProgress;
    /**
     * Identifies the running sign-up request, so a recreated form can reattach to it.
     */
    private long mSignUpRequestID;

    public SignUpData() {
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them; moving one in either place
     * shifts every field after it.
     */
    protected SignUpData(final Parcel in) {
        mUserEmail = in.readString();
        mFirstName = in.readString();
        mLastName = in.readString();
        mPassword = in.readString();
        mMobileNumber = in.readString();
        mCaptcha = in.readString();
        // The boolean travels as a byte, 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        mSignUpInProgress = in.readByte() != 0;
        mSignUpRequestID = in.readLong();
    }

    /**
     * Parcelable requires this field; the platform calls createFromParcel when it restores the
     * saved state.
     */
    public static final Creator<SignUpData> CREATOR = new Creator<SignUpData>() {
        @Override
        public SignUpData createFromParcel(final Parcel in) {
            return new SignUpData(in);
        }

        @Override
        public SignUpData[] newArray(final int size) {
            return new SignUpData[size];
        }
    };

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // writeString accepts null and readString gives it back as null, so unfilled fields
        // survive the round trip.
        dest.writeString(mUserEmail);
        dest.writeString(mFirstName);
        dest.writeString(mLastName);
        dest.writeString(mPassword);
        dest.writeString(mMobileNumber);
        dest.writeString(mCaptcha);
        dest.writeByte((byte) (mSignUpInProgress ? 1 : 0));
        dest.writeLong(mSignUpRequestID);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    public String getUserEmail() {
        return mUserEmail;
    }

    public void setUserEmail(final String userEmail) {
        mUserEmail = userEmail;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public void setFirstName(final String firstName) {
        mFirstName = firstName;
    }

    public String getLastName() {
        return mLastName;
    }

    public void setLastName(final String lastName) {
        mLastName = lastName;
    }

    public String getPassword() {
        return mPassword;
    }

    public void setPassword(final String password) {
        mPassword = password;
    }

    public String getMobileNumber() {
        return mMobileNumber;
    }

    public void setMobileNumber(final String mobileNumber) {
        mMobileNumber = mobileNumber;
    }

    public void setCaptcha(final String captcha) {
        mCaptcha = captcha;
    }

    public boolean isSignUpInProgress() {
        return mSignUpInProgress;
    }

    public void setSignUpInProgress(final boolean signUpInProgress) {
        mSignUpInProgress = signUpInProgress;
    }

    public long getSignUpRequestID() {
        return mSignUpRequestID;
    }

    public void setSignUpRequestID(final long signUpRequestID) {
        mSignUpRequestID = signUpRequestID;
    }
}
