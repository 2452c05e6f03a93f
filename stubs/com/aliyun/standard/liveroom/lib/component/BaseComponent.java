// Stand-in for the Aliyun live-room UI kit (com.aliyun.standard.liveroom.lib.component.BaseComponent): a
// component that takes the activity, room and live service from the LiveContext in onInit.
package com.aliyun.standard.liveroom.lib.component;

import android.app.Activity;
import android.widget.Toast;

import com.aliyun.roompaas.biz.exposable.RoomChannel;
import com.aliyun.roompaas.live.exposable.LiveService;
import com.aliyun.standard.liveroom.lib.LiveContext;

public class BaseComponent implements IComponent {
    protected LiveContext liveContext;
    protected Activity activity;
    protected RoomChannel roomChannel;
    protected LiveService liveService;

    @Override
    public void onInit(LiveContext liveContext) {
        this.liveContext = liveContext;
        activity = liveContext.getActivity();
        roomChannel = liveContext.getRoomChannel();
        liveService = roomChannel == null ? null : roomChannel.getLiveService();
    }

    @Override
    public boolean interceptBackKey() {
        return false;
    }

    public boolean isOwner() {
        return roomChannel != null && roomChannel.isOwner();
    }

    public void showToast(String message) {
        if (activity != null) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }
}
