// Stand-in for the Aliyun live-room UI kit
// (com.aliyun.standard.liveroom.lib.linkmic.impl.SampleLinkMicEventHandler): ignores every event unless
// overridden.
package com.aliyun.standard.liveroom.lib.linkmic.impl;

import android.view.View;

import com.aliyun.standard.liveroom.lib.linkmic.LinkMicEventHandler;

public class SampleLinkMicEventHandler implements LinkMicEventHandler {
    @Override
    public void onJoinedSuccess(View renderView) {
    }

    @Override
    public void onLeftSuccess() {
    }
}
