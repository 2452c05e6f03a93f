/*
 * Shows CRM approval lists on a two-page pager that does not swipe: the waiting list is page 0 and
 * the done list is page 1, and the tab bar's haveTo and doNot callbacks switch between them.
 * onCreate must call initOnClickListener before initViews, because initViews gives myClickListener
 * to the back button. It must also call initArgs before initViews, because the adapter built there
 * is set on the pager in initViews. The billtype intent extra picks the title and banner.
 * getCrmWaitCount fetches the waiting count on a worker thread and passes it to the handler, which
 * writes it into the tab bar.
 */
package cn.velvara.activity.crmcenter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.velvara.R;
import cn.velvara.activity.BaseActivity;
import cn.velvara.base.MyApplication;
import cn.velvara.entity.TaskCount;
import cn.velvara.fragment.crmBid.CrmBidListDoneFragment;
import cn.velvara.fragment.crmBid.CrmBidListWaitFragment;
import cn.velvara.request.NetWorkUtil;
import cn.velvara.ui.custom.crmbid.adapter.AdapterCRMBidApprovalList;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.JsonParser;
import cn.velvara.util.MyClickListenerWithException;
import cn.velvara.util.MyLog;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.view.MyViewPagerNoSlide;
import cn.velvara.view.TabLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** CRM审批列表（待办/已办） */
public class CRMApprovalList extends BaseActivity implements TabLinearLayout.OnListenerStateChange
{

	private ImageButton logout = null;
	/** 审批列表viewPager */
	private MyViewPagerNoSlide viewPCRMBidList = null;
	/** crm待办列表 */
	private CrmBidListWaitFragment waitFragment = null;
	/** crm已办列表 */
	private CrmBidListDoneFragment doneFragment = null;
	/** 待办/已办 */
	public int whichTab = 0;
	/** 自定义单击事件 */
	private MyClickListenerWithException myClickListener = null;
	/** 查询工作待办的Adapter */
	private AdapterCRMBidApprovalList adapterForListWD = null;
	/** 页卡视图集合 */
	private List<Fragment> listFragments = null;
	/** 待办数查询地址 */
	private String crmNumUrl = ReverseProxy.getInstance().CRM_NUM;

	/**
	 * Assigned in initViews and used by the handler and onCreate, so neither may touch it before
	 * initViews has run.
	 */
	private TabLinearLayout ll_tab_root;

	private ImageView crm_img;

	/** Crm提交单据的类型 */
	private String billtype;

	/**
	 * Created without a Looper argument, so it is bound to the thread that builds the activity,
	 * the main thread. This lets the worker thread in getCrmWaitCount update the tab bar safely.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg)
		{
			super.handleMessage(msg);
			// 网络中断时不处理
			if (NetWorkUtil.NO_NETWORK)
			{
				return;
			}
			// obj holds the task number set in getCrmWaitCount; String.valueOf turns whatever type
			// it is into text for the tab badge.
			if (msg.obj != null)
			{
				String waitCount = String.valueOf(msg.obj);
				ll_tab_root.setWaitCount(waitCount);
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_crm_bid_approval_list);
		// 添加到自定义的Activity栈中
		ActivityStackControlUtil.add(this);
		// 初始化点击事件
		initOnClickListener();
		// 初始化数据源
		initArgs();
		// 初始化控件数据
		initViews();
		// Must come after initViews, which assigns ll_tab_root; called earlier it would throw
		// NullPointerException.
		ll_tab_root.setButtonStyle(0);
	}

	/** 初始化数据 */
	private void initArgs()
	{
		// 实例化工作待办中的待办、已办Fragment
		waitFragment = new CrmBidListWaitFragment();
		// Both fragments are created again on every call, so the fields always point at the newest
		// instances.
		doneFragment = new CrmBidListDoneFragment();
		// 初始化页卡的List
		if (listFragments == null)
		{
			listFragments = new ArrayList<Fragment>();
		}
		// The list is filled only while it is empty, which keeps the order fixed: waiting at index
		// 0 and done at index 1. haveTo and doNot depend on this order.
		if (listFragments.size() == 0)
		{
			listFragments.add(waitFragment);
			listFragments.add(doneFragment);
		}

		// 实例化要适配的Adapter数据源
		adapterForListWD =
			new AdapterCRMBidApprovalList(getSupportFragmentManager(),
				listFragments);
	}

