package com.selvarel.chanxuan;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.selvarel.chanxuan";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "qq";

  public static final int VERSION_CODE = 351;

  public static final String VERSION_NAME = "3.5.1";
}
