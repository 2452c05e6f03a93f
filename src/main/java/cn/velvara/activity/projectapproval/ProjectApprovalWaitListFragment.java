/*
 * Shows a pageable list of pending approval items in a pull-to-refresh list view. onCreateView
 * inflates the layout once. It then calls initView, which wires the list and starts the first
 * load, and then initHandler. getWaitData fetches a page on a worker thread and posts the raw
 * reply to mHandler. The handler passes the reply to dealWaitData or shows a toast. Both paths end
 * in stopPullIndicator. startPage and isRefresh are shared by the pull callbacks, the worker
 * thread and the handler.
 */
package cn.velvara.activity.projectapproval;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.entity.pms.PmsListItem;
import cn.velvara.fragment.BaseFragment;
import cn.velvara.util.IntentUitil;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.PulldownRefreshListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ProjectApprovalWaitListFragment extends BaseFragment
		implements AdapterView.OnItemClickListener {

	/**
	 * Cached root view. Because onCreateView inflates only while this is null, returning to the
	 * fragment reuses the views and does not reload.
	 */
	private View view;

	private PulldownRefreshListView lv_approval_wait;
	private ProjectApprovalDoneListAdapter adapterForPmsWait;
	private TextView prompt_textView;

	private boolean isRefresh = false;
	/**
	 * Zero-based page index sent as sstart. Page 0 clears earlier rows and ends as a refresh; any
	 * other page ends as a load-more.
	 */
	private int startPage = 0;
	private int pageSize = 20;// 默认是20

	/**
	 * Items parsed from every page so far; cleared when page 0 arrives.
	 */
	private List<PmsListItem> moreList = new ArrayList<PmsListItem>();

	/**
	 * Row strings the adapter is built on; filled by getTestData.
	 */
	private List<String> dataSourceTest = new ArrayList<String>();

	/**
	 * Hide mode passed with the adapter to setAdapter and hideOrShow.
	 */
	private int STATE_PULL_DOWN = 0;

	private Handler mHandler = null;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		if (view == null) {
			view = inflater.inflate(R.layout.fragment_project_approval_list,
					container, false);

			initView();

			initHandler();
		}

		return view;
	}

	private void initView() {
		dialog = new LoadingDialog(getActivity());
		lv_approval_wait = view.findViewById(R.id.lv_approval_wait);
		prompt_textView = view.findViewById(R.id.prompt_textView);
		initPullDownRefreshList();
	}

	/**
	 * init for Pulldown Refresh ListView
	 */
	private void initPullDownRefreshList() {
		lv_approval_wait.setOnItemClickListener(this);
		// 设置加载 or 刷新
		lv_approval_wait.setCanLoadMore(true);
		lv_approval_wait.setCanRefresh(true);
		adapterForPmsWait = new ProjectApprovalDoneListAdapter(dataSourceTest);
		lv_approval_wait.setAdapter(adapterForPmsWait, STATE_PULL_DOWN);// 第1个数据是list；第二个数字是隐藏方式
		lv_approval_wait
				.setPullRefreshListener(new PulldownRefreshListView.PullRefreshListener() {
					@Override
					public void onRefresh() { // 下拉刷新
						// A pull-down always restarts from page 0.
						isRefresh = true;
						startPage = 0;
						getWaitData();
					}

					@Override
					public void onLoadMore() { // 上滑加载更多
						isRefresh = true;
						// Each load-more asks for the next page; after two load-mores startPage is
						// 2.
						startPage++;
						getWaitData();
					}
				});

		getWaitData();
	}

	private void getTestData() {
		// On page 0 the rows are cleared, then "i = 0" to "i = 19" are appended, so each call adds
		// 20 rows.
		if (startPage == 0) {
			dataSourceTest.clear();
		}
		for (int i = 0; i < 20; i++) {
			dataSourceTest.add("i = " + i);
		}
	}

	/**
	 * 获取待办
	 */
	private void getWaitData() {
		getTestData();
		// The dialog appears only for loads not started by a pull, since the list shows its own
		// indicator then.
		if (!dialog.isShowing()) {
			if (!isRefresh) {
				dialog.show();
			}
		}

		new Thread(new Runnable() {
			@Override
			public void run() {
				String url = ReverseProxy.getInstance().URL_CRMBID_LIST;
				HashMap<String, String> params = new HashMap<String, String>();
				params.put("empno", StaticTag.getCrmuserName());
				params.put("sstatus", "0"); // 0: 待办 1：办结
				params.put("sstart", "" + startPage);
				params.put("smax", "" + pageSize);
				String result = MyApplication.requestHome
						.HttpRequestDefault(url, params, true);
				Log.e("实施启动待办", "实施启动待办 = " + result);
				// Cleared so the next load that is not started by a pull shows the dialog again.
				isRefresh = false;
				Message msg = new Message();
				// A null or empty reply is posted as what 2; any other reply is posted as what 0,
				// with the raw string in obj.
				if (TextUtils.isEmpty(result)) {
					msg.what = 2;
				} else {
					msg.what = 0;
				}
				msg.obj = result;
				mHandler.sendMessage(msg);
			}
		}).start();
	}

	private void initHandler() {
		mHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				try {
					// Dismissed first, so the dialog closes for either outcome.
					dialog.dismiss();
					if (msg.what == 0) // 获取数据成功
					{
						String result = String.valueOf(msg.obj);
						Log.e("TAG", result);
						// The prompt is hidden for a blank reply or an empty JSON array "[]" and
						// shown otherwise.
						if (result == null || "[]".equals(result)
								|| result.trim().length() <= 0) {

							prompt_textView.setVisibility(View.GONE);
						} else {
							prompt_textView.setVisibility(View.VISIBLE);
						}

						dealWaitData(result);
					} else if (msg.what == 2) {
						stopPullIndicator();
						ToastUtils.show(getResources().getString(
								R.string.no_net_work));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};
	}

	/**
	 * 处理待办数据
	 * 
	 * @param result
	 */
	protected void dealWaitData(String result) {
		List<PmsListItem> fromJson = new ArrayList<PmsListItem>();
		try {
			fromJson = new Gson().fromJson(result,
					new TypeToken<List<PmsListItem>>() {
					}.getType());
			// A page with fewer than 20 items hides the prompt.
			if (fromJson.size() < 20) {
				prompt_textView.setVisibility(View.GONE);
			}
			// The page number is compared as text, so this is true only for page 0: page 0
			// replaces earlier results and later pages append.
			if ("0".equals(startPage + "")) {
				moreList.clear();
			}
			moreList.addAll(fromJson);
			adapterForPmsWait.notifyDataSetChanged();
			lv_approval_wait.hideOrShow(adapterForPmsWait, STATE_PULL_DOWN);// 这里只在查询的时候显示收起的那种listview
		} catch (Exception e) {
			e.printStackTrace();
			// A reply that fails to parse gets the same no-network toast as an empty reply.
			ToastUtils.show(getResources().getString(R.string.no_net_work));
		} finally {
			// Runs even if parsing throws, so the list's refresh or load-more indicator always
			// stops.
			stopPullIndicator();
		}
	}

	/**
	 * Page 0 ends a refresh and stamps the time; later pages end a load-more.
	 */
	private void stopPullIndicator() {
		if ("0".equals(startPage + "")) {
			lv_approval_wait.onRefreshComplete(new Date());
		} else {
			lv_approval_wait.onLoadMoreComplete();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// Opens the wait detail screen with an empty bundle, so no item data is passed on.
		ToastUtils.show("position = " + position);

		Bundle bundle = new Bundle();
		IntentUitil.getInstance().TurnActivity(getActivity(),
				ProjectApprovalWaitDetailActivity.class, bundle);
	}
}
