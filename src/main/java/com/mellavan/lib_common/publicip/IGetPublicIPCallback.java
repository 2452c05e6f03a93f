/*
 * Result callback, run on the main thread by PublicIPManager.
 */
package com.mellavan.lib_common.publicip;

/**
 * 公网IP查询结果：success为false时publicIp为空，可使用localIP
 */
public interface IGetPublicIPCallback {
    void onRequestPublicIP(boolean success, String publicIp, String localIP);
}
