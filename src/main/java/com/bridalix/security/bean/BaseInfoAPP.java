/*
 * Holds the risk result for one scanned app: scan code writes the public fields directly, and the
 * getters read the same fields back without copying. isDanger, isStubbornVirus and
 * dangerActionStores carry the risk detail, and each entry in dangerActionStores holds labels
 * already turned into display text. icon and selected are not included in toString.
 */
package com.bridalix.security.bean;

import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * AppInfo: apk风险信息描述
 */
public final class BaseInfoAPP {
    //apk应用名
    public String appName = "";

    //apk应用包名
    public String packageName;

    //是否是风险应用
    public boolean isDanger = false;

    // apk文件md5
    public String apkMd5;

    // 查杀结果标签
    public int appLevel;

    // apk权限列表
    public List<String> appPermissions;

    // sha1
    public String sha1;

    //包路径
    public String appPath;

    //恶意软件是否无法卸载
    public boolean isStubbornVirus;

    //危险项列表
    public List<DangerActionBean> dangerActionStores;


    public Drawable icon;

    public boolean selected;

    /**
     * Reads the same public flag that callers can also set directly.
     */
    public final boolean isSelected() {
        return selected;
    }

    public BaseInfoAPP() {
    }


    public final String getAppName() {
        return this.appName;
    }

    public final String getPackageName() {
        return this.packageName;
    }


    public final String getApkMd5() {
        return this.apkMd5;
    }

    public final int getAppLevel() {
        return this.appLevel;
    }

    /**
     * Returns the stored list itself as a raw List, so the element type is lost and any change to
     * it changes this object.
     */
    public final List getAppPermissions() {
        return this.appPermissions;
    }

    public final String getAppPath() {
        return this.appPath;
    }

    public final String getSha1() {
        return this.sha1;
    }

    public final List getDangerActionStores() {
        return this.dangerActionStores;
    }

    @Override
    public final String toString() {
        // Leaves out icon, selected and isStubbornVirus, so two objects that differ only in those
        // fields give the same text.
        return "BaseInfoAPP{" +
                "packageName='" + packageName + '\'' +
                ", appName='" + appName + '\'' +
                ", isDanger=" + isDanger +
                ", apkMd5='" + apkMd5 + '\'' +
                ", appLevel=" + appLevel +
                ", appPermissions=" + appPermissions +
                ", sha1='" + sha1 + '\'' +
                ", appPath='" + appPath + '\'' +
                ", dangerActionStores=" + dangerActionStores +
                '}';
    }

}
