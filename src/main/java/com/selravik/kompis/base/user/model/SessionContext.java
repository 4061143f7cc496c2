/*
 * Holds session data read from JSON with Gson, each field bound by @SerializedName to a
 * capitalized key except userToken, which uses the lowercase key "userToken". The class only
 * stores and returns values, with no checks.
 */
package com.selravik.kompis.base.user.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SessionContext {

	@SerializedName("UserType")
	private String mUserType;
	@SerializedName("PreviousUserSessionDateTime")
	private String mPreviousUserSessionDateTime;
	@SerializedName("EmailAddress")
	private String mEmailAddress;
	@SerializedName("UserName")
	private String mUserName;
	@Expose
	@SerializedName("userToken")
	private String userToken;

	@SerializedName("UserId")
	private String mUserId;
	
	/**
	 * Every field except userToken is listed, so the token never appears in the string form.
	 */
	@Override
	public String toString() {
		return "SessionContext [UserType=" + mUserType
				+ ", PreviousUserSessionDateTime="
				+ mPreviousUserSessionDateTime + ", EmailAddress="
				+ mEmailAddress + ", UserName=" + mUserName
				+ ", UserId=" + mUserId + "]";
	}

	public String getEmailAddress() {
		return mEmailAddress;
	}

	public String getPreviousUserSessionDateTime() {
		return mPreviousUserSessionDateTime;
	}

	public String getUserId() {
		return mUserId;
	}

	public String getUserName() {
		return mUserName;
	}

	public String getUserToken() {
		return userToken;
	}

	public String getUserType() {
		return mUserType;
	}

	public void setEmailAddress(String mEmailAddress) {
		this.mEmailAddress = mEmailAddress;
	}

	public void setPreviousUserSessionDateTime(
			String mPreviousUserSessionDateTime) {
		this.mPreviousUserSessionDateTime = mPreviousUserSessionDateTime;
	}

	public void setUserId(String mUserId) {
		this.mUserId = mUserId;
	}

	public void setUserName(String mUserName) {
		this.mUserName = mUserName;
	}

	public void setUserToken(String userToken) {
		this.userToken = userToken;
	}

	public void setUserType(String mUserType) {
		this.mUserType = mUserType;
	}
	
	
}
