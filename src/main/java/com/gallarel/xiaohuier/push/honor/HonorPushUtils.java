/*
 * Wraps the Honor push SDK. Each public entry point first checks isSupportHonor and does nothing
 * on devices without Honor mobile services. getPushToken fetches the token synchronously and saves
 * it under the "key.mx.channel.id" preference. It then reports the device to the server with
 * "SET", unless PushServiceUtil says it is already bound. destroyPushToken deletes the token, and
 * SDK errors in either method are only printed.
 */
package com.gallarel.xiaohuier.push.honor;

import android.content.Context;
import android.text.TextUtils;

import com.hihonor.push.sdk.HonorInstanceId;
import com.hihonor.push.sdk.common.data.ApiException;
import com.hihonor.push.sdk.ipc.HonorApiAvailability;
import com.gallarel.base.utils.Logger;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.util.PushServiceUtil;

/**
 * 荣耀 Push SDK 推送通道
 */

public class HonorPushUtils {

    private static final String TAG = "HonorPushUtils";

    /**
     * 荣耀推送绑定刷新token
     */
    public static void getPushToken(Context mContext) {
        if(isSupportHonor(mContext)) {
            try {
                String token = HonorInstanceId.getInstance(mContext).getPushToken();
                Logger.d(TAG, "getPushToken（）Refreshed token: " + token);
                // An empty or null token leaves the stored preference and the server binding
                // untouched.
                if (!TextUtils.isEmpty(token)) {
                    PreferencesUtils.putPreferenceValue(MessageApplication.getInstance().getContext(), "key.mx.channel.id", token);
                    // The token is saved even when already bound, so a refreshed token replaces
                    // the stored one without a second SET call.
                    if (!PushServiceUtil.isBindServer()) {
                        PushServiceUtil.sendDeviceChannelInfo(MessageApplication.getInstance().getContext(), "SET");
                    }

                }
            } catch (ApiException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 设备是否支持荣耀推送
     */
    public static boolean isSupportHonor(Context context) {
        // Only a result of 0 counts as available; any other status means unsupported.
        if(HonorApiAvailability.isHonorMobileServicesAvailable(context) == 0) {
            return true;
        }

        return false;
    }

    /**
     * 荣耀销毁token
     */
    public static void destroyPushToken(Context mContext) {
        if(isSupportHonor(mContext)) {
            try {
                Logger.d(TAG, "destroyPushToken（）注销推送");
                //注销推送，不需要异步处理
                HonorInstanceId.getInstance(mContext).deletePushToken();
            } catch (ApiException e) {
                // A failed deletion is only printed, so callers are not told whether the token was
                // removed.
                e.printStackTrace();
            }
        }

    }
}
