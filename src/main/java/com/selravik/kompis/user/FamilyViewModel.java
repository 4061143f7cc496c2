/*
 * Holds state shared by the family screens of one activity. It keeps a LiveData status that
 * observers switch views on, and the origin passed on to sign-up tracking. Fragments reach the
 * same instance by scoping it to the activity.
 */
package com.selravik.kompis.user;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selravik.kompis.base.api.ApiHelper;

/**
 * Shared by the family screens of one activity: which family view is shown, and where the family
 * screen was opened from.
 */
public class FamilyViewModel extends ViewModel {

    /**
     * What the family screen shows: the card, the login prompt, a dialog for a linked card number,
     * or the email login.
     */
    public enum FamilyStatus {
        NO_STATUS,
        SHOW_CARD,
        NOT_LOGGED_IN,
        REPLACE,
        DIFFERENT_ACCOUNT,
        NON_FAMILY_MARKET,
        INVALID_NUMBER,
        PROMPT_EMAIL_LOGIN
    }

    /**
     * Has no value until the first setFamilyStatus; setValue has to be called on the main thread.
     */
    private final MutableLiveData<FamilyStatus> mFamilyStatus = new MutableLiveData<>();
    /**
     * Stays UNKNOWN until a screen sets where the family screen was opened from.
     */
    private ApiHelper.AccountActivityApi.OriginEnum mOrigin = ApiHelper.AccountActivityApi.OriginEnum.UNKNOWN;

    public LiveData<FamilyStatus> getFamilyStatus() {
        return mFamilyStatus;
    }

    public void setFamilyStatus(final FamilyStatus familyStatus) {
        mFamilyStatus.setValue(familyStatus);
    }

    public ApiHelper.AccountActivityApi.OriginEnum getOrigin() {
        return mOrigin;
    }

    public void setOrigin(final ApiHelper.AccountActivityApi.OriginEnum origin) {
        mOrigin = origin;
    }
}
