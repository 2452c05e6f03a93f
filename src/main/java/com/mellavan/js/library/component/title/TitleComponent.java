/*
 * Lets the page control its host screen's title bar and navigation. Every method reaches the
 * screen through getJSActivity, which casts the SDK instance's Context to JSActivity. The instance
 * must therefore be set and must wrap a JSActivity; otherwise the cast or a null access throws
 * instead of giving an error result. setTitle parses {"title": ...}, show and hidden toggle the
 * Toolbar, close backs out of the activity, and goBack steps back through the web view's history.
 */
package com.mellavan.js.library.component.title;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.mellavan.js.library.aty.JSActivity;
import com.mellavan.js.library.component.base.XYBaseComponent;
import com.mellavan.js.library.util.XYJSHelper;
import com.mellavan.js.library.widget.XYWebView;

import org.json.JSONException;
import org.json.JSONObject;

public class TitleComponent extends XYBaseComponent {

    /**
     * 获取这SdkInstance中mContext上下文本 Activity
     */
    public JSActivity getJSActivity() {
        return ((JSActivity) mXySdkInstance.getContext());
    }


    /**
     * Title.setTitle()
     */
    public void setTitle(Object params, XYWebView.WVJBResponseCallback callback) {

        if (null== params){
            callback.onResult(XYJSHelper.getErrorReslult("标题为空"));
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(params.toString());

            // getString throws on a missing title, which reaches the page as the exception
            // message; an empty title gets the title error instead.
            String title = jsonObject.getString("title");

            if (TextUtils.isEmpty(title)) {
                callback.onResult(XYJSHelper.getErrorReslult("标题为空"));
                return;
            }

            getJSActivity().getTitleView().setText(title);
            callback.onResult(XYJSHelper.getSuccessMessageResult("设置标题成功"));

        } catch (JSONException e) {

            e.printStackTrace();
            callback.onResult(XYJSHelper.getErrorReslult(e.getMessage()));

        }

    }

    /**
     * Title.show()
     */
    public void show(Object params, XYWebView.WVJBResponseCallback callback) {
        Toolbar toolbar = getJSActivity().getToolbar();
        if (null != toolbar) {
            // show and hidden fail only when the activity has no Toolbar.
            toolbar.setVisibility(View.VISIBLE);
            callback.onResult(XYJSHelper.getSuccessMessageResult("显示导航栏成功"));
        } else {
            callback.onResult(XYJSHelper.getErrorReslult("显示导航栏失败"));
        }
    }

    /**
     * Title.hidden()
     */
    public void hidden(Object params, XYWebView.WVJBResponseCallback callback) {
        Toolbar toolbar = getJSActivity().getToolbar();
        if (null != toolbar) {
            // GONE rather than INVISIBLE, so the bar also gives up its layout space.
            toolbar.setVisibility(View.GONE);
            callback.onResult(XYJSHelper.getSuccessMessageResult("隐藏导航栏成功"));
        } else {
            callback.onResult(XYJSHelper.getErrorReslult("隐藏导航栏失败"));
        }
    }

    /**
     * Title.close()
     */
    public void close(Object params, XYWebView.WVJBResponseCallback callback) {

        if (null != getJSActivity()) {
            // The reply is sent before onBackPressed, which may finish the activity that hosts the
            // web view.
            callback.onResult(XYJSHelper.getSuccessMessageResult("页面关闭成功"));
            getJSActivity().onBackPressed();
        } else {
            callback.onResult(XYJSHelper.getErrorReslult("页面关闭失败"));
        }
    }


    /**
     * Title.goBack()
     */
    public void goBack(Object params, XYWebView.WVJBResponseCallback callback) {

        XYWebView xyWebView = getJSActivity().getXyWebView();

        // Fails when the web view is missing or has no history to go back to; the activity is not
        // closed in that case.
        if (null != xyWebView && xyWebView.canGoBack()) {

            if (xyWebView.canGoBack()) {
                xyWebView.goBack();
            } else {
                ((Activity) xyWebView.getContext()).onBackPressed();
            }

            callback.onResult(XYJSHelper.getSuccessMessageResult("页面返回成功"));
        } else {
            callback.onResult(XYJSHelper.getErrorReslult("页面返回失败"));

        }
    }
}
