package com.gallarel.xiaohuier.hybrid.action.common;

import android.webkit.WebView;

import com.gallarel.xiaohuier.hybrid.param.HybridForwardParam;
import com.gallarel.xiaohuier.hybrid.util.WebViewUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 处理如：mx-path://hybrid/html/h5/message/messageList/index.html的URL
 */

public class LocalPathForwardHybridAction {


    public void onAction(WebView webView, String url) {
        // replaceAll removes every occurrence of the scheme text, not just the leading one.
        String topage = url.replaceAll("mx-path://", "");

        //先检测内部存储空间是否有文件
        if(WebViewUtils.checkInternalStorageFileIsExists(topage)) {
            forwardAction(topage);
        } else if(WebViewUtils.checkLocalAssetsFileIsExists(webView.getContext(), topage)) {
            forwardAction(topage);
        }
    }

    public void forwardAction(String topage, String type) {
        // Only type and topage are set, so mapParam stays as HybridForwardParam creates it.
        HybridForwardParam event = new HybridForwardParam();
        event.setType(type);
        event.setTopage(topage);

        EventBus.getDefault().post(event);
    }

    public void forwardAction(String topage) {
        forwardAction(topage, ForwardHybridAction.H5);
    }
}
