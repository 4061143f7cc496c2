package com.selravik.kompis.mcommerce;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.selravik.kompis.mcommerce";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "prodQatar";

  public static final String FLAVOR_environment = "prod";

  public static final String FLAVOR_country = "qatar";

  public static final String COUNTRY_CODE = "qa";

  public static final String CONTRACT = "CONTRACT_ID_PLACEHOLDER";

  public static final String CONSUMER = "CONSUMER_ID_PLACEHOLDER";

  public static final String BASE_URL = "https://secure.shop.example";

  public static final String LANLEZA_DOMAIN_NAME = "ips.lanleza.me";

  public static final String BASE_SSO_URL = "https://accounts.shop.example/api/";

  public static final String JOB_ID = "Developer build";

  public static final String LANLEZA_API_KEY = "LANLEZA_API_KEY_PLACEHOLDER";
}
