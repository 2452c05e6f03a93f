/*
 * Handles HMS push callbacks. A new token is saved in preferences and sent to the server when
 * PushServiceUtil reports no binding. Each data message is read as a number and used as the app
 * badge count.
 */
package com.gallarel.xiaohuier.receiver;

import android.text.TextUtils;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;
import com.gallarel.base.utils.Logger;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.commonModule.badge.BadgeUtils;
import com.gallarel.xiaohuier.util.PushServiceUtil;

public class HuaWeiPushServiceReceiver extends HmsMessageService {
    private static final String TAG = "HuaWeiPushServiceReceiv";

    /**
     * Called when a new token is generated; stores it and, if needed, sends the device channel info to the server.
     */
    @Override
    public void onNewToken(String token) {
        Logger.d(TAG, "Refreshed token: " + token);

        if(!TextUtils.isEmpty(token)){
            PreferencesUtils.putPreferenceValue(MessageApplication.getInstance().getContext(),"key.mx.channel.id",token);
            // The channel info is sent with "SET" only while isBindServer is false; a token
            // refresh after binding just overwrites the stored value.
            if(!PushServiceUtil.isBindServer()){
                PushServiceUtil.sendDeviceChannelInfo(MessageApplication.getInstance().getContext(), "SET");
            }
        }

    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        Logger.d("调用通知:", "透传消息!");
        String data = message.getData();
        try{
           // The whole data string must be an integer. For example, "3" sets the badge to 3, while
           // a non-numeric payload throws, is caught and printed, and leaves the badge as it was.
           Integer messageNum = Integer.parseInt(data);
           BadgeUtils.setCount(messageNum,getApplicationContext());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
