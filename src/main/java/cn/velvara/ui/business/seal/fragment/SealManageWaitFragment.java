/*
 * Shows the current user's pending seal applications and supports batch approval of selected rows.
 * requestData fetches a page of twenty using the host activity's filter and also asks the activity
 * for its pending count. The reply comes back to handlerData, which uses the type field to tell a
 * list reply (0) from a batch-approval reply (1). In approval mode, set by the activity through
 * setState, row taps toggle each item's isSelect flag instead of opening details, and the
 * select-all and approve buttons act on those flags. A successful approval leaves approval mode
 * and reloads the list.
 */
package cn.velvara.ui.business.seal.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;

import cn.velvara.R;
import cn.velvara.base.RefreshOrLoadingFragment;
import cn.velvara.entity.Result;
import cn.velvara.entity.http.RequestParams;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.request.HttpUtils;
import cn.velvara.ui.business.seal.activity.SealManagementAty;
import cn.velvara.ui.business.seal.activity.SealManagementDetailsAty;
import cn.velvara.ui.business.seal.adapter.SealManageWaitAdapter;
import cn.velvara.ui.business.seal.model.BeanSealFilter;
import cn.velvara.ui.business.seal.model.SealManageWaitInfo;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.PulldownRefreshListView;
import cn.velvara.view.dialog.AlertUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description：印章管理的待办Fragment
 */
public class SealManageWaitFragment extends RefreshOrLoadingFragment {

	private SealManagementAty sealManagementAty;
	private PulldownRefreshListView lv_asset_done;
	private SealManageWaitAdapter sealManageWaitAdapter;
	/**
	 * Backing list shared with the adapter and returned by getWaitList; the selection state lives
	 * on its items.
	 */
	private List<SealManageWaitInfo> mList;
	/**
	 * Rebuilt by isSelectData on each approve tap; its size is the count shown in the confirmation
	 * dialog.
	 */
	private List<SealManageWaitInfo> selectList;
	private Button bt_all_check, bt_all_approval;
	private RelativeLayout rl_select_view;
	/**
	 * Button taken from the host activity's layout (home_edit), not from this fragment's view.
	 */
	private Button tv_works;

	public List<SealManageWaitInfo> getWaitList() {
		return mList;
	}

	@Override
	public void onListRefresh() {
		requestData();
	}

	@Override
	public void onListLoad() {
		requestData();
	}

	@Override
	public void handlerData(Result result, boolean isSuccess) {
		resetState();
		String data = result.getResult();
		// type records which request was sent last: requestData sets 0 and approval sets 1. A
		// failed list reply does nothing beyond resetState.
		if (type == 0 && isSuccess) {
			// 解析json
			parseData(data);
		} else if (type == 1) {
			// Batch-approval replies go to parseJsonData whatever isSuccess says; only a true
			// result ends approval mode and refreshes.
			boolean flag = parseJsonData(result.getResult());
			if (flag) {
				// 关闭审批
				sealManagementAty.setIsApproval(false);
				// 设置文本
				sealManagementAty.setTextState(sealManagementAty.isApproval());
				//更新列表
				onRefresh();
			}
		}
	}

	private void parseData(String data) {
		try {
			Gson gson = new Gson();
			List<SealManageWaitInfo> list = gson.fromJson(data, new TypeToken<List<SealManageWaitInfo>>() {
			}.getType());
			if (isRefresh == 1) {
				mList.clear();
			}
			mList.addAll(list);
			// The activity's home_edit button is clickable and white only while mList has items;
			// with none it is unclickable and drawn in color_6.
			if (mList != null && mList.size() > 0) {
				tv_works.setClickable(true);
				tv_works.setTextColor(getResources().getColor(R.color.white));
			} else {
				tv_works.setClickable(false);
				tv_works.setTextColor(getResources().getColor(R.color.color_6));
			}
			setAdapter();
		} catch (Exception e) {
			Log.e("SealManageWaitFragment", "error:" + e.getMessage().toString());
		}

	}

