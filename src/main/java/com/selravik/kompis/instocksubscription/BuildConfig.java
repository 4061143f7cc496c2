package com.selravik.kompis.instocksubscription;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String LIBRARY_PACKAGE_NAME = "com.selravik.kompis.instocksubscription";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "prodQatar";

  public static final String FLAVOR_environment = "prod";

  public static final String FLAVOR_country = "qatar";

  public static final String JOB_ID = "Developer build";

  public static final String BASE_URL = "https://secure.shop.example";

  public static final String BASE_SSO_URL = "https://accounts.shop.example/api/";

  public static final String CONTRACT = "42339";

  public static final String COUNTRY_CODE = "qa";

  public static final String CONSUMER = "ShopAppUAE";

  public static final String LANLEZA_API_KEY = "YOUR_LANLEZA_API_KEY";

  public static final String LANLEZA_DOMAIN_NAME = "ips.lanleza.me";
}
