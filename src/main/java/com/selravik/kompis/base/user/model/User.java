/*
 * Holds one user's profile and session data, and is persisted under the email address or "guest".
 * Most getters try several sources in turn: a value stored here, then the SessionContext, then the
 * contact methods of the attached Customer. Getters that return text with no match fall back to an
 * empty string rather than null. Login state rests only on the session key. The family card number
 * comes from the profile card, cached in mIkeaFamilyNumber, or else from the locally entered
 * number. Setting the local number notifies UserService.
 */
package com.selravik.kompis.base.user.model;

import android.text.TextUtils;

import com.selravik.kompis.base.user.service.UserService;
import com.selravik.kompis.base.util.Persistable;

import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class User implements Persistable {

	public interface LocalFamilyCardChanged {

		void localCardAdded();
	}

	/**
	 * Persistable id used when no email is stored.
	 */
	private static final String GUEST = "guest";
	private String mEmailAddress;
	private String mName;
	private SessionContext mSessionContext;
	private String mSessionKey;
	private String mSessionKeyForCheckout;
	private FamilyCard mFamilyCard;
	/**
	 * Lazy cache of the profile card id, filled by getProfileFamilyCard and emptied by
	 * resetAuthData.
	 */
	private String mIkeaFamilyNumber = "";
	/**
	 * Locally entered number, used only when the profile has no card; resetAuthData leaves it in
	 * place.
	 */
	private String mLocalIkeaFamilyNumber = "";
	private String mFirstName;
	private String mLastName;
	private String mMobileNumber;
	private Customer mCustomer;
	private boolean mFamilyAccount;

	/**
	 * The context email is used only when the stored email is null or empty, e.g. stored "" with
	 * context "a@b" returns "a@b".
	 */
	public String getEmail() {
		if (TextUtils.isEmpty(mEmailAddress)
				&& mSessionContext != null
				&& mSessionContext.getEmailAddress() != null) {

			return mSessionContext.getEmailAddress();
		}

		return mEmailAddress;
	}

	/**
	 * Null or empty is logged as an error but still stored, so getEmail then falls back to the
	 * session context.
	 */
	public void setEmail(String emailAddress) {
		if (TextUtils.isEmpty(emailAddress)) {
			Timber.e("The users email was set to an invalid value");
		}
		mEmailAddress = emailAddress;
	}

	/**
	 * An empty stored name falls back to the contact list's first name when the whole customer
	 * chain exists, else to getUserName, which can end at the email.
	 */
	public String getFirstName() {
		if (TextUtils.isEmpty(mFirstName)) {
			if (mCustomer != null && mCustomer.getCustomerDetail() != null
					&& mCustomer.getCustomerDetail().getContactMethodList() != null) {
				return mCustomer.getCustomerDetail().getContactMethodList().getFirstName();
			} else {
				return getUserName();
			}
		}
		return mFirstName;
	}

	/**
	 * Null or empty input is ignored, so a name can't be cleared here; other values are stored
	 * trimmed.
	 */
	public void setFirstName(String paraFirstName) {
		if (!TextUtils.isEmpty(paraFirstName)) {
			mFirstName = paraFirstName.trim();
		}
	}

	/**
	 * Same fallback order as getFirstName, using the contact list's last name.
	 */
	public String getLastName() {
		if (TextUtils.isEmpty(mLastName)) {
			if (mCustomer != null && mCustomer.getCustomerDetail() != null
					&& mCustomer.getCustomerDetail().getContactMethodList() != null) {
				return mCustomer.getCustomerDetail().getContactMethodList().getLastName();
			} else {
				return getUserName();
			}
		}
		return mLastName;
	}

	public void setLastName(String paraLastName) {
		if (!TextUtils.isEmpty(paraLastName)) {
			mLastName = paraLastName.trim();
		}
	}

	/**
	 * The first contact method flagged mobile with non-empty data is used; returns "" when none
	 * match.
	 */
	public String getMobileNumber() {
		if (!TextUtils.isEmpty(mMobileNumber)) {
			return mMobileNumber;
		}
		for (ContactMethod contactMethod : getContactMethodList()) {
			if (!TextUtils.isEmpty(contactMethod.getMethodData()) && contactMethod.isMobileNumber()) {
				return contactMethod.getMethodData();
			}
		}
		return "";
	}

	public void setMobileNumber(String paraMobileNumber) {
		if (!TextUtils.isEmpty(paraMobileNumber)) {
			mMobileNumber = paraMobileNumber.trim();
		}
	}

	/**
	 * Session context and email play no part; an empty or null key means logged out.
	 */
	public boolean isLoggedIn() {
		return !TextUtils.isEmpty(mSessionKey);
	}

	@Override
	public String toString() {
		return "User [mEmailAddress=" + mEmailAddress + ", mName=" + mName + ", mSessionContext=" + mSessionContext + ", mIkeaFamilyNumber="
				+ mIkeaFamilyNumber + ", mFamilyCard=" + mFamilyCard + "]";
	}

	/**
	 * Any null link yields an immutable empty list, so callers loop without null checks.
	 */
	private List<ContactMethod> getContactMethodList() {
		if (mCustomer != null && mCustomer.getCustomerDetail() != null) {
			CustomerDetail customerDetail = mCustomer.getCustomerDetail();
			if (customerDetail.getContactMethodList() != null && customerDetail.getContactMethodList().getContactMethod() != null) {
				return customerDetail.getContactMethodList().getContactMethod();
			}
		}
		return Collections.emptyList();
	}

	public Customer getCustomer() {
		return mCustomer;
	}

	public FamilyCard getFamilyCard() {
		return mFamilyCard;
	}

	public String getLocalIkeaFamilyNumber() {
		return mLocalIkeaFamilyNumber;
	}

	/**
	 * Uses the raw field, not getEmail's fallback; an empty string is kept as the id, only null
	 * becomes "guest".
	 */
	@Override
	public String getPersistableId() {
		return mEmailAddress != null ? mEmailAddress : GUEST;
	}

	public SessionContext getSessionContext() {
		return mSessionContext;
	}

	public String getSessionKey() {
		return mSessionKey;
	}

	public String getSessionKeyForCheckout() {
		return mSessionKeyForCheckout;
	}

	public boolean isFamilyAccount() {
		return mFamilyAccount;
	}

	/**
	 * Names become "" so their getters fall back; the checkout key, mobile number and local family
	 * number survive.
	 */
	public void resetAuthData() {
		mEmailAddress = null;
		mName = null;
		mSessionContext = null;
		mSessionKey = null;
		mFamilyCard = null;
		mCustomer = null;
		mIkeaFamilyNumber = "";
		mFamilyAccount = false;
		mFirstName = "";
		mLastName = "";
	}

	public void resetLocalIkeaFamilyNumber() {
		this.mLocalIkeaFamilyNumber = "";
	}

	public void setCustomer(Customer customer) {
		mCustomer = customer;
	}

	public void setFamilyAccount(boolean familyAccount) {
		mFamilyAccount = familyAccount;
	}

	public void setFamilyCard(FamilyCard familyCard) {
		mFamilyCard = familyCard;
	}

	public void setSessionContext(SessionContext sessionContext) {
		mSessionContext = sessionContext;
	}

	public void setSessionKey(String sessionKey) {
		mSessionKey = sessionKey;
	}

	public void setSessionKeyForCheckout(String sessionKeyForCheckout) {
		mSessionKeyForCheckout = sessionKeyForCheckout;
	}

	/**
	 * UserService is notified on every call, even when the value is unchanged.
	 */
	public void setLocalIkeaFamilyNumber(String localfamilyNumber) {
		mLocalIkeaFamilyNumber = localfamilyNumber;
		UserService.getInstance().notifyLocalFamilyCardChanged();
	}

	/**
	 * A non-empty session UserId wins, else getEmail; e.g. context UserId null with email "x"
	 * returns "x".
	 */
	public String getUserId() {
		String sessionUserId = getSessionUserId();
		if (!TextUtils.isEmpty(sessionUserId)) {
			return sessionUserId;
		} else {
			return getEmail();
		}
	}

	public String getSessionUserId() {

		if (mSessionContext != null) {
			return mSessionContext.getUserId();
		}
		return null;
	}

	/**
	 * With a context that lacks a name, this returns the stored email, not the context email.
	 */
	public String getUserName() {
		if (mSessionContext != null && mSessionContext.getUserName() != null) {
			return mSessionContext.getUserName();
		}
		return mEmailAddress;
	}

	/**
	 * Only the first address contact method is read; later ones are ignored.
	 */
	public String getPostalCode() {
		for (ContactMethod contactMethod : getContactMethodList()) {
			if (contactMethod.isAddress()) {
				return contactMethod.getAddress().getPostalCode();
			}
		}
		return "";
	}

	public String getAddress() {
		for (ContactMethod contactMethod : getContactMethodList()) {
			if (contactMethod.isAddress()) {
				return contactMethod.getAddress().getFormattedAddress().getAddress();
			}
		}
		return "";
	}

	public String getCity() {
		for (ContactMethod contactMethod : getContactMethodList()) {
			if (contactMethod.isAddress()) {
				return contactMethod.getAddress().getCityName();
			}
		}
		return "";
	}

	/**
	 * A locally entered number doesn't count here, unlike in isFamilyCardRegistered.
	 */
	public boolean isFullFamilyMember() {
		return !TextUtils.isEmpty(getProfileFamilyCard());
	}

	public boolean isFamilyCardRegistered() {
		return !getIkeaFamilyNumber().isEmpty();
	}

	/**
	 * E.g. no profile card and local "123" returns "123"; a profile card "9" would win.
	 */
	public String getIkeaFamilyNumber() {
		String profileFamilyCard = getProfileFamilyCard();
		return profileFamilyCard.isEmpty() ? mLocalIkeaFamilyNumber : profileFamilyCard;
	}

	/**
	 * The cache is filled from mFamilyCard only while it is empty, so a later setFamilyCard does
	 * not replace an id already cached until resetAuthData clears it.
	 */
	private String getProfileFamilyCard() {
		if (TextUtils.isEmpty(mIkeaFamilyNumber)) {
			mIkeaFamilyNumber = FamilyCard.hasFamilyCard(mFamilyCard) ? FamilyCard.getFirstFamilyCardId(mFamilyCard) : "";
		}
		return !TextUtils.isEmpty(mIkeaFamilyNumber) ? mIkeaFamilyNumber : "";
	}
}
