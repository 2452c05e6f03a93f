/*
 * Lists CRM documents the current user has already processed (sstatus 1) for the bill type in the
 * host's intent, paging through a pull-to-refresh list. onCreate builds the adapter, handlers and
 * listeners, which onCreateView then wires to the list; the host must be a CRMApprovalList. Loads
 * start from onResume, only while the host's whichTab is 1, or from a pull. getDataFromNet clears
 * or keeps resultList and runs the request off the main thread. resultHandler appends parsed items
 * to that shared list, rebuilds the adapter and, after a load-more, scrolls to the first new row.
 */
package cn.velvara.fragment.crmBid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import cn.velvara.R;
import cn.velvara.activity.crmcenter.CRMApprovalList;
import cn.velvara.base.MyApplication;
import cn.velvara.entity.crm.CRMListItem;
import cn.velvara.fragment.BaseFragmentVFour;
import cn.velvara.ui.custom.advance.activity.AdvanceActivityDetail;
import cn.velvara.ui.custom.baojia.activity.BaoJiaDetailActivity;
import cn.velvara.ui.custom.crmbid.activity.BidDetailNewActivity;
import cn.velvara.ui.custom.crmbid.adapter.AdapterCRMDoneFragmentList;
import cn.velvara.ui.custom.legal.activity.LegalDetailActivity;
import cn.velvara.util.MyHandlerWithException;
import cn.velvara.util.MyItemClickListenerWithException;
import cn.velvara.util.MyPullRefreshListenerWithException;
import cn.velvara.util.MyThreadWithException;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.PulldownRefreshListView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class CrmBidListDoneFragment extends BaseFragmentVFour
{
	private CRMApprovalList mActivity = null;
	private String billtype;
	private PulldownRefreshListView listViewForDone = null;
	private AdapterCRMDoneFragmentList adapterDoneList = null;
	public MyHandlerWithException resumeHandler = null;
	private MyHandlerWithException resultHandler = null;
	private MyItemClickListenerWithException myItemClickListener = null;
	private MyPullRefreshListenerWithException pullRefreshListener = null;
	private List<CRMListItem> resultList = null;
	private int startPage = 0;
	private int pageSize = 20;
	/**
	 * Row to scroll to after a load-more; it is set to the old list size before the request and
	 * reset to 0 once applied.
	 */
	private int currentItemPosition = 0;

	@Override
	public void onAttach(Activity activity)
	{
		super.onAttach(activity);
		// The cast ties this fragment to CRMApprovalList hosts; onResume reads whichTab from that
		// host.
		mActivity = (CRMApprovalList) activity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// These run before onCreateView, which hands the adapter and listeners to the list; with a
		// different order the list would receive null fields.
		this.initArgs();
		this.initResumeHandler(mActivity);
		this.initResultHandler(mActivity);
		this.initItemClickListener();
		this.initPullRefreshListener();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.fragment_crm_bid_list_done,
				container, false);

		listViewForDone = (PulldownRefreshListView) view
				.findViewById(R.id.pRLVCRMBidDoneList);
		listViewForDone.setCanRefresh(true);
		listViewForDone.setCanLoadMore(true);
		listViewForDone.setPullRefreshListener(pullRefreshListener);
		listViewForDone.setAdapter(adapterDoneList, 1);
		listViewForDone.setOnItemClickListener(myItemClickListener);

		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		// The dialog is created only here; getDataFromNet checks it for null before showing it.
		dialog = new LoadingDialog(getActivity());
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// 得到billtype，用来判断单据类型
		if(getActivity().getIntent().hasExtra("billtype")){
			this.billtype = getActivity().getIntent().getStringExtra("billtype");
		}
		// Only tab index 1 loads, so a resume while another tab is selected leaves the list
		// untouched.
		if (mActivity.whichTab != 1)
		{
			return;
		}

		resumeHandler.sendEmptyMessage(100);
	}

	private void initArgs()
	{
		if (resultList == null)
		{
			resultList = new ArrayList<CRMListItem>();
		}
		adapterDoneList = new AdapterCRMDoneFragmentList(mActivity, resultList,billtype);
	}

	private void initResumeHandler(final Activity activity)
	{
		resumeHandler = new MyHandlerWithException(activity)
		{

			@Override
			public void handleMessageCatchException(Message msgResult)
			{
				switch (msgResult.what)
				{
				case 100:
					// Every qualifying resume reloads from page 0, and the list stays hidden until
					// resultHandler shows it.
					startPage = 0;
					listViewForDone.setVisibility(View.GONE);
					getDataFromNet(mActivity, 0);
					break;
				default:
					break;
				}
			}

			@Override
			public void handleExceptionAtThread(Exception e)
			{
				if (dialog.isShowing())
				{
					dialog.dismiss();
				}
				String strMsg = activity.getResources().getString(
						R.string.crm_bid_apply_net_data_no);
				Toast.makeText(activity, strMsg, Toast.LENGTH_SHORT).show();
				Log.e("FMain", "ResumeHandler.Exception = " + e);
			}
		};
	}

	private void initResultHandler(final Activity activity)
	{
		resultHandler = new MyHandlerWithException(activity)
		{

			@Override
			public void handleMessageCatchException(Message msgResult)
			{
				switch (msgResult.what)
				{
				case 100:
					dialog.dismiss();

					// The worker sends code 100 only together with a non-empty string.
					String jsonData = (String) msgResult.obj;
					try
					{
						// Items are appended, not replaced: getDataFromNet clears the list for a
						// refresh, so load-more grows it, and pages 0 and 1 of 20 give 40 rows. If
						// parsing stops partway, the items read before the error stay in the list
						// and are still shown.
						JSONArray jsonArray = new JSONArray(jsonData);
						for (int i = 0; i < jsonArray.length(); i++)
						{
							JSONObject temp = jsonArray.getJSONObject(i);
							CRMListItem item = new Gson().fromJson(
									temp.toString(), CRMListItem.class);
							resultList.add(item);
						}
					} catch (Exception ex)
					{
						Log.e("FMain", "ResultData.JsonArray.Exception = " + ex);
						Toast.makeText(activity, activity.getResources().getString(
								R.string.crm_bid_apply_net_data_no), Toast.LENGTH_SHORT).show();
					}

					// A new adapter over the same resultList is set after every response, carrying
					// the billtype current at that moment.
					adapterDoneList = new AdapterCRMDoneFragmentList(mActivity,
							resultList,billtype);
					listViewForDone.setAdapter(adapterDoneList, 1);
					listViewForDone
					.hideOrShow(adapterDoneList, 1);
					
					listViewForDone.setVisibility(View.VISIBLE);

					// After a load-more this jumps to the first new row, index 20 when the list
					// held 20 before; refreshes leave the value at 0, and the list stays at the
					// top.
					if (currentItemPosition != 0)
					{
						listViewForDone.setSelection(currentItemPosition);
						currentItemPosition = 0;
					}

					break;
				case 200:
					dialog.dismiss();
					// Code 200 means an empty response: the list stays hidden and the
					// network-failure toast is shown.
					listViewForDone.setVisibility(View.GONE);
					String strMsg = activity.getResources().getString(
							R.string.crm_bid_apply_net_data_no);
					Toast.makeText(activity, strMsg, Toast.LENGTH_SHORT).show();
					break;
				default:
					break;
				}
			}

			@Override
			public void handleExceptionAtThread(Exception e)
			{
				if (dialog.isShowing())
				{
					dialog.dismiss();
				}
				String strMsg = activity.getResources().getString(
						R.string.crm_bid_apply_net_data_no);
				Toast.makeText(activity, strMsg, Toast.LENGTH_SHORT).show();
				Log.e("FMain", "ResultHandler.Exception = " + e);
			}
		};
	}

	private void initPullRefreshListener()
	{
		pullRefreshListener = new MyPullRefreshListenerWithException()
		{

			@Override
			public void onRefreshWithException()
			{
				startPage = 0;
				// The pull indicator is closed immediately, and the loading dialog covers the
				// request instead.
				listViewForDone.onRefreshComplete(new Date());
				getDataFromNet(mActivity, 0);
			}

			@Override
			public void onLoadWithException()
			{
				startPage++;
				listViewForDone.onLoadMoreComplete();
				getDataFromNet(mActivity, 1);
			}
		};
	}

	private void initItemClickListener()
	{
		myItemClickListener = new MyItemClickListenerWithException()
		{

			@Override
			public void onItemClickWithException(AdapterView<?> parent,
					View view, int position, long id)
			{

				// The clicked position is one above the matching resultList index, hence the
				// subtraction.
				CRMListItem beanItem = resultList.get(position - 1);
				Intent intent = new Intent();
				intent.putExtra("BeanItem", beanItem);
				intent.putExtra("theType", "Done");
				intent.putExtra("billtype", billtype);
				// Each recognized bill type, compared with a string resource, opens its own detail
				// activity; the item, theType "Done" and the billtype go along as extras.
				if(getString(R.string.crm_billtype_bidapply).equals(billtype)){
					// 商机
					intent.setClass(mActivity, BidDetailNewActivity.class);
				}else if(getString(R.string.crm_billtype_advance).equals(billtype)){
					// 预投
					intent.setClass(mActivity, AdvanceActivityDetail.class);
				}else if(getString(R.string.crm_billtype_fashou).equals(billtype)){
					intent.setClass(mActivity, LegalDetailActivity.class);
					
				}else if(getString(R.string.crm_billtype_baojia).equals(billtype))
				{
					intent.setClass(mActivity, BaoJiaDetailActivity.class);
				}
				mActivity.startActivity(intent);
			}
		};
	}

	private void getDataFromNet(final Activity activity, int dealType)
	{
		if ((dialog != null) && (!dialog.isShowing()))
		{
			dialog.show();
		}

		// dealType 0 (refresh) empties the list and notifies the adapter at once; 1 (load more)
		// records the current size so the view can scroll back to it once the new rows arrive.
		if (dealType == 0)// 刷新
		{
			if (resultList != null)
			{
				resultList.clear();
				adapterDoneList.notifyDataSetChanged();
			}
		} else if (dealType == 1)// 加载
		{
			currentItemPosition = resultList.size();
		}

		new MyThreadWithException(activity)
		{

			@Override
			public void runCatchException()
			{
				Map<String, String> params = new HashMap<String, String>();
				params.put("empno", StaticTag.getCrmuserName());
				// sstatus 1 requests finished items; sstart is the page counter, so it is 2 on the
				// second load-more, with smax 20.
				params.put("sstatus", "1");
				params.put("sstart", startPage + "");
				params.put("smax", pageSize + "");
				params.put("billtype", billtype);
				String url = ReverseProxy.getInstance().URL_CRMBID_LIST;
				String result = MyApplication.requestHome.HttpRequestDefault(
						url, params, true);

				Log.e("FMain", "@@@ - DoneFragment.ResultData = " + result);
				// An empty or null response goes to code 200 instead of the parser.
				if (TextUtils.isEmpty(result))
				{
					resultHandler.obtainMessage(200).sendToTarget();
				} else
				{
					resultHandler.obtainMessage(100, result).sendToTarget();
				}
			}

			@Override
			public void handleExceptionAtThread(Exception e)
			{
				// A failure on the worker closes the dialog and shows the same network-failure
				// message as code 200.
				if (dialog.isShowing())
				{
					dialog.dismiss();
				}
				String strMsg = activity.getResources().getString(
						R.string.crm_bid_apply_net_data_no);
				Toast.makeText(activity, strMsg, Toast.LENGTH_SHORT).show();
				Log.e("FMain", "NetThread.Exception = " + e);
			}
		}.start();
	}
}
