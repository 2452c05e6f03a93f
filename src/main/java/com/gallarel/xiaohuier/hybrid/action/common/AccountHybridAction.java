/*
 * Account actions for the page, reached by name through AutoExeMethodHybridAction. sign answers
 * the page's callback with the stored token, the company id and the base request URL. logout
 * broadcasts the token-expired action with an offline message.
 */
package com.gallarel.xiaohuier.hybrid.action.common;

import android.content.Intent;
import android.webkit.WebView;

import com.gallarel.base.commons.URLConstants;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.commons.Constants;
import com.gallarel.xiaohuier.hybrid.action.AutoExeMethodHybridAction;
import com.gallarel.xiaohuier.hybrid.config.ReturnModel;
import com.gallarel.xiaohuier.hybrid.config.WebViewOauthModel;
import com.gallarel.xiaohuier.hybrid.core.HybridCallbackAction;
import com.gallarel.xiaohuier.hybrid.util.WebViewUtils;

import java.io.Serializable;

public class AccountHybridAction extends AutoExeMethodHybridAction {

    /**
     * native 返回参数：
     *          {
     *              "token":"",
     *              "company_id":"",
     *              "request_url":""
     *          }
     */
    private void sign(WebView webView, String method, String jsCallback) {
        // The second parameter receives the decoded param from the dispatcher and is not used
        // here. The token and company id come from WebViewUtils.getOauthInfo.
        WebViewOauthModel webViewOauthModel = WebViewUtils.getOauthInfo(webView.getContext());
        SignInfo signInfo = new SignInfo();
        signInfo.token = webViewOauthModel.getToken();
        signInfo.company_id = webViewOauthModel.getCompany_id();
        // The base URL for "/", built without the API version.
        signInfo.request_url = URLConstants.getUrlWithNoAPIVersion("/");
        ReturnModel<SignInfo> returnModel = new ReturnModel<>();
        returnModel.setData(signInfo);

        HybridCallbackAction.jsCallbackAction(webView, jsCallback, returnModel);
    }

    /**
     * Sends the broadcast through the application context, with the account_offline_tip string in
     * the "msg" extra. The page gets no callback.
     */
    private void logout(WebView webView, String method, String jsCallback) {
        Intent intent = new Intent();
        intent.setAction(Constants.RECEIVER_ACTION_TOKEN_EXPIRED);
        intent.putExtra("msg", webView.getContext().getString(R.string.account_offline_tip));
        MessageApplication.getInstance().getContext().sendBroadcast(intent);
    }

    /**
     * The field names match the keys listed in sign's doc comment.
     */
    class SignInfo implements Serializable {
        public String token;
        public String company_id;
        public String request_url;
    }
}
