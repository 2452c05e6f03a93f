/*
 * A view that is gone from the start and holds a plain BaseComponent. Putting it in a live-room
 * component slot fills that slot with nothing visible and no logic beyond BaseComponent's own.
 */
package com.mellavan.aliyunlive.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.aliyun.standard.liveroom.lib.component.BaseComponent;
import com.aliyun.standard.liveroom.lib.component.ComponentHolder;
import com.aliyun.standard.liveroom.lib.component.IComponent;

/**
 * 空的直播间组件，用来去掉不需要的默认组件（幕布、手势等）
 */
public class CustomLiveEmptyView extends View implements ComponentHolder {
    private final BaseComponent component = new BaseComponent();

    public CustomLiveEmptyView(Context context) {
        this(context, null);
    }

    public CustomLiveEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // GONE keeps the view from taking any layout space.
        setVisibility(GONE);
    }

    @Override
    public IComponent getComponent() {
        return component;
    }
}
