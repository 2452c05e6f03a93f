/*
 * Builds a full-screen popup with two text options and a cancel button, and shows it at once at
 * the bottom centre of the parent view. It uses the pop_animation style. Its background is a
 * translucent black, so the screen beneath shows through dimmed. Both options share the caller's
 * click listener. Cancel only dismisses the popup.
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
public class SaoYiSaoPopupwindow extends PopupWindow {
	private View mMenuView;
	private TextView tvSaoXc;
	private TextView tvSaoSao;
	private final Button btCancel;
	
	public SaoYiSaoPopupwindow(Activity context, View parent,OnClickListener itemsOnClick) {
		super(context);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// 加载View布局
		mMenuView = inflater.inflate(R.layout.popwindow_sao_sao, null);
		tvSaoXc = (TextView) mMenuView.findViewById(R.id.tvSaoXc);
		tvSaoSao = (TextView) mMenuView.findViewById(R.id.tvSaoSao);
		btCancel = (Button) mMenuView.findViewById(R.id.btCancel);
		// Only cancel closes the popup on its own. The two options leave closing to the caller's
		// listener.
		btCancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// 销毁弹出框
				dismiss();
			}
		});
		
		// The two options share one listener, which must tell them apart by view id.
		tvSaoXc.setOnClickListener(itemsOnClick);// 设置按钮监听
		tvSaoSao.setOnClickListener(itemsOnClick);// 设置按钮监听
		// 设置弹出窗体的View
		this.setContentView(mMenuView);
		// 设置弹出窗体的宽
		this.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
		// 设置弹出窗体的高
		this.setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);
		// 设置弹出窗体可点击
		this.setFocusable(true);
		// 设置弹出窗体动画效果
		this.setAnimationStyle(R.style.pop_animation);
		// 实例化一个ColorDrawable颜色为半透明
		ColorDrawable dw = new ColorDrawable(0x66000000);
		// 设置弹出窗体的背景
		this.setBackgroundDrawable(dw);
		// 显示窗口
		this.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0); // 设置layout在PopupWindow中显示的位置
	}

}
