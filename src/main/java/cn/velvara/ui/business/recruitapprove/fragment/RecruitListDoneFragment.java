/*
 * Shows the paged list of finished recruit items. Each load sends the current filter plus paging
 * values to RECRUIT_LIST_DONE on a new thread, then passes the response text through a Handler to
 * dataUpdate. onResume and pull-to-refresh restart at page 1, and load-more advances one page.
 * Failed loads step the page back, so the next load-more asks for the same page again. The filter
 * is kept in RecruitSelectStorage under this class's name, so a new instance of this fragment
 * reuses it.
 */
package cn.velvara.ui.business.recruitapprove.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.request.NetWorkUtil;
import cn.velvara.request.RequestHome;
import cn.velvara.ui.business.recruitapprove.RecruitSelectStorage;
import cn.velvara.ui.business.recruitapprove.activity.RecruitDetailActivity;
import cn.velvara.ui.business.recruitapprove.adapter.RecuritAdapter;
import cn.velvara.ui.business.recruitapprove.bean.RecruitSelect;
import cn.velvara.ui.business.recruitapprove.model.RecruitItem;
import cn.velvara.ui.business.recruitapprove.model.RecruitList;
import cn.velvara.util.JsonParser;
import cn.velvara.util.LogUtil;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.PulldownRefreshListView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 招聘申请-已完成
 * 
 */
