package com.baidu.security.net.request;

/**
 * A signed request to the engine's server: app key, request time and a signature made by the subclass.
 */
public abstract class BaseRequest {
    private final String appKey;
    private final String appSecret;
    private final long timestamp;

    public BaseRequest(String appKey, String appSecret) {
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.timestamp = System.currentTimeMillis() / 1000;
    }

    public String getAppKey() {
        return appKey;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * The app secret, appended last to the text that is signed.
     */
    public String getExtra() {
        return appSecret;
    }

    public String getSignParam() {
        return getSign();
    }

    public abstract String getSign();
}
