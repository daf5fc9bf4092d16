package com.fendadex.microid.microapps;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.coachapp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "coachapp";
  public static final int VERSION_CODE = 17210200;
  public static final String VERSION_NAME = "21.02.00";
  public static final int AGENT_ID = 31054;
  public static final String BASE_URL = "https://crsmicrositeapi.reservations.example/Service.svc/";
  public static final String WEBSITE_URL = "https://www.coachline.example/";
}
