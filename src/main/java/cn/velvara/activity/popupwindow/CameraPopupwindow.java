/*
 * Builds a popup with take-photo, choose-photo and cancel buttons. It spans the screen width and
 * is only as tall as its content. Unlike the other popups here, it is not shown when created, so
 * the caller must show it. Cancel closes it. Both photo buttons share the caller's listener, which
 * tells them apart by view id.
 */
package cn.velvara.activity.popupwindow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.PopupWindow;

import cn.velvara.R;

/**
 * 自定义popuWindow
 * 
 */
public class CameraPopupwindow extends PopupWindow {
	private View mMenuView;
	private Button take_photo, photo, cancel;

	@SuppressWarnings("deprecation")
	@SuppressLint("InflateParams")
	public CameraPopupwindow(Activity context, OnClickListener itemsOnClick) {
		super(context);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// 加载View布局
		mMenuView = inflater.inflate(R.layout.popwindow_camera_more, null);
		take_photo = (Button) mMenuView.findViewById(R.id.take_photo);
		photo = (Button) mMenuView.findViewById(R.id.photo);
		cancel = (Button) mMenuView.findViewById(R.id.cancel);
		cancel.setOnClickListener(new OnClickListener() {

			public void onClick(View paramView) {
				dismiss();
			}
		});
		// Both buttons get the same listener, so the caller must branch on the clicked view's id.
		photo.setOnClickListener(itemsOnClick);// 设置按钮监听
		take_photo.setOnClickListener(itemsOnClick);// 设置按钮监听
		this.setContentView(mMenuView);
		this.setWidth(LayoutParams.MATCH_PARENT);
		this.setHeight(LayoutParams.WRAP_CONTENT);
		this.setFocusable(true);
		// The literal is octal zero, so this is a fully transparent colour.
		ColorDrawable dw = new ColorDrawable(00000000);
		this.setBackgroundDrawable(dw);

	}

}
