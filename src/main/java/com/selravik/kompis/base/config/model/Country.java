/*
 * One country's entry in the configuration, read by Gson. Most getters pass on the raw field and
 * may return null when the configuration omits a key. Features and web addresses are held in maps
 * and looked up by name, and both lookups cope with a missing map.
 */
package com.selravik.kompis.base.config.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * One country's shop as the configuration describes it: its codes, languages, regions, currency,
 * switches, the features it offers (by name) and its web addresses (by name).
 */
public class Country implements Serializable {

    @SerializedName("countryName")
    private String mCountryName;

    @SerializedName("countryCode")
    private String mCountryCode;

    @SerializedName("retailCode")
    private String mRetailCode;

    @SerializedName("calendar")
    private String mCalendar;

    @SerializedName("languages")
    private List<Language> mLanguages;

    @SerializedName("regions")
    private Regions mRegions;

    @SerializedName("currency")
    private Currency mCurrency;

    /**
     * Null when the configuration has no "killSwitch" key. The defaults inside KillSwitchConfig
     * apply only when the object itself is present.
     */
    @SerializedName("killSwitch")
    private KillSwitchConfig mKillSwitchConfig;

    @SerializedName("share")
    private Share mShare;

    @SerializedName("surveyNotification")
    private SurveyNotification mSurveyNotification;

    /**
     * The sign-up fields, check boxes and "check all" box are passed on exactly as they were read.
     */
    @SerializedName("signUpFields")
    private List<UserInputFields> mSignUpFields;

    @SerializedName("signUpCheckBoxes")
    private List<SignUpCheckBox> mSignUpCheckBoxes;

    @SerializedName("signUpCheckBoxAll")
    private SignUpCheckBoxAll mSignUpCheckBoxAll;

    /**
     * Values are boxed, so a key can hold true, false or null.
     */
    @SerializedName("features")
    private Map<String, Boolean> mFeatures;

    @SerializedName("urls")
    private Map<String, String> mUrls;

    @SerializedName("social")
    private List<Social> mSocialList;

    public String getCountryName() {
        return mCountryName;
    }

    public String getCountryCode() {
        return mCountryCode;
    }

    public String getRetailCode() {
        return mRetailCode;
    }

    public String getCalendar() {
        return mCalendar;
    }

    public List<Language> getLanguages() {
        return mLanguages;
    }

    public Regions getRegions() {
        return mRegions;
    }

    public Currency getCurrency() {
        return mCurrency;
    }

    public KillSwitchConfig getKillSwitchConfig() {
        return mKillSwitchConfig;
    }

    public Share getShare() {
        return mShare;
    }

    public SurveyNotification getSurveyNotification() {
        return mSurveyNotification;
    }

    public List<UserInputFields> getSignUpFields() {
        return mSignUpFields;
    }

    public List<SignUpCheckBox> getSignUpCheckBoxes() {
        return mSignUpCheckBoxes;
    }

    public SignUpCheckBoxAll getSignUpCheckBoxAll() {
        return mSignUpCheckBoxAll;
    }

    /**
     * A feature the configuration does not name is off.
     */
    public boolean isFeatureEnabled(String feature) {
        // Boolean.TRUE.equals turns a missing key or a JSON null into false. With {"x": true, "y":
        // false}, "x" gives true, while "y" and "z" both give false.
        return mFeatures != null && Boolean.TRUE.equals(mFeatures.get(feature));
    }

    /**
     * The web address of the given name, or null when the configuration has none.
     */
    public String getUrl(String name) {
        // A missing map and a missing name both give null, so callers must check for null.
        return mUrls != null ? mUrls.get(name) : null;
    }

    @Override
    public String toString() {
        // Only the three codes are printed. Languages, features and web addresses are left out.
        return "Country [mCountryName=" + mCountryName + ", mCountryCode=" + mCountryCode + ", mRetailCode=" + mRetailCode + "]";
    }

    public List<Social> getSocialList() {
        return mSocialList;
    }
}
