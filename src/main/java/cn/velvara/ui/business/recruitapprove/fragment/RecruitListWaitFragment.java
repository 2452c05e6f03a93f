/*
 * Shows the user's pending recruitment approvals as a paged pull-to-refresh list and lets the user
 * approve a batch of them at once. getDate builds filter and paging parameters and fetches on a
 * plain background thread, then hands the raw reply to dataHandler; dataUpdate parses it and
 * addData either replaces the list (page 1) or appends to it. startPage is the shared paging
 * cursor: refresh sets it to 1, load-more raises it before the request, and failed fetches step it
 * back. The toolbar button toggles a batch mode in which isItemSelected tracks one checkbox per
 * row. The checked record ids go out through sendDataToServer, whose reply arrives on
 * submitHandler and reloads page 1.
 */
package cn.velvara.ui.business.recruitapprove.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.request.NetWorkUtil;
import cn.velvara.ui.business.recruitapprove.RecruitSelectStorage;
import cn.velvara.ui.business.recruitapprove.activity.RecruitDetailActivity;
import cn.velvara.ui.business.recruitapprove.adapter.RecuritAdapter;
import cn.velvara.ui.business.recruitapprove.bean.RecruitSelect;
import cn.velvara.ui.business.recruitapprove.interf.IFragmentCallBack;
import cn.velvara.ui.business.recruitapprove.interf.MyCheckSelectListener;
import cn.velvara.ui.business.recruitapprove.model.RecruitApprovalData;
import cn.velvara.ui.business.recruitapprove.model.RecruitItem;
import cn.velvara.ui.business.recruitapprove.model.RecruitList;
import cn.velvara.ui.business.recruitbase.BaseListActivity;
import cn.velvara.util.JsonParser;
import cn.velvara.util.LogUtil;
import cn.velvara.util.MyHandlerWithException;
import cn.velvara.util.MyLog;
import cn.velvara.util.MyThreadWithException;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.PulldownRefreshListView;
import cn.velvara.view.dialog.AlertUtils;
import cn.velvara.view.yellowpage.LoadingDisposeDialog;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 等待我批审核招聘
 * 
 */
