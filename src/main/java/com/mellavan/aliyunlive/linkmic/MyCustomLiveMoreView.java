/*
 * A live-room view for the audience's co-hosting (link mic) controls, backed by an inner component
 * that gets the audience service during onInit. Tapping the view opens the mic/camera popup once
 * the viewer has joined, and the apply/cancel popup otherwise. The popups call back into this
 * class, which toggles the service and redraws the menu labels in refreshButtonUI. The isApplying
 * flag is set by request callbacks and cleared by join and leave events.
 */
package com.mellavan.aliyunlive.linkmic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.aliyun.roompaas.base.exposable.Callback;
import com.aliyun.standard.liveroom.lib.LiveContext;
import com.aliyun.standard.liveroom.lib.component.BaseComponent;
import com.aliyun.standard.liveroom.lib.component.ComponentHolder;
import com.aliyun.standard.liveroom.lib.component.IComponent;
import com.aliyun.standard.liveroom.lib.linkmic.AudienceService;
import com.aliyun.standard.liveroom.lib.linkmic.impl.SampleLinkMicEventHandler;
import com.mellavan.aliyunlive.R;

/**
 * 更多操作面板
 * 包括: 申请连麦、取消申请、打开关闭麦克风、打开关闭摄像头、退下麦请求等
 * <p>
 * 该Demo中如果需要操作较多功能, 建议更换成其他更友好的UI实现
 */
@Deprecated
public class MyCustomLiveMoreView extends FrameLayout implements ComponentHolder,
        MicCameraPopupWindow.MyOnClickListener,LinkMicPopupWindow.MyOnClickListener {
    /**
     * Holds the audience service, which stays null until onInit runs.
     */
    private final Component component = new Component();
    private MicCameraPopupWindow micCameraPopupWindow;
    private LinkMicPopupWindow linkMicPopupWindow;
    public MyCustomLiveMoreView(Context context) {
        this(context, null);
    }
    public MyCustomLiveMoreView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    // 是否在申请连麦
    private boolean isApplying;

    public MyCustomLiveMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = inflate(context, R.layout.ilr_view_live_more, this);
        micCameraPopupWindow = new MicCameraPopupWindow(context,this);
        linkMicPopupWindow = new LinkMicPopupWindow(context, this);
        // 展示更多UI, 点击后显示面板可以操作功能
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AudienceService audienceService =component.audienceService;
                // Chooses the popup from the live join state rather than from isApplying.
                if (audienceService.isJoined()){
                    //连麦中
                    micCameraPopupWindow.showPop(view);
                }else{
                    //未连麦
                    linkMicPopupWindow.showPop(view);
                }

            }
        });
        // Set directly because refreshButtonUI returns early while the service is still null
        // during construction.
        linkMicPopupWindow.setMenuText("申请连麦");
        refreshButtonUI();

    }



    // 根据状态刷新按钮UI
    private void refreshButtonUI() {
        AudienceService audienceService = component.audienceService;
        if (audienceService == null) {
            return;
        }
        // For example, isApplying true shows the cancel text, so the next tap on the menu cancels
        // instead of applying.
        linkMicPopupWindow.setMenuText(isApplying ? "取消申请连麦" : "申请连麦");
        if (audienceService.isCameraOpened()){
            micCameraPopupWindow.setCameraMenuText("关闭摄像头");
        }else{
            micCameraPopupWindow.setCameraMenuText("打开摄像头");
        }
        if (audienceService.isMicOpened()) {
            micCameraPopupWindow.setMicMenuText("关闭麦克风");
        } else {
            micCameraPopupWindow.setMicMenuText("打开麦克风");
        }

    }

    @Override
    public void onMicMenuClick(View view) {
        AudienceService audienceService = component.audienceService;
        if(audienceService.isMicOpened()){
            audienceService.closeMic();
        }else{
            // 如果观众在主播已有的麦位上被关闭了麦克风的按钮
            if(!audienceService.isSelfMicAllowed()){
                component.showToast("主播开启了全员禁音, 无法打开麦克风");
                return;
            }
            audienceService.openMic();
        }
        refreshButtonUI();
    }

    @Override
    public void onCameraMenuClick(View view) {
        AudienceService audienceService = component.audienceService;
        if(audienceService.isCameraOpened()){
            audienceService.closeCamera();
        }else{
            audienceService.openCamera();
        }
        refreshButtonUI();
    }

    /**
     * The UI and flag are reset by the onLeftSuccess handler, not here.
     */
    @Override
    public void onExitLinkMicClick(View view) {
        AudienceService audienceService = component.audienceService;
        audienceService.leave();
    }

    @Override
    public void onLinkMicClick(View view) {
        // Applying passes true and cancelling passes false, so the flag follows whichever request
        // succeeds.
        AudienceService audienceService = component.audienceService;
        if (isApplying) {
            audienceService.cancelApply(new ToastCallback<>("取消申请连麦", false));
        } else {
            audienceService.apply(new ToastCallback<>("申请连麦", true));
        }
        // The flag changes only when the callback reports success; the join and leave events
        // below also reset it to false.
        refreshButtonUI();
    }

    private class Component extends BaseComponent {
        private AudienceService audienceService;

        @Override
        public void onInit(LiveContext liveContext) {
            // The base initialisation runs before roomChannel is read on the next line.
            super.onInit(liveContext);
            // A single handler registration per onInit keeps the flag and labels in step with join
            // and leave events.
            audienceService = roomChannel.getLinkMicService().getAudienceService();
            audienceService.addEventHandler(new SampleLinkMicEventHandler() {
                @Override
                public void onJoinedSuccess(View renderView) {
                    // Joining ends the pending request, so the label returns to the apply text for
                    // the next time the viewer is off mic.
                    isApplying = false;
                    // 进麦后, 默认关闭麦克风
                    audienceService.closeMic();
                    refreshButtonUI();
                }

                @Override
                public void onLeftSuccess() {
                    isApplying = false;
                    refreshButtonUI();
                }
            });
        }
    }

    /**
     * Exposes the inner component through ComponentHolder, which lets its onInit receive the live
     * context.
     */
    @Override
    public IComponent getComponent() {
        return component;
    }

    /**
     * Turns a request result into a toast and, on success, optionally stores a new isApplying
     * value.
     */
    private class ToastCallback<T> implements Callback<T> {
        final String action;
        /**
         * A null value means success leaves isApplying unchanged.
         */
        final Boolean applyingOnSuccess;

        ToastCallback(String action) {
            this(action, null);
        }

        ToastCallback(String action, Boolean applyingOnSuccess) {
            this.action = action;
            this.applyingOnSuccess = applyingOnSuccess;
        }

        @Override
        public void onSuccess(T t) {
            // A Boolean is used so that null can mean no change, while true and false are stored.
            if (applyingOnSuccess != null) {
                isApplying = applyingOnSuccess;
                refreshButtonUI();
            }
            // For the apply action this shows 申请连麦成功.
            component.showToast(String.format("%s成功", action));
        }

        @Override
        public void onError(String message) {
            // Failure leaves isApplying as it was and appends the service message to the action
            // name.
            component.showToast(String.format("%s失败, %s", action, message));

        }
    }


}
