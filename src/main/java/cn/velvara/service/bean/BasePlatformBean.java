/*
 * Common part of platform responses: a success flag, false by default.
 */
package cn.velvara.service.bean;

import java.io.Serializable;

/**
 * 平台接口(/platform)返回的公共部分
 */
public class BasePlatformBean implements Serializable {

    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
