// Stand-in for iFlytek MSC (com.iflytek.cloud.FaceRequest): face registration/verification in the iFlytek
// cloud, which can't be reached: sendRequest answers onCompleted(ERROR_NO_NETWORK) on the main thread and
// no result buffer.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class FaceRequest {
    private final Map<String, String> parameters = new HashMap<>();

    public FaceRequest(Context context) {
    }

    public boolean setParameter(String key, String value) {
        if (value == null) {
            parameters.remove(key);
        } else {
            parameters.put(key, value);
        }
        return true;
    }

    public int sendRequest(byte[] data, final RequestListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onCompleted(new SpeechError(ErrorCode.ERROR_NO_NETWORK, "无有效的网络连接"));
                }
            }
        });
        return ErrorCode.SUCCESS;
    }
}
