package com.bridalix.security.api;

import com.bridalix.security.bean.BaseInfoAPP;

import java.util.List;

/**
 * Listener for a scan run: per-app progress, the full result list, and risky apps.
 */
public interface ScanningListener {
    /**
     * 扫描具体某一个app的风险信息。
     * @param number 返回扫描成功个数
     * @param total 传给扫描API的总APK数
     * @param appInfo APP基本信息
     */
    void scanningProcess(int number, int total, BaseInfoAPP appInfo);
    /**
     * 扫描成功
     * @param list app 基本信息列表
     */
    void scanningSuccess(List list);
    /**
     * 扫描完成，返回指定的app的信息列表
     * @param listDanger 风险APP列表
     */
    void scanningFoundDangerApp(List listDanger);
}
