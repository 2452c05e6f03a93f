/*
 * Confirms a web login after a QR scan. The intent extras SCAN_LOAD and DATA_SCAN supply a flag
 * and the scanned JSON text. Confirming posts the scanned uuid, together with the stored access
 * token, to authQRCode. Back and cancel close the screen. Blank scan data closes it at once with a
 * toast, and both outcomes of the request dismiss the progress dialog, show a message and finish.
 */
package com.gallarel.xiaohuier.module.login.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.gallarel.base.commons.URLConstants;
import com.gallarel.base.utils.Logger;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.io.NetworkLayerApi;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;
import com.gallarel.xiaohuier.util.PromptManager;

import java.util.HashMap;
import java.util.Map;

public class WebQuickLoginActivity extends MsgBaseActivity {

    /**
     * Intent extra keys: DATA_SCAN carries the scanned text and SCAN_LOAD the boolean flag.
     */
    public static final String DATA_SCAN = "data_scan";
    public static final String SCAN_LOAD = "scan_load";

    private TextView cancelTv, sureTv;
    /**
     * Stays false unless the intent sets it; while it is false, back, cancel and confirm all do
     * nothing.
     */
    private boolean scanLoad;
    private String scanData;

    private MaterialDialog materialDialog = null;

    @Override
    protected int getActivityTag() {
        return R.integer.OtherTage;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.web_quick_login_layout;
    }

    @Override
    protected void initView() {
        setLeftImageRes(R.drawable.title_back_select, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (scanLoad) finish();
            }
        });
        sureTv = (TextView) findViewById(R.id.sure_quest_load_tv);
        cancelTv = (TextView) findViewById(R.id.cancel_quest_load_tv);
    }

    @Override
    protected void initEvent() {
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the flag and the scan data are required; the progress dialog stays up until
                // a response arrives.
                if (scanLoad && scanData != null) {
                    materialDialog = PromptManager.showIndeterminateProgressDialog(WebQuickLoginActivity.this, "正在扫码登陆");
                    login(scanData);
                }
            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (scanLoad) finish();
            }
        });
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Without the SCAN_LOAD extra, nothing is read and scanData stays null.
        if (intent.hasExtra(SCAN_LOAD)) {
            scanLoad = intent.getBooleanExtra(SCAN_LOAD, false);
            if (scanLoad) {
                scanData = intent.getStringExtra(DATA_SCAN);
                if (StringUtils.isNotBlank(scanData)) {
                    Logger.i("@@@scanData:", scanData);
                } else {
                    ToastUtils.showShort("扫码失败请重试");
                    finish();
                }
            }
        }
    }

    private void login(String uuid) {
        // The scan text must be JSON with a uuid field; e.g. {"uuid":"abc"} puts "abc" into the
        // request.
        JSONObject jsonObject = JSONObject.parseObject(uuid);

        // Falls back to an empty string when no access token has been stored.
        String auth = (String) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.accesstoken", "");
        Map<String,Object> map = new HashMap<>();
        map.put("uuid",jsonObject.getString("uuid"));
        map.put("auth",auth);
        NetworkLayerApi.postWebLogin(URLConstants.getUrlWithNoAPIVersion("/client/loginApi/authQRCode"), map, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                PromptManager.dismissDialog(materialDialog);
                // A server msg takes priority over the default success text; a null response shows
                // no toast but still finishes.
                if (response != null){
                    if (response.containsKey("msg")){
                        ToastUtils.showShort(response.getString("msg"));
                    }else {
                        ToastUtils.showShort("扫码登录成功");
                    }
                }
                finish();

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                PromptManager.dismissDialog(materialDialog);
                String message = error.getMessage();
                // Falls back to the generic network-error toast when the error has no message.
                if (StringUtils.isNotBlank(message)){
                    ToastUtils.showShort(message);
                } else {
                    ToastUtils.showNetErrorToast();
                }

                finish();
            }
        });
    }

}
