/*
 * Opens briefly when the user taps a push notification, reads the push payload, hands it on and
 * closes itself. initData first quits if the app is already in front. On Huawei phones the payload
 * arrives as query parameters on the intent's data URI; on other phones it arrives as the extras
 * of a MiPushMessage stored under key_message. Either way the payload becomes a JSON string for
 * handleAction. handleAction reacts only to a to_activity of QuestLoad4AActivity, by starting
 * WebQuickLoginActivity, and then finishes.
 */
package com.gallarel.xiaohuier.commons;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.alibaba.fastjson.JSONObject;
import com.gallarel.base.utils.AppUtils;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;
import com.gallarel.xiaohuier.module.login.ui.WebQuickLoginActivity;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.util.Map;

/**
 * @ClassName: NotificationSkipActivity
 * @Description: 处理华为推送的时候过去query传过来的数据
 */
public class NotificationSkipActivity extends MsgBaseActivity {
    public final static int NOTIFICATION_4A = 1001;
    private String pushStr;
    private String QUESTLOAD4AACTIVITY_TAG = "QuestLoad4AActivity";

    @Override
    protected int getLayoutResId() {
        return R.layout.notification_skip_layout;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Both checks must hold to quit early: the app must not count as in the background, and
        // the inherited isActive flag must be true.
        if (!AppUtils.isApplicationBroughtToBackground(MessageApplication.getInstance().getContext()) && isActive) {
            //当前应用处于前台
            finish();
            return;
        }
        String manufactodeer = getPhoneManufacturer();
        // The manufacturer string is lowercased, so HUAWEI and Huawei both take this branch.
        // getPhoneManufacturer returns an empty string in place of null, so toLowerCase never runs
        // on null.
        if (manufactodeer.toLowerCase().equals("huawei")) {
            Uri uri = getIntent().getData();
            if (uri == null) {
                finish();
                return;
            }
            // Only a to_activity equal to QuestLoad4AActivity copies every query parameter into
            // pushStr as JSON strings, which handleAction then opens.
            String aciton = uri.getQueryParameter("to_activity");
            if (StringUtils.isNotBlank(aciton)) {
                if (aciton.equals(QUESTLOAD4AACTIVITY_TAG)) {
                    com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                    for (String parameterName : uri.getQueryParameterNames()) {
                        jsonObject.put(parameterName, uri.getQueryParameter(parameterName));

                    }
                    this.pushStr = jsonObject.toJSONString();
                }
            }
            // Runs even when to_activity is missing or different; pushStr then stays unset, and
            // handleAction still finishes the activity after its catch.
            handleAction(pushStr);
        } else {
            MiPushMessage  miPushMessage = (MiPushMessage) getIntent().getExtras().get("key_message");
            if (miPushMessage != null) {
                Map<String, String> dataMap = miPushMessage.getExtra();
                // The extras map is serialized whole, so every extra key reaches handleAction, not
                // just to_activity.
                if (StringUtils.isNotBlank(dataMap.get("to_activity"))) {
                    handleAction(JSONObject.toJSONString(dataMap));
                }
            }
            // Runs whether or not a message or a to_activity was found.
            finish();
        }
    }

    private String getPhoneManufacturer() {
        String manu = Build.MANUFACTURER;
        return manu != null ? manu : "";
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int getActivityTag() {
        return R.integer.OtherTage;
    }

    /**
     * finish sits after the try, so the activity closes on every path, including a parse failure,
     * which is only printed.
     */
    private void handleAction(String dataString) {

        try {
            com.alibaba.fastjson.JSONObject jsonObject = JSONObject.parseObject(dataString);
            if (jsonObject.containsKey("to_activity")) {
                // The 4A login request opens the confirm screen of a web login with the push data.
                if (QUESTLOAD4AACTIVITY_TAG.equals(jsonObject.getString("to_activity"))) {
                    Intent intent = new Intent(this, WebQuickLoginActivity.class);
                    // SCAN_LOAD goes along set to true, next to the raw JSON, which carries every
                    // field of the push and not just to_activity.
                    intent.putExtra(WebQuickLoginActivity.SCAN_LOAD, true);
                    intent.putExtra(WebQuickLoginActivity.DATA_SCAN, dataString);
                    startActivity(intent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
}
