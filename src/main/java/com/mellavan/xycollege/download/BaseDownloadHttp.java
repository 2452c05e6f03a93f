/*
 * Shared base for the download helpers: it holds the download URL, target directory and file name
 * that subclasses fill in, plus an optional Context set only by the protected constructor. It also
 * defines the integer result codes and a cancel flag that subclasses and callers share.
 * BaseDownloadBean pairs one of those codes with a message, so callers can tell the failure kind
 * from the code alone.
 */
package com.mellavan.xycollege.download;

import android.content.Context;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 下载基类
 */
public class BaseDownloadHttp {
    protected Context context;
    protected String downloadUrl;
    protected String filePath;



    protected String fileName;

    public BaseDownloadHttp(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface MyDownloadStatus{}

    /**
     * Result codes stored in BaseDownloadBean.code: 1 is success, and 2 to 5 name the failure
     * kinds.
     */
    public static final int DOWNLOAD_OK = 1;
    public static final int DOWNLOAD_ERROR = 2;
    public static final int DOWNLOAD_ERROR_MK_FILE = 3;
    public static final int DOWNLOAD_CANCEL = 4;
    public static final int DOWNLOAD_ERROR_READ_FAIL = 5;



    /**
     * Uses the runtime class name, so a GetDownloadInfoHttp instance logs under
     * "GetDownloadInfoHttp" rather than under the base class name.
     */
    protected final String TAG = getClass().getSimpleName();

    protected boolean isCancel = false;

    public boolean isCancel() {
        return isCancel;
    }

    /**取消下载 此为标志位，无法强制停止下载。需要下载异步线程执行下一步操作前时判断，避免大量无谓操作*/
    public void setCancel(boolean cancel) {
        // Only stores the flag; a running task stops only where its own code checks isCancel().
        this.isCancel = cancel;
    }



    protected BaseDownloadHttp(Context context) {
        this.context = context;
    }



    /*服务器返回  基类*/
    public static class BaseDownloadBean implements Serializable {
        /**
         * Holds one of the DOWNLOAD_* codes above.
         */
        private int code;
        private String msg;

        public BaseDownloadBean() {
        }

        public BaseDownloadBean(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
