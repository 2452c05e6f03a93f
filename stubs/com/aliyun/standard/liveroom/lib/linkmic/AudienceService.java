// Stand-in for the Aliyun live-room UI kit (com.aliyun.standard.liveroom.lib.linkmic.AudienceService): an
// audience member's link-mic. Mic and camera switches are kept; applying (or cancelling) goes to the RTC
// service, which can't be reached, so it answers onError and the user never joins.
package com.aliyun.standard.liveroom.lib.linkmic;

import android.os.Handler;
import android.os.Looper;

import com.aliyun.roompaas.base.exposable.Callback;

import java.util.ArrayList;
import java.util.List;

public class AudienceService {
    private final List<LinkMicEventHandler> handlers = new ArrayList<>();
    private boolean joined;
    private boolean micOpened = true;
    private boolean cameraOpened;

    public void addEventHandler(LinkMicEventHandler handler) {
        if (handler != null && !handlers.contains(handler)) {
            handlers.add(handler);
        }
    }

    public boolean isJoined() {
        return joined;
    }

    public boolean isMicOpened() {
        return micOpened;
    }

    public boolean isCameraOpened() {
        return cameraOpened;
    }

    /** The anchor hasn't muted everyone (no anchor can be reached to do so). */
    public boolean isSelfMicAllowed() {
        return true;
    }

    public void openMic() {
        micOpened = true;
    }

    public void closeMic() {
        micOpened = false;
    }

    public void openCamera() {
        cameraOpened = true;
    }

    public void closeCamera() {
        cameraOpened = false;
    }

    public void apply(Callback<Void> callback) {
        unreachable(callback);
    }

    public void cancelApply(Callback<Void> callback) {
        unreachable(callback);
    }

    public void leave() {
        if (joined) {
            joined = false;
            for (LinkMicEventHandler h : new ArrayList<>(handlers)) {
                h.onLeftSuccess();
            }
        }
    }

    private void unreachable(final Callback<Void> callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onError("link-mic service unreachable");
                }
            }
        });
    }
}
