// Stand-in for the Aliyun live-room UI kit (com.aliyun.standard.liveroom.lib.linkmic.LinkMicEventHandler):
// events of the audience's link-mic.
package com.aliyun.standard.liveroom.lib.linkmic;

import android.view.View;

public interface LinkMicEventHandler {
    void onJoinedSuccess(View renderView);

    void onLeftSuccess();
}
