package com.gallarel.xiaohuier.hybrid.config;

/**
 *功能描述:Hybird 常量配置
 */
public interface HybridConstant {


    String GET_PARAM = "params";
    String GET_CALLBACK = "callback";
    String RET_MSG_0="success";
    int RET_SUCCESS=0;//成功返回码


    String INTENT_WEBVIEW_TITLE = "intent_webview_title";// 带入web 页面title 参数的KEY
    String INTENT_WEBVIEW_URL = "intent_webview_url";// web 页面 URL的参数的KEY
    String INTENT_WEBVIEW_IS_SHOW_TITLE ="intent_webview_is_show_title";

    /**
     * 全局事件
     * */
    String  GLOBAL_EVENT_ONRESUME = "onResume";//APP 前后台交替的时候

}
