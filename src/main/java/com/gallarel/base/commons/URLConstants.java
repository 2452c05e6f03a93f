package com.gallarel.base.commons;

/**
 * Addresses of the IM server. The server is a setting: the system property "im.server.url"
 * (default this machine, http://127.0.0.1:8080); the socket addresses follow it unless
 * "im.socket.url" / "im.socket.test.url" name others.
 */
public class URLConstants {
    public static String SERVER_URL = System.getProperty("im.server.url", "http://127.0.0.1:8080");
    public static String socketUrl = System.getProperty("im.socket.url", SERVER_URL);
    public static String socketTestUrl = System.getProperty("im.socket.test.url", SERVER_URL);
    /**
     * true: the socket connects to socketTestUrl.
     */
    public static boolean isTest = false;
    /**
     * Prefix of the versioned API; getUrlWithNoAPIVersion leaves it out.
     */
    public static final String API_VERSION = "/api/v2/";

    /**
     * OAuth client of the app, sent with the token and login requests.
     */
    public static String CLIENT_ID = System.getProperty("im.client.id", "YOUR_IM_CLIENT_ID");
    public static String CLIENT_SECRET = System.getProperty("im.client.secret", "YOUR_IM_CLIENT_SECRET");
    /**
     * Consumer secret that replaces CLIENT_SECRET when set.
     */
    public static String secret = "";
    /**
     * Consumer key of the tablet client.
     */
    public static String pad_key = CLIENT_ID;

    public static final String SOFTWARE_VERSION_URL = SERVER_URL + "/app/version";
    public static final String DOWNLOAD_USER_AVATAR = "/files/avatar";
    public static final String UPLOAD_USER_AVATAR = "/files/uploadAvatar";
    public static final String UPDATE_USER_URL = "/user/update";
    public static final String USER_LIST_SEARCH_SELECT_URL = "/user/search";
    public static final String USER_LIST_TREE_SELECT_FOR_DEPT_URL = "/user/deptTree";
    public static final String COMPANY_LIST_TREE_ROOT_URL = "/company/treeRoot";
    public static final String COMPANY_LIST_TREE_SELECT_URL = "/company/tree";
    public static final String SEND_UPLOAD_IMAGE = "/files/uploadImage";
    public static final String SEND_UPLOAD_VIDEO = "/files/uploadVideo";
    public static final String SEND_UPLOAD_AUDIO = "/files/uploadAudio";
    public static final String SEND_UPLOAD_ATTACHMENT = "/files/uploadAttachment";
    public static final String PLATFORM_MESSAGE_LIST_URL = "platform/messages";
    public static final String PLATFORM_MESSAGE_DETAIL_URL = "platform/message";
    public static final String PLATFORM_DETAILS_URL = "platform/detail";
    public static final String GET_REPORT_UPDATE = "report/update";
    public static final String J_PUSH_REG_URL = "push/jpush/register";
    public static final String MI_PUSH_REG_URL = "push/xiaomi/register";
    public static final String HUAWEI_PUSH_TOKEN_URL = "push/huawei/token";
    public static final String HONOR_PUSH_TOKEN_URL = "push/honor/token";
    public static final String OPPO_PUSH_TOKEN_URL = "push/oppo/token";

    /**
     * A versioned API path ("private/timeline" or "/private/timeline") as a full URL.
     */
    public static String getUrl(String path) {
        return SERVER_URL + API_VERSION + (path.startsWith("/") ? path.substring(1) : path);
    }

    /**
     * A server path ("/auth/oauth/token") as a full URL, without the API version.
     */
    public static String getUrlWithNoAPIVersion(String path) {
        return SERVER_URL + path;
    }

    /**
     * A "downloadFile..." path under the file service.
     */
    public static String getFilesUrl(String path) {
        return SERVER_URL + "/files/" + path;
    }

    /**
     * Any other relative file path, fetched through downloadFile.
     */
    public static String getFilesDownUrl(String path) {
        return SERVER_URL + "/files/downloadFile/" + path;
    }

    public static String getOauthKey() {
        return CLIENT_ID;
    }

    public static String getOauthSecret() {
        return CLIENT_SECRET;
    }
}
