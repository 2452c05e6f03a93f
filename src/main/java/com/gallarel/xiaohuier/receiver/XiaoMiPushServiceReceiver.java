/*
 * Handles callbacks from the push SDK's message receiver. Pass-through payloads go to
 * PushMessage.build. When a notification arrives, the launcher badge is set from its "badge"
 * extra, and tapping the notification opens either the biometric screen or the app. Command
 * results copy their arguments into instance fields only when the result code is zero. A
 * successful registration also reports the device channel with "SET". Parse failures are printed
 * and swallowed.
 */
package com.gallarel.xiaohuier.receiver;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gallarel.base.utils.AppUtils;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.commonModule.badge.BadgeHelper;
import com.gallarel.xiaohuier.commonModule.badge.BadgeUtils;
import com.gallarel.xiaohuier.module.external.ExternalUtil;
import com.gallarel.xiaohuier.module.publicModule.ui.bean.PushMessage;
import com.gallarel.xiaohuier.util.PushServiceUtil;
import com.gallarel.xiaohuier.util.emlji.biometric.BiometricMainActivity;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

public class XiaoMiPushServiceReceiver extends PushMessageReceiver {

    private static final String TAG = "XiaoMiPushServiceReceiv";
    private String mUserAccount;
    private String QUESTLOAD4AACTIVITY_TAG = "QuestLoad4AActivity";
    private String mRegId;
    private long mResultCode = -1;
    private String mReason;
    private String mCommand;
    private String mMessage;
    private String mTopic;
    private String mAlias;
    private String mStartTime;
    private String mEndTime;

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        // The raw content is kept in mMessage before parsing, so it survives a failed build.
        mMessage = message.getContent();
        try {
            PushMessage.build(mMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        Intent intent = new Intent();
        if (
                ExternalUtil.isBiometricBeta() &&
                        ExternalUtil.isSetBiometric()) {
            intent.setClass(context, BiometricMainActivity.class);
            intent.putExtra("status_type", 1);
            intent.putExtra("intent_form_activity", this.getClass().getName());
            // A receiver callback has no activity task, so starting an activity from its context
            // needs FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            AppUtils.startApp(context);
        }
    }

    /**
     * Returns true only when the "source_data" extra parses as a JSON object whose "module" is
     * "ice_fast_login". With no such key, it returns false without parsing.
     */
    private boolean is4Alogin(MiPushMessage message) {
        if (message.getExtra().containsKey("source_data")) {
            JSONObject PushObject = JSON.parseObject(message.getExtra().get("source_data"));
            return PushObject.get("module").equals("ice_fast_login");
        } else return false;
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        String badgeCount = message.getExtra().get("badge");
        try {
            // A missing or non-numeric "badge" extra makes parseInt throw NumberFormatException,
            // which leaves the badge unchanged.
            int count = Integer.parseInt(badgeCount);
            // Manufacturer names are compared ignoring case; every other device goes through
            // BadgeHelper.
            if (Build.MANUFACTURER.equalsIgnoreCase("Xiaomi"))
                BadgeUtils.setCount(count, context);
            else
                BadgeHelper.applyCount(context, count);
        } catch (NumberFormatException e) {
            e.printStackTrace();

        }
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // A null or short argument list yields null here. For example, a one-element list sets
        // cmdArg1 and leaves cmdArg2 null.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        // Each branch stores only on result code 0, so a failed command keeps the earlier value.
        if ("register".equals(command)) {
            if (message.getResultCode() == 0L) {
                mRegId = cmdArg1;
            }
        } else if ("set-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                mAlias = cmdArg1;
            }
        } else if ("unset-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                mAlias = cmdArg1;
            }
        } else if ("subscribe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                mTopic = cmdArg1;
            }
        } else if ("unsubscibe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                mTopic = cmdArg1;
            }
        } else if ("accept-time".equals(command)) {
            if (message.getResultCode() == 0L) {
                // accept-time is the only command that uses two arguments: the start and the end
                // of the window.
                mStartTime = cmdArg1;
                mEndTime = cmdArg2;
            }
        }
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        if ("register".equals(command)) {
            // Besides storing the id as onCommandResult does, success here also sends the
            // device-channel report. A non-zero code skips both.
            if (message.getResultCode() == 0L) {
                mRegId = cmdArg1;
                PushServiceUtil.sendDeviceChannelInfo(MessageApplication.getInstance().getContext(),
                        "SET");
            }
        }
    }
}
