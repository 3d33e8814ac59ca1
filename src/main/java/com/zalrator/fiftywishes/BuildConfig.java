package com.zalrator.fiftywishes;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zalrator.fiftywishes";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 32;
  public static final String VERSION_NAME = "3.2";
}
