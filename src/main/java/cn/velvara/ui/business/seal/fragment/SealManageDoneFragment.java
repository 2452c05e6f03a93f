/*
 * Shows the current user's completed seal applications in a pull-to-refresh list, paged twenty at
 * a time and filtered by the host activity's department, applicant and reason filter. Pull-down
 * and load-more both call requestData, and its HTTP reply returns through handlerData. parseData
 * then replaces or extends mList, and setAdapter binds it. The fragment must be attached to a
 * SealManagementAty, whose filter it reads, and tapping a row opens the detail screen in done
 * mode.
 */
package cn.velvara.ui.business.seal.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import cn.velvara.R;
import cn.velvara.base.RefreshOrLoadingFragment;
import cn.velvara.entity.Result;
import cn.velvara.entity.http.RequestParams;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.request.HttpUtils;
import cn.velvara.ui.business.seal.activity.SealManagementAty;
import cn.velvara.ui.business.seal.activity.SealManagementDetailsAty;
import cn.velvara.ui.business.seal.adapter.SealManageDoneAdapter;
import cn.velvara.ui.business.seal.model.BeanSealFilter;
import cn.velvara.ui.business.seal.model.SealManageWaitInfo;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.view.PulldownRefreshListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/***
 * Description：印章管理的已办Fragment
 */
public class SealManageDoneFragment extends RefreshOrLoadingFragment {

	/**
	 * Host activity, cast in onAttach; attaching to any other activity type throws
	 * ClassCastException.
	 */
	private SealManagementAty sealManagementAty;
	private PulldownRefreshListView lv_asset_done;
	private SealManageDoneAdapter sealManageDoneAdapter;
	/**
	 * Backing list shared with the adapter; created in initData and changed in place so the
	 * adapter sees every change.
	 */
	private List<SealManageWaitInfo> mList;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		sealManagementAty = (SealManagementAty) context;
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
		// Refresh and load-more indicators are stopped first, whether or not the request
		// succeeded.
		resetState();
		if (isSuccess) {
			// 解析json
			String data = result.getResult();
			parseData(data);
		} else {
			// On failure the list view is still rebound, so it reflects the current data, which
			// may be empty.
			setAdapter();
		}
	}

	private void parseData(String data) {
		try {
			Gson gson = new Gson();
			List<SealManageWaitInfo> list = gson.fromJson(data, new TypeToken<List<SealManageWaitInfo>>() {
			}.getType());
			// An isRefresh of 1 marks a pull-down refresh, which replaces the list; any other
			// value appends the new page, so a second page adds rows 21 to 40.
			if (isRefresh == 1) {
				mList.clear();
			}
			mList.addAll(list);
			setAdapter();
		} catch (Exception e) {
			// A parse failure is only logged, and setAdapter is not reached.
			Log.e("SealManageDoneFragment", "error:" + e.getMessage().toString());
		}

	}

	private void setAdapter() {
		// The adapter is created on the first reply only; later replies take the else branch,
		// which calls hideOrShow and notifies the existing adapter.
		if (sealManageDoneAdapter == null) {
			sealManageDoneAdapter = new SealManageDoneAdapter(mList, context);
			lv_asset_done.setAdapter(sealManageDoneAdapter, 1);
			setOnItemOnclickListener();
		} else {
			lv_asset_done.hideOrShow(sealManageDoneAdapter, 1);
			sealManageDoneAdapter.notifyDataSetChanged();
		}
	}

	private void setOnItemOnclickListener() {
		lv_asset_done.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long arg3) {
				// 跳转到印章管理详情页
				SealManagementDetailsAty.goToActivity(context,
						mList.get(position - 1),
						WaitOrDoneFlagUtils.getDoneType());
			}

		});

	}

	@Override
	public void onResume() {
		super.onResume();
		// Refreshes on return only when the list indicator reports index 1; otherwise the loaded
		// rows are kept.
		if (mCurrentShowList != null) {
			if (mCurrentShowList.getCurrentShowList() == 1) {
				onRefresh();
			}
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initView();
		initData();
	}

	private void initData() {
		mList = new ArrayList<SealManageWaitInfo>();
	}

	private void initView() {
		lv_asset_done = (PulldownRefreshListView) mViewFragment.findViewById(R.id.lv_asset_done);
		lv_asset_done.setCanLoadMore(true);
		lv_asset_done.setCanRefresh(true);
		lv_asset_done.setPullRefreshListener(this);
	}

	/**
	 * 请求已办列表
	 */
	private void requestData() {
		RequestParams params = new RequestParams();
		Map<String, String> map = new HashMap<>();
		map.put("userCode", StaticTag.getUserAccount());         // 用户编码
		// currentPage comes from the base fragment and selects which page of twenty is requested.
		map.put("pageCurrent", String.valueOf(currentPage));
		map.put("pageSize", "20");                  // 当前显示数量
		BeanSealFilter beanSealFilter = sealManagementAty.getBeanSealFilter();
		String departmentName = "";  // 部门编码
		String applyPerson = "";     // 申请人
		String applyReason = "";     // 申请原因
		// With no filter set, all three filter parameters are sent as empty strings.
		if (beanSealFilter != null) {
			if (beanSealFilter.getDepartmentInfo() != null) {
				departmentName = beanSealFilter.getDepartmentInfo().getDptCode();
			}
			applyPerson = beanSealFilter.getCreateUserName();
			applyReason = beanSealFilter.getUserSealCause();
		}
		// The department code, applicant and reason each fall back to an empty string when null or
		// empty, so the map never holds null filter values.
		map.put("departCode", TextUtils.isEmpty(departmentName) ? "" : departmentName);
		map.put("useSealCause", TextUtils.isEmpty(applyReason) ? "" : applyReason);
		map.put("createUserName", TextUtils.isEmpty(applyPerson) ? "" : applyPerson);
		params.setURL(ReverseProxy.getInstance().SEAL_DONE_LIST_URL);
		params.setmHandler(this);
		params.setIsReverseProxy(isReverseProxy);
		params.setParamsMap(map);
		HttpUtils.send(params);
	}

	@Override
	protected void resetState() {
		lv_asset_done.onRefreshComplete(new Date());
		lv_asset_done.onLoadMoreComplete();
	}

	@Override
	protected int getFragmentLayout() {
		return R.layout.fragment_seal_done;
	}

}
