/*
 * Shows the current user's pending demand approval records as a paged pull-to-refresh list,
 * matching the done list but sending sstatus 0 and the wait flag. onResume and pull-to-refresh
 * reset to page 0 and fetch, load-more moves to the next page, and getDoneData runs the request on
 * a new thread and posts the response to mHandler. DealdoneData, run by that handler on the main
 * thread, appends parsed entries to the shared list and, on the first page, also calls getCount on
 * the host activity. Tapping a row opens the detail screen with the entry.
 */
package cn.velvara.ui.business.purchasemanagement.fragment.needfragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.request.NetWorkUtil;
import cn.velvara.ui.business.purchasemanagement.activity.PurchaseManagementActivity;
import cn.velvara.ui.business.purchasemanagement.activity.need.NeedApprovalDetialActivity;
import cn.velvara.ui.business.purchasemanagement.adapter.needadapter.AdapterNeedWaitFragmentList;
import cn.velvara.ui.business.purchasemanagement.model.need.NeedListEntity;
import cn.velvara.util.IntentUitil;
import cn.velvara.util.LogUtil;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.PulldownRefreshListView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class NeedApprovalWaitFragment extends Fragment
		implements AdapterView.OnItemClickListener {

	private static final String TAG = "NeedApprovalWaitFragment";
	/**
	 * 列表
	 */
	private PulldownRefreshListView lv_approval_done;
	/**
	 * 当期页
	 */
	private int startPage = 0;
	/**
	 * 每页数据量
	 */
	private int pageSize = 20;

	/**
	 * handler
	 */
	private Handler mHandler;
	/**
	 * 列表数据
	 */
	private ArrayList<NeedListEntity> list;
	/**
	 * 适配器
	 */
	private AdapterNeedWaitFragmentList mDoneAdapter;
	/**
	 * view
	 */
	private View view;
	/**
	 * dialog
	 */
	private LoadingDialog dialog;
	/**
	 * Set in onAttach; the host activity must be a PurchaseManagementActivity, or the cast there
	 * throws ClassCastException.
	 */
	private PurchaseManagementActivity callBack;

	public NeedApprovalWaitFragment() {
		super();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		if (view == null) {
			// 防止多次加载

			view = inflater.inflate(R.layout.fragment_need_approval_list_wait,
					container, false);
		}
		// These run on every onCreateView, even with a reused view, so the listener and handler
		// are bound again; the handler is created on the main thread, so responses are handled
		// there.
		initView();
		initHandler();

		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		dialog = new LoadingDialog(getContext());
		// The list is created here, after onCreateView, so it exists before onResume and the pull
		// listener use it.
		list = new ArrayList<>();

	}

	@Override
	public void onResume() {
		super.onResume();
		list.clear();
		if (mDoneAdapter != null) {
			mDoneAdapter.notifyDataSetChanged();
		}
		// Page 0 makes DealdoneData build and set a new adapter and call the host's getCount.
		startPage = 0;
		lv_approval_done.setCanLoadMore(true);
		lv_approval_done.setCanRefresh(true);
		// With the no-network flag set, only a toast is shown and nothing is fetched.
		if (NetWorkUtil.NO_NETWORK) {
			ToastUtils.show("失去网络连接");
		} else {
			getDoneData();
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		callBack = (PurchaseManagementActivity) activity;
	}

	private void initView() {

		lv_approval_done = (PulldownRefreshListView) view
				.findViewById(R.id.pRLVContractPayWaitList);
		lv_approval_done.setOnItemClickListener(this);

		lv_approval_done.setCanLoadMore(true);
		lv_approval_done.setCanRefresh(true);
		lv_approval_done.setPullRefreshListener(new PulldownRefreshListView.PullRefreshListener() {
			@Override
			public void onRefresh() {
				list.clear();
				if (mDoneAdapter != null) {
					mDoneAdapter.notifyDataSetChanged();
				}
				startPage = 0;
				lv_approval_done.setCanLoadMore(true);
				lv_approval_done.setCanRefresh(true);
				getDoneData();
				lv_approval_done.onRefreshComplete(new Date());
			}

			@Override
			public void onLoadMore() {
				// The page only advances when entries are already loaded, so a load-more on an
				// empty list requests page 0 again.
				if (list.size() > 0) {
					startPage = startPage + 1;
				}
				getDoneData();

				lv_approval_done.onLoadMoreComplete();
			}
		});

	}

	/**
	 * 获取列表数据
	 */
	public void getDoneData() {
		if (dialog != null && !dialog.isShowing()) {
			dialog.show();
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				// startPage is read when the thread runs and sent as sstart; sstatus is 0 here,
				// while the done list sends 1.
				String url = ReverseProxy.getInstance().URL_CRMBID_LIST;
				HashMap<String, String> params = new HashMap<>();
				params.put("empno", StaticTag.getCrmuserName());
				params.put("sstatus", "0");
				params.put("sstart", "" + startPage);
				params.put("smax", "" + pageSize);
				params.put("billtype", "CG_CGXQSQ");
				String msg = MyApplication.requestHome.HttpRequestDefault(url,
						params, true);
				LogUtil.logIsLong(TAG, "需求审批待办 = " + msg);
				// what 0 carries a non-empty response to parse; what 1 marks a null or empty
				// response, which is reported as a lost connection.
				Message message = new Message();
				if (msg == null || msg.isEmpty()) {
					message.what = 1;
				} else {
					message.what = 0;
				}
				message.obj = msg;
				mHandler.sendMessage(message);
			}
		}).start();

	}

	/**
	 * 实例化handle
	 */
	private void initHandler() {
		mHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);

				// 判断是否断网
				if (NetWorkUtil.NO_NETWORK) {
					ToastUtils.show("失去网络连接");
					hideDialog();
					return;
				}

				if (msg.what == 0) {
					// what 0 is only sent for a non-null response, so msg.obj holds the response
					// text here.
					String msgg = String.valueOf(msg.obj);
					Log.e("TAG", msgg);
					DealdoneData(msgg);
				} else if (msg.what == 1) {
					ToastUtils.show("失去网络连接");
				}
				hideDialog();
			}
		};
	}

	/**
	 * 关闭提示弹窗
	 */
	private void hideDialog() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}

	/**
	 * 处理列表数据
	 * 
	 * @param msgg
	 */
	private void DealdoneData(String msgg) {
		Type type = new TypeToken<ArrayList<NeedListEntity>>() {
		}.getType();
		ArrayList<NeedListEntity> tempList = new ArrayList<>();
		try {
			Gson mgson = new Gson();
			tempList = mgson.fromJson(msgg, type);

		} catch (JsonSyntaxException e) {
			Log.e(TAG, "error:" + e.getMessage().toString());
			ToastUtils.show("数据解析失败");
			// On a parse failure nothing is added and the earlier pages remain.
			tempList = new ArrayList<>();
		}

		// Parsed entries are appended, so later pages extend the same list the adapter holds.
		list.addAll(tempList);
		if ("0".equals("" + startPage)) {

			mDoneAdapter = new AdapterNeedWaitFragmentList(list, getActivity());
			lv_approval_done.setAdapter(mDoneAdapter, 0);
			// getCount on the host is only called for page 0, that is after resume or refresh, not
			// after load-more.
			callBack.getCount();

		} else {
			mDoneAdapter.notifyDataSetChanged();
		}

		// A short page ends paging: 20 entries give 20 % 20 = 0 and keep load-more on, while 35
		// give 15 and turn it off. An empty result also gives 0 and leaves it on.
		if (list.size() % pageSize != 0) {
			lv_approval_done.setCanLoadMore(false);
		} else {
			lv_approval_done.setCanLoadMore(true);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// position is reduced by one before indexing list, so position 1 opens the first entry;
		// the wait flag tells the detail screen which list it came from.
		NeedListEntity entity = list.get(position - 1);
		Bundle bundle = new Bundle();
		bundle.putString(ResourcesUtils.getString(R.string.TYPE),
				WaitOrDoneFlagUtils.getWaitType());
		bundle.putSerializable("entity", entity);

		IntentUitil.getInstance().TurnActivity(getActivity(),
				NeedApprovalDetialActivity.class, bundle);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Dismisses the loading dialog so it does not stay on screen after the fragment is
		// destroyed.
		hideDialog();

	}
}
