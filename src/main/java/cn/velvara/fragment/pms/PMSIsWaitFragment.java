/*
 * Shows a paged list of pending approval items of one bill type, requested with status "0" from
 * the bid list service. A tap opens a detail screen for the item with the wait flag. onResume
 * creates the handler, then the views, then loads page 0. Pull-down reloads page 0 and pull-up
 * asks for the next page. Every page-0 load first calls pmsStart or pmsChange on the host
 * activity, chosen by billType. Requests run on a new thread that hands the raw response to
 * mHandler for parsing and display on the main thread.
 */
package cn.velvara.fragment.pms;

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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.pmscenter.ImplementationStart.ImplementStartAty;
import cn.velvara.activity.pmscenter.PreProjectApprovalNewDetailActivity;
import cn.velvara.activity.pmscenter.ProjectChangeDetailActivity;
import cn.velvara.activity.pmscenter.ProjectManagerChangeActivity;
import cn.velvara.activity.pmscenter.pmsbase.ImplementationStartManageActivity;
import cn.velvara.adapter.pms.AdapterForPmsWait;
import cn.velvara.base.MyApplication;
import cn.velvara.entity.pms.PmsListItem;
import cn.velvara.fragment.BaseFragment;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.util.IntentUitil;
import cn.velvara.util.ResourcesUtils;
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

/**
 * 正在审批的待办
 */

public class PMSIsWaitFragment extends BaseFragment implements AdapterView.OnItemClickListener, View.OnClickListener
{
	private View view;
	private Handler mHandler;
	private PulldownRefreshListView lv_approval_wait;
	private AdapterForPmsWait adapterForPmsWait;
	private Button bt_all_check, bt_all_approval;
	private RelativeLayout right;
	private RelativeLayout left;
	private Button home_edit;
	private Handler handler;
	private boolean isShow = false;
	/**
	 * Zero-based page index, sent as sstart. It is incremented by load more and decremented again
	 * if that request returns nothing.
	 */
	private int startPage = 0;
	/**
	 * Sent as smax. DealwaitData's short-page test uses a literal 20 that matches it.
	 */
	private int pageSize = 20;

	/**
	 * resultList is the last parsed page. moreList backs the adapter and the click lookup. After
	 * page 0 both names point at one list, and later pages are appended to it.
	 */
	private List<PmsListItem> resultList = new ArrayList<>();
	private List<PmsListItem> moreList = new ArrayList<>();
	private LinearLayout rl_pl_button;
	private TextView prompt_textView;
	/**
	 * Set by the pull gestures to keep the loading dialog hidden. It is reset on the worker thread
	 * after each response.
	 */
	private boolean isRefresh = false;
	private String billType;

	/**
	 * Host activity told about every page-0 load. It is set only by the two-argument constructor.
	 */
	private ImplementationStartManageActivity pmsActivity;

	public PMSIsWaitFragment()
	{

	}

	/**
	 * billType and the host activity come from here. The no-arg constructor, which the system uses
	 * to recreate the fragment, leaves both null.
	 */
	public PMSIsWaitFragment(String pms_billtype, ImplementationStartManageActivity pmsActivity)
	{
		super();
		this.billType = pms_billtype;
		this.pmsActivity = pmsActivity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		if (view == null)
		{
			view = inflater.inflate(R.layout.fragment_wait, container, false);
		}
		return view;
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// Unless isShow is set, each resume rebuilds the views and handler and loads again from
		// page 0.
		if (isShow)
		{
			return;
		}
		// Handler first, then views: initView ends by starting a request whose thread posts to
		// mHandler.
		startPage = 0;
		initHandler();
		initView();
	}

