/*
 * Builds a full-screen, transparent popup from the popwindow_mic_camera layout, with microphone,
 * camera, exit and cancel buttons. Each of the three action buttons calls one MyOnClickListener
 * method and then dismisses the popup. Cancel and taps on the surrounding pop_layout only dismiss
 * it. The caller shows it with showPop and sets the mic and camera labels through the two setters.
 */
package com.mellavan.aliyunlive.linkmic;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.mellavan.aliyunlive.R;

public class MicCameraPopupWindow extends PopupWindow {
    private Button btnCancel, btnMic, btnCamera, btnExit;
    private View mMenuView;

    public MicCameraPopupWindow(Context context, final MyOnClickListener itemsOnClick) {
        //构造方法
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE); //获取构造器
        mMenuView = inflater.inflate(R.layout.popwindow_mic_camera, null); //获取xml
        btnMic = (Button) mMenuView.findViewById(R.id.btnMic);      //获取xml中的控件
        btnCamera = (Button) mMenuView.findViewById(R.id.btnCamera); //同上
        btnCancel = (Button) mMenuView.findViewById(R.id.btnCancel); //同上
        btnExit = (Button) mMenuView.findViewById(R.id.btnExit);
        // The exit label is set in code, so it replaces whatever text the layout gives this
        // button.
        btnExit.setText("退出连麦");
        RelativeLayout pop_layout = (RelativeLayout) mMenuView
                .findViewById(R.id.pop_layout);
        //取消按钮
        btnCancel.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                dismiss();
            }
        });
        //销毁弹出框
        pop_layout.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                dismiss();
            }
        });
        //设置按钮监听
        btnMic.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (itemsOnClick != null) {
                    // Passes btnMic itself so the listener can read or change its label. Dismiss
                    // runs only when a listener exists, so with no listener the popup stays open.
                    itemsOnClick.onMicMenuClick(btnMic);
                    dismiss();
                }
            }
        });
        btnCamera.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (itemsOnClick != null) {
                    itemsOnClick.onCameraMenuClick(btnCamera);
                    dismiss();
                }
            }
        });
        btnExit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (itemsOnClick != null) {
                    // Unlike the mic and camera handlers, this passes the clicked view, which here
                    // is btnExit.
                    itemsOnClick.onExitLinkMicClick(view);
                    dismiss();
                }
            }
        });
        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        this.setHeight(ViewGroup.LayoutParams.FILL_PARENT);
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(dw);
        this.setOutsideTouchable(true);
        this.setFocusable(true);
    }

    public void showPop(View view) {
        // Anchored at the bottom centre with zero offset; view only supplies the window to attach
        // to.
        showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * The popup keeps no mic or camera state, so the caller sets these labels to match the current
     * state.
     */
    public void setMicMenuText(String text) {
        btnMic.setText(text);
    }
    public void setCameraMenuText(String text) {
        btnCamera.setText(text);
    }

    public interface MyOnClickListener {
        void onMicMenuClick(View view);
        void onCameraMenuClick(View view);
        void onExitLinkMicClick(View view);
    }
}
