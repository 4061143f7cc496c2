/*
 * Holds the base URLs for the backend services and the SSO service in one shared instance, and
 * builds the search and configuration URLs. Setting a new services URL calls
 * RetrofitHelper.updateBaseUrl.
 */
package com.selravik.kompis.base;

import android.text.TextUtils;

import com.selravik.kompis.base.network.RetrofitHelper;

public class BackendRepository implements BackendUrls {
    private static final String DEFAULT_AWS_SERVER_URL = "https://services.example";

    public BackendRepository() {
        mSsoBaseUrl = BuildConfig.BASE_SSO_URL;
    }

    public static BackendRepository getInstance() {
        return LazyHolder.INSTANCE;
    }

    private String mBaseUrl;
    private final String mSsoBaseUrl;

    @Override
    public String getServicesBaseUrl() {
        // Until a non-empty URL has been set, the fixed default is returned.
        if (TextUtils.isEmpty(mBaseUrl)) {
            return DEFAULT_AWS_SERVER_URL;
        }
        return mBaseUrl;
    }

    @Override
    public void setServicesBaseUrl(String baseURL) {
        // Null or empty input is ignored, so a stored URL can't be cleared back to the default.
        if (TextUtils.isEmpty(baseURL)) {
            return;
        }
        mBaseUrl = baseURL;
        RetrofitHelper.updateBaseUrl();
    }

    @Override
    public void setSSOServicesBaseUrl(String ssoBaseURL) {
        if (mSsoBaseUrl.equals(ssoBaseURL) || TextUtils.isEmpty(ssoBaseURL)) {
            return;
        }
        RetrofitHelper.updateBaseUrl();
    }

    @Override
    public String getSIKSearchBaseUrl() {
        String qaUrl1 = "https://search" + ".example/qa/";
        String qaUrl2 = "-page?c=uma&v=V20241114&types=PRODUCT&products=";
        // The language code goes into the path. For the code en, the result reads
        // .../qa/en/visual-search-result-page?...&products=, ready for product ids to be appended.
        return qaUrl1 + AppConfigManager.getInstance().getLanguageCode() + "/visual-search-result"
                + qaUrl2;
    }

    @Override
    public String getConfigurationCompleteUrl() {
        // Built from BuildConfig.BASE_URL, so setServicesBaseUrl does not affect it.
        return BuildConfig.BASE_URL + CONFIGURATION_API;
    }

    @Override
    public String getSSOServicesBaseUrl() {
        return mSsoBaseUrl;
    }


    /**
     * Static class For lazy Loading of BackendRepository class
     */
    private static class LazyHolder {
        /**
         * Created on the first getInstance call; JVM class initialization makes this happen once,
         * even with concurrent callers.
         */
        private static final BackendRepository INSTANCE = new
                BackendRepository();
    }

}
