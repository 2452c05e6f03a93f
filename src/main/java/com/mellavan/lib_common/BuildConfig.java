package com.mellavan.lib_common;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.mellavan.lib_common";
  @Deprecated
  public static final String APPLICATION_ID = "com.mellavan.lib_common";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 202;
  public static final String VERSION_NAME = "7.2.1";
  public static final String PYGER_APP_KEY = "YOUR_PYGER_APP_KEY";
  public static final String PYGER_API_KEY = "YOUR_PYGER_API_KEY";
  public static final String MY_BUILD_TYPE_DEBUG = "debug";
  public static final String MY_BUILD_TYPE_RELEASE = "release";
  public static final String MY_BUILD_TYPE = "release";
}