	/** 初始化控件数据 */
	private void initViews()
	{
		title = (TextView) findViewById(R.id.tv_common_title);
		// If the extra is missing, billtype is null. Each check calls equals on the resource
		// string, so null matches no branch and the title and banner keep their layout defaults.
		billtype = this.getIntent().getStringExtra("billtype");
		MyLog.e("FMain", "CRMApprovalList.BillType = " + billtype);
		crm_img = (ImageView) findViewById(R.id.crm_img);

		if (getString(R.string.crm_billtype_bidapply).equals(billtype))
		{
			title.setText(getResources().getString(R.string.crm_bid_title_list));
			crm_img.setBackground(getResources().getDrawable(R.drawable.crm_bid_banner));
		}
		else if (getString(R.string.crm_billtype_advance).equals(billtype))
		{
			title.setText(getResources().getString(R.string.crm_advance_title_list));
			crm_img.setBackground(getResources().getDrawable(R.drawable.advance_img));
		}
		else if (getString(R.string.crm_billtype_fashou).equals(billtype))
		{
			title.setText(getResources().getString(R.string.crm_fashou_title_list));
			crm_img.setBackground(getResources().getDrawable(R.drawable.crm_fashou_banner));
		}
		//表单名称应该显示为“报价申请”
		else if (getString(R.string.crm_billtype_baojia).equals(billtype))
		{
			title.setText(getResources().getString(R.string.crm_baojia_title_list));
			crm_img.setBackground(getResources().getDrawable(R.drawable.crm_baojia_banner));
		}
		// myClickListener must already exist here; if it were still null, the back button would
		// get no listener.
		img_back = (ImageButton) findViewById(R.id.back);
		img_back.setOnClickListener(myClickListener);
		// 实例化ViewPager
		viewPCRMBidList = (MyViewPagerNoSlide) findViewById(R.id.viewPCRMBidList);
		// 设置适配器
		viewPCRMBidList.setAdapter(adapterForListWD);
		// 设置文本监听
		ll_tab_root = (TabLinearLayout) findViewById(R.id.ll_tab_root);
		// Registers this activity so that tab taps arrive as haveTo and doNot calls.
		ll_tab_root.setOnListenerStateChange(this);

	}

	/** 初始化自定义的单击事件 */
	private void initOnClickListener()
	{
		// Only the back button id is handled: it finishes this activity. Any other id falls
		// through with no effect.
		myClickListener = new MyClickListenerWithException() {
			/**
			 * 重写父类的抽象方法
			 * @param view 单击事件的View
			 */
			@Override
			public void onClickWithException(View view)
			{
				// 判断View的id
				switch (view.getId())
				{
				// 返回按钮
				case R.id.back:
					CRMApprovalList.this.finish();
					break;

				default:
					break;
				}
			}
		};
	}

	/**
	 * Switches to the done page (index 1) without animation, and only if it is not already shown,
	 * so repeated taps do nothing. It then posts message 100, delayed by 100 ms, to the done
	 * fragment's resumeHandler. The null check skips this while the fragment has no handler.
	 */
	@Override
	public void haveTo()
	{
		if (viewPCRMBidList.getCurrentItem() != 1)
		{
			// 设置用户看到的当前的viewPager页
			// 跳到已完成的列表
			viewPCRMBidList.setCurrentItem(1, false);
			whichTab = 1;
			if (doneFragment.resumeHandler != null)
			{
				doneFragment.resumeHandler.sendEmptyMessageDelayed(100, 100);
			}
		}

	}

	/**
	 * Mirrors haveTo for the waiting page (index 0): it sets whichTab to 0 and posts the same
	 * delayed message to the waiting fragment's resumeHandler.
	 */
	@Override
	public void doNot()
	{
		if (viewPCRMBidList.getCurrentItem() != 0)
		{
			viewPCRMBidList.setCurrentItem(0, false);
			whichTab = 0;
			if (waitFragment.resumeHandler != null)
			{
				waitFragment.resumeHandler.sendEmptyMessageDelayed(100, 100);
			}
		}
	}

	/**
	 * 获取待办数
	 * @param billtype Crm 单据类型
	 */
	public void getCrmWaitCount(final String billtype)
	{
		// The HTTP call runs on its own thread so it never blocks the main thread. It sends the
		// user account as empno and the given billtype.
		new Thread(new Runnable() {
			public void run()
			{
				Map<String, String> params = new HashMap<String, String>();
				params.put("empno", StaticTag.getUserAccount());
				params.put("billtype", billtype);
				String responseCrm =
					MyApplication.requestHome.HttpRequestDefault(
						crmNumUrl,
						params,
						true);
				// If parsing yields null, for example after a failed request, no message is sent
				// and the tab keeps its previous count.
				TaskCount countCRM =
					JsonParser.paserObject(responseCrm, TaskCount.class);
				if (countCRM != null)
				{
					// obtainMessage targets handler, so sendToTarget delivers the count on the
					// main thread.
					Message msg = handler.obtainMessage();
					msg.obj = countCRM.getTasknum();
					msg.sendToTarget();
				}
			}
		}).start();
	}

	/**
	 * Overrides the parent hook with a constant false.
	 */
	@Override
	public boolean isSwitch()
	{
		return false;
	}

}
