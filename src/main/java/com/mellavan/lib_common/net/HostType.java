/*
 * Maps each host to a key index and a URL. For MAIN_HOST, its only constant, the URL is resolved
 * fresh through Constant.getHostUrl.
 */
package com.mellavan.lib_common.net;

/**
 * 主地址枚举类
 */
public enum HostType {
    MAIN_HOST(1,Constant.HOST_URL);

    HostType(int index,String url){
        this.mUrl = url;
        this.index=index;
    }
    private int index;
    private String mUrl;

    public static String getHosType(HostType type){
        return type == MAIN_HOST ? Constant.getHostUrl() : type.mUrl;
    }

    public static int getIndex(HostType type){
        return type.index;
    }
}
