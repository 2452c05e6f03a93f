// Stand-in for OPPO/HeyTap push (com.heytap.msp.push.callback.ICallBackResultService): results of push calls.
package com.heytap.msp.push.callback;

public interface ICallBackResultService {
    void onRegister(int responseCode, String registerID);

    void onUnRegister(int responseCode);

    void onGetPushStatus(int code, int status);

    void onGetNotificationStatus(int code, int status);

    void onError(int code, String message);

    void onSetPushTime(int code, String message);
}
