/*
 * Handles HMS push callbacks. A refreshed token is saved in preferences and, if the device is not
 * yet bound, sent to the server with "SET". A pass-through message whose data parses as an integer
 * sets the app badge count.
 */
package cn.velvara;

import android.text.TextUtils;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;
import com.gallarel.base.utils.Logger;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.commonModule.badge.BadgeUtils;
import com.gallarel.xiaohuier.util.PushServiceUtil;

/**
 * Description :华为推送透传消息的监听器
 */

public class HuaWeiPushServiceReceiver extends HmsMessageService {

    /**
     * TAG，华为设备透传的TAG
     */
    private static final String TAG = "HuaWeiPushServiceReceiv";

    @Override
    public void onNewToken(String token) {
        Logger.d(TAG, "Refreshed token: " + token);

        // An empty or null token is neither stored nor reported.
        if(!TextUtils.isEmpty(token)) {
            PreferencesUtils.putPreferenceValue(MessageApplication.getInstance().getContext(), "key.mx.channel.id", token);
            // 绑定服务端并注册通道
            if(!PushServiceUtil.isBindServer()){
                // Only called while unbound, so a later token refresh after binding is saved but
                // not sent again.
                PushServiceUtil.sendDeviceChannelInfo(MessageApplication.getInstance().getContext(), "SET");
            }

        }
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        // 处理透传的消息
        Logger.d("调用通知:", "透传消息!");
        String data = message.getData();
        try {
            // Data "5" sets the badge to 5; null or non-numeric data throws here and is only
            // printed, leaving the badge unchanged.
            int count = Integer.parseInt(data);
            // 通过 count 去设置通知数量
            BadgeUtils.setCount(count, getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
