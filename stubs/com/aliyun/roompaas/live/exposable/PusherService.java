// Stand-in for Aliyun RoomPaaS (com.aliyun.roompaas.live.exposable.PusherService): the anchor's push
// stream. The live service can't be reached, so there is no stream to stop: stopLive answers onError.
package com.aliyun.roompaas.live.exposable;

import android.os.Handler;
import android.os.Looper;

import com.aliyun.roompaas.base.exposable.Callback;

public class PusherService {
    public void stopLive(final Callback<Void> callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onError("live service unreachable");
                }
            }
        });
    }
}
