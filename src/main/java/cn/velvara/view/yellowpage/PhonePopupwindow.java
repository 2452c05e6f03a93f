/*
 * A full-width popup with call, message and cancel buttons. The call and message buttons share the
 * caller's listener, which can tell them apart by view id. Cancel only dismisses the popup.
 */
package cn.velvara.view.yellowpage;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.PopupWindow;

import cn.velvara.R;

@SuppressWarnings("deprecation")
public class PhonePopupwindow extends PopupWindow {

	private View mMenuView;
	private Button take_phone;
	private Button take_msg;
	private Button cancel;

	/**
	 * @param context
	 */
	public PhonePopupwindow(Context context, View.OnClickListener itemsOnClick) {
		super(context);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.popupwindow_phone_more, null);
		take_phone = (Button) mMenuView.findViewById(R.id.take_phone);
		take_msg = (Button) mMenuView.findViewById(R.id.take_msg);
		cancel = (Button) mMenuView.findViewById(R.id.cancel);
		cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// 销毁弹出框
				dismiss();
			}
		});
		// 设置按钮监听
		take_phone.setOnClickListener(itemsOnClick);
		// The same listener receives clicks from both buttons; their ids, take_phone and take_msg,
		// distinguish them.
		take_msg.setOnClickListener(itemsOnClick);
		/* 设置弹出窗口特征 */
		// 设置视图
		this.setContentView(mMenuView);
		// 设置弹出窗体的宽和高
		this.setWidth(LayoutParams.FILL_PARENT);
		// Spans the full width, with the height of its content.
		this.setHeight(LayoutParams.WRAP_CONTENT);

		// 设置弹出窗体可点击
		this.setFocusable(true);

		// 设置弹出窗体的背景
		this.setBackgroundDrawable(new ColorDrawable(0));		

	}

}
