/*
 * Shows one customer application from the CRM, fills its detail screen and lets the user approve
 * it, return it or send an enquiry about it. onCreate builds the two handlers and the click
 * listener, reads the intent extras, binds the views and then calls getData, which fetches the
 * record on a background thread. requestHandler parses the reply with Gson on the UI thread, and
 * giveDataToTextView fills every field before the scroll view is shown. Decisions arrive through
 * submit or isAgree and are posted by sendDataToServer; submitHandler reports the outcome and, on
 * success, closes the screen shortly after. Both requests share the task id and user id that
 * initArgs reads.
 */
package cn.velvara.ui.custom.customer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import cn.velvara.R;
import cn.velvara.activity.crmcenter.CRMBase;
import cn.velvara.base.MyApplication;
import cn.velvara.ui.custom.businessdeclare.model.Apprinfos;
import cn.velvara.ui.custom.customer.adapter.AdapterCustomerDetailGridInfo;
import cn.velvara.ui.custom.customer.adapter.AdapterForCustomerDetail;
import cn.velvara.ui.custom.customer.bean.CustomerDetail;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.MoneyFormatUtil;
import cn.velvara.util.MyClickListenerWithException;
import cn.velvara.util.MyHandlerWithException;
import cn.velvara.util.MyThreadWithException;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.ToastUtils;
import cn.velvara.util.ViewUtils;
import cn.velvara.view.DetailHeaderView;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.MyListView;
import cn.velvara.view.yellowpage.LoadingDisposeDialog;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * CRM--客户信息--客户信息详情
 */
public class CustomerInfoDetailActivity extends CRMBase {

	private TextView tv_khqc = null; // 客户全称
	private TextView tv_jtkh = null; // 集团客户
	private TextView tv_djkh = null; // 到京客户
	private TextView tv_khjl = null; // 客户经理
	private TextView tv_sjdw = null; // 上级单位
	private TextView tv_dkhjl = null; // 到京客户经理
	private TextView tv_szbm = null; // 所属部门
	private TextView tv_khbj = null; // 客户背景
	private TextView tv_country = null; // 国家
	private TextView tv_region = null; // 地区
	private TextView tv_industry = null; // 行业
	private TextView tv_address = null; // 地址
	private TextView tv_nyysr = null; // 年营业收入
	private TextView tv_yuan = null; // 元
	private TextView tv_xkh = null; // 新客户
	private TextView tv_market_categories = null;// 市场类别
	private TextView tv_crm_character = null;// CRM 性质
	private TextView tv_zyx = null; // 主营
	private TextView tv_qzxq = null; // 曾做需求
	private TextView tv_dkhbm = null; // 对口接触部门

	/**
	 * Bound to an AdapterForCustomerDetail over the record's linkman list in giveDataToTextView.
	 */
	private MyListView lv_contacts_list;// 联系人列表
	private MyListView lv_advance_applyInfo; // 审批信息

	/**
	 * Created only when the approval list is non-null and non-empty, so it can stay null after
	 * loading.
	 */
	private AdapterCustomerDetailGridInfo adapterApplyInfo = null;
	private List<Apprinfos> apprinfosList = null;

	private ImageView imgBack = null;
	/**
	 * Read only by loadingAnimation; it is not looked up in initViews.
	 */
	private ImageView iv_notice_fashou = null;// 通知动画
	// 大的父控件
	private LinearLayout ll_root = null;
	private LinearLayout ll_agree = null;
	private LinearLayout ll_return = null;

	// 提交后的布局
	private LinearLayout ll_root_confirm = null;

	/**
	 * Created in initArgs, before getData shows it, so getData's null check passes in the normal
	 * onCreate order.
	 */
	public LoadingDialog loadingDialog = null;

	private DetailHeaderView customer_info;
	private DetailHeaderView contact_info;
	private DetailHeaderView approve_advice;

	/**
	 * Assigned by requestHandler case 100 from the Gson parse; null until the fetch returns.
	 */
	private CustomerDetail customerDetail;// 客户详情

