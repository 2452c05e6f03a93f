/*
 * Document actions, dispatched by name: setTitle posts the parsed title settings for the
 * fragment's title bar, and regEvent posts a GlobalEventModel that the fragment records in
 * eventMap.
 */
package com.gallarel.xiaohuier.hybrid.action.common;

import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.gallarel.xiaohuier.hybrid.action.AutoExeMethodHybridAction;
import com.gallarel.xiaohuier.hybrid.param.GlobalEventModel;
import com.gallarel.xiaohuier.hybrid.param.title.BaseTitleParam;
import com.gallarel.xiaohuier.hybrid.parse.TitleParamParse;

import org.greenrobot.eventbus.EventBus;

public class DocumentHybridAction extends AutoExeMethodHybridAction {

    private void setTitle(WebView webview, String json, String jsCallback) {
        BaseTitleParam event = TitleParamParse.parse(json);
        EventBus.getDefault().post(event);
    }

    public void regEvent(WebView webview, String json, String jsCallback) {
        try {
            // If parsing fails, the error is printed and nothing is posted.
            GlobalEventModel event = JSON.parseObject(json, GlobalEventModel.class);
            EventBus.getDefault().post(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