	private void initView()
	{
		// A fresh dialog on every resume. The first load shows it and the handler dismisses it.
		dialog = new LoadingDialog(getActivity());
		prompt_textView = (TextView) view.findViewById(R.id.prompt_textView);
		// Looked up in the host activity's layout, not in this fragment's view, so the host must
		// provide these ids before listeners are attached.
		bt_all_check = (Button) getActivity().findViewById(R.id.bt_all_check);
		bt_all_approval = (Button) getActivity().findViewById(R.id.bt_all_approval);
		rl_pl_button = (LinearLayout) view.findViewById(R.id.rl_pl_button);

		right = (RelativeLayout) getActivity().findViewById(R.id.right);
		left = (RelativeLayout) getActivity().findViewById(R.id.left);

		bt_all_check.setOnClickListener(this);
		bt_all_approval.setOnClickListener(this);

		lv_approval_wait = (PulldownRefreshListView) view.findViewById(R.id.lv_approval_wait);
		lv_approval_wait.setOnItemClickListener(this);

		lv_approval_wait.setCanLoadMore(true);// 设置可上拉刷新
		lv_approval_wait.setCanRefresh(true);// 设置可下拉刷新
		lv_approval_wait.setPullRefreshListener(new PulldownRefreshListView.PullRefreshListener()
		{
			@Override
			public void onRefresh()
			{
				isRefresh = true;
				startPage = 0;
				getWaitData();// 下拉刷新事件
			}

			@Override
			public void onLoadMore()
			{
				isRefresh = true;
				startPage += 1;
				getWaitData();// 上拉加载事件
			}
		});

		getWaitData();
	}

	public void getWaitData()
	{

		// The dialog appears only for a load not started by a gesture. Pulls show the list's own
		// indicator instead.
		if (!dialog.isShowing() && !isRefresh)
		{
			dialog.show();
		}
		// Only page-0 loads, meaning the first load and pull-down, notify the host, and load more
		// does not. "PROJECTAPPLICATION" and "PROJECTSTART" call pmsStart. Any other billType,
		// null included, calls pmsChange. The call runs on the calling thread before the request
		// starts.
		if (startPage == 0) {
			if ("PROJECTAPPLICATION".equals(billType) || "PROJECTSTART".equals(billType)){
				pmsActivity.pmsStart();

			}else{
			    pmsActivity.pmsChange();
			}

		}

		// The worker reads startPage when it builds the parameters, so the page asked for is the
		// value at that moment.
		new Thread(new Runnable()
		{

			@Override
			public void run()
			{
				// 显示待办页面
				String url = ReverseProxy.getInstance().URL_CRMBID_LIST;
				HashMap<String, String> map = new HashMap<>();
				map.put("empno", StaticTag.getCrmuserName());
				// Status "0" here, where the done list sends "1".
				map.put("sstatus", "0");
				map.put("sstart", startPage + "");
				map.put("smax", pageSize + "");
				map.put("billtype", billType);
				String result = MyApplication.requestHome.HttpRequestDefault(url, map, true);
				Log.e("实施启动待办", "实施启动待办 = " + result);
				// Cleared off the main thread once any response, even an empty one, arrives.
				isRefresh = false;
				Message msg = new Message();
				// A null or empty response is sent as what 2, the failure branch. A non-empty one
				// is sent as what 0, and the raw text goes in obj.
				if (TextUtils.isEmpty(result))
				{
					msg.what = 2;
				} else
				{
					msg.what = 0;
				}
				msg.obj = result;
				mHandler.sendMessage(msg);
			}
		}).start();

	}

	private void initHandler()
	{
		// Created while onResume runs on the main thread, so handleMessage runs there and may
		// change the views.
		mHandler = new Handler()
		{

			@Override
			public void handleMessage(Message msg)
			{
				super.handleMessage(msg);
				try
				{
					// Dismissed for every message, whatever its outcome.
					dialog.dismiss();
					switch (msg.what)
					{
						case 0:
							String data = String.valueOf(msg.obj);
							Log.e("TAG", data);
							// A body of "[]" or only whitespace hides the prompt. Otherwise it is
							// shown, and DealwaitData may still hide it for a short page.
							if (data == null || "[]".equals(data) || data.trim().length() <= 0)
							{
								prompt_textView.setVisibility(View.GONE);
							} else
							{
								prompt_textView.setVisibility(View.VISIBLE);
							}

							DealwaitData(data);

							break;
						case 2:
							// 网络错误请求失败
							if (startPage > 0)
							{
								startPage -= 1;
								lv_approval_wait.onLoadMoreComplete();
							} else
							{
								lv_approval_wait.onRefreshComplete(new Date());
							}
							ToastUtils.show(getResources().getString(R.string.no_net_work));
							break;
						default:
							break;
					}
				} catch (Exception e)
				{
					e.printStackTrace();
				}

			}
		};
	}

