/*
 * Receives Honor push callbacks. A new non-empty token is saved in preferences under the channel
 * key. When PushServiceUtil reports that the device is not bound to the server, the channel info
 * is also sent with "SET". Received data messages are only logged.
 */
package cn.velvara.push.honor;

import android.text.TextUtils;

import com.hihonor.push.sdk.HonorMessageService;
import com.hihonor.push.sdk.bean.DataMessage;
import com.gallarel.base.utils.Logger;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.util.PushServiceUtil;

/**
 * 继承service 后 接收返回的内容
 */
public class MyHonorMsgService extends HonorMessageService {


    private static final String TAG = "HonorMessageServiceReceiv";

    @Override
    public void onNewToken( String token) {
        super.onNewToken(token);
        Logger.d(TAG, "onNewToken() Refreshed token");
        // A null or empty token is neither saved nor reported.
        if (!TextUtils.isEmpty(token)) {
            // 获取token成功，保存并上报
            PreferencesUtils.putPreferenceValue(MessageApplication.getInstance().getContext(), "key.mx.channel.id", token);
            // A token refreshed on an already bound device is stored but not sent again.
            boolean isBindServer = PushServiceUtil.isBindServer();
            if(!isBindServer) {
                PushServiceUtil.sendDeviceChannelInfo(MessageApplication.getInstance().getContext(), "SET");
            }
        }
    }

    @Override
    public void onMessageReceived( DataMessage message) {
        super.onMessageReceived(message);
        Logger.d(TAG, "onMessageReceived(): " + message.toString());
    }
}
