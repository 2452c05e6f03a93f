/*
 * Shows the current user's pending leave requests and supports batch approval of ticked rows.
 * Loading follows a paged pattern of 20 rows: onResume resets list and pageNo, initView wires the
 * buttons and the pull-to-refresh list, and getWaitData fetches on a worker thread. dataHandler
 * then passes the JSON to dataUpdate and DealWaitLeaveData. The adapter keeps a
 * position-to-Boolean checkbox map that this fragment extends per page, fills through select all,
 * and reads in ApproalAll to build a "|"-joined id list for the batch request. setState switches
 * between browsing and selecting, and the host AskForLeaveActivity is called for counts, the edit
 * button and approval-mode flags.
 */
package cn.velvara.ui.business.leave.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.fragment.BaseFragment;
import cn.velvara.ui.business.leave.activity.AskForLeaveActivity;
import cn.velvara.ui.business.leave.adapter.LeaveWaitAdapter;
import cn.velvara.ui.business.leave.model.AskLeaveXMHBean;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.PulldownRefreshListView;
import cn.velvara.view.dialog.AlertUtils;
import cn.velvara.view.yellowpage.LoadingDisposeDialog;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class LeaveWaitFragment extends BaseFragment implements AdapterView.OnItemClickListener, View.OnClickListener {
	private PulldownRefreshListView lv_leave_wait;
	private View view,leaveNumbers;
	private Button homeEdit,allCheck,allApproval;
	private ArrayList<AskLeaveXMHBean> list;
	/**
	 * Both fields hold the host activity cast to AskForLeaveActivity, one set in onActivityCreated
	 * and the other in onResume; any other host throws ClassCastException.
	 */
	private AskForLeaveActivity activity,mActivity;
	private LeaveWaitAdapter leaveWaitAdapter;

	private String pageNo = "1";

	private LoadingDialog dialog;
	private static final String TAG = "LeaveWaitFragment";
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if (view == null) {
			view = inflater.inflate(R.layout.fragment_leave_wait, container, false);
		}
		return view;
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		activity = (AskForLeaveActivity) getActivity();
	}
	@Override
	public void onResume() {
		super.onResume();
		mActivity = (AskForLeaveActivity) getActivity();
		list = new ArrayList<>();
		pageNo = "1";
		initView();
		getWaitData();
	}
	private void initView() {
		// home_edit is looked up in the host activity's layout, not in this fragment's view.
		homeEdit = (Button) getActivity().findViewById(R.id.home_edit);
		leaveNumbers = view.findViewById(R.id.rl_leave_button);
		// The batch bar stays hidden until setState(false) shows it.
		leaveNumbers.setVisibility(View.GONE);
		allCheck = (Button) view.findViewById(R.id.bt_leave_all_check);
		allApproval = (Button) view.findViewById(R.id.bt_leave_all_approval);
		allCheck.setOnClickListener(this);
		allApproval.setOnClickListener(this);
		
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
		dialog = new LoadingDialog(getActivity());
		lv_leave_wait = (PulldownRefreshListView) view.findViewById(R.id.lv_leave_wait);
		lv_leave_wait.setOnItemClickListener(this);
		
		lv_leave_wait.setCanLoadMore(true);
		lv_leave_wait.setCanRefresh(true);
		lv_leave_wait.setPullRefreshListener(new PulldownRefreshListView.PullRefreshListener() {
			@Override
			public void onRefresh() {
				list = new ArrayList<>();
				pageNo = "1";
				lv_leave_wait.setCanRefresh(true);
				getWaitData();
				lv_leave_wait.onRefreshComplete(new Date());
			}
			@Override
			public void onLoadMore() {
				// Unlike the done tab, initView is not rerun here, so the same dialog and listener
				// are kept across pages.
				pageNo = (Integer.parseInt(pageNo) + 1) + "";
				getWaitData();
				lv_leave_wait.onLoadMoreComplete();
			}
		});
	}
	private void getWaitData() {
		if (dialog != null && !dialog.isShowing()) {
			dialog.show();
		}
		try {
			new Thread() {
				@Override
				public void run() {
					String userCode = StaticTag.getUserAccount();
					String page = pageNo;
					Map<String, String> map = new HashMap<>();
					map.put("userCode", userCode);
					map.put("empCode", "");
					map.put("applier", "");
					map.put("deptCode", "");
					map.put("sDate", "");
					map.put("eDate", "");
					map.put("pageCurrent", page);
					map.put("pageSize", "20");
					String result = MyApplication.requestHome.HttpRequestDefault(ReverseProxy.getInstance().URL_LEAVE_WAIT_XMH, map, true);
					// 发送给handler
					Message msg = dataHandler.obtainMessage();
					msg.obj = result;
					dataHandler.sendMessage(msg);
				}
			}.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// Each fetch also asks the host to recount pending items; a failure there is caught so
			// the list load still goes ahead.
			mActivity.getNeedToCount();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private Handler dataHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			String result = (String) msg.obj;
			dataUpdate(result);
		}
	};
	public void dataUpdate(String result) {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
		// 控制隐藏编辑按钮
		if (mActivity.isPower()) {
			homeEdit.setVisibility(View.VISIBLE);
		}
		homeEdit.setText(MyApplication.getContext().getResources().getString(R.string.btn_approval_title_right_approval));
		mActivity.setNumbers(false);
		try {
			// A failed non-first page steps the page back, e.g. "4" becomes "3", so the next
			// pull-up retries it.
			if (result == null && !"1".equals(pageNo)) {
				pageNo = (Integer.parseInt(pageNo) - 1) + "";
			}
			if (result != null && result.trim().length() > 0) {
				DealWaitLeaveData(result);
			} else if (result == null && list.size() == 0) {
				leaveWaitAdapter = new LeaveWaitAdapter(list, getActivity(),(AskForLeaveActivity) getActivity());
				lv_leave_wait.setAdapter(leaveWaitAdapter,0);
				homeEdit.setTextColor(getActivity().getResources().getColor(R.color.batch_approval_disable));
				homeEdit.setEnabled(false);
				return;
			}
			// An empty array with no rows disables the approve button; any other reply that
			// reaches here re-enables it in white.
			if(result.equals("[]")&&list.size() == 0){
				homeEdit.setTextColor(getActivity().getResources().getColor(R.color.batch_approval_disable));
				homeEdit.setEnabled(false);
				leaveWaitAdapter = new LeaveWaitAdapter(list, getActivity(),(AskForLeaveActivity) getActivity());
				lv_leave_wait.setAdapter(leaveWaitAdapter,0);
			}else{
				homeEdit.setTextColor(getActivity().getResources().getColor(R.color.white));
				homeEdit.setEnabled(true);
			}
			if (result.equals("[]") && list.size() > 0) {
				ToastUtils.show("没有更多数据了");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	private void DealWaitLeaveData(String result){
		try {
			//转化为集合对象
			Type type = new TypeToken<ArrayList<AskLeaveXMHBean>>(){}.getType();
			ArrayList<AskLeaveXMHBean> waitLeaveDates = new ArrayList<AskLeaveXMHBean>();
			try {
				waitLeaveDates = new Gson().fromJson(result, type);
			} catch (JsonSyntaxException e) {
				Log.e(TAG, "error:"+e.getMessage().toString());
				waitLeaveDates=new ArrayList<AskLeaveXMHBean>();
			}
			// A short page (under 20 rows) marks the end of the data and turns pull-up off.
			if (waitLeaveDates.size() < 20) {
				lv_leave_wait.setCanLoadMore(false);
			}else {
				lv_leave_wait.setCanLoadMore(true);
			}
			for (int i = 0; i < waitLeaveDates.size(); i++) {
				list.add(waitLeaveDates.get(i));
			}
			if(pageNo.equals("1")){
				leaveWaitAdapter = new LeaveWaitAdapter(list, getActivity(),(AskForLeaveActivity) getActivity());
				lv_leave_wait.setAdapter(leaveWaitAdapter,0);
			}else {
				// New rows get unticked entries keyed after the existing ones, e.g. a 20-entry map
				// plus 20 new rows adds keys 20 to 39, so keys keep matching list indices.
				HashMap<Integer, Boolean> isSelected;
				isSelected = leaveWaitAdapter.getIsSelected();
				int j = isSelected.size();
				for (int i = 0; i < waitLeaveDates.size(); i++) {
					isSelected.put(j, false);
					j++;
				}
				leaveWaitAdapter.setIsSelected(isSelected);
				leaveWaitAdapter.notifyDataSetChanged();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}	
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bt_leave_all_check:
			// The button's label serves as its state: while it reads select-all, a tap ticks every
			// row; otherwise a tap clears them.
			if(TextUtils.equals(allCheck.getText().toString(), getString(R.string.btn_approval_select_all))){
				// Select all is refused with a toast when more than 40 rows are loaded.
				if(list.size() > 40){
					ToastUtils.show(getString(R.string.waitfragment_number));
					return;
				}
				allCheck.setText(getString(R.string.btn_approval_select_all_cancel));
				allCheck.setVisibility(View.VISIBLE);
				for (int i = 0; i < list.size(); i++) {
					leaveWaitAdapter.getIsSelected().put(i, true);
				}
				activity.setBottomApprovalButtonEnable(true);
				leaveWaitAdapter.notifyDataSetChanged();
			}else{
				allCheck.setText(getString(R.string.btn_approval_select_all));
				for (int i = 0; i < list.size(); i++) {
					leaveWaitAdapter.getIsSelected().put(i, false);
				}
				activity.setBottomApprovalButtonEnable(false);
				leaveWaitAdapter.notifyDataSetChanged();
			}
			break;
		case R.id.bt_leave_all_approval:// 一键审批
			// Only the size of this list is used, as the count of ticked rows.
			ArrayList<String> isCheckBoxPostionList = new ArrayList<String>();
			for (Map.Entry<Integer, Boolean> entry : leaveWaitAdapter.getIsSelected().entrySet()) {
				String isChecked = entry.getValue().toString();
				if("true".equals(isChecked)){
					isCheckBoxPostionList.add(isChecked);
				}
			}
			if(isCheckBoxPostionList.size()>0){
				// The confirmation shows the host's pending count and the selected count; only the
				// second button goes on to ApproalAll.
				AlertUtils.showDialog_Allapproval(getActivity(), activity.leaveWaitCount, "" + isCheckBoxPostionList.size(), new AlertUtils.DiaLogButtonListener() {
					@Override
					public void onSecondClick(AlertDialog dialog) {
						dialog.dismiss();
						ApproalAll();
					}
					@Override
					public void onFirstClick(AlertDialog dialog) {
						dialog.dismiss();
					}
				});
			}else{
				ToastUtils.show("请选择审批项");
			}
			break;
		default:
			break;
		}
	}
	/**
	 * sPlitJoin holds the joined ids built in ApproalAll and read by the worker thread; isPass
	 * counts ticked rows and is reset after each reply.
	 */
	private LoadingDisposeDialog disposeDialog;
	String sPlitJoin;
	int isPass = 0;
	String temp;
	private void ApproalAll() {
		disposeDialog = new LoadingDisposeDialog(getActivity());
		disposeDialog.show();
		HashMap<Integer, Boolean> isSelected;
		isSelected = leaveWaitAdapter.getIsSelected();
		StringBuilder sBuilder = new StringBuilder();
		// Each ticked key appends "id|", and the trailing bar is stripped, so ids A and B give
		// "A|B" in HashMap iteration order, not list order.
		for (Map.Entry<Integer, Boolean> entry : isSelected.entrySet()) {
			String isChecked = entry.getValue().toString();
			if (isChecked!=null&&"true".equals(isChecked)) {
				isPass ++;
				int position = entry.getKey();
				// The map key is used as an index into the adapter's list, which relies on keys
				// matching list positions.
				AskLeaveXMHBean bean = leaveWaitAdapter.getList().get(position);
				sBuilder.append(bean.getHoildayApplyId());
				sBuilder.append("|");
				temp = sBuilder.toString();
				sPlitJoin = temp.substring(0, temp.length()-1);
			}
		}
		
		new Thread(new Runnable() {
			@Override
			public void run() {
				String url = ReverseProxy.getInstance().LEAVE_NUMBERS_XMH;
				Map<String, String> paramsMap = new HashMap<>();
				paramsMap.put("hoildayFormIds", sPlitJoin);
				paramsMap.put("userCode", StaticTag.getUserAccount());
				String response = MyApplication.requestHome.HttpRequestDefault(url, paramsMap, true);
				Log.d("WaitFragment", "Result.ResponseData = " + response);
				Message msg = new Message();
				// what is 1 for no response and 0 with the body attached, which is how
				// allApproalHandler tells network failure from a server reply.
				if (response == null) {
					msg.what=1;
				}else {
					msg.what=0;
					msg.obj = response;
				}
				allApproalHandler.sendMessage(msg);
			}
		}).start();
	}
	private Handler allApproalHandler = new Handler(){
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			try {
				if (msg.what == 0) {
					String response = String.valueOf(msg.obj);
					DealAllApproal(response);
				} else if (msg.what == 1) {
					ToastUtils.show("网络连接失败");
					disposeDialog.dismiss();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		};
	};
	private void DealAllApproal(String response) {
		disposeDialog.dismiss();
			try {
			// Only a body equal to "true", ignoring case, counts as success; any other body
			// reports failure.
			if ("true".equalsIgnoreCase(response)) {
				ToastUtils.show(getString(R.string.crm_bid_approval_success));
			} else {
				ToastUtils.show(getString(R.string.crm_bid_approval_fail));
			}
			// After either outcome the fragment leaves approval mode and reloads from page 1 with
			// a fresh list.
			isPass = 0;
			list = new ArrayList<>();
			pageNo = "1";
			activity.setIsApproval(false);
			initView();
			getWaitData();
			lv_leave_wait.onRefreshComplete(new Date());
			} catch (Exception e) {
				e.printStackTrace();
			} 
	}

	/**
	 * true hides the batch bar, clears approval mode and re-enables pull-down, with pull-up
	 * restored only if at least 20 rows are loaded; false shows the bar with select all reset and
	 * disables both pull gestures, so list and selection map stay fixed while choosing.
	 */
	public void setState ( boolean state ){
		leaveWaitAdapter.setCheckboxShow ( state );
		if (state) {
			leaveNumbers.setVisibility(View.GONE);
			activity.setIsApproval( false );
			lv_leave_wait.setCanRefresh(true);
			if(list.size() < 20){
				lv_leave_wait.setCanLoadMore(false);
			}else{
				lv_leave_wait.setCanLoadMore(true);
			}
		} else {
			leaveNumbers.setVisibility(View.VISIBLE);
			allCheck.setText(getString(R.string.btn_approval_select_all));
			activity.setBottomApprovalButtonEnable(false);
			allCheck.setTextColor(0xFF3B71DE);
			activity.setIsApproval( true );
			lv_leave_wait.setCanLoadMore(false);
			lv_leave_wait.setCanRefresh(false);
		}
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Pending fetch results are dropped so dataUpdate does not run on views after the fragment
		// is destroyed.
		if(dataHandler != null){
			dataHandler.removeCallbacksAndMessages(null);
		}
		if(dialog != null&&dialog.isShowing()){
			dialog.dismiss();
		}
	}
}
