/*
 * Provides the close button of a live room, together with a live-room component that decides what
 * closing does. When the room owner taps it, a confirmation dialog opens, and confirming stops the
 * push and finishes the screen. Anyone else just finishes the hosting Activity. The inner
 * Component, exposed through getComponent, inherits liveService, roomChannel, liveContext and
 * activity from BaseComponent. It keeps the button visible and takes over the back key while the
 * owner is live.
 */
package com.mellavan.xycollege.live;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.aliyun.roompaas.base.exposable.Callback;
import com.aliyun.roompaas.live.LiveEvent;
import com.aliyun.roompaas.live.SampleLiveEventHandler;
import com.aliyun.roompaas.uibase.util.DialogUtil;
import com.aliyun.standard.liveroom.lib.LiveContext;
import com.aliyun.standard.liveroom.lib.component.BaseComponent;
import com.aliyun.standard.liveroom.lib.component.ComponentHolder;
import com.aliyun.standard.liveroom.lib.component.IComponent;
import com.aliyun.standard.liveroom.lib.component.view.LiveStopView;
import com.mellavan.aliyunlive.R;

/**
 * @package: com.mellavan.xycollege.live
 */


public class CustomLiveStopView extends AppCompatImageView implements ComponentHolder {

    private static final String TAG = LiveStopView.class.getSimpleName();

    private final Component component = new Component();

    public CustomLiveStopView(Context context) {
        this(context, null);
    }

    public CustomLiveStopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomLiveStopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setImageResource(R.drawable.ilr_icon_close);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context is cast to Activity, so this view must be inflated with an Activity
                // context; otherwise the tap throws ClassCastException.
                if (component.isOwner()) {
                    component.showUpStopLiveConfirmDialog(true);
                } else {
                    ((Activity) context).finish();
                }
            }
        });
    }

    @Override
    public IComponent getComponent() {
        return component;
    }

    private class Component extends BaseComponent {

        @Override
        public void onInit(LiveContext liveContext) {
            super.onInit(liveContext);
            //关闭按钮始终显示
            CustomLiveStopView.this.setVisibility(VISIBLE);

            // Every pusher event makes the button visible again. So a GONE left by a successful
            // stopLive is undone by the next such event.
            liveService.addEventHandler(new SampleLiveEventHandler() {
                @Override
                public void onPusherEvent(LiveEvent liveEvent) {
                    CustomLiveStopView.this.setVisibility(VISIBLE);
                }
            });
        }

        @Override
        public boolean interceptBackKey() {
            // Example: for an owner whose liveService.hasLive() is false but whose
            // liveContext.isPushing() is true, the room still counts as living, so back shows the
            // dialog and returns true. A viewer always gets false.
            boolean onPusherRoom = roomChannel != null && roomChannel.isOwner();
            boolean living = (liveService != null && liveService.hasLive()) || liveContext.isPushing();
            if (onPusherRoom & living) {
                showUpStopLiveConfirmDialog(true);
                return true;
            }
            return false;
        }

        private void showUpStopLiveConfirmDialog(final boolean needFinish){
            stopConfirmDialog(new Runnable() {
                @Override
                public void run() {
                    // needFinish is captured here and acted on only if the dialog's confirm action
                    // runs this runnable.
                    onLiveExitProcess(needFinish);
                }
            });
        }


        private void stopConfirmDialog(Runnable confirmRunnable){
            DialogUtil.showCustomDialog(CustomLiveStopView.this.getContext(), "还有观众正在路上，确定要结束直播吗？",
                    confirmRunnable, null);

        }

        private void onLiveExitProcess(boolean needFinish){
            liveService.getPusherService().stopLive(new Callback<Void>() {
                @Override
                public void onSuccess(Void data) {
                    CustomLiveStopView.this.setVisibility(GONE);
                    liveContext.setPushing(false);
                }

                @Override
                public void onError(String errorMsg) {
                    showToast("结束直播失败: " + errorMsg);
                }
            });
            // The finish happens right after stopLive is requested, without waiting for its
            // callback. So the success or error result arrives after the screen has already
            // started finishing.
            if (needFinish) {
                activity.finish();
            }
        }
    }

}
