/*
 * Shows the pre-sale evaluation list screen. It opens on the pending fragment and switches between
 * the pending and done fragments by matching the clicked tab title. It also fills the pending
 * tab's badge from a count request.
 */
package cn.velvara.module.pse.aty;

import android.os.Bundle;

import cn.velvara.R;
import cn.velvara.entity.TaskCount;
import cn.velvara.module.base.BaseListActivity;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.module.pse.fragment.PseDoneFragment;
import cn.velvara.module.pse.fragment.PseWaitFragment;
import cn.velvara.module.service.CrmHandlerService;
import cn.velvara.util.ResourcesUtils;

public class PseListActivity extends BaseListActivity {

	@Override
	public String titleName() {
		return ResourcesUtils.getString(R.string._pre_sale_evaluation);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pse);
		startNewFragment(new PseWaitFragment());
	}

	/**
	 * 请求待办的数量
	 */
	@Override
	public void requestCount() {
		CrmHandlerService.requestCrmWaitCount(mContext, ResourcesUtils.getString(R.string._crm_billType_PRESALE_EVAL),
				new ICommonHandlerListener<TaskCount>() {
					@Override
					public void handlerResult(TaskCount t) {
						// The callback gets the returned TaskCount, and its task number becomes
						// the badge on the pending tab.
						mTab.setWaitCount(t.getTasknum());
					}

				});
	}

	@Override
	public void onItemOnClick(String currentTitleName, int position) {
		// Titles are matched against localized resource strings, so a title that matches neither
		// leaves the current fragment in place.
		if (ResourcesUtils.getString(R.string._wait_name).equals(currentTitleName)) {
			startNewFragment(new PseWaitFragment());
		} else if (ResourcesUtils.getString(R.string._done_name).equals(currentTitleName)) {
			startFragment(new PseDoneFragment());
		}
	}

}
