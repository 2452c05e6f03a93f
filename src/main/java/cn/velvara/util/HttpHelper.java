/*
 * Only stores the Activity given to its constructor; the class has no other members.
 */
package cn.velvara.util;

import android.app.Activity;

/**
 * 页面发起网络请求时所用的上下文
 */
public class HttpHelper {

    private Activity activity;

    public HttpHelper(Activity activity) {
        this.activity = activity;
    }
}
