/*
 * An image button whose component switches the hosting activity between requested landscape and
 * portrait on each click. The back key returns from landscape first. Landscape is judged from the
 * requested orientation, not the actual screen. A rotated device whose request is portrait
 * therefore still counts as portrait.
 */
package com.mellavan.aliyunlive.custom;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.aliyun.standard.liveroom.lib.component.BaseComponent;
import com.aliyun.standard.liveroom.lib.component.ComponentHolder;
import com.aliyun.standard.liveroom.lib.component.IComponent;

/**
 * 替换“更多”按钮：点击在横屏全屏与竖屏之间切换，横屏时返回键先退出全屏
 */
public class MyCustomLiveFullScreenView extends AppCompatImageView implements ComponentHolder {
    private final Component component = new Component();

    public MyCustomLiveFullScreenView(Context context) {
        this(context, null);
    }

    public MyCustomLiveFullScreenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Uses a platform drawable, so no resource from this app is needed.
        setImageResource(android.R.drawable.ic_menu_crop);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                component.toggleFullScreen();
            }
        });
    }

    @Override
    public IComponent getComponent() {
        return component;
    }

    private class Component extends BaseComponent {

        private boolean isLandscape() {
            // Only SCREEN_ORIENTATION_LANDSCAPE counts. Other landscape constants are treated as
            // not landscape, so a click in that state requests landscape.
            return activity != null
                    && activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        }

        void toggleFullScreen() {
            // Clicks do nothing until the component has an activity.
            if (activity == null) {
                return;
            }
            activity.setRequestedOrientation(isLandscape()
                    ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        @Override
        public boolean interceptBackKey() {
            // Returning true consumes the back key after switching to portrait. Returning false
            // leaves the key to the live room's normal handling.
            if (isLandscape()) {
                toggleFullScreen();
                return true;
            }
            return false;
        }
    }
}