public class RecruitListWaitFragment extends Fragment implements
		PulldownRefreshListView.PullRefreshListener, AdapterView.OnItemClickListener, View.OnClickListener {
	private static final String TAG = "RecruitListWaitFragment";
	private PulldownRefreshListView pullListView = null;
	private RecruitList tempList = null;
	/**
	 * Last parsed reply; dataUpdate sets it and addData reads its work list, so it must be
	 * assigned before addData runs.
	 */
	private RecruitList resultList = null;

	private BaseListActivity activity = null;

	private Button home_edit = null;
	private LoadingDisposeDialog disposeDialog = null;// 加载层
	private View rlBottomButtons = null;
	private Button btnAllCheck = null;
	private Button btnAllApproval = null;
	/**
	 * One map per row, in workInfoList order, with keys Position, Selected (the strings
	 * "true"/"false") and TaskID. addData rebuilds it from scratch on every load, so checks never
	 * survive a reload, and the check listener indexes it by the row position it receives.
	 */
	private List<HashMap<String, String>> isItemSelected = null;
	private MyCheckSelectListener myCheckSelectListener = null;
	private MyHandlerWithException submitHandler = null;
	private RecuritAdapter recuritAdapter;
	private List<RecruitItem> workInfoList;
	private IFragmentCallBack fragmentCallBack;
	/**
	 * True while batch mode is on; onResume then skips its reload and the filter button is
	 * refused.
	 */
	private boolean isShow = false;
	/**
	 * 1-based page number sent as CurPage, with pageSize rows (20) per page.
	 */
	private int startPage = 1;
	private int pageSize = 20;
	private LoadingDialog loadingDialog;
	/**
	 * Built on the calling thread in getDate and read by the fetch thread; each getDate call
	 * replaces the map.
	 */
	private Map<String, String> params;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The host must be a BaseListActivity; its approveWaitCount and setIsApproval are used
		// later.
		activity = (BaseListActivity) getActivity();
		loadingDialog = new LoadingDialog(getActivity());
		disposeDialog = new LoadingDisposeDialog(getActivity());
		isItemSelected = new ArrayList<HashMap<String, String>>();
		workInfoList = new ArrayList<RecruitItem>();
		// clickEventForCancel hands myCheckSelectListener to the adapter and sendDataToServer
		// posts to submitHandler, so both are created here before either can run.
		initCheckSelectListener();
		initSubmitHandler(getActivity());
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloads page 1 each time the fragment resumes, e.g. on returning from
		// RecruitDetailActivity, but not in batch mode, where a reload would wipe the current
		// selections in addData.
		if (!isShow) {
			startPage = 1;
			getDate();
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The host must implement IFragmentCallBack; addData calls getWaitCount on it after each
		// first-page load.
		fragmentCallBack = (IFragmentCallBack) activity;
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_recurit_list_wait,
				container, false);
		pullListView = (PulldownRefreshListView) view
				.findViewById(R.id.recurit_WaitList);

		pullListView.setCanLoadMore(true);
		pullListView.setCanRefresh(true);
		pullListView.setPullRefreshListener(this);
		pullListView.setOnItemClickListener(this);

		rlBottomButtons = view.findViewById(R.id.rlBottomButtons);
		btnAllCheck = (Button) view.findViewById(R.id.btnAllCheck);
		btnAllCheck.setOnClickListener(this);
		btnAllApproval = (Button) view.findViewById(R.id.btnAllApproval);
		btnAllApproval.setOnClickListener(this);

		/** 筛选 **/
		mSelectRecruitBtn = (Button) getActivity().findViewById(R.id.mSelectRecruitBtn);

		/** 改变按钮 **/
		home_edit = (Button) getActivity().findViewById(R.id.home_edit);
		// home_edit belongs to the activity layout; its tag "hide" means batch mode is off and
		// "show" means on, and onClick dispatches on that tag.
		home_edit.setVisibility(View.VISIBLE);
		home_edit.setOnClickListener(this);
		home_edit.setTag("hide");
		home_edit.setText("批审");

		initData();
		return view;
	}

	private void initData() {
		if (mSelectRecruitBtn != null) {
			mSelectRecruitBtn.setVisibility(View.VISIBLE);
			mSelectRecruitBtn.setOnClickListener(this);
		}

		// Restores the filter saved under this class's name, so a filter chosen earlier is reused;
		// an empty RecruitSelect is used when none is stored.
		mRecruitSelect = RecruitSelectStorage.getInstance().get(mKey);
		
		if (null == mRecruitSelect) {
			mRecruitSelect = new RecruitSelect();
		}
	}

	/**
	 * Offline, it shows a toast and undoes a load-more increment (e.g. page 3 back to 2) so the
	 * next pull asks for the same page again; page 1 is never decremented.
	 */
	private void getDate() {
		if (NetWorkUtil.NO_NETWORK) {
			ToastUtils.show("失去网络连接");
			if (startPage > 1) {
				startPage--;
			}
			return;
		}
		// Every dataUpdate path dismisses this dialog, so it closes once the reply is handled.
		loadingDialog.show();
		params = RecruitSelectWindow.getRecruitSelectParams(mRecruitSelect);
		params.put("user", StaticTag.getUserAccount());
		params.put("CurPage", String.valueOf(startPage));
		params.put("PageSize", String.valueOf(pageSize));
		// The request blocks, so it runs off the main thread; the reply, possibly null, is posted
		// to dataHandler so views are only changed from the handler.
		new Thread() {
			@Override
			public void run() {
				String result = MyApplication.requestHome
						.HttpRequestDefault(
								ReverseProxy.getInstance().RECRUIT_LIST_WAIT,
								params, true);
				LogUtil.logIsLong(TAG, TAG + "---result:" + result);
				Message msg = new Message();
				msg.obj = result;
				dataHandler.sendMessage(msg);
			}
		}.start();
	}

	/**
	 * Bound to the looper of the thread that constructs the fragment; each message carries one raw
	 * reply string for dataUpdate.
	 */
	private Handler dataHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			String result = (String) msg.obj;
			dataUpdate(result);
		}

	};

	private void dataUpdate(String result) {
		// A null reply is treated like a parse failure: error toast and the load-more page rolled
		// back.
		if (result == null) {
			loadingDialog.dismiss();
			ToastUtils.show("服务器返回数据错误");
			if (startPage > 1) {
				startPage--;
			}
			return;
		}
		try {
			// A parse exception shows an error and keeps the current list. Only a null from the
			// parser shows the raw reply.
			resultList = JsonParser.paserObject(result, RecruitList.class);
		} catch (Exception e) {
			loadingDialog.dismiss();
			ToastUtils.show("服务器返回数据错误");
			if (startPage > 1) {
				startPage--;
			}
			return;
		}

		// Unlike the two error paths above, startPage is not rolled back here.
		if (resultList == null) {
			loadingDialog.dismiss();
			ToastUtils.show(result);
			return;
		}
		addData();
	}

	/**
	 * Page 1 replaces the list and refreshes the wait count through the callback; later pages
	 * append, and an empty later page turns load-more off. Then the selection list is rebuilt with
	 * one unselected entry per row.
	 */
	private void addData() {

		if (isItemSelected.size() > 0)
			isItemSelected.clear();

		if (startPage == 1) {
			workInfoList.clear();
			if (resultList.getWorkInfoList() != null) {
				workInfoList.addAll(resultList.getWorkInfoList());
			}
			// 等待我批的个数
			fragmentCallBack.getWaitCount(mRecruitSelect);
		} else {
			List<RecruitItem> temp = resultList.getWorkInfoList();
			if (temp == null || temp.size() == 0) {
				pullListView.setCanLoadMore(false);
			} else {
				workInfoList.addAll(temp);
			}
		}

		// Greys the batch button when there is nothing to approve; onClick ignores it in that
		// case.
		if (workInfoList.size() == 0) {
			home_edit.setTextColor(Color.parseColor("#cccccc"));
		} else {
			home_edit.setTextColor(Color.parseColor("#666666"));
		}

		for (int i = 0; i < workInfoList.size(); i++) {
			HashMap<String, String> item = new HashMap<String, String>();
			item.put("Position", "" + i);
			item.put("Selected", "false");
			item.put("TaskID", workInfoList.get(i).getRecordId());
			isItemSelected.add(item);
		}

		// The adapter is built once around workInfoList itself, so later loads only change that
		// list and notify; the cast holds because workInfoList is created as an ArrayList.
		if (recuritAdapter == null) {
			recuritAdapter = new RecuritAdapter(
					(ArrayList<RecruitItem>) workInfoList, getActivity(), false);
			pullListView.setAdapter(recuritAdapter, 0);
		} else {
			recuritAdapter.notifyDataSetChanged();
		}
		loadingDialog.dismiss();
	}

	public void onRefresh() {
		// Load-more is re-enabled because addData may have turned it off at the end of the list;
		// the pull header closes at once, before the reply arrives.
		startPage = 1;
		pullListView.onRefreshComplete(new Date());
		pullListView.setCanLoadMore(true);
		getDate();
	}

	@Override
	public void onLoadMore() {
		// The page is advanced before the request and stepped back if the request fails.
		startPage++;
		// The footer closes immediately; new rows appear when addData notifies the adapter.
		pullListView.onLoadMoreComplete();
		getDate();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent();
		// The tapped position is offset by one before indexing workInfoList, so position 1 opens
		// item 0.
		intent.putExtra("RecruitItem", workInfoList.get(position - 1));
		intent.putExtra("TheType", "Wait");
		intent.setClass(getActivity(), RecruitDetailActivity.class);
		getActivity().startActivity(intent);
	}

	/**
	 * The filter is stored in RecruitSelectStorage under mKey, this class's name, and read back in
	 * initData.
	 */
	private Button mSelectRecruitBtn;
	/**
	 * List.key
	 */
	private String mKey = RecruitListWaitFragment.class.getName();
	/**
	 * 筛选
	 */
	private RecruitSelect mRecruitSelect = new RecruitSelect();

	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.home_edit:
			if (workInfoList.size() == 0) {
				return;
			}
			// With tag "hide" (batch mode off) clickEventForCancel enters batch mode; with tag
			// "show" clickEventForConfirm leaves it and unchecks every row.
			if ("hide".equals(home_edit.getTag())) {
				clickEventForCancel();
			} else if ("show".equals(home_edit.getTag())) {
				clickEventForConfirm();
			}
			break;
		case R.id.btnAllCheck:
			// Select-all marks every row, then disables itself and enables approve until a
			// checkbox change or leaving batch mode resets them.
			if (isItemSelected != null && isItemSelected.size() == 0) {
				return;
			}
			for (int i = 0; i < isItemSelected.size(); i++) {
				isItemSelected.get(i).put("Selected", "true");
			}
			btnAllCheck.setTextColor(Color.parseColor("#666666"));
			btnAllCheck.setEnabled(false);
			btnAllApproval.setTextColor(Color.parseColor("#3b71de"));
			btnAllApproval.setEnabled(true);
			recuritAdapter.setMapListForSelected(isItemSelected);
			recuritAdapter.notifyDataSetChanged();
			break;
		case R.id.btnAllApproval:
			if (isItemSelected != null && isItemSelected.size() == 0) {
				return;
			}
			// Collects the TaskID of each checked row; the dialog shows the activity's wait count
			// and the selection size, and only its second button submits, with result "1".
			final List<String> selectedIDs = new ArrayList<String>();

			for (HashMap<String, String> pair : isItemSelected) {
				if ("true".equals(pair.get("Selected"))) {
					selectedIDs.add(pair.get("TaskID"));
				}
			}
			if (selectedIDs.size() == 0) {
				ToastUtils.show("请选择审批项");
				return;
			}
			AlertUtils.showDialog_Allapproval(getActivity(),
					activity.approveWaitCount + "", selectedIDs.size() + "",
					new AlertUtils.DiaLogButtonListener() {

						public void onSecondClick(AlertDialog dialog) {
							dialog.dismiss();
							sendDataToServer("1", selectedIDs);
						}

						public void onFirstClick(AlertDialog dialog) {
							dialog.dismiss();
						}
					});
			break;
		case R.id.mSelectRecruitBtn:
			// A new filter calls onRefresh, which would rebuild isItemSelected, so filtering is
			// refused while batch mode is on.
			if (isShow) {
				ToastUtils.show("现在处于批审状态,不能进行查询操作");
				break;
			}

			RecruitSelectWindow.selectWindow(getActivity(), mRecruitSelect,
					new RecruitSelectWindow.OnSelectListener() {
						@Override
						public void onSelectFinish(int code,
								RecruitSelect recruitSelect) {
							// Only confirming the dialog yields CODE_SUCCESS; the new filter is
							// then saved under mKey and the list reloads from page 1, while cancel
							// keeps the old filter.
							if (RecruitSelectWindow.CODE_SUCCESS == code) {
								mRecruitSelect = recruitSelect;
								RecruitSelectStorage.getInstance().put(mKey,
										recruitSelect);
								onRefresh();
							}
						}
					});

			break;
		default:
			break;
		}
	}

	/**
	 * Enters batch mode. It shows the bottom buttons, gives the adapter the selection list and
	 * check listener, and turns off refresh and load-more so no reload rebuilds isItemSelected
	 * mid-selection.
	 */
	private void clickEventForCancel() {
		isShow = true;
		home_edit.setTag("show");
		home_edit.setText("取消");
		rlBottomButtons.setVisibility(View.VISIBLE);
		recuritAdapter.setIsShow(true);
		recuritAdapter.notifyDataSetChanged();
		recuritAdapter.setMapListForSelected(isItemSelected);
		recuritAdapter.setMyCheckSelectListener(myCheckSelectListener);
		pullListView.setCanLoadMore(false);
		pullListView.setCanRefresh(false);
		activity.setIsApproval(true);
	}
	
	/**
	 * Leaves batch mode and restores paging; every row is unchecked and the bottom buttons reset
	 * to select-all enabled, approve disabled.
	 */
	private void clickEventForConfirm() {
		isShow = false;
		home_edit.setTag("hide");
		home_edit.setText("批审");
		rlBottomButtons.setVisibility(View.GONE);
		recuritAdapter.setIsShow(false);
		recuritAdapter.notifyDataSetChanged();
		pullListView.setCanLoadMore(true);
		pullListView.setCanRefresh(true);
		activity.setIsApproval(false);

		for (HashMap<String, String> pair : isItemSelected) {
			pair.put("Selected", "false");
		}
		btnAllCheck.setTextColor(Color.parseColor("#3b71de"));
		btnAllCheck.setEnabled(true);
		btnAllApproval.setTextColor(Color.parseColor("#666666"));
		btnAllApproval.setEnabled(false);
	}

	/**
	 * Runs submission results: what 100 carries the JSON reply, 200 means an empty reply or a
	 * failure, and 300 only reloads page 1 and leaves batch mode.
	 */
	private void initSubmitHandler(final Activity activity) {
		submitHandler = new MyHandlerWithException(activity) {

			@Override
			public void handleMessageCatchException(Message msg) {
				switch (msg.what) {
				case 100:
					hideDisposeDialog();
					String submitResult = (String) msg.obj;
					try {
						JSONObject JsonObject = new JSONObject(submitResult);
						String boolResult = JsonObject.getString("boolResult");
						// If boolResult is neither "true" nor "false" no toast shows but the
						// reload still happens; a missing key throws into the catch, which keeps
						// the list and batch mode as they are.
						if (boolResult.equals("true")) {
							String success_msg = activity.getResources()
									.getString(
											R.string.crm_bid_approval_success);
							Toast.makeText(activity, success_msg,
									Toast.LENGTH_SHORT).show();
						} else if (boolResult.equals("false")) {
							String Msg = JsonObject.getString("Msg");
							Toast.makeText(activity, Msg, Toast.LENGTH_SHORT)
									.show();
						}

						startPage = 1;
						getDate();
						clickEventForConfirm();
					} catch (Exception e) {
						String fail_msg = activity.getResources().getString(
								R.string.crm_bid_approval_fail);
						Toast.makeText(activity, fail_msg, Toast.LENGTH_SHORT)
								.show();
						MyLog.e("FMain", "JsonObject.Exception = " + e);
					}
					break;
				case 200:
					hideDisposeDialog();
					String net_msg = activity.getResources().getString(
							R.string.crm_bid_apply_net_data_no);
					Toast.makeText(activity, net_msg, Toast.LENGTH_SHORT)
							.show();
					break;
				case 300:
					clickEventForConfirm();
					startPage = 1;
					getDate();
					break;
				}
			}

			@Override
			public void handleExceptionAtThread(Exception e) {
				if (loadingDialog.isShowing()) {
					loadingDialog.dismiss();
				}
				String net_msg = activity.getResources().getString(
						R.string.crm_bid_apply_net_data_no);
				Toast.makeText(activity, net_msg, Toast.LENGTH_SHORT).show();
				MyLog.e("FMain", "RequestHandler.Exception = " + e);
			}
		};
	}

	/**
	 * Toggles the stored flag for the row at position, then counts checked rows to set the
	 * buttons. All checked disables select-all, none checked enables only select-all, and some
	 * checked enables both; e.g. 2 of 5 checked gives count 2 and both enabled.
	 */
	private void initCheckSelectListener() {
		myCheckSelectListener = new MyCheckSelectListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked, int position) {

				int count = 0;

				// Approve starts disabled and the loop re-enables it on the first checked row it
				// finds.
				btnAllApproval.setTextColor(Color.parseColor("#666666"));
				btnAllApproval.setEnabled(false);

				String IsSelected = isItemSelected.get(position)
						.get("Selected");
				MyLog.d("FMain", "IsSelected = " + IsSelected + "=="
						+ position);

				if ("false".equals(IsSelected)) {
					isItemSelected.get(position).put("Selected", "true");
				} else if ("true".equals(IsSelected)) {
					isItemSelected.get(position).put("Selected", "false");
				}

				recuritAdapter.setMapListForSelected(isItemSelected);

				for (HashMap<String, String> pair : isItemSelected) {
					if ("true".equals(pair.get("Selected"))) {
						btnAllApproval
								.setTextColor(Color.parseColor("#3b71de"));
						btnAllApproval.setEnabled(true);
						count++;
					}
				}

				if (count == isItemSelected.size()) {
					btnAllCheck.setTextColor(Color.parseColor("#666666"));
					btnAllCheck.setEnabled(false);
				} else if (count == 0) {
					btnAllApproval.setTextColor(Color.parseColor("#666666"));
					btnAllApproval.setEnabled(false);

					btnAllCheck.setTextColor(Color.parseColor("#3b71de"));
					btnAllCheck.setEnabled(true);
				} else {
					btnAllApproval.setTextColor(Color.parseColor("#3b71de"));
					btnAllApproval.setEnabled(true);

					btnAllCheck.setTextColor(Color.parseColor("#3b71de"));
					btnAllCheck.setEnabled(true);
				}
			}
		};
	}

	/**
	 * Builds one RecruitApprovalData per selected id with the same result code and an empty
	 * opinion, serialises the list with Gson into jsonValue and posts it on a worker thread. An
	 * empty reply or an exception sends what 200; any other reply goes to submitHandler as what
	 * 100.
	 */
	private void sendDataToServer(final String Result,
			final List<String> selectedIDs) {
		/* 显示加载等待层 */
		showDisposeDialog();
		
		MyThreadWithException NetThread = new MyThreadWithException(
				getActivity()) {

			@Override
			public void runCatchException() {
				Map<String, String> map = new HashMap<String, String>();
				try {
					List<RecruitApprovalData> list = new ArrayList<RecruitApprovalData>();
					for (String taskId : selectedIDs) {
						RecruitApprovalData approvalData = new RecruitApprovalData();
						approvalData.setUserID(StaticTag.getUserAccount());
						approvalData.setApproInfo("");
						approvalData.setResult(Result);
						approvalData.setTaskId(taskId);
						list.add(approvalData);
					}

					String GSONValue = new Gson().toJson(list);
					MyLog.w("FMain", "GSONValue = " + GSONValue);
					map.put("jsonValue", GSONValue);

					String url = ReverseProxy.getInstance().URL_RECRUIT_DETAIL_APPROVAL;
					String SubmitResult = MyApplication.requestHome
							.HttpRequestDefault(url, map, true);
					MyLog.e("FMain", "RecruitDetail.SubmitResult = "
							+ SubmitResult);
					if (TextUtils.isEmpty(SubmitResult)) {
						submitHandler.obtainMessage(200).sendToTarget();
					} else {
						submitHandler.obtainMessage(100, SubmitResult).sendToTarget();
					}
				} catch (Exception e) {
					submitHandler.obtainMessage(200).sendToTarget();
				}
			}

			@Override
			public void handleExceptionAtThread(Exception e) {
				hideDisposeDialog();
				submitHandler.obtainMessage(200).sendToTarget();
				MyLog.e("FMain", "NetThread.Exception = " + e);
			}
		};
		NetThread.start();
	}

	/** 显示进度条 **/
	private void showDisposeDialog() {
		if (disposeDialog == null) {
			disposeDialog = new LoadingDisposeDialog(getActivity());
		}
		disposeDialog.show();
	}

	/** 隐藏进度条 **/
	private void hideDisposeDialog() {
		// Checking isShowing lets this run from both the reply handler and onDestroy without
		// dismissing a closed dialog.
		if (disposeDialog != null && disposeDialog.isShowing()) {
			disposeDialog.dismiss();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Both dialogs are closed on destroy, since a pending request may have left either one
		// showing.
		hideDisposeDialog();
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

}
