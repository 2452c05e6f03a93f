/*
 * Lists items fetched from the BP_HaveDo address and opens BPDetailActivity for a tapped row,
 * labelling it with a module name read from string resources. loadingData requests the page the
 * base class asks for and hands mList, the result and the refresh flag to loadingFinish.
 * setAdapter creates the adapter over mList on first use and after that only notifies it. Taps
 * look up the row in mList by position.
 */
package cn.velvara.ui.business.businesspreparation.fragment;

import android.view.View;

import cn.velvara.R;
import cn.velvara.module.base.BaseListCommFragment;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.net.bean.NetResult;
import cn.velvara.project.base.BaseRecyclerAdapter;
import cn.velvara.ui.business.businesspreparation.BusinessPreparationController;
import cn.velvara.ui.business.businesspreparation.activity.BPDetailActivity;
import cn.velvara.ui.business.businesspreparation.adapter.BusinessPreparationAdapter;
import cn.velvara.ui.business.businesspreparation.bean.BPListBean;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;

import java.util.ArrayList;
import java.util.List;

public class DivisionPreparationDoneFragment extends BaseListCommFragment
{
	
	private BusinessPreparationAdapter mAdapter;
	
	private List<BPListBean.ListBean> mList = new ArrayList<>();
	
	@Override
	public void initView()
	{
		super.initView();
		mPullRecyclerView.setLoadingMoreEnabled(false);
	}
	
	@Override
	protected void loadingData(final boolean isRefresh, int pageIndex, int pageSize)
	{
		showDialog();
		String url = ReverseProxy.getInstance().BP_HaveDo;
		String menuId = "242";
		BusinessPreparationController.requestData(mContext, url, menuId, pageIndex, pageSize, new ICommonHandlerListener<NetResult>()
		{
			@Override
			public void handlerResult(NetResult result)
			{
				// The dialog shown at the start of loadingData is dismissed here, before the base
				// class handles the result.
				closeDialog();
				loadingFinish(mList, result, isRefresh);
			}
		});
	}
	
	@Override
	protected void setAdapter()
	{
		if (mAdapter == null)
		{
			mAdapter = new BusinessPreparationAdapter(mList, mContext);
			mPullRecyclerView.setAdapter(mAdapter);
			// The listener is registered only here, inside the first-call branch, so repeated
			// setAdapter calls never add it again.
			initItemOnclick();
		}
		else
		{
			mAdapter.notifyDataSetChanged();
		}
	}
	
	/**
	 * 跳转到详情界面
	 */
	private void initItemOnclick()
	{
		mAdapter.setOnItemOnClickListener(new BaseRecyclerAdapter.OnItemOnClickListener()
		{
			@Override
			public void onItemClick(View view, int position)
			{
				Class<BPDetailActivity> cls = BPDetailActivity.class;
				BPListBean.ListBean listData = mList.get(position);
				String doneTypeFlag = WaitOrDoneFlagUtils.getDoneType();
				// The module name is read from the work_module_name_division_preparation string
				// resource and passed along with the done-type flag and the row.
				String wrokModelName = ResourcesUtils.getString(R.string.work_module_name_division_preparation);
				BusinessPreparationController.startNewAty(cls, mContext, listData, doneTypeFlag, wrokModelName);
			}
		});
	}
	
}
