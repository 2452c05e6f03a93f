/*
 * A text view whose component sets the live status text once, when the live room initialises the
 * component. The text comes from whether the live service reports a live. Nothing in this code
 * updates the text afterwards.
 */
package com.mellavan.aliyunlive.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.aliyun.standard.liveroom.lib.LiveContext;
import com.aliyun.standard.liveroom.lib.component.BaseComponent;
import com.aliyun.standard.liveroom.lib.component.ComponentHolder;
import com.aliyun.standard.liveroom.lib.component.IComponent;

/**
 * 直播间信息：显示直播状态（直播中/未开始）
 */
public class CustomLiveInfoView extends AppCompatTextView implements ComponentHolder {
    private final Component component = new Component();

    public CustomLiveInfoView(Context context) {
        this(context, null);
    }

    public CustomLiveInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public IComponent getComponent() {
        return component;
    }

    private class Component extends BaseComponent {
        @Override
        public void onInit(LiveContext liveContext) {
            super.onInit(liveContext);
            // liveService is read only after super.onInit has run. A null service is shown the
            // same way as no live.
            setText(liveService != null && liveService.hasLive() ? "直播中" : "直播未开始");
        }
    }
}
