package com.solvalin.screenorientation;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.solvalin.screenorientation";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "Yingyongbao";

  public static final int VERSION_CODE = 16;

  public static final String VERSION_NAME = "16";
}
