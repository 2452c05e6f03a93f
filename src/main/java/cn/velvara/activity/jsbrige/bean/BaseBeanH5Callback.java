/*
 * Result code returned to the H5 page. An int field starts at 0, so a new instance reads as
 * ErrorCode_Success until setErrorCode changes it.
 */
package cn.velvara.activity.jsbrige.bean;

import java.io.Serializable;

/**
 * 回传给 H5 的结果：errorCode 为 0 表示成功（与定位 SDK 的错误码一致）
 */
public class BaseBeanH5Callback implements Serializable {
    public static final int ErrorCode_Success = 0;

    private int errorCode;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
