/*
 * Builds a full-screen, transparent popup from the popwindow_link_mic layout, which holds a
 * link-mic button and a cancel button. Cancel and taps on the surrounding pop_layout dismiss it,
 * while the link-mic button forwards to the caller's MyOnClickListener. Callers show it with
 * showPop and may relabel the action with setMenuText.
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

public class LinkMicPopupWindow extends PopupWindow {
    private Button btnCancel, btnLinkMic;
    private View mMenuView;

    public LinkMicPopupWindow(Context context, final MyOnClickListener itemsOnClick) {
        //构造方法
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE); //获取构造器
        mMenuView = inflater.inflate(R.layout.popwindow_link_mic, null); //获取xml
        btnLinkMic = (Button) mMenuView.findViewById(R.id.btnLinkMic);      //获取xml中的控件
        btnCancel = (Button) mMenuView.findViewById(R.id.btnCancel); //同上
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
        btnLinkMic.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // A null listener makes the tap do nothing. In either case the popup is not
                // dismissed here, so it stays open after a link-mic tap until the user cancels or
                // taps the background.
                if (itemsOnClick != null) {
                    itemsOnClick.onLinkMicClick(view);
                }
            }
        });
        this.setContentView(mMenuView);
        // Filling the parent in both directions lets pop_layout cover the screen, so a tap
        // anywhere off the buttons reaches its dismiss listener.
        this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        this.setHeight(ViewGroup.LayoutParams.FILL_PARENT);
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(dw);
        this.setOutsideTouchable(true);
        this.setFocusable(true);
    }

    public void showPop(View view) {
        // Anchored at the bottom centre with no offset; the given view only identifies the window
        // to attach to.
        showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public void setMenuText(String text) {
        btnLinkMic.setText(text);
    }

    public interface MyOnClickListener {
        void onLinkMicClick(View view);
    }
}
