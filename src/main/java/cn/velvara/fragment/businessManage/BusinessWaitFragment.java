/*
 * Loads the current user's pending opportunity-management items from the CRM list endpoint, page
 * by page, into a pull-to-refresh list. onResume builds the handler first and then the views. View
 * setup triggers the first fetch, so the handler must exist before any request finishes. Each
 * fetch runs on a background thread that posts the raw response to mHandler; the handler sets the
 * prompt and passes the text to DealwaitData, which parses it and rebuilds the adapter. Refresh
 * and load-more share startPage and isRefresh with the fetch thread, and tapping a row opens its
 * detail screen.
 */
package cn.velvara.fragment.businessManage;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.entity.crm.CRMListItem;
import cn.velvara.fragment.BaseFragment;
import cn.velvara.ui.custom.businessdeclare.activity.BusinessDeclareDetailActivity;
import cn.velvara.ui.custom.businessdeclare.activity.BusinessManageActivity;
import cn.velvara.ui.custom.customer.adapter.AdapterForCustomerBusinessWait;
import cn.velvara.util.IntentUitil;
import cn.velvara.util.LogUtil;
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
import java.util.Map;

/**
 * 商机管理待办列表的fragment
 */
public class BusinessWaitFragment extends BaseFragment implements
		AdapterView.OnItemClickListener, View.OnClickListener {
	/**
	 * Inflated once and kept, so later onCreateView calls return the same view and initView can
	 * look up children in it.
	 */
	private View view;
	/**
	 * 待办的加载更多的listview
	 */
	private PulldownRefreshListView lv_approval_wait;
	private AdapterForCustomerBusinessWait adapterForBusinessManageWait;
	/**
	 * 当前fragment是否显示
	 */
	private boolean isShow = false;
	/**
	 * 请求参数
	 */
	private int startPage = 0;
	/**
	 * Sent as smax; DealwaitData compares the returned count against a literal 20 that matches
	 * this value.
	 */
	private int pageSize = 20;
	/**
	 * 返回数据的集合
	 */
	private List<CRMListItem> resultList = new ArrayList<CRMListItem>();
	/**
	 * Rows accumulated across pages, and the list that item clicks index into; after a first-page
	 * load it is the same list object as resultList.
	 */
	private List<CRMListItem> moreList = new ArrayList<CRMListItem>();
	/**
	 * 是否在刷新
	 */
	private boolean isRefresh = false;
	/**
	 * 批量审批按钮
	 */
	private Button bt_all_check;
	/**
	 * 全部通过按钮
	 */
	private Button bt_all_approval;

	private LinearLayout rl_pl_button;

	/**
	 * 初始化view
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		if (view == null) {
			view = inflater.inflate(R.layout.fragment_wait, container, false);
		}
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		if (isShow) {
			return;
		}
		// initHandler must run first, because initView ends by calling getWaitData, whose thread
		// posts its result to mHandler.
		initHandler();
		initView();
	}

	private Handler handler;
	/**
	 * 待处理提示
	 */
	private TextView prompt_textView;

	private void initView() {
		dialog = new LoadingDialog(getActivity());
		prompt_textView = (TextView) view.findViewById(R.id.prompt_textView);

		// The batch buttons are looked up in the host activity's layout, not this fragment's view,
		// so the activity layout must contain these ids.
		bt_all_check = (Button) getActivity().findViewById(R.id.bt_all_check);
		bt_all_approval = (Button) getActivity().findViewById(
				R.id.bt_all_approval);
		rl_pl_button = (LinearLayout) view.findViewById(R.id.rl_pl_button);
		
		right = (RelativeLayout) getActivity().findViewById(R.id.right);
		left = (RelativeLayout) getActivity().findViewById(R.id.left);
		
		bt_all_check.setOnClickListener(this);
		bt_all_approval.setOnClickListener(this);
		lv_approval_wait = (PulldownRefreshListView) view
				.findViewById(R.id.lv_approval_wait);
		lv_approval_wait.setOnItemClickListener(this);

		lv_approval_wait.setCanLoadMore(true);
		lv_approval_wait.setCanRefresh(true);
		lv_approval_wait
				.setPullRefreshListener(new PulldownRefreshListView.PullRefreshListener() {

					@Override
					public void onRefresh() {
						// Setting isRefresh keeps getWaitData from showing the loading dialog
						// during a pull; the fetch thread clears it again when the request
						// returns.
						isRefresh = true;
						startPage = 0;
						getWaitData();
					}

					@Override
					public void onLoadMore() {
						isRefresh = true;
						// Load-more asks for the next page; after the first page startPage becomes
						// 1, and the server gets sstart=1 with smax=20.
						startPage++;
						getWaitData();
					}
				});
		startPage = 0;
		getWaitData();
	}
	/**
	 * 获取待办信息
	 */
	public void getWaitData() {
		if (!dialog.isShowing()&&!isRefresh) {
			dialog.show();
		}
		new Thread(new Runnable() {

			@Override
			public void run() {
				String url = ReverseProxy.getInstance().URL_CRMBID_LIST;
				Map<String, String> param = new HashMap<String, String>();
				param.put("empno", StaticTag.getCrmuserName());
				param.put("sstatus", "" + 0);
				param.put("sstart", "" + startPage);
				param.put("smax", "" + pageSize);
				param.put("billtype", "CRM_PIPLELINES");

				String result = MyApplication.requestHome
						.HttpRequestDefault(url, param, true);
				LogUtil.e("商机管理待办", "商机管理待办 = " + result);
				// Cleared on the worker thread once the request returns, so the next fetch not
				// started by a pull shows the dialog again.
				isRefresh = false;
				Message message = new Message();
				message.what = 0;
				message.obj = result; // 网络请求结果
				mHandler.sendMessage(message);
			}
		}).start();
		
		// Also asks the host to refresh its pending count; if the host is another activity the
		// cast throws, and the exception is caught and logged.
		try{
			((BusinessManageActivity)getActivity()).getBusinessWaitCount();
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * handler处理
	 */
	private Handler mHandler;

	private    RelativeLayout right;

	private    RelativeLayout left;

	/**
	 * 初始化handler
	 */
	private void initHandler() {
		// Created on the thread running onResume, the main thread, so handleMessage runs there and
		// may touch views.
		mHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				try {
					if (msg.what == 0) {
						// 请求成功
						dialog.dismiss();
						String result = msg.obj == null ? null : String.valueOf(msg.obj);
						LogUtil.e("TAG", "" + result);
						// The prompt is shown only for a response that is not null, blank or an
						// empty JSON array; DealwaitData may hide it again.
						if (result == null || "[]".equals(result) || result.trim().length() <= 0) {
							prompt_textView.setVisibility(View.GONE);
						} else {
							prompt_textView.setVisibility(View.VISIBLE);
						}
						DealwaitData(result);
					} else if (msg.what == 1) {
						// 请求失败
						ToastUtils.show("网络连接失败");
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		};
	}

	
	/**
	 * 处理网络待办请求的数据
	 */
	protected void DealwaitData(String result) {

		try {
			resultList = new Gson().fromJson(result, new TypeToken<List<CRMListItem>>() {
			}.getType());
			// A short page hides the prompt, so it stays visible only when a full page of 20 came
			// back.
			if (resultList.size() < 20) {
				prompt_textView.setVisibility(View.GONE);
			}
			// Page 0 replaces the accumulated rows; later pages are appended to moreList and the
			// adapter is rebuilt over the whole list, so two pages of 20 give an adapter over 40
			// rows.
			if ((startPage + "").equals("0")) {
				moreList = resultList;
				adapterForBusinessManageWait = new AdapterForCustomerBusinessWait(getActivity(),resultList);
				lv_approval_wait.setAdapter(adapterForBusinessManageWait, 0);
			} else {
				moreList.addAll(resultList);
				adapterForBusinessManageWait = new AdapterForCustomerBusinessWait(getActivity(),moreList);
				lv_approval_wait.setAdapter(adapterForBusinessManageWait, 0);
			}

		} catch (Exception e) {
			// On a parse failure, such as a response that is not JSON, the adapter already shown
			// stays in place, but the prompt is hidden.
			e.printStackTrace();
			prompt_textView.setVisibility(View.GONE);
			ToastUtils.show("网络连接失败");
		} finally {
			// Runs on success and on failure, so the list always leaves its refreshing or loading
			// state; startPage decides which indicator to close.
			if ((startPage + "").equals("0")) {
				lv_approval_wait.onRefreshComplete(new Date());
			} else {
				lv_approval_wait.onLoadMoreComplete();
			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
		// The clicked position is one higher than the matching index in moreList, hence the
		// subtraction.
		CRMListItem crmListItem = moreList.get(position - 1);
		String userid = crmListItem.getUSERID();
		String oid = crmListItem.getOID();
		String tracetype = crmListItem.getTRACETYPE();
		String creatorName = crmListItem.getCreatorName();
		String creator=crmListItem.getCREATOR();
		Bundle bundle = new Bundle();
		bundle.putBoolean("is_check", false);
		bundle.putString("userid", userid);
		bundle.putString("taskid", oid);
		bundle.putString("tracetype", tracetype);
		bundle.putString("creatorName", creatorName);
		bundle.putString("creator", creator);

		
		IntentUitil.getInstance().TurnActivity(getActivity(),
				BusinessDeclareDetailActivity.class, bundle);

	}

	@Override
	public void onClick(View v) {
		v.getId();
	}

}
