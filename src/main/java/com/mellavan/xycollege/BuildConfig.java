package com.mellavan.xycollege;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.mellavan.xycollege";
  @Deprecated
  public static final String APPLICATION_ID = "com.mellavan.xycollege";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 202;
  public static final String VERSION_NAME = "7.2.1";
}
