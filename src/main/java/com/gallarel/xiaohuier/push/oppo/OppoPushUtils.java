/*
 * Static helpers around the HeytapPushManager push SDK. init sets up the SDK. register skips
 * unsupported devices and registers with appKey and appSecret, after which the SDK reports results
 * asynchronously to the shared mPushCallback. A successful registration sends the device channel
 * info to the server with "SET", while the other callbacks only log. unRegister and getRegisterID
 * pass straight through to the SDK.
 */
package com.gallarel.xiaohuier.push.oppo;

import android.content.Context;

import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.util.PushServiceUtil;
import com.sina.weibo.sdk.utils.LogUtil;

/**
 * Oppo Push SDK 推送通道
 */

public class OppoPushUtils {

    private static final String TAG = "oppoPush";
    public static String appId = "YOUR_OPPO_APP_ID";
    public static String appKey = "YOUR_OPPO_APP_KEY";
    /**
     * These are public and non-final, so other code can assign them before register reads appKey
     * and appSecret.
     */
    public static String appSecret = "YOUR_OPPO_APP_SECRET";

    /**
     * 初始化
     */
    public static void init(Context context) {
        //推送
        HeytapPushManager.init(context, true);
    }

    /**
     * 注册
     */
    public static void register(Context context) {
        if (!isSupportPush(context)) {
            return;
        }

        // Registration completes asynchronously; the outcome arrives in mPushCallback.onRegister,
        // not as a return value.
        HeytapPushManager.register(context, appKey, appSecret, mPushCallback);
    }

    /**
     * 判断是否支持OPPO Push
     *
     * @param context
     */
    public static boolean isSupportPush(Context context) {
        return HeytapPushManager.isSupportPush(context);
    }

    /**
     * 注销
     */
    public static void unRegister() {
        HeytapPushManager.unRegister();
    }

    /**
     * 获取regid
     */
    public static String getRegisterID() {
        // Returns what the SDK holds; unlike the Honor token, the ID from onRegister is not saved
        // by this class.
        return HeytapPushManager.getRegisterID();
    }

    /**
     * 推送回调监听器
     */
    private static ICallBackResultService mPushCallback = new ICallBackResultService() {
        @Override
        public void onRegister(int responseCode, String registerID) {
            // A zero code means success; on failure the second argument is logged under the msg
            // label and the server is not notified.
            if (responseCode == 0) {
                LogUtil.d(TAG, "注册成功->registerId:" + registerID);
                // registerID itself is not passed on; sendDeviceChannelInfo receives only the
                // application context and "SET".
                PushServiceUtil.sendDeviceChannelInfo(MessageApplication.getInstance().getContext(), "SET");
            } else {
                LogUtil.d(TAG, "注册失败->code=" + responseCode + ",msg=" + registerID);
            }
        }

        @Override
        public void onUnRegister(int responseCode) {
            if (responseCode == 0) {
                LogUtil.d(TAG, "注销成功->code=" + responseCode);
            } else {
                LogUtil.d(TAG, "注销失败->code=" + responseCode);
            }
        }

        @Override
        public void onGetPushStatus(final int code, int status) {
            // Both the call result and the status must be zero for the push state to count as
            // normal.
            if (code == 0 && status == 0) {
                LogUtil.d(TAG, "Push状态正常->code=" + code + ",status=" + status);
            } else {
                LogUtil.d(TAG, "Push状态错误->code=" + code + ",status=" + status);
            }
        }

        @Override
        public void onGetNotificationStatus(final int code, final int status) {
            if (code == 0 && status == 0) {
                LogUtil.d(TAG, "通知状态正常->code=" + code + ",status=" + status);
            } else {
                LogUtil.d(TAG, "通知状态错误->TAGcode=" + code + ",status=" + status);
            }
        }

        @Override
        public void onError(int code, String message) {
            // Errors are only logged, so a failed SDK call changes no state in this class.
            LogUtil.d(TAG, "onError->onError code : " + code + "   message : " + message);
        }

        @Override
        public void onSetPushTime(int code, String message) {
            LogUtil.d(TAG, "SetPushTime->code=" + code + ",result:" + message);
        }
    };

}
