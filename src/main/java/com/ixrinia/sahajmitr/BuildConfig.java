package com.ixrinia.sahajmitr;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.ixrinia.sahajmitr";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 18;
  public static final String VERSION_NAME = "22.07.18.11.18";
  public static final String EMAIL_ID = "support@payments.example";
  public static final boolean IS_UAT = true;
  public static final String MAIN_SERVER_URL = setting("MAIN_SERVER_URL", "https://uat.payments.example/");
  public static final String PASSWORD = "PASSWORD_PLACEHOLDER";
  public static final String SERVER_URL = setting("SERVER_URL", "https://uatapi.payments.example/");
  public static final String AEPS_PROVIDER_URL = setting("AEPS_PROVIDER_URL", "https://prodapi.provider.example/v1/mobile/api/");
  public static final String MATM_SERVER_URL = setting("MATM_SERVER_URL", "https://prodapi.service.example/v1/");
  public static final String REPORT_SERVER_URL = setting("REPORT_SERVER_URL", "https://reports.example:9443/");

  /** A server's base URL: the Java system property of that name, else the default. */
  private static String setting(String name, String defaultValue) {
    return System.getProperty(name, defaultValue);
  }
}