public class RecruitListDoneFragment extends Fragment implements PulldownRefreshListView.PullRefreshListener,
		AdapterView.OnItemClickListener, View.OnClickListener {

	private final static String TAG = "RecruitListDoneFragment";
	private PulldownRefreshListView pullListView = null;
	private LoadingDialog loadingDialog;
	private Button mSelectRecruitBtn;
	private List<RecruitItem> workInfoList;
	private RecuritAdapter recuritAdapter;
	private RecruitList resultList = null;
	/**
	 * The 1-based page number is sent as CurPage, and pageSize is sent as PageSize.
	 */
	private int startPage = 1;
	private int pageSize = 20;
	private Map<String, String> params;
	private RecruitSelect mRecruitSelect;

	/**
	 * A Handler built without a Looper binds to the constructing thread's Looper. If that is the
	 * main thread, dataUpdate runs on the UI thread.
	 */
	private Handler dataHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			String result = (String) msg.obj;
			dataUpdate(result);
		}
	};
	private String mKey = RecruitListDoneFragment.class.getName();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}


	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		loadingDialog = new LoadingDialog(getActivity());
		workInfoList = new ArrayList<RecruitItem>();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Every return to the screen reloads from page 1, which drops any pages loaded earlier.
		// loadingDialog already exists because onActivityCreated runs before onResume.
		startPage = 1;
		getDate();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_recurit_list_down, container, false);
		pullListView = (PulldownRefreshListView) view.findViewById(R.id.pull_DoneListView);
		pullListView.setCanLoadMore(true);
		pullListView.setCanRefresh(true);
		pullListView.setOnItemClickListener(this);
		pullListView.setPullRefreshListener(this);
		// The button belongs to the activity layout and may be absent, so initData checks it for
		// null.
		mSelectRecruitBtn = (Button) getActivity().findViewById(R.id.mSelectRecruitBtn);
		initData();
		return view;
	}

	private void initData() {
		if (null != mSelectRecruitBtn) {
			mSelectRecruitBtn.setVisibility(View.VISIBLE);
			mSelectRecruitBtn.setOnClickListener(this);
		}
		// A filter saved earlier is reused. Otherwise an empty filter is created.
		mRecruitSelect = RecruitSelectStorage.getInstance().get(mKey);
		if (null == mRecruitSelect) {
			mRecruitSelect = new RecruitSelect();
		}
	}

	private void getDate() {
		if (NetWorkUtil.NO_NETWORK) {
			ToastUtils.show("失去网络连接");
			// This undoes the load-more increment. For example, onLoadMore raises the page from 2
			// to 3, this sets it back to 2, and the next load-more requests page 3 again. Page 1
			// is never lowered.
			if (startPage > 1) {
				startPage--;
			}
			return;
		}
		loadingDialog.show();

		// The parameter map is rebuilt from the filter on each call before the paging fields are
		// added. The background thread reads this field.
		params = RecruitSelectWindow.getRecruitSelectParams(mRecruitSelect);
		params.put("user", StaticTag.getUserAccount());
		params.put("CurPage", String.valueOf(startPage));
		params.put("PageSize", String.valueOf(pageSize));
		new Thread() {
			@Override
			public void run() {
				RequestHome requestHome = MyApplication.requestHome;
				// A null result is passed on, and dataUpdate handles it as a server error.
				String result = requestHome.HttpRequestDefault(ReverseProxy.getInstance().RECRUIT_LIST_DONE, params, true);
				LogUtil.logIsLong(TAG,TAG + "---result:" + result);
				Message message = new Message();
				message.obj = result;
				dataHandler.sendMessage(message);
			}
		}.start();
	}

	private void dataUpdate(String result) {
		if (result == null) {
			loadingDialog.dismiss();
			ToastUtils.show("服务器返回数据错误");
			if (startPage > 1) {
				startPage--;
			}
			return;
		}
		try {
			resultList = JsonParser.paserObject(result, RecruitList.class);
		} catch (Exception e) {
			// A parse exception shows an error and keeps the current list. Only a null parse
			// result shows the raw body.
			loadingDialog.dismiss();
			ToastUtils.show("服务器返回数据错误");
			if (startPage > 1) {
				startPage--;
			}
			return;
		}
		// A null parse result shows the raw response as a toast and does not roll the page back.
		if (resultList == null) {
			loadingDialog.dismiss();
			ToastUtils.show(result);
			return;
		}
		addData();
	}

	private void addData() {
		// Page 1 replaces the list, and later pages append. An empty later page stops load-more
		// until onRefresh turns it back on. For example, page 1 has 20 items and page 2 returns
		// none, so setCanLoadMore(false) is called.
		if (startPage == 1) {
			this.workInfoList.clear();
			if (resultList.getWorkInfoList() != null) {
				this.workInfoList.addAll(resultList.getWorkInfoList());
			}
		} else {
			List<RecruitItem> list = resultList.getWorkInfoList();
			if (list != null && list.size() != 0) {
				this.workInfoList.addAll(list);
			} else {
				pullListView.setCanLoadMore(false);
			}
		}
		if (recuritAdapter == null) {
			// The adapter wraps this same list instance, so later clear and addAll calls appear
			// after notifyDataSetChanged. The cast holds because onActivityCreated creates an
			// ArrayList.
			recuritAdapter = new RecuritAdapter((ArrayList<RecruitItem>) this.workInfoList, getActivity(),false);
			pullListView.setAdapter(recuritAdapter, 1);
		} else {
			recuritAdapter.notifyDataSetChanged();
		}
		loadingDialog.dismiss();
	}

	@Override
	public void onRefresh() {
		startPage = 1;
		// The pull header is closed before the request starts, and the loading dialog then covers
		// the wait.
		pullListView.onRefreshComplete(new Date());
		pullListView.setCanLoadMore(true);
		getDate();
	}

	@Override
	public void onLoadMore() {
		startPage = startPage + 1;
		pullListView.onLoadMoreComplete();
		getDate();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View itemView, int position, long itemID) {
		Intent intent = new Intent();
		// Positions are offset by one, so the first item row, at position 1, maps to list index 0.
		intent.putExtra("RecruitItem", workInfoList.get(position - 1));
		intent.putExtra("TheType", "Done");
		intent.setClass(getActivity(), RecruitDetailActivity.class);
		getActivity().startActivity(intent);
	}

	@Override
	public void onClick(final View v) {
		int id = v.getId();
		if (id == R.id.mSelectRecruitBtn) {
			RecruitSelectWindow.selectWindow(getActivity(), mRecruitSelect, new RecruitSelectWindow.OnSelectListener() {
				@Override
				public void onSelectFinish(int resultCode, RecruitSelect select) {
					// Only a success code replaces, stores and reloads the filter from page 1. Any
					// other code keeps the previous filter.
					if (RecruitSelectWindow.CODE_SUCCESS == resultCode) {
						mRecruitSelect = select;
						RecruitSelectStorage.getInstance().put(mKey, select);
						onRefresh();
					}
				}
			});
		}
	}
}