	/** 工作任务的objectId */
	private String theOID = "";
	/** 当前用户id */
	private String theUserId = "";
	/** 已经审核：true or 待审核：false */
	private boolean is_check;
	/** 上一个页面传过来的回显数据类型 */
	private String theType = "";
	/**
	 * Only "B" matters here: with is_check false, initViews hides the bottom bar and shows the
	 * returned-item toast.
	 */
	private String tracetype = "";

	/**
	 * mCreator and mCreatorName come only from the intent and stay null when absent; isAgree uses
	 * them as the enquiry target.
	 */
	private String mCreator; // 创建人ID
	private String mCreatorName; // 创建人名字
	/**
	 * Set when the record is rendered, so an enquiry sent before loading finishes carries null.
	 */
	private String mCstm_name;

	private MyClickListenerWithException myClickListener = null;
	private MyHandlerWithException requestHandler = null;
	private AdapterForCustomerDetail adapterForCustomerDetail = null;

	private ScrollView root;// 最外层ScrollView

	private MyHandlerWithException submitHandler = null;
	/**
	 * Field rather than local so the fetch thread in getData can read it.
	 */
	private Map<String, String> map;
	/**
	 * Written by the fetch thread and posted to requestHandler as the message object.
	 */
	private String result;

	private Animation.AnimationListener animListener = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_customer_detail_new);
		ActivityStackControlUtil.add(this);
		initSubmitHandler();
		initRequestHandler();
		initArgs();
		initClickListener();
		initViews();
		getData();
	}

	/**
	 * Each extra is read only if present, so missing ones leave the defaults: "" for the strings
	 * set at declaration, false for is_check, null for the creator fields.
	 */
	private void initArgs() {
		loadingDialog = new LoadingDialog(this);
		Intent intent = getIntent();
		if (intent.hasExtra("theType")) {
			theType = intent.getStringExtra("theType");
		}
		if (intent.hasExtra("is_check")) {
			is_check = intent.getBooleanExtra("is_check", false);
		}
		if (intent.hasExtra("userid")) {
			theUserId = intent.getStringExtra("userid");
		}
		if (intent.hasExtra("taskid")) {
			theOID = intent.getStringExtra("taskid");
		}
		if (intent.hasExtra("tracetype")) {
			tracetype = intent.getStringExtra("tracetype");
		}
		if (intent.hasExtra("creatorName")) {
			mCreatorName = intent.getStringExtra("creatorName");
		}
		if (intent.hasExtra("creator")) {
			mCreator = intent.getStringExtra("creator");
		}

		// The listener only logs at start; nothing shown attaches it to an animation.
		animListener = new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
				Log.d("FMain", "@@@@@ Animation - Start @@@@@");
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
			}
		};
	}

	/**
	 * Type "2" just hides the icon; any other type makes an invisible icon visible and slides it
	 * in.
	 */
	private void loadingAnimation(String theType) {
		if ("2".equals(theType)) {
			if (View.VISIBLE == iv_notice_fashou.getVisibility()) {
				iv_notice_fashou.setVisibility(View.GONE);
			}
		} else {
			// The first value from ViewUtils.getWidgetWidthOrHeight sets how far left the slide
			// begins, so the icon moves from that offset back to its laid-out place.
			int[] coordinates = ViewUtils
					.getWidgetWidthOrHeight(iv_notice_fashou);
			TranslateAnimation animation = new TranslateAnimation(
					-coordinates[0], 0, 0, 0);// 设置位移动画
			animation.setFillAfter(true);// 设置动画完毕之后保持动画之后的状态
			animation.setDuration(500);// 动画时间
			if (View.INVISIBLE == iv_notice_fashou.getVisibility()) {
				iv_notice_fashou.setVisibility(View.VISIBLE);
			}
			iv_notice_fashou.setAnimation(animation);
			animation.start();
		}
	}

	private void initViews() {
		// Kept invisible until giveDataToTextView finishes, so the empty layout is never shown.
		root = (ScrollView) findViewById(R.id.root);
		root.setVisibility(View.INVISIBLE);

		title = (TextView) findViewById(R.id.tv_common_title);
		title.setText("客户信息详情");
		imgBack = (ImageView) findViewById(R.id.back);
		imgBack.setOnClickListener(myClickListener);

		customer_info = (DetailHeaderView) findViewById(R.id.customer_info);// 客户信息
		contact_info = (DetailHeaderView) findViewById(R.id.contact_info);// 联系人信息
		approve_advice = (DetailHeaderView) findViewById(R.id.approve_advice);// 审批意见与反馈

		// The section layouts are inflated into the headers first; the field lookups below follow
		// them so the views these layouts add can be found.
		customer_info
				.addView(R.layout.add_customer_detail_customerinfo);
		contact_info
				.addView(R.layout.add_customer_detail_contactinfo);
		approve_advice
				.addView(R.layout.add_approval_detail_advice);

		// 客户信息 viewId
		tv_khqc = (TextView) findViewById(R.id.tv_khqc);
		tv_jtkh = (TextView) findViewById(R.id.tv_jtkh);
		tv_crm_character = (TextView) findViewById(R.id.tv_crm_character);
		tv_djkh = (TextView) findViewById(R.id.tv_djkh);
		tv_khjl = (TextView) findViewById(R.id.tv_khjl);
		tv_sjdw = (TextView) findViewById(R.id.tv_sjdw);
		tv_dkhjl = (TextView) findViewById(R.id.tv_dkhjl);
		tv_szbm = (TextView) findViewById(R.id.tv_szbm);
		tv_khbj = (TextView) findViewById(R.id.tv_khbj);
		tv_country = (TextView) findViewById(R.id.tv_country);
		tv_region = (TextView) findViewById(R.id.tv_region);
		tv_industry = (TextView) findViewById(R.id.tv_industry);
		tv_address = (TextView) findViewById(R.id.tv_address);
		tv_nyysr = (TextView) findViewById(R.id.tv_nyysr);
		tv_yuan = (TextView) findViewById(R.id.tv_yuan);
		tv_xkh = (TextView) findViewById(R.id.tv_xkh);
		tv_market_categories = (TextView) findViewById(R.id.tv_market_categories);
		tv_zyx = (TextView) findViewById(R.id.tv_zyx);
		tv_qzxq = (TextView) findViewById(R.id.tv_qzxq);
		tv_dkhbm = (TextView) findViewById(R.id.tv_dkhbm);
		// 联系人列表lv
		lv_contacts_list = (MyListView) findViewById(R.id.lv_contacts_list);
		// 审批信息
		lv_advance_applyInfo = (MyListView) findViewById(R.id.lv_history_normal);
		ll_root = (LinearLayout) findViewById(R.id.ll_root);
		ll_agree = (LinearLayout) findViewById(R.id.ll_agree);
		ll_return = (LinearLayout) findViewById(R.id.ll_return);

		// The two checks cannot both fire, because the second one requires is_check false; so the
		// toast appears only for a pending item of trace type "B".
		if (is_check) {// 已审核 底部按钮隐藏
			ll_root.setVisibility(View.GONE);
		}
		if ("B".equals(tracetype) && !is_check) {
			ll_root.setVisibility(View.GONE);
			ToastUtils.show(getString(R.string.toast_crm_return));
		}

		ll_root_confirm = (LinearLayout) findViewById(R.id.ll_root_confirm);
	}

	private void initClickListener() {
		myClickListener = new MyClickListenerWithException() {

			// Only the back button id is handled; clicks from any other view fall through and do
			// nothing.
			@Override
			public void onClickWithException(View v) {
				switch (v.getId()) {
					case R.id.back:// 返回
						finish();
						break;
				}
			}

		};
	}

	private void initSubmitHandler() {
		// Message codes: 100 carries the server reply, 200 means an empty reply or a failed
		// request, 400 reports failure and closes, and 300 finishes the activity.
		submitHandler = new MyHandlerWithException(
				CustomerInfoDetailActivity.this) {
			@Override
			public void handleMessageCatchException(Message msg) {
				switch (msg.what) {
					case 100:
						hideDisposeDialog();
						String resultStr = (String) msg.obj;
						try {
							JSONObject jsonObject = new JSONObject(resultStr);
							// A reply with no "result" key throws here and falls into the catch,
							// which shows the failure toast.
							String isSuccess = jsonObject.getString("result");
							if (isSuccess.equals("true")) {
								String approvalSuccess = CustomerInfoDetailActivity.this
										.getResources()
										.getString(R.string.crm_bid_approval_success);
								Toast.makeText(CustomerInfoDetailActivity.this,
										approvalSuccess, Toast.LENGTH_SHORT).show();
								// The screen closes 300 ms later through case 300 rather than at
								// once, after the success toast has been raised.
								submitHandler
										.sendEmptyMessageDelayed(300,
												300);
							} else if (isSuccess.equals("false")) {
								String approvalSuccess = CustomerInfoDetailActivity.this
										.getResources()
										.getString(R.string.crm_bid_approval_fail);
								Toast.makeText(CustomerInfoDetailActivity.this,
										approvalSuccess, Toast.LENGTH_SHORT).show();
							}
						} catch (Exception e) {
							String approvalSuccess = CustomerInfoDetailActivity.this
									.getResources()
									.getString(R.string.crm_bid_approval_fail);
							Toast.makeText(CustomerInfoDetailActivity.this,
									approvalSuccess, Toast.LENGTH_SHORT).show();
							Log.e("FMain", "JsonObject.Exception = " + e);
						}
						break;
					// Sent by sendDataToServer when the reply is empty or the request throws.
					case 200:
						hideDisposeDialog();
						ToastUtils
								.show(getString(R.string.crm_bid_apply_net_data_no));
						break;
					case 400:
						String strfail = CustomerInfoDetailActivity.this
								.getResources()
								.getString(R.string.crm_bid_approval_fail);
						Toast.makeText(CustomerInfoDetailActivity.this,
								strfail, Toast.LENGTH_SHORT).show();
						submitHandler.sendEmptyMessageDelayed(300,
								300);
						break;
					case 300:
						finish();
						break;
					default:
						break;
				}
			}

			@Override
			public void handleExceptionAtThread(Exception e) {
				hideDisposeDialog();
				ToastUtils.show(
						getString(R.string.crm_bid_apply_net_data_no));
				Log.e("FMain", "RequestHandler.Exception = " + e);
			}
		};
	}

	@SuppressWarnings("deprecation")
	private void initRequestHandler() {
		requestHandler = new MyHandlerWithException(
				CustomerInfoDetailActivity.this) {

			@Override
			public void handleMessageCatchException(Message msg) {

				switch (msg.what) {
					case 100:
						if (loadingDialog.isShowing()) {
							loadingDialog.dismiss();
						}
						// A null result becomes the string "null", which Gson maps to null, so the
						// next call throws and the data-error toast appears while the screen stays
						// hidden.
						String str = String.valueOf(msg.obj);
						try {
							Gson gson = new Gson();
							customerDetail = gson.fromJson(str,
									new TypeToken<CustomerDetail>() {
									}.getType());
							// Any exception thrown while filling the views is caught below as
							// well, so a record without a CUSTOMER_APPLY part also ends in the
							// data-error toast.
							giveDataToTextView(customerDetail);
						} catch (Exception e) {
							ToastUtils.show("数据异常");
						}
						break;
					case 200:
						if (loadingDialog.isShowing()) {
							loadingDialog.dismiss();
						}
						ToastUtils.show(
								getString(R.string.crm_bid_apply_net_data_no));
						break;
					default:
						break;
				}
			}

			@Override
			public void handleExceptionAtThread(Exception e) {
				if (loadingDialog.isShowing()) {
					loadingDialog.dismiss();
				}
				ToastUtils.show(
						getString(R.string.crm_bid_apply_net_data_no));
				Log.e("FMain", "RequestHandler.Exception = " + e);

			}
		};
	}

	/**
	 * 点击审批向服务端发送审批信息
	 */
	private void sendDataToServer(final String state, final String str) {
		// 1显示加载中的提示框
		showDisposeDialog();
		// 2开启线程用于与服务器交互
		new MyThreadWithException(CustomerInfoDetailActivity.this) {
			// Runs on the worker thread and only posts to submitHandler; the UI changes happen in
			// that handler.
			@Override
			public void runCatchException() {
				/* 封装参数 */
				HashMap<String, String> map = new HashMap<String, String>();
				try {
					map.put("taskid", theOID);
					map.put("userid", theUserId);
					// The state is "1" when approving (from submit, or from isAgree with type "1")
					// and "2" for every isAgree type other than "1" and "2".
					map.put("sapprState", state);
					map.put("apprInfo", str);
					map.put("billtype", "CUSTOMER_APPLY");

					String url = ReverseProxy.getInstance().URL_CRMBID_DEATIL_SUBMIT_APPROVAL;
					String resultStr = MyApplication.requestHome
							.HttpRequestDefault(url, map, true);
					// Both null and "" go to code 200, so case 100 never receives an empty body.
					if (TextUtils.isEmpty(resultStr)) {
						submitHandler.obtainMessage(
								200).sendToTarget();
					} else {
						Message msg = submitHandler.obtainMessage(
								100, resultStr);
						msg.sendToTarget();
					}
				} catch (Exception e) {
					submitHandler.obtainMessage(200)
							.sendToTarget();
				}
			}

			@Override
			public void handleExceptionAtThread(Exception e) {
				hideDisposeDialog();
				ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no));
			}
		}.start();
	}

	/**
	 * 获取到数据填充到控件中
	 *
	 * @param customerDetail
	 */
	private void giveDataToTextView(CustomerDetail customerDetail) {

		// A null CUSTOMER_APPLY throws on the next line; requestHandler catches it.
		CustomerDetail.CUSTOMER_APPLY mCustmDetail = customerDetail
				.getCUSTOMER_APPLY();
		mCstm_name = mCustmDetail.getCstm_name();
		tv_khqc.setText(mCstm_name); // 客户全称 setText
		// Only "0" means no; any other value, null included, shows yes.
		if ("0".equals(mCustmDetail.getIs_group())) { // 集团客户 setText
			tv_jtkh.setText("否");
		} else {
			tv_jtkh.setText("是");
		}

		// Here the codes differ: "1" is no and "2" is yes, and anything else, null included,
		// leaves the field blank.
		if ("1".equals(mCustmDetail.getUp_group())) { // 到京客户 setText
			tv_djkh.setText("否");
		} else if ("2".equals(mCustmDetail.getUp_group())) {
			tv_djkh.setText("是");
		} else {
			tv_djkh.setText("");
		}

		// Uses the same "1"/"2" mapping as the line above.
		if("1".equals(mCustmDetail.getIS_NEWCUSTOMERS())){// 新老客户
			tv_xkh.setText("否");
		}else if("2".equals(mCustmDetail.getIS_NEWCUSTOMERS())){
			tv_xkh.setText("是");
		}else{
			tv_xkh.setText("");
		}

		tv_khjl.setText(mCustmDetail.getCstm_Manager()); // 客户经理 setText
		tv_sjdw.setText(mCustmDetail.getCstm_parientid()); // 上级单位 setText

		tv_dkhjl.setText(mCustmDetail.getGroup_manager()); // 到京客户经理 setText

		tv_szbm.setText(mCustmDetail.getCreateDept()); // 所属部门 setText
		// 客户背景 判空
		tv_khbj.setText(TextUtils.isEmpty(mCustmDetail.getCstm_backgrd()) ? "无"
				: mCustmDetail.getCstm_backgrd());
		tv_country.setText(mCustmDetail.getCstm_country()); // 国家 setText
		tv_region.setText(mCustmDetail.getCstm_city()); // 地区 setText
		tv_industry.setText(mCustmDetail.getCstm_industry()); // 行业
		tv_address.setText(mCustmDetail.getCstm_address()); // 地址
		// Only an exact empty string hides the currency unit; a null income keeps it visible.
		if ("".equals(mCustmDetail.getCstm_yearin())) {
			tv_yuan.setVisibility(View.INVISIBLE);
		}

		tv_nyysr.setText(// 年营业收入
				MoneyFormatUtil.formatMoney(mCustmDetail.getCstm_yearin()));
		tv_market_categories.setText(mCustmDetail.getCstm_relatype());
		tv_zyx.setText(mCustmDetail.getCstm_cate()); // 主营项
		// Null or empty shows "无", the same rule used for the background field above.
		tv_qzxq.setText(!TextUtils.isEmpty(mCustmDetail.getCstm_statusquo()) ? mCustmDetail
				.getCstm_statusquo() : "无"); // 曾做需求
		tv_dkhbm.setText(mCustmDetail.getCstm_Mandept()); // 对口部门
		tv_crm_character.setText(mCustmDetail.getCstm_Nature());

		// 联系人列表
		adapterForCustomerDetail = new AdapterForCustomerDetail(this,
				customerDetail.getCstmlinkman());
		lv_contacts_list.setAdapter(adapterForCustomerDetail);
		// 审批信息
		apprinfosList = customerDetail.getApprinfos();
		// With no approval entries the list gets no adapter and stays empty.
		if (null != apprinfosList && apprinfosList.size() > 0) {
			adapterApplyInfo = new AdapterCustomerDetailGridInfo(this,
					apprinfosList);
			lv_advance_applyInfo.setAdapter(adapterApplyInfo);
			Log.i(TAG, "setValue: " + apprinfosList.toString());
			adapterApplyInfo.notifyDataSetChanged();
		}
		// Shown only after every field is set; any earlier exception leaves the whole screen
		// invisible.
		root.setVisibility(View.VISIBLE);
	}

	/**
	 * The View parameter lets a layout's android:onClick call this; it approves with state "1" and
	 * an empty opinion.
	 */
	public void submit(View v) {
		String approveInfo = "";// 审批意见
		String approveValue = "1"; // 审批结果
		sendDataToServer(approveValue, approveInfo); // 向服务端提交信息
	}

	@Override
	public void isAgree(String str, String type) {
		if ("1".equals(type)) {
			sendDataToServer("1", str); // 向服务端提交信息
		} else if ("2".equals(type)) {
			String url = ReverseProxy.getInstance().CRM_ENQUIRY;
			sendEnquiry(mCreator, mCreatorName, mCstm_name,
					"客户管理", str, url);
		} else {
			sendDataToServer("2", str); // 向服务端提交信息
		}
	}

	/**
	 * The loading dialog is shown before the thread starts and is dismissed by requestHandler in
	 * either of its cases.
	 */
	private void getData() {
		if (loadingDialog != null && !loadingDialog.isShowing()) {
			loadingDialog.show();
		}
		map = new HashMap<>();
		map.put("staskid", theOID);
		map.put("billtype", "CUSTOMER_APPLY");
		try {
			new Thread() {
				@Override
				public void run() {
					result = MyApplication.requestHome.HttpRequestDefault(
							ReverseProxy.getInstance().URL_CRMBID_DEATIL_INFO_FASHOU, map,
							true);
					Log.e(TAG, "客户信息详情---: " + result);
					Message obtainMessage = requestHandler.obtainMessage();
					// Always sent as 100 whatever the result, null or empty included;
					// requestHandler deals with a bad body when parsing.
					obtainMessage.what = 100;
					obtainMessage.obj = result;
					requestHandler.sendMessage(obtainMessage);
				}
			}.start();
		} catch (Exception e) {
		}
	}


	/** ********************** 后台交互的dialog 成功失败 ********************** */
	private LoadingDisposeDialog disposeDialog;

	/** 显示等待处理结果的dialog */
	private void showDisposeDialog() {
		// Lazy creation means a repeat submission shows the same dialog instance again.
		if (disposeDialog == null) {
			disposeDialog = new LoadingDisposeDialog(
					CustomerInfoDetailActivity.this);
		}
		disposeDialog.show();

	}

	/** 隐藏等待处理结果的dialog */
	private void hideDisposeDialog() {
		// Does nothing when the dialog was never created or is already hidden, so every
		// submitHandler path can call it.
		if (disposeDialog != null && disposeDialog.isShowing()) {
			disposeDialog.dismiss();
		}
	}

}
