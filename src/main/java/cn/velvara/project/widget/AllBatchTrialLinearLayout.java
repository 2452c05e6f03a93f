/*
 * Shows a bar of three buttons, inflated from widget_all_batch into this layout. Each click
 * becomes an OnItemFlag, which is passed to the one registered IAllListener. Callers set its look
 * from outside: stateChange recolours the buttons for an AllBatchTrialHelper selection state, and
 * showOrHide toggles the return button. Clicks have no effect until setAllListener has been
 * called.
 */
package cn.velvara.project.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.velvara.R;
import cn.velvara.module.helper.AllBatchTrialHelper;

public class AllBatchTrialLinearLayout extends LinearLayout implements
		View.OnClickListener {
	public enum OnItemFlag {
		CheckAllButton, ApprovalButton, mApprovalReturn
	};

	private IAllListener allListener;
	private RelativeLayout mRLRoot;
	private Button mCheckAllButton, mApprovalButton, mApprovalReturn;
	private View view;

	public AllBatchTrialLinearLayout(Context context) {
		this(context, null);
	}

	public AllBatchTrialLinearLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public AllBatchTrialLinearLayout(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		// Passing this as the root attaches the inflated layout to this widget, and View.inflate
		// then returns that root. So view is this layout itself, and the lookups in initView
		// search its new children.
		view = View.inflate(context, R.layout.widget_all_batch, this);

		initView();
	}

	private void initView() {

		mRLRoot = (RelativeLayout) view.findViewById(R.id.mRLRoot);
		mCheckAllButton = (Button) view.findViewById(R.id.mCheckAllButton);
		mApprovalButton = (Button) view.findViewById(R.id.mApprovalButton);
		mApprovalReturn = (Button) view.findViewById(R.id.mApprovalReturn);

		mCheckAllButton.setOnClickListener(this);
		mApprovalButton.setOnClickListener(this);
		mApprovalReturn.setOnClickListener(this);
	}

	/**
	 * 按状态改变按钮文字颜色
	 * 
	 * @param state
	 * **/
	public void stateChange(int state) {
		// PART_SELECT colours all three buttons blue, NO_SELECT greys approve and return, and
		// ALL_SELECT greys only check-all. Any other state leaves the colours as they are.
		if (AllBatchTrialHelper.PART_SELECT == state) {
			mApprovalButton.setTextColor(Color.parseColor("#3b71de"));
			mApprovalReturn.setTextColor(Color.parseColor("#3b71de"));
			mCheckAllButton.setTextColor(Color.parseColor("#3b71de"));
		} else if (AllBatchTrialHelper.NO_SELECT == state) {
			mApprovalButton.setTextColor(Color.parseColor("#666666"));
			mApprovalReturn.setTextColor(Color.parseColor("#666666"));
			mCheckAllButton.setTextColor(Color.parseColor("#3b71de"));
		} else if (AllBatchTrialHelper.ALL_SELECT == state) {
			mCheckAllButton.setTextColor(Color.parseColor("#666666"));
			mApprovalButton.setTextColor(Color.parseColor("#3b71de"));
			mApprovalReturn.setTextColor(Color.parseColor("#3b71de"));
		}
	}

	public void showOrHide(OnItemFlag itemFlag, int visibility) {
		// Only the mApprovalReturn flag is acted on. Passing CheckAllButton or ApprovalButton does
		// nothing, and a null flag throws NullPointerException from the equals call.
		if (itemFlag.equals(OnItemFlag.mApprovalReturn))
			mApprovalReturn.setVisibility(visibility);
	}

	@Override
	public void onClick(View v) {
		// Without a listener, clicks are dropped rather than queued, so any click before
		// setAllListener is lost.
		if (allListener == null)
			return;

		// A view id not matched by these cases falls through and sends nothing to the listener.
		switch (v.getId()) {
		case R.id.mApprovalReturn:
			allListener.onAllClick(OnItemFlag.mApprovalReturn);
			break;
		case R.id.mApprovalButton:
			allListener.onAllClick(OnItemFlag.ApprovalButton);
			break;
		case R.id.mCheckAllButton:
			allListener.onAllClick(OnItemFlag.CheckAllButton);
			break;
		}

	}

	/**
	 * 设置监听事件
	 * 
	 * @param allListener
	 *            监听事件
	 * */
	public void setAllListener(IAllListener allListener) {
		// Replaces any earlier listener; passing null turns click forwarding off again.
		this.allListener = allListener;
	}

	/**
	 * 设置监听的接口
	 * */
	public interface IAllListener {
		public void onAllClick(OnItemFlag itemFlag);
	}
}
