/*
 * Connects a CodeView with a CodeModel for code-based login. The presenter fetches a code as a
 * CodeBean, then requests a token with a parameter map and that bean, stores the returned
 * credentials and notifies the view. It also sends forgot-password and phone-code requests.
 * Results reach the view through getCodeSuccess/getCodeFailed or loadNetSuccess/loadNetFailed, and
 * a failed token request blanks the stored token and secret.
 */
package com.gallarel.xiaohuier.module.login.ui;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.gallarel.base.entity.CodeBean;
import com.gallarel.base.io.OauthTokenParse;
import com.gallarel.base.io.SocketConfig;
import com.gallarel.base.utils.Logger;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.io.NetworkLayerApi;
import com.gallarel.xiaohuier.module.base.BasePresenter;
import com.gallarel.xiaohuier.module.external.ExternalUtil;

import java.util.HashMap;
import java.util.Map;

public class CodePresenter extends BasePresenter<CodeView, CodeModel> {

    public CodePresenter(CodeView iView, CodeModel iModel) {
        super(iView, iModel);
    }

    @Override
    public void initData() {

    }

    /**
     * The url argument is not used: an empty map is sent. The dialog is shown first and is hidden
     * on both the success and the error path.
     */
    public void getCode(String url) {
        getIView().showDialog();
        HashMap<String, Object> mHashMap = new HashMap<>();
        getIModel().getCode(mHashMap, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                getIView().hideDialog();
                // fastjson maps the response fields onto CodeBean by name.
                CodeBean codeBean = response.toJavaObject(CodeBean.class);
                getIView().getCodeSuccess(codeBean);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                getIView().hideDialog();
                getIView().getCodeFailed();
                ToastUtils.showNetErrorToast();
            }
        });
    }

    /**
     * codeBean must be non-null, because its toString is called in the log line before the request
     * is made.
     */
    public void login(Map<String, Object> map, CodeBean codeBean) {
        //请求token
        Logger.d("登录", map.toString()+codeBean.toString());
        NetworkLayerApi.requestToken(map, codeBean, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Round-trips the response through text, so saveUser works on a separate object.
                JSONObject jsonObject = JSON.parseObject(response.toString());
                saveUser(jsonObject);
                getIView().loadNetSuccess(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                getIView().loadNetFailed();
                // Token and secret are both blanked in preferences and in SocketConfig, so no
                // credentials from an earlier login remain after a failure.
                PreferencesUtils.putPreferenceValue(MessageApplication.getInstance().getContext(), "mx.accesstoken", "");
                SocketConfig.putToken(MessageApplication.getInstance().getContext(),"");
                PreferencesUtils.putPreferenceValue(MessageApplication.getInstance().getContext(), "mx.tokensecret", "");
                SocketConfig.putTokenSecret(MessageApplication.getInstance().getContext(),"");
            }
        });
    }

    /**
     * Hides the dialog but never shows it, so the caller shows it first. A null response leaves
     * the dialog open and notifies nothing.
     */
    public void forgetPasswordCode(Map<String, Object> map) {
        NetworkLayerApi.requestForgetPasswordCode(map, new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                if (response != null) {
                    getIView().hideDialog();
                    getIView().loadNetSuccess(response);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                getIView().hideDialog();
                getIView().loadNetFailed();
                ToastUtils.showNetErrorToast();
            }
        });
    }

    /**
     * The activity argument is ignored; the view is asked to fetch a code with an empty base URL.
     */
    public void getUrl(FragmentActivity activity) {
        getIView().getCode("");
    }


    /**
     * 解析登录返回的token并保存用户账号和用户id
     */
    private void saveUser(JSONObject jsonObject) {
        if (jsonObject != null) {
            // The whole token response is passed to OauthTokenParse.parse before the account
            // fields are stored.
            OauthTokenParse.parse(jsonObject);
            // String.valueOf turns a missing username into the text "null", which is then stored.
            String username = String.valueOf(jsonObject.get("username"));
            if (ExternalUtil.isJF())
                ExternalUtil.setUserAccount(username);
            else
                PreferencesUtils.putPreferenceValue(MessageApplication.getInstance().getContext(), "mx.user.account", username);
            // fastjson's getLongValue yields 0 when user_id is absent.
            PreferencesUtils.putPreferenceValue(MessageApplication.getInstance().getContext(), "mx.userid", jsonObject.getLongValue("user_id"));

        }
    }

    /**
     * No dialog handling here, and a null success response is ignored.
     */
    public void getPhoneCode(Map<String, Object> map) {
        getIModel().getPhoneCode(map, new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                if (response != null) {
                    getIView().loadNetSuccess(response);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                getIView().loadNetFailed();
            }
        });
    }
}
