/*
 * Builds a full-screen popup that shows a phone number and a call button, and displays it at once
 * at the bottom centre of the given parent view. Creating the object is enough to show it. Tapping
 * the layout area closes it. The call button runs only the caller's listener.
 */
package cn.velvara.activity.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.velvara.R;

/**
 * 自定义popuWindow
 */
public class CallPhonePopupwindow extends PopupWindow {
	private View mMenuView;
	private TextView tvContactPhone;
	private final Button btContactCall;
	
	public CallPhonePopupwindow(Activity context, View parent,OnClickListener itemsOnClick,String phoneNumber) {
		super(context);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// 加载View布局
		mMenuView = inflater.inflate(R.layout.popwindow_call_phone, null);
		tvContactPhone = (TextView) mMenuView.findViewById(R.id.tvContactPhone);
		btContactCall = (Button) mMenuView.findViewById(R.id.btContactCall);
		RelativeLayout popl = (RelativeLayout) mMenuView
				.findViewById(R.id.pop_layout);
		
		// A view keeps only one click listener, so the itemsOnClick call below replaces this
		// dismiss listener.
		btContactCall.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// 销毁弹出框
				dismiss();
			}
		});
		
		// 点击布局区域关闭弹出框
		popl.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// 销毁弹出框
				dismiss();
			}
		});

		tvContactPhone.setText(phoneNumber);
		
		// From here on the call button only runs itemsOnClick. If the popup should close after a
		// call, the caller's listener has to call dismiss.
		btContactCall.setOnClickListener(itemsOnClick);// 设置按钮监听
		// 设置弹出窗体的View
		this.setContentView(mMenuView);
		// 设置弹出窗体的宽
		this.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
		// 设置弹出窗体的高
		this.setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);
		// 设置弹出窗体可点击
		this.setFocusable(true);
		// 实例化一个ColorDrawable颜色为透明
		ColorDrawable dw = new ColorDrawable(0);
		// 设置弹出窗体的背景
		this.setBackgroundDrawable(dw);
		// 显示窗口
		this.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0); // 设置layout在PopupWindow中显示的位置
		this.setOutsideTouchable(true);// 点击外部消失
		this.setFocusable(true);// 获得页面焦点
	}

}
