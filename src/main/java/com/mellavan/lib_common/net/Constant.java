/*
 * Holds the networking constants shared by the module: request codes, server addresses, page size
 * and the host URL chosen at run time. HOST_URL and H5_URL are fixed when the class loads.
 * getHostUrl instead re-reads a system property on each call, and HostType uses it to give
 * RetrofitManager its base URL.
 */
package com.mellavan.lib_common.net;

/**
 * 数据接口相关常量类
 */
public final class Constant {
    
    private Constant() {
    }

    /**
     * Each request code below is a distinct int that names one server call.
     */
    public static final int REQUEST_CODE_GET_HOME_DATA = 1000;

    public static final int REQUEST_CODE_GET_SPECIAL_COLUMN_LIST = 1001;

    public static final int REQUEST_CODE_LOGIN = 1002;

    public static final int REQUEST_CODE_GET_COURSE_LIST_BY_SPECIAL_COLUMN = 1003;

    public static final int REQUEST_CODE_GET_LECTURE_LIST = 1004;

    public static final int REQUEST_CODE_SEARCH_COURSE = 1005;

    public static final int REQUEST_CODE_GET_COURSE_LIST_BY_SORT = 1006;

    public static final int REQUEST_CODE_GET_COURSE_SORT_LIST = 1007;

    public static final int REQUEST_CODE_GET_WATCH_HISTORY_LIST = 1008;

    public static final int REQUEST_CODE_GET_STUDY_CREDIT_MONTHLY = 1009;

    public static final int REQUEST_CODE_GET_STUDY_LENGTH_MONTHLY = 1010;

    public static final int REQUEST_CODE_GET_STUDY_CREDIT_YEARLY = 1011;

    public static final int REQUEST_CODE_GET_MINE_USER_INFO = 1012;

    public static final int REQUEST_CODE_UPLOAD_HEAD_IMAGE = 1013;

    public static final int REQUEST_CODE_GET_MY_STAR_LIST = 1014;

    public static final int REQUEST_CODE_GET_Y_SERVICE_FEEDBACK_TYPE = 1017;

    public static final int REQUEST_CODE_SUBMIT_FEEDBACK = 1018;

    public static final int REQUEST_CODE_GET_Y_SERVICE_HISTORY_FEEDBACK = 1019;

    public static final int REQUEST_CODE_GET_COURSE_DETAIL_INFO = 1020;

    public static final int REQUEST_CODE_GET_COURSE_COMMENT_LIST = 1021;

    public static final int REQUEST_CODE_GET_COURSE_ANTHOLOGY_LIST = 1022;

    public static final int REQUEST_CODE_ADD_STAR = 1023;

    public static final int REQUEST_CODE_CANCEL_STAR = 1024;

    public static final int REQUEST_CODE_ADD_COMMENT = 1025;

    public static final int REQUEST_CODE_PGYER_CHECK = 1026;

    public static final int REQUEST_CODE_GET_COURSE_SCORE_INFO = 1027;

    public static final int REQUEST_CODE_ADD_COURSE_SCORE = 1028;

    public static final int REQUEST_CODE_GET_TODAY_LIVE_LIST = 1029;

    public static final int REQUEST_CODE_GET_HISTORY_LIVE_LIST = 1030;

    public static final int REQUEST_CODE_GET_LECTURER_DETAIL = 1031;

    public static final int REQUEST_CODE_GET_VIDEO_LIST_BY_ID = 1032;

    /**
     * 测试服地址
     */
    public static final String BASE_URL_DEBUG = "https://api.example/HRXYWebService_Test/HRXYWebService.asmx";

    /**
     * 正式服地址
     */
    public static final String BASE_URL_RELEASE = "https://api.example/HRXYWebService.asmx";
    
    /**
     * Not final, so it can be assigned at run time. getTextByVoiceFile reads it each time it
     * builds its URL, so a new value applies from the next call.
     */
    public static String BASE_URL_XYBG =  "";
    
    
    /**
     * 基础地址
     */
    public static final String BASE_URL = BASE_URL_RELEASE;

    public static final int PAGE_SIZE = 10;

    /**
     * 主地址
     */
    public static final String HOST_URL = BASE_URL + "/";

    /**
     * 主地址的设置（系统属性 xycollege.server）：release 为正式服，debug 为测试服，其他值即服务地址；未设时为正式服
     */
    public static String getHostUrl() {
        // The property is read on every call and not cached, so setting it changes the result of
        // later calls. RetrofitManager, however, keeps the URL of the Retrofit it built first.
        String server = System.getProperty("xycollege.server", "release");
        // A slash is appended whichever branch is taken: "debug" gives BASE_URL_DEBUG plus "/",
        // and a custom host value gives that host plus "/". Retrofit requires a base URL to end
        // with this trailing slash.
        return ("release".equals(server) ? BASE_URL_RELEASE : "debug".equals(server) ? BASE_URL_DEBUG : server) + "/";
    }

    /**
     * H5访问地址
     */
    public static final String H5_URL = BASE_URL + "/";

}
