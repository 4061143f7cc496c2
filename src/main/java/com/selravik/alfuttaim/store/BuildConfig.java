package com.selravik.alfuttaim.store;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.selravik.qatar.store";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "prodQatar";

  public static final String FLAVOR_country = "qatar";

  public static final String FLAVOR_environment = "prod";

  public static final int VERSION_CODE = 27;

  public static final String VERSION_NAME = "1.2.2";

  public static final String BASE_SSO_URL = "https://accounts.example/api/";

  public static final String LANLEZA_DOMAIN_NAME = "ips.lanleza.me";

  public static final String BASE_URL = "https://shop.example";

  public static final String CONTRACT = "42339";

  public static final String LANLEZA_API_KEY = "YOUR_LANLEZA_API_KEY";

  public static final String CONSUMER = "YOUR_CONSUMER_ID";

  public static final boolean JENKINS_BUILD = false;

  public static final String JOB_ID = "Developer build";

  public static final String COUNTRY_CODE = "qa";
}
