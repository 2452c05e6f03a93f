/*
 * Posts the title settings that TitleParamParse reads from the param JSON; HybridWebviewFragment
 * applies them to its title bar and menu.
 */
package com.gallarel.xiaohuier.hybrid.action.common;

import android.webkit.WebView;

import com.gallarel.xiaohuier.hybrid.param.title.BaseTitleParam;
import com.gallarel.xiaohuier.hybrid.parse.TitleParamParse;

import org.greenrobot.eventbus.EventBus;

public class TitleHybridAction extends BaseHybridAction {

    public TitleHybridAction() { }

    @Override
    public void onAction(WebView webView, String method, String param, String jsCallback) {
        BaseTitleParam event = TitleParamParse.parse(param);

        EventBus.getDefault().post(event);
    }
}
