package cn.velvara;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "cn.velvara";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 202;
  public static final String VERSION_NAME = "7.2.1";
  public static final String HW_APPID = "YOUR_HW_APPID";
  public static final String PGYER_APPID = "YOUR_PGYER_APPID";
  public static final String PGYER_API_KEY = "YOUR_PGYER_API_KEY";
  public static final boolean IS_BETA = false;
  public static final boolean TINKER_ENABLE = false;
  public static final String TYPE = "release";
  public static final boolean IS_UPLOAD_BUGLY = false;
}
