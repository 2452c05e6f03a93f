package com.baidu.security.net;

/**
 * Told when a download starts and how it ended.
 */
public interface DownloadListener2 {
    void onStart();

    void onSuccess();

    void onFailure();
}
