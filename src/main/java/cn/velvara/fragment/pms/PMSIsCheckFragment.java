/*
 * Shows a paged list of done approval items of one bill type, requested with status "1" from the
 * bid list service. onResume builds the handler and views, then asks for page 0. Pull-down resets
 * to page 0 and pull-up moves to the next page. Each request runs on a new thread that posts the
 * raw response to mHandler, so parsing and list changes happen on the main thread. Page 0 replaces
 * the shown list and later pages append to moreList, which item clicks index to open a detail
 * screen picked by billType.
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
 * 正在审批的已办
 */

public class PMSIsCheckFragment extends BaseFragment implements AdapterView.OnItemClickListener, View.OnClickListener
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
	 * Zero-based page index, sent as sstart. Load more adds one, and a failed request on a later
	 * page takes it back.
	 */
	private int startPage = 0;
	/**
	 * Sent as smax. DealwaitData checks page length against a literal 20, which matches this
	 * value.
	 */
	private int pageSize = 20;

	/**
	 * resultList holds the last parsed page. moreList is what the adapter shows and what clicks
	 * index, and after a page-0 load both refer to the same list.
	 */
	private List<PmsListItem> resultList = new ArrayList<PmsListItem>();
	private List<PmsListItem> moreList = new ArrayList<PmsListItem>();
	private LinearLayout rl_pl_button;
	private TextView prompt_textView;
	/**
	 * Set by the pull gestures so getWaitData skips the loading dialog. The request thread clears
	 * it once a response, even an empty one, comes back.
	 */
	private boolean isRefresh = false;
	/**
	 * Sent as the billtype parameter and used to pick the detail screen. The no-argument
	 * constructor leaves it null.
	 */
	private String billType;

	public PMSIsCheckFragment()
	{

	}

	public PMSIsCheckFragment(String pms_billtype)
	{
		super();
		this.billType = pms_billtype;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The view is inflated once and kept, so later onCreateView calls return the same view and
		// list.
		if (view == null) {
			view = inflater.inflate(R.layout.fragment_wait, container, false);
		}
		return view;
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// Unless isShow is set, every resume rebuilds the views and handler and fetches again from
		// page 0.
		if (isShow)
		{
			return;
		}
		// initHandler must run before initView, because initView starts a request whose thread
		// posts to mHandler.
		startPage = 0;
		initHandler();
		initView();
	}

	private void initView()
	{
		// A new dialog is made on each resume. getWaitData shows it for a first load, and the
		// handler dismisses it.
		dialog = new LoadingDialog(getActivity());

		prompt_textView = (TextView) view.findViewById(R.id.prompt_textView);
		// These buttons and layouts are looked up in the host activity's layout, not the
		// fragment's view, so the activity must contain them before the listeners are set.
		bt_all_check = (Button) getActivity().findViewById(R.id.bt_all_check);
		bt_all_approval = (Button) getActivity().findViewById(R.id.bt_all_approval);
		rl_pl_button = (LinearLayout) view.findViewById(R.id.rl_pl_button);

		right = (RelativeLayout) getActivity().findViewById(R.id.right);
		left = (RelativeLayout) getActivity().findViewById(R.id.left);

		bt_all_check.setOnClickListener(this);
		bt_all_approval.setOnClickListener(this);

		lv_approval_wait = (PulldownRefreshListView) view.findViewById(R.id.lv_approval_wait);
		lv_approval_wait.setOnItemClickListener(this);
		// 设置可上拉刷新
		lv_approval_wait.setCanLoadMore(true);
		// 设置可下拉刷新
		lv_approval_wait.setCanRefresh(true);
		lv_approval_wait.setPullRefreshListener(new PulldownRefreshListView.PullRefreshListener()
		{
			@Override
			public void onRefresh()
			{
				isRefresh = true;
				startPage = 0;
				// 下拉刷新事件
				getWaitData();
			}

			@Override
			public void onLoadMore()
			{
				isRefresh = true;
				startPage += 1;
				// 上拉加载事件
				getWaitData();
			}
		});

		getWaitData();
	}

	public void getWaitData()
	{

		// Only a load not started by a pull gesture shows the dialog. Refresh and load more rely
		// on the list's own indicator, which DealwaitData or the failure branch ends.
		if (!dialog.isShowing() && !isRefresh)
		{
			dialog.show();
		}
		// startPage and billType are read inside the thread when the parameters are built, not
		// when getWaitData is called.
		new Thread(new Runnable()
		{

			@Override
			public void run()
			{
				// 显示已办页面
				String url = ReverseProxy.getInstance().URL_CRMBID_LIST;
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("empno", StaticTag.getCrmuserName());
				map.put("sstatus", "1");
				map.put("sstart", startPage + "");
				map.put("smax", pageSize + "");
				map.put("billtype", billType);
				String result = MyApplication.requestHome.HttpRequestDefault(url, map, true);
				Log.e("实施启动已办", "实施启动待办 = " + result);
				// Cleared on the worker thread, so the next non-gesture load shows the dialog
				// again.
				isRefresh = false;
				Message msg = new Message();
				// A null or empty response becomes what 2, the failure branch. Anything else
				// becomes what 0, and the raw string travels in obj.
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
		// The handler is created in onResume on the main thread, so its messages are handled
		// there, where the views may be changed.
		mHandler = new Handler()
		{

			@Override
			public void handleMessage(Message msg)
			{
				super.handleMessage(msg);
				try
				{
					// The dialog is dismissed for every message, success or failure.
					dialog.dismiss();
					switch (msg.what)
					{
						case 0:
							String data = String.valueOf(msg.obj);
							Log.e("TAG", data);
							// A literal "[]" or a blank body hides the prompt text. Any other body
							// shows it, though DealwaitData may hide it again.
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
	 * 处理已办数据
	 * 
	 * @param data
	 *            已办json串
	 */
	protected void DealwaitData(String data)
	{
		try
		{
			Gson gson = new Gson();
			// Parses the whole body as a JSON array of PmsListItem. On a parse error the catch
			// leaves the shown list as it was, and finally still ends the indicator.
			resultList = gson.fromJson(data, new TypeToken<List<PmsListItem>>() {
			}.getType());
			// A short page, for example 7 items, hides the prompt text.
			if (resultList.size() < 20)
			{
				prompt_textView.setVisibility(View.GONE);
			}
			// Same test as startPage == 0.
			if ("0".equals(startPage + ""))
			{
				// Page 0 replaces everything: moreList becomes this page, so a refresh drops any
				// pages loaded before it.
				moreList = resultList;
				adapterForPmsWait = new AdapterForPmsWait(getActivity(), resultList);
				lv_approval_wait.setAdapter(adapterForPmsWait, 1);
			} else
			{
				// Later pages are appended and a new adapter is set over the combined list. For
				// example, page 1 with 5 items gives 25 rows after a full page 0.
				moreList.addAll(resultList);
				adapterForPmsWait = new AdapterForPmsWait(getActivity(), moreList);
				lv_approval_wait.setAdapter(adapterForPmsWait, 1);
			}
		} catch (Exception e)
		{
			e.printStackTrace();

		} finally
		{
			// Ends whichever indicator matches the current page: refresh for page 0, load more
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
		// The clicked position is one ahead of the data index, so position 1 reads
		// moreList.get(0).
		PmsListItem itemBean = moreList.get(position - 1);
		String procInstOid = moreList.get(position - 1).getUSERID();
		String oid = moreList.get(position - 1).getOID();
		String attrCons = moreList.get(position - 1).getRPTINSTOID();
		String dept_name = moreList.get(position - 1).getDeptName();
		String tracetype = moreList.get(position - 1).getTRACETYPE();
		String funcid = moreList.get(position - 1).getFUNCID();

		Bundle bundle = new Bundle();
		// is_check is set here and TYPE carries the done flag. The to-do list sends the wait flag
		// and no is_check.
		bundle.putBoolean("is_check", true);
		bundle.putString("userid", procInstOid);
		bundle.putString("OID", oid);
		bundle.putString("tracetype", tracetype);
		bundle.putString("attrCons", attrCons);
		bundle.putString("dept_name", dept_name);
		bundle.putString("funcid", funcid);

		bundle.putString(ResourcesUtils.getString(R.string.TYPE), WaitOrDoneFlagUtils.getDoneType());
		// The same item is stored under two keys, the TYPE-paired KEY resource and "itemBean".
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
