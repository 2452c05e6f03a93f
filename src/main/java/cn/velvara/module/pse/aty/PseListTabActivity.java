/*
 * Hosts the pre-sale evaluation screen under a row of identity tabs built from a string array. A
 * tab click records its position and maps the tab title to a flag: 1 for real, 0 for invented, -1
 * otherwise. The flag goes to a new PseTabFragment under the KEY bundle entry, drives the
 * pending-count request, and is stored in the TagSingle singleton. Without an ERS code, the tab
 * row is hidden and no count is requested.
 */
package cn.velvara.module.pse.aty;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.velvara.R;
import cn.velvara.entity.TaskCount;
import cn.velvara.module.ErsCodeUtils;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.module.pse.TagSingle;
import cn.velvara.module.pse.fragment.PseTabFragment;
import cn.velvara.module.service.CrmHandlerService;
import cn.velvara.net.bean.NetResult;
import cn.velvara.project.base.BaseActivity;
import cn.velvara.project.bean.TabTitle;
import cn.velvara.project.inter.OnTabItemClickListener;
import cn.velvara.project.widget.TabTitleLinearLayout;
import cn.velvara.util.ResourcesUtils;

public class PseListTabActivity extends BaseActivity implements OnTabItemClickListener {

	private TabTitleLinearLayout mTabTitleLinearLayout;
	/**
	 * Holds the last clicked tab position, starting at 0. Each count request keeps the value it
	 * had when sent, so the badge goes on the tab that asked for it.
	 */
	private int mId = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pse_list_tab);
		initView();
		// mId is still 0 here, matching the first tab selected in initView, so the first badge
		// lands on tab 0.
		startHome(ResourcesUtils.getString(R.string._real_name));
		// This runs after startHome, so the fragment still loads with the real-name flag even when
		// the tabs end up hidden.
		isHide();
	}

	private void isHide() {
		if (TextUtils.isEmpty(ErsCodeUtils.getErsCode())) {
			mTabTitleLinearLayout.setVisibility(View.GONE);
		}
	}

	private void initView() {
		mTabTitleLinearLayout = (TabTitleLinearLayout) findViewById(R.id.mTabTitleLinearLayout);
		mTabTitleLinearLayout.addChildView(

				TabTitle.getDefaultBuild().setTitleName(ResourcesUtils.getResStrArray(R.array.TAB_TITLE_NAME))
						.builder());
		// 默认加载第一个身份
		mTabTitleLinearLayout.setSelectView(0);
		mTabTitleLinearLayout.setOnTabItemClickListener(this);
	}

	@Override
	public String titleName() {
		return ResourcesUtils.getString(R.string._pre_sale_evaluation);
	}

	@Override
	public void onItemClick(String currentTitleName, int position) {
		mId = position;
		startHome(currentTitleName);
	}

	private void startHome(String currentTitleName) {
		Bundle bundla = new Bundle();
		// If the title matches neither name, the value stays -1: the bundle then carries -1 and
		// the count request uses the ERS code.
		int cur = -1;
		if (ResourcesUtils.getString(R.string._real_name).equals(currentTitleName))
			cur = 1;
		else if (ResourcesUtils.getString(R.string._invented_name).equals(currentTitleName))
			cur = 0;
		bundla.putInt(ResourcesUtils.getString(R.string.KEY), cur);
		startFragment(new PseTabFragment(), bundla);
		requestWaitCount(cur);
		TagSingle.getInstance().setTag(cur);
	}

	/**
	 * 请求待办的数量
	 * 
	 * @param position
	 */
	private void requestWaitCount(int position) {
		if (TextUtils.isEmpty(ErsCodeUtils.getErsCode()))
			return;
		// Only flag 1 selects the real code; both 0 and -1 fall back to the ERS code.
		String code = position == 1 ? ErsCodeUtils.getRealCode() : ErsCodeUtils.getErsCode();
		final int tabId = mId;
		CrmHandlerService.requestCrmWaitCount(mContext, ResourcesUtils.getString(R.string._crm_billType_PRESALE_EVAL),
				code, new ICommonHandlerListener<NetResult<TaskCount>>() {
					@Override
					public void handlerResult(NetResult<TaskCount> t) {
						mTabTitleLinearLayout.setWaitCount(tabId, t.getT().getTasknum());
					}

				});
	}
}