	/**
	 * 处理待办数据
	 * 
	 * @param data
	 *            待办json串
	 */
	protected void DealwaitData(String data)
	{
		try
		{
			Gson gson = new Gson();
			// Parses the body as a JSON array of PmsListItem. If parsing throws, the catch keeps
			// the current list and the finally block still ends the indicator.
			resultList = gson.fromJson(data, new TypeToken<List<PmsListItem>>()
			{
			}.getType());
			// For example, a page of 12 items hides the prompt text.
			if (resultList.size() < 20)
			{
				prompt_textView.setVisibility(View.GONE);
			}
			// Equivalent to startPage == 0.
			if ("0".equals(startPage + ""))
			{
				// A page-0 load replaces the list with this page alone, discarding pages loaded
				// earlier.
				moreList = resultList;
				adapterForPmsWait = new AdapterForPmsWait(getActivity(), resultList);
				lv_approval_wait.setAdapter(adapterForPmsWait, 0);
			} else
			{
				// A later page is appended, and a new adapter is set over the whole list. For
				// example, 20 + 8 items gives 28 rows.
				moreList.addAll(resultList);
				adapterForPmsWait = new AdapterForPmsWait(getActivity(), moreList);
				lv_approval_wait.setAdapter(adapterForPmsWait, 0);
			}
		} catch (Exception e)
		{
			e.printStackTrace();

		} finally
		{

			// Closes the indicator that matches the current page: refresh on page 0, load more
			// otherwise.
			if ("0".equals(startPage + ""))
			{
				lv_approval_wait.onRefreshComplete(new Date());
			} else
			{
				lv_approval_wait.onLoadMoreComplete();
			}
		}
	}

	/**
	 * ListItem点击事件
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long arg3)
	{
		// The data index is one less than the clicked position, so position 1 reads item 0.
		PmsListItem itemBean = moreList.get(position - 1);

		String procInstOid = itemBean.getUSERID();
		String tracetype = itemBean.getTRACETYPE();
		String  attrCons = itemBean.getRPTINSTOID();
		String  dept_name = itemBean.getDeptName();
		String oid = itemBean.getOID();
		String CREATOR = itemBean.getCREATOR();
		String creatorName = itemBean.getCreatorName();
		String funcid = itemBean.getFUNCID();

		Bundle bundle = new Bundle();
		// The project application detail reads the task from these extras, not from the item.
		bundle.putString("userid", procInstOid);
		bundle.putString("OID", oid);
		bundle.putString("tracetype", tracetype);
		bundle.putString("attrCons", attrCons);
		bundle.putString("dept_name", dept_name);
		// The creator id and name are sent here and not by the done list, which instead sets
		// is_check.
		bundle.putString("creatorId", CREATOR);
		bundle.putString("creatorName", creatorName);
		bundle.putString("funcid", funcid);
		// TYPE carries the wait flag, and the same item is also stored under both KEY and
		// "itemBean".
		bundle.putString(ResourcesUtils.getString(R.string.TYPE), WaitOrDoneFlagUtils.getWaitType());
		bundle.putSerializable(ResourcesUtils.getString(R.string.KEY), itemBean);
		bundle.putSerializable("itemBean", itemBean);

		Class<?> cls = null;
		// 按单据类型选择详情页面
		if (getActivity().getString(R.string.pms_pjplanchange).equals(billType))
		{
			cls = ProjectChangeDetailActivity.class;
		} else if (getActivity().getString(R.string.pms_projectstart).equals(billType))
		{
			cls = ImplementStartAty.class;
		} else if (getActivity().getString(R.string.pms_itemprojectmanage_change).equals(billType))
		{
			cls = ProjectManagerChangeActivity.class;
		} else if (getActivity().getString(R.string.pms_projectapplication).equals(billType))
		{
			cls = PreProjectApprovalNewDetailActivity.class;
		}
		Log.i("billType", "billType" + billType);
		if (cls != null)
		{
			IntentUitil.getInstance().TurnActivity(getActivity(), cls, bundle);

		}
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{

		default:
			break;
		}

	}

}
