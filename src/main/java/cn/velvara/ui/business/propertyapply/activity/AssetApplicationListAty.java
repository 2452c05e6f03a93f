/*
 * Hosts two tabbed list fragments of asset applications, pending at index 0 and done at index 1,
 * and switches a batch-approval mode on the pending list. setFragment builds both fragments and
 * registers this activity as their callback, so they can ask through getCurrentShowList which list
 * is showing. The tab strip's haveTo and doNot callbacks change that index and hide or show the
 * batch button. onCreate must run initView before initData, because initData attaches listeners to
 * the views that initView looks up.
 */
package cn.velvara.ui.business.propertyapply.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.velvara.R;
import cn.velvara.base.RefreshOrLoadingFragment;
import cn.velvara.ui.business.TabSwitchActivity;
import cn.velvara.ui.business.propertyapply.bean.AssetWaitInfo;
import cn.velvara.ui.business.propertyapply.fragment.AssetAppDoneFragment;
import cn.velvara.ui.business.propertyapply.fragment.AssetAppWaitFragment;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.TabLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class AssetApplicationListAty extends TabSwitchActivity implements TabLinearLayout.OnListenerStateChange,
	RefreshOrLoadingFragment.OnCurrentShowList{

	private TabLinearLayout ll_tab_root;
	private TextView tv_works;

	/**
	 * True while batch mode is on; the button toggles it and isSwitch reports it.
	 */
	private boolean isApproval;//是否是批量审批
	public boolean isApproval() {
		return isApproval;
	}

	public void setIsApproval(boolean isApproval) {
		this.isApproval = isApproval;
	}
	/**
	 * Index of the shown list, 0 for pending and 1 for done; its default of 0 makes onCreate open
	 * the pending tab.
	 */
	private int mAssetIsWait;

	private AssetAppWaitFragment mAssetAppWaitFragment;
	private AssetAppDoneFragment mAssetAppDoneFragment;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_asset_application_aty);
		ActivityStackControlUtil.add(this);
		initView();
		initData();
		setSelect(mAssetIsWait);
	}


	@Override
	public List<Fragment> setFragment() {
		List<Fragment> list = new ArrayList<>();
		mAssetAppWaitFragment = new AssetAppWaitFragment();
		mAssetAppDoneFragment = new AssetAppDoneFragment();
		mAssetAppWaitFragment.setOnCurrentShowList(this);
		mAssetAppDoneFragment.setOnCurrentShowList(this);
		list.add(mAssetAppWaitFragment);
		list.add(mAssetAppDoneFragment);
		return list;
	}


	private void initData() {
		ll_tab_root.setOnListenerStateChange(this);
		tv_works.setOnClickListener(this);
		tv_works.setVisibility(View.VISIBLE);
		tv_works.setText("批审");
	}
	private void initView() {
		ll_tab_root = (TabLinearLayout) findViewById(R.id.ll_tab_root);
		tv_works = (TextView) findViewById(R.id.tv_works);
	}

	@Override
	protected void onResume() {
		super.onResume();
		setContent("资产申请");
	}
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()){
			case R.id.tv_works:
				List<AssetWaitInfo.AssetAppModelBean> waitList = mAssetAppWaitFragment.getWaitList();
				// Batch mode is entered or left only when the pending fragment holds at least one
				// item; a null or empty list just shows a toast and leaves the flag unchanged.
				if(waitList != null&& waitList.size() > 0){
					isApproval = !isApproval();
					setTextState(isApproval);
				} else {
					ToastUtils.show("没有任何数据");
				}
				break;
		}
	}

	/**
	 * Entering batch mode turns off refresh and load on the pending fragment and relabels the
	 * button as cancel. Leaving it turns them back on and calls cancelAllState before the new
	 * state is pushed to the fragment.
	 */
	public void setTextState(boolean isApproval) {
		if (isApproval) {
			tv_works.setText("取消");
			mAssetAppWaitFragment.setIsRefreshOrLoad(false);
		} else {
			tv_works.setText("批审");
			mAssetAppWaitFragment.setIsRefreshOrLoad(true);
			mAssetAppWaitFragment.cancelAllState();
		}
		mAssetAppWaitFragment.setState(isApproval);
	}

	@Override
	public void haveTo() {
		// The done tab has no batch action, so its button is hidden.
		tv_works.setVisibility(View.GONE);
		mAssetIsWait = 1;
		setSelect(1);
	}

	@Override
	public void doNot() {
		tv_works.setVisibility(View.VISIBLE);
		mAssetIsWait = 0;
		setSelect(0);
	}

	@Override
	public boolean isSwitch() {
		return isApproval();
	}

	@Override
	public int getCurrentShowList() {
		return mAssetIsWait;
	}

	/**
	 * Grey when the pending tab is selected, otherwise the nei_bg colour.
	 */
	public void setTextColor(boolean isWaitSelect) {
		if (isWaitSelect){
			tv_works.setTextColor(Color.parseColor("#666666"));
		} else {
			tv_works.setTextColor(getResources().getColor(R.color.nei_bg));
		}
	}


}