	@Override
	public void onResume() {
		super.onResume();
		if (mCurrentShowList != null) {
			if (mCurrentShowList.getCurrentShowList() == 0) {
				onRefresh();
			}
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		sealManagementAty = (SealManagementAty) activity;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initView();
		initData();
		// initListener must follow initView, because it registers listeners on the buttons and
		// list that initView looks up.
		initListener();
	}

	private void initData() {
		mList = new ArrayList<SealManageWaitInfo>();
		selectList = new ArrayList<SealManageWaitInfo>();
	}

	private void initListener() {
		bt_all_check.setOnClickListener(this);
		bt_all_approval.setOnClickListener(this);
		lv_asset_done.setCanLoadMore(true);
		lv_asset_done.setCanRefresh(true);
		lv_asset_done.setPullRefreshListener(this);
	}

	private void initView() {
		lv_asset_done = (PulldownRefreshListView) mViewFragment.findViewById(R.id.lv_asset_done);
		bt_all_check = (Button) mViewFragment.findViewById(R.id.bt_all_check);
		bt_all_approval = (Button) mViewFragment.findViewById(R.id.bt_all_approval);
		rl_select_view = (RelativeLayout) mViewFragment.findViewById(R.id.rl_select_view);
		tv_works = (Button) getActivity().findViewById(R.id.home_edit);

	}

	/**
	 * 请求待办列表
	 */
	private void requestData() {
		type = 0;
		RequestParams params = new RequestParams();
		Map<String, String> map = new HashMap<>();
		map.put("userCode", StaticTag.getUserAccount());         // 用户编码
		map.put("pageCurrent", String.valueOf(currentPage));
		map.put("pageSize", "20");                  // 当前显示数量
		BeanSealFilter beanSealFilter = sealManagementAty.getBeanSealFilter();
		String departmentName = "";  // 部门编码
		String applyPerson = "";     // 申请人
		String applyReason = "";     // 申请原因
		if (beanSealFilter != null) {
			if (beanSealFilter.getDepartmentInfo() != null) {
				departmentName = beanSealFilter.getDepartmentInfo().getDptCode();
			}
			applyPerson = beanSealFilter.getCreateUserName();
			applyReason = beanSealFilter.getUserSealCause();
		}
		map.put("departCode", TextUtils.isEmpty(departmentName) ? "" : departmentName);
		map.put("useSealCause", TextUtils.isEmpty(applyReason) ? "" : applyReason);
		map.put("createUserName", TextUtils.isEmpty(applyPerson) ? "" : applyPerson);
		params.setURL(ReverseProxy.getInstance().SEAL_WAIT_LIST_URL);
		params.setmHandler(this);
		params.setIsReverseProxy(isReverseProxy);
		params.setParamsMap(map);
		HttpUtils.send(params);
		// 请求获取印章管理待办任务数量
		try {
			// Runs after the list request has been sent; any exception from the count request is
			// printed and does not stop the list load.
			sealManagementAty.getSealApplyCount();
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	@Override
	protected void resetState() {
		lv_asset_done.onRefreshComplete(new Date());
		lv_asset_done.onLoadMoreComplete();
	}

	private void setAdapter() {
		if (sealManageWaitAdapter == null) {
			sealManageWaitAdapter = new SealManageWaitAdapter(mList, context);
			// A new adapter starts outside approval mode, whatever mode the activity was in before
			// the first reply.
			sealManageWaitAdapter.setIsApproval(false);
			lv_asset_done.setAdapter(sealManageWaitAdapter, 0);
			setOnItemOnclickListener();
		} else {
			lv_asset_done.hideOrShow(sealManageWaitAdapter, 0);
			sealManageWaitAdapter.notifyDataSetChanged();
		}
	}

	private void setOnItemOnclickListener() {
		lv_asset_done.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long arg3) {
				// In approval mode a tap flips the item's isSelect flag, rebinds the list and
				// recolors the buttons; otherwise it opens details in wait mode. Positions run one
				// ahead of mList, so position 1 is mList.get(0).
				if (sealManageWaitAdapter.isApproval()) {
					// 审批模式下切换选中状态
					boolean isSelect = mList.get(position - 1).isSelect();
					mList.get(position - 1).setIsSelect(!isSelect);
					setAdapter();
					dynamicButtonColor();
				} else {
					// 跳转到印章管理详情页
					SealManagementDetailsAty.goToActivity(context, mList.get(position - 1),
							WaitOrDoneFlagUtils.getWaitType());
				}
			}
		});
	}

