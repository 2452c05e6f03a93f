/*
 * Shows the current user's done demand forms a page at a time, beginning at page 1. loadingData
 * calls getDoneList and passes mList with the returned rows to loadingFinish. setAdapter binds
 * mList to a single adapter that is created once and later only notified. Tapping a row opens the
 * approval detail screen with the done flag.
 */
package cn.velvara.activity.apply.demand;

import android.view.View;

import cn.velvara.activity.apply.demand.adapter.DemandManagementWaitListAdapter;
import cn.velvara.activity.apply.demand.bean.BeanDemandManagementApplyList;
import cn.velvara.module.base.BaseListCommFragment;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.net.bean.NetResult;
import cn.velvara.project.base.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class DemandManagementDoneFragment extends BaseListCommFragment {
	protected DemandManagementWaitListAdapter doneListAdapter;
	protected List<BeanDemandManagementApplyList.DemandManageModelBean> mList = new ArrayList<>();

	@Override
	protected int initPage() {
		return 1;
	}

	@Override
	protected void loadingData(final boolean isRefresh, int pageCurrent, int pagesize) {
		showDialog();
		ControllerDemandManagement.getDoneList(getContext(), pageCurrent, pagesize,
				new ICommonHandlerListener<NetResult<BeanDemandManagementApplyList>>() {

					@Override
					public void handlerResult(NetResult<BeanDemandManagementApplyList> result) {
						closeDialog();
						// getT() is never null after the controller's callback, but the model list
						// inside it can be null. In that case it is replaced by an empty list.
						List<BeanDemandManagementApplyList.DemandManageModelBean> httpList = result.getT()
								.getDemandManageModel();
						if (httpList == null) {
							httpList = new ArrayList<>();
						}
						NetResult netResult = new NetResult<>();
						netResult.setCode(result.getCode());
						netResult.setList(httpList);
						loadingFinish(mList, netResult, isRefresh);
					}
				});
	}

	@Override
	protected void setAdapter() {
		if (doneListAdapter == null) {
			// The adapter keeps this same mList reference, so changes to mList show after
			// notifyDataSetChanged. The wait-list adapter class is reused for done rows.
			doneListAdapter = new DemandManagementWaitListAdapter(mList, mContext);
			mPullRecyclerView.setAdapter(doneListAdapter);
			initItemOnclick();
		} else {
			doneListAdapter.notifyDataSetChanged();
		}
	}

	private void initItemOnclick() {
		doneListAdapter.setOnItemOnClickListener(new BaseRecyclerAdapter.OnItemOnClickListener() {

			@Override
			public void onItemClick(View v, int position) {
				// position indexes mList, the list the adapter displays.
				ApprovalDemandManagementDetailActivity.goToActivity(getContext(), mList.get(position),
						WaitOrDoneFlagUtils.getDoneType());
			}
		});
	}
}
