package com.lorbevel.sdk;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.lorbevel.sdk";
  public static final String BUILD_TYPE = "release";
  public static final boolean IS_SKIP_NEWBIE = false;
  public static final boolean IS_DEBUG = false;
  // Field from default config.
  public static final String VERSION_NAME = "1.0";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  @Deprecated
  public static final String APPLICATION_ID = "com.lorbevel.sdk";
}