	/**
	 * Recolors the two buttons by how many items are selected. With 5 items: 2 selected colors
	 * both 0xFF3B71DE; all 5 selected turns select-all 0xFF555555; none selected turns approve
	 * 0xFF555555. An empty list counts as all selected, since 0 equals its size.
	 */
	private void dynamicButtonColor() {
		int selectSize = 0;
		for (SealManageWaitInfo seal : mList) {
			if (seal.isSelect()) {
				selectSize++;
			}
		}
		if (selectSize > 0 && selectSize < mList.size()) {
			bt_all_approval.setTextColor(0xFF3B71DE);
			bt_all_check.setTextColor(0xFF3B71DE);
		} else if (selectSize == mList.size()) {
			// 变灰
			bt_all_check.setTextColor(0xFF555555);
			bt_all_approval.setTextColor(0xFF3B71DE);
		} else {
			bt_all_check.setTextColor(0xFF3B71DE);
			bt_all_approval.setTextColor(0xFF555555);
		}
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		switch (view.getId()) {
			case R.id.bt_all_approval:
				// result is the comma-joined id list from isSelectData; an empty result means
				// nothing is selected, so a toast is shown instead of the dialog.
				final String result = isSelectData();
				if (!TextUtils.isEmpty(result)) {
					AlertUtils.showDialog_Allapproval(context, sealManagementAty.sealWaitCount, selectList.size() + "",
							new AlertUtils.DiaLogButtonListener() {

								@Override
								public void onFirstClick(AlertDialog alertDialog) {
									alertDialog.dismiss();

								}

								@Override
								public void onSecondClick(AlertDialog alertDialog) {
									// Approval is sent only from the dialog's second button; the
									// first button just closes the dialog.
									alertDialog.dismiss();
									approval(result);
								}
							});

				} else {
					ToastUtils.show("请选择审批数据");
				}

				break;
			case R.id.bt_all_check:
				// Marks every item selected and rebinds; the colors are set directly to the
				// all-selected state that dynamicButtonColor would give.
				setSelectAll();
				setAdapter();
				bt_all_approval.setTextColor(0xFF3B71DE);
				bt_all_check.setTextColor(0xFF555555);
				break;
		}
	}

	/**
	 * Walks mList, refilling selectList with the selected items and appending each id plus a
	 * comma; ids 7 and 9 give "7,9,".
	 */
	private String isSelectData() {
		selectList = new ArrayList<SealManageWaitInfo>();
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < mList.size(); i++) {
			if (mList.get(i).isSelect()) {
				selectList.add(mList.get(i));
				buffer.append(mList.get(i).getSealapplyId()+"");
				buffer.append(",");
			}
		}
		return buffer.toString();
	}

	private void approval(String result) {
		String data = "";
		// Drops the trailing comma, so "7,9," becomes "7,9"; input with no comma leaves data
		// empty.
		if (result.contains(",")) {
			data = result.substring(0, result.length() - 1);
		}
		// Set before sending, so that handlerData treats the reply as an approval result.
		type = 1;
		// 请求数据
		Map<String, String> map = new HashMap<String, String>();
		map.put("userCode", StaticTag.getUserAccount());         // 用户编码
		map.put("sealApplyIds", data);
		RequestParams params = new RequestParams();
		params.setURL(ReverseProxy.getInstance().SEAL_LIST_AUDIT_ALL);
		params.setmHandler(this);
		params.setIsReverseProxy(isReverseProxy);
		params.setParamsMap(map);
		HttpUtils.sendApproval(params);
	}

	private void setSelectAll() {
		for (SealManageWaitInfo seal : mList) {
			seal.setIsSelect(true);
		}
	}

	/**
	 * Called when approval mode changes; the adapter must already exist, which happens only after
	 * setAdapter's first run.
	 */
	public void setState(boolean isApproval) {
		sealManageWaitAdapter.setIsApproval(isApproval);
		if (isApproval) {
			rl_select_view.setVisibility(View.VISIBLE);
			bt_all_approval.setTextColor(0xFF555555);
		} else {
			rl_select_view.setVisibility(View.GONE);
		}
	}

	/**
	 * Enables or disables both pull-to-refresh and load-more; disabling also resets the buttons to
	 * their nothing-selected colors.
	 */
	public void setIsRefreshOrLoad(boolean isRefreshOrLoad) {
		lv_asset_done.setCanLoadMore(isRefreshOrLoad);
		lv_asset_done.setCanRefresh(isRefreshOrLoad);
		if (!isRefreshOrLoad) {
			bt_all_approval.setTextColor(0xFF555555);
			bt_all_check.setTextColor(0xFF3B71DE);
		}

	}

	/**
	 * Clears every selection flag but does not notify the adapter, so checkboxes change only when
	 * rows are next bound.
	 */
	public void cancelAllState() {
		for (SealManageWaitInfo seal : mList) {
			seal.setIsSelect(false);
		}

	}

	@Override
	protected int getFragmentLayout() {
		// Uses the same layout id as the completed-list fragment.
		return R.layout.fragment_seal_done;
	}

}
