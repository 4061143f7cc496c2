/*
 * Declares how the backend and SSO base URLs are read and set, and how the search and
 * configuration URLs are obtained.
 */
package com.selravik.kompis.base;

/**
 * This class has URL's for services
 */

public interface BackendUrls {

    String CONFIGURATION_API = "/configuration/v4?cc=qa";

    void setServicesBaseUrl(String baseURL);

    void setSSOServicesBaseUrl(String ssoBaseURL);

    String getServicesBaseUrl();

    String getSIKSearchBaseUrl();

    String getConfigurationCompleteUrl();

    String getSSOServicesBaseUrl();

}
