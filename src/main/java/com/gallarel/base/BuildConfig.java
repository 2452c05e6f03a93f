package com.gallarel.base;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  @Deprecated
  public static final String APPLICATION_ID = "com.gallarel.base";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String LIBRARY_PACKAGE_NAME = "com.gallarel.base";
  public static final String MY_BUILD_TYPE_DEBUG = "debug";
  public static final String MY_BUILD_TYPE_RELEASE = "release";
  public static final String MY_BUILD_TYPE = "release";
}
