/*
 * Shows one purchase result-verification approval and lets the user agree, return or ask about it.
 * onCreate reads the intent extras and inflates four sub-layouts into their header containers,
 * then binds their child views and builds two handlers. It then loads the detail on a worker
 * thread from one of two endpoints, chosen by the "from" extra. The reply goes through
 * handlerRequest to giveDataToViews, which parses it into ResultDetailEntity, fills every section
 * and decides whether the approval bar shows. A decision arrives through isAgree and is posted by
 * sendDataToServer; submitHandler reads the "result" flag and, on success, finishes the activity
 * after 300 ms.
 */
package cn.velvara.ui.business.purchasemanagement.activity.result;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.im.ApprovalNameClickListenerImpl;
import cn.velvara.im.session.extension.ApprovalAttachment;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.ui.business.ApproveBaseActivity;
import cn.velvara.ui.business.purchasemanagement.adapter.resultadapter.AdapterApprovalOpinionResultVerify;
import cn.velvara.ui.business.purchasemanagement.adapter.resultadapter.ResultAdapterForFuJian;
import cn.velvara.ui.business.purchasemanagement.model.need.NeedListEntity;
import cn.velvara.ui.business.purchasemanagement.model.result.ResultDetailEntity;
import cn.velvara.ui.business.purchasemanagement.model.result.ResultListEntity;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.DownLoadUtil;
import cn.velvara.util.JsonParser;
import cn.velvara.util.LogUtil;
import cn.velvara.util.MoneyFormatUtil;
import cn.velvara.util.MyHandlerWithException;
import cn.velvara.util.MyThreadWithException;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.ApprovalOptionNewView;
import cn.velvara.view.DetailHeaderView;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.MyListView;
import cn.velvara.view.SchemaListView;
import cn.velvara.view.yellowpage.LoadingDisposeDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 采购管理--成果验证审批 详情页
 */
public class ResultVerificationDetialActivity extends ApproveBaseActivity {

	/**
	 * Each of these header containers receives one inflated sub-layout in addToView; the views
	 * inside are only found after that.
	 */
	private DetailHeaderView custom_project_info;
	private DetailHeaderView custom_purchase_need;
	private DetailHeaderView custom_approve_advice;
	// 采购计划
	private DetailHeaderView mCustomPlanInfo;
	private TextView tv_zxmbh;// 子项目编号
	private TextView mTvXMZJ;//项目总价
	private TextView tv_zxmmc;// 子项目名称 
	private TextView tv_zxmxssr;// 子项目销售收入 
	private TextView tv_sl;// 税率 
	private TextView tv_zxmcgys;// 子项目采购预算 
	private TextView tv_zxmyyys;// 子项目应用预算 
	private TextView tv_zxmkyys;// 子项目可用预算 
	private TextView tv_zxmcgjd;// 子项目采购进度 
	private TextView tv_khjl;// 客户经理 
	private TextView tv_xmjl;// 项目经理 
	private TextView tv_zxmbm;// 子项目编码 

	private TextView tv_yuan;
	private TextView tv_yuan_zxmcgys;// 子项目采购预算 
	private TextView tv_yuan_zxmyyys;// 子项目应用预算 
	private TextView tv_yuan_zxmkyys;// 子项目可用预算 

	private TextView tv_bcys;// 本次采购预算 
	private TextView tv_cglx;// 采购类型 
	private TextView tv_ejfl;// 二级分类 
	private TextView tv_cgnrms;// 采购内容描述 
	private TextView tv_tscg;// 特殊采购 
	private TextView tv_tjgys;// 是否推荐供应商 
	private TextView tv_cgms;// 采购模式
	private TextView tv_zyys;
	private TextView tv_xqcljd;// 需求处理进度
	private TextView tv_cjgys;// 成交供应商
	private TextView tv_cjjg;// 成交价格
	private TextView tv_cgjcsm;// 采购结果说明
	private TextView tv_fjlb;
	private TableRow ll_sl;
	// 附件列表
	private MyListView lv_File;
	// 审批意见
	private SchemaListView lv_approval_advice;
	// 参与供应商
	private LinearLayout ll_cygys;

	private ApprovalNameClickListenerImpl nameClickImpl;

	private ScrollView root;

	private View view_approve;// 底部审批view
	private View view_project_info;
	private View view_purchase_need;
	private View view_approve_advice;
	// 采购计划
	private View mCustomPlanInfoView;

	private LinearLayout ll_return;// 驳回按钮
	private LinearLayout ll_agree;// 同意按钮
	private LinearLayout ll_enquiry;// 询问按钮

	private MyHandlerWithException handlerRequest = null;
	private MyHandlerWithException submitHandler = null;

	/**
	 * Filled from the "oid" extra; sent as "staskid" when loading and as "taskid" when submitting
	 * a decision.
	 */
	private String theOID = "";
	/**
	 * Read from a string resource in initData and sent as "billtype" in both the load and the
	 * submit request.
	 */
	private String theBillType = "";
	private String theUserId = "";
	/**
	 * Set only in giveDataToViews; cg_zcsjwh is its CG_XSDJJ part, and isAgree, setCYGYS and
	 * generateApprovalAttachment all read it, so they depend on the detail having loaded.
	 */
	private ResultDetailEntity contractPayDetail;
	private ResultDetailEntity.CGXSDJJBean cg_zcsjwh;
	/**
	 * Attachment list; the lv_File click handler indexes it by list position, which matches
	 * because the adapter is built from this same list.
	 */
	private ArrayList<ResultDetailEntity.CGQRBean> cg_qr;

	/**
	 * Message codes shared by both handlers: commonMsgGood carries the response string in obj,
	 * commonMsgBad means an empty reply, commonSuccess finishes the activity, and approvalMsgFail
	 * toasts a failure and then finishes as well.
	 */
	private static final int commonMsgGood = 100;
	private static final int commonMsgBad = 200;
	private static final int commonSuccess = 300;
	private static final int approvalMsgFail = 400;

	private ResultAdapterForFuJian adapterForFuJian;

	/**
	 * Compared with WaitOrDoneFlagUtils.getWaitType() to decide whether the approval bar may show;
	 * it is also passed to the opinion adapter.
	 */
	private String type = "";
	// item数据源
	private ArrayList<String[]> datas;
	private ArrayList<String[]> cydata;

	private String TAG = "NeedApprovalDetialActivity";
	private int count = 0;
	/**
	 * When equal to "contract", onCreate loads through the contract endpoint using contractContent
	 * and conBilltype instead of theOID.
	 */
	private String from;
	private String contractContent;
	private String conBilltype;
	private NeedListEntity needListEntity;
	private TextView mTvCGGMFL;//采购规模分类
	private TextView mTvRate;//税率
	private TextView mTvCGZXFL;//采购执行分类
	private TextView mTvTqcg;//是否提前采购
	private TextView mTvTqyy;//提前采购原因
	private TextView mTvJhwcg;//计划外采购
	private TextView mTvWCGYY;//未采购原因分析
	private TextView mTvCGMS;//采购描述
	private TextView mTvJHCGMS;//计划采购描述
	private TextView mTvJHXS;//计划形式
	private TableRow mTTQYuanYing;//提前采购原因
	private TableRow mTWCaigouYuanYing;//未采购的原因

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_result_verification_detial);

		// Registers this activity with the shared activity stack helper.
		ActivityStackControlUtil.add(this);
		initView();
		// initData must run before the fetch because it sets theOID, from and the other request
		// values.
		initData();
		initChildView();
		addToView();
		// Comes after addToView because these ids live in the inflated sub-layouts, which the
		// activity's findViewById reaches only once they are attached.
		initChildViewId();
		initIMApprovalLayout();
		// Both handlers must exist before the fetch starts, since the worker thread posts its
		// result to handlerRequest.
		initHandlerRequest(this);
		if(!TextUtils.isEmpty(from) && from.equals("contract"))
			getDataFromServer_Contract(this);
		else
			getDataFromServer(this);

	}

	/**
	 * 加载界面组件
	 */
	private void initView() {
		custom_project_info = findViewById(R.id.custom_project_info);
		custom_purchase_need = findViewById(R.id.custom_purchase_need);
		custom_approve_advice = findViewById(R.id.custom_approve_advice);
		mCustomPlanInfo = findViewById(R.id.mCustomPlanInfo);
		root = findViewById(R.id.root);
		// title and dialog are not declared in this class; they are inherited fields assigned
		// here.
		title = findViewById(R.id.tv_common_title);
		view_approve = findViewById(R.id.view_approve);

		ll_return = findViewById(R.id.ll_return);
		ll_agree = findViewById(R.id.ll_agree);
		ll_enquiry = findViewById(R.id.ll_enquiry);
		// Loading dialog shown by the two fetch methods and dismissed by handlerRequest or the
		// thread's exception callback.
		dialog = new LoadingDialog(this);
	}

	/**
	 * 数据初始化
	 */
	private void initData() {

		title.setText(R.string.result_detail_title);
		Intent intent = getIntent();
		// The key of the type extra is itself read from a string resource.
		type = intent.getStringExtra(ResourcesUtils.getString(R.string.TYPE));
		theOID = intent.getStringExtra("oid");
		theUserId = intent.getStringExtra("userid");
		theBillType = getResources().getString(R.string.result_verification_billtype);
		contractContent = intent.getStringExtra("content");
		from = intent.getStringExtra("from");
		conBilltype = intent.getStringExtra("conBilltype");
		// The approval bar stays hidden and the page stays invisible until giveDataToViews runs,
		// so a half-filled screen is never shown.
		view_approve.setVisibility(View.GONE);
		root.setVisibility(View.INVISIBLE);
		datas = new ArrayList<>();
		cydata = new ArrayList<>();
	}

	/**
	 * 子布局
	 */
	private void initChildView() {
		// 项目信息
		view_project_info = View.inflate(this, R.layout.view_result_verification_info, null);
		// 采购需求
		view_purchase_need = View.inflate(this, R.layout.view_need_purchase_result, null);
		// This layout holds lv_approval_advice, the opinion list bound in initChildViewId.
		view_approve_advice = View.inflate(this, R.layout.view_approve_advice_common_new, null);
		mCustomPlanInfoView = View.inflate(this, R.layout.view_plan_result_info, null);
	}

	private void addToView() {
		custom_project_info.addView(view_project_info);
		custom_purchase_need.addView(view_purchase_need);
		custom_approve_advice.addView(view_approve_advice);
		mCustomPlanInfo.addView(mCustomPlanInfoView);
	}

	/**
	 * id初始化
	 */
	private void initChildViewId() {
		mTTQYuanYing = findViewById(R.id.mTTQYuanYing);
		mTWCaigouYuanYing = findViewById(R.id.mTWCaigouYuanYing);
		mTvCGMS = findViewById(R.id.mTvCGMS);
		mTvTqyy = findViewById(R.id.mTvTqyy);
		mTvJHCGMS = findViewById(R.id.mTvJHCGMS);
		mTvJHXS = findViewById(R.id.mTvJHXS);
		mTvWCGYY = findViewById(R.id.mTvWCGYY);
		mTvCGZXFL = findViewById(R.id.mTvCGZXFL);
		mTvTqcg = findViewById(R.id.mTvTqcg);
		mTvJhwcg = findViewById(R.id.mTvJhwcg);
		mTvRate = findViewById(R.id.mTvRate);
		mTvCGGMFL = findViewById(R.id.mTvCGGMFL);
		mTvXMZJ = findViewById(R.id.mTvXMZJ);
		tv_zxmbh = findViewById(R.id.tv_zxmbh);
		tv_zxmmc = findViewById(R.id.tv_zxmmc);
		tv_zxmxssr = findViewById(R.id.tv_zxmxssr);
		tv_sl = findViewById(R.id.tv_sl);
		tv_zxmcgys = findViewById(R.id.tv_zxmcgys);
		tv_zxmyyys = findViewById(R.id.tv_zxmyyys);
		tv_zxmkyys = findViewById(R.id.tv_zxmkyys);
		tv_zxmcgjd = findViewById(R.id.tv_zxmcgjd);
		tv_khjl = findViewById(R.id.tv_khjl);
		tv_xmjl = findViewById(R.id.tv_xmjl);
		tv_zxmbm = findViewById(R.id.tv_zxmbm);
		tv_yuan_zxmcgys = findViewById(R.id.tv_yuan_zxmcgys);
		tv_yuan = findViewById(R.id.tv_yuan);
		tv_yuan_zxmyyys = findViewById(R.id.tv_yuan_zxmyyys);
		tv_yuan_zxmkyys = findViewById(R.id.tv_yuan_zxmkyys);

		tv_bcys = findViewById(R.id.tv_bcys);
		tv_cglx = findViewById(R.id.tv_cglx);
		tv_ejfl = findViewById(R.id.tv_ejfl);
		tv_cgnrms = findViewById(R.id.tv_cgnrms);
		// Lets a long content description scroll inside its TextView; tv_cgjcsm below gets the
		// same treatment.
		tv_cgnrms.setMovementMethod(new ScrollingMovementMethod());
		tv_tscg = findViewById(R.id.tv_tscg);
		tv_tjgys = findViewById(R.id.tv_tjgys);
		tv_cgms = findViewById(R.id.tv_cgms);
		tv_zyys = findViewById(R.id.tv_zyys);
		tv_xqcljd = findViewById(R.id.tv_xqcljd);
		tv_cjgys = findViewById(R.id.tv_cjgys);
		tv_cjjg = findViewById(R.id.tv_cjjg);
		tv_cgjcsm = findViewById(R.id.tv_cgjcsm);
		tv_cgjcsm.setMovementMethod(new ScrollingMovementMethod());
		tv_fjlb = findViewById(R.id.tv_fjlb);
		lv_approval_advice = findViewById(R.id.lv_approval_advice);
		ll_cygys = findViewById(R.id.ll_cygys);
		ll_sl = findViewById(R.id.ll_sl);
		// The tax-rate row starts hidden, and nothing in this class shows it again.
		ll_sl.setVisibility(View.GONE);
		lv_File = findViewById(R.id.lv_File);

		initOnclick();
	}

	private void initOnclick() {

		// Clicks on the three buttons go to this activity's onClick, which hands them to the base
		// class.
		ll_agree.setOnClickListener(this);
		ll_return.setOnClickListener(this);
		ll_enquiry.setOnClickListener(this);

		lv_File.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Downloads the clicked attachment from the download base URL plus
				// bean.getFullName(), saving it under bean.getName().
				ResultDetailEntity.CGQRBean bean = cg_qr.get(position);
				new DownLoadUtil(ResultVerificationDetialActivity.this, bean.getName())
						.getLocation(ReverseProxy.getInstance().URL_CRMBID_DETAIL_FILE_DOWNLOAD + bean.getFullName());
			}
		});
	}

	private void initHandlerRequest(final Activity activity) {
		handlerRequest = new MyHandlerWithException(activity) {

			@Override
			public void handleMessageCatchException(Message msg) {
				// The loading dialog is closed first, whatever the outcome.
				if (dialog.isShowing())
					dialog.dismiss();
				String string = null;
				switch (msg.what) {
					case commonMsgGood:
						String dataResult = (String) msg.obj;
						Log.e("zxx", "handler contract detail = " + dataResult);
						// The raw JSON string is parsed and shown on the main thread.
						giveDataToViews(dataResult);
						break;
					case commonMsgBad:
						// An empty reply from either fetch method ends here with the no-data
						// toast.
						string = activity.getResources().getString(R.string.crm_bid_apply_net_data_no);
						Toast.makeText(activity, string, Toast.LENGTH_SHORT).show();
						break;
					default:
						break;
				}
			}

			@Override
			public void handleExceptionAtThread(Exception e) {
				if (dialog.isShowing())
					dialog.dismiss();
				String string = activity.getResources().getString(R.string.crm_bid_apply_net_data_no);
				Toast.makeText(activity, string, Toast.LENGTH_SHORT).show();
				Log.e("zxx", "RequestHandler.Exception = " + e);
			}
		};

		submitHandler = new MyHandlerWithException(activity) {

			@Override
			public void handleMessageCatchException(Message msg) {
				String string = null;

				switch (msg.what) {
					case commonMsgGood:
						// 提交后服务端相应的返回值
						hideDisposeDialog();
						String jsonObj = (String) msg.obj;
						try {

							// Expects an object with a string "result"; "true" shows success and
							// schedules the finish, "false" only toasts, any other value does
							// nothing, and a missing key or bad JSON falls into the catch below.
							JSONObject jo = new JSONObject(jsonObj);
							String jsonResult = jo.getString("result");
							if (jsonResult.equals("true")) {
								string = activity.getResources().getString(R.string.crm_bid_approval_success);
								Toast.makeText(activity, string, Toast.LENGTH_SHORT).show();
								// The 300 ms delay lets the toast appear before commonSuccess
								// finishes the activity.
								submitHandler.sendEmptyMessageDelayed(commonSuccess, 300L);
							} else if (jsonResult.equals("false")) {//审批失败
								string = activity.getResources().getString(R.string.crm_bid_approval_fail);
								Toast.makeText(activity, string, Toast.LENGTH_SHORT).show();
							}
						} catch (Exception e) {
							string = activity.getResources().getString(R.string.crm_bid_approval_fail);
							Toast.makeText(activity, string, Toast.LENGTH_SHORT).show();
							Log.e("FMain", "JsonObject.Exception = " + e);
						}
						break;
					case commonMsgBad:
						// 网络请求失败时显示
						hideDisposeDialog();
						hideDisposeDialog();
						ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no));
						break;
					// Reached only through the delayed self-post after success or after
					// approvalMsgFail.
					case commonSuccess:
						activity.finish();
						break;
					case approvalMsgFail:
						string = activity.getResources().getString(R.string.crm_bid_approval_fail);
						Toast.makeText(activity, string, Toast.LENGTH_SHORT).show();
						// As with success, the screen closes 300 ms after the toast.
						submitHandler.sendEmptyMessageDelayed(commonSuccess, 300L);
						break;
				}
			}

			@Override
			public void handleExceptionAtThread(Exception e) {
				if (dialog.isShowing())
					dialog.dismiss();
				ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no));
				Log.e("FMain", "RequestHandler.Exception = " + e);
			}
		};

	}

	/**
	 * 将头部数据显示到对应控件上
	 *
	 * @param dataResult
	 *            从服务端得到的表头数据
	 */
	private void giveDataToViews(String dataResult) {
		// The page is made visible before parsing, so it shows even if a later step throws.
		root.setVisibility(View.VISIBLE);

		contractPayDetail = JsonParser.paserObject(dataResult, ResultDetailEntity.class);
		// Every field below is read from this part; it is kept in a field for the approval and IM
		// methods.
		cg_zcsjwh = contractPayDetail.getCG_XSDJJ();
		// 根据审批状态，判断是否显示审批，通过的不显示，待审批
		if (WaitOrDoneFlagUtils.getWaitType().equals(type)) {
			if (cg_zcsjwh.getProcState() == 0) {
				ToastUtils.show(getString(R.string.toast_crm_return));
				view_approve.setVisibility(View.GONE);
			} else {
				view_approve.setVisibility(View.VISIBLE);
			}
		} else {
			view_approve.setVisibility(View.GONE);
		}
		mTvXMZJ.setText(cg_zcsjwh.getCgxmzj());
		tv_zxmbh.setText(cg_zcsjwh.getXSDJJ_ZXMBH());
		tv_zxmmc.setText(cg_zcsjwh.getXSDJJ_ZXMMC());
		// Amounts pass through formatMoney; isShowYuan then hides the unit label next to an amount
		// that formats to empty.
		String money = MoneyFormatUtil.formatMoney(cg_zcsjwh.getXSDJJ_ZXMXSSR());
		tv_zxmxssr.setText(money.isEmpty() ? "" : money);
		isShowYuan(money, tv_yuan);
		tv_sl.setText(cg_zcsjwh.getXSDJJ_SL());
		money = MoneyFormatUtil.formatMoney(cg_zcsjwh.getXSDJJ_CGYSS());
		tv_zxmcgys.setText(money.isEmpty() ? "" : money);
		isShowYuan(money, tv_yuan_zxmcgys);
		money = MoneyFormatUtil.formatMoney(cg_zcsjwh.getXSDJJ_YYYS());
		tv_zxmyyys.setText(money.isEmpty() ? "" : money);
		isShowYuan(money, tv_yuan_zxmyyys);
		money = MoneyFormatUtil.formatMoney(cg_zcsjwh.getXSDJJ_KYYS());
		tv_zxmkyys.setText(money.isEmpty() ? "" : money);
		isShowYuan(money, tv_yuan_zxmkyys);
		tv_zxmcgjd.setText(cg_zcsjwh.getXSDJJ_ZXMCGJD());
		tv_khjl.setText(cg_zcsjwh.getXSDJJ_KHJL());
		tv_xmjl.setText(cg_zcsjwh.getXSDJJ_XMJL());
		tv_zxmbm.setText(cg_zcsjwh.getXSDJJ_ZXMBM());

		money = MoneyFormatUtil.formatMoney(cg_zcsjwh.getXSDJJ_BCCGYS());
		tv_bcys.setText(money.isEmpty() ? "" : money);
		tv_cglx.setText(cg_zcsjwh.getXSDJJ_CGLX());
		tv_ejfl.setText(cg_zcsjwh.getXSDJJ_EJFL());
		// An empty description hides the view instead of showing a blank box.
		if (cg_zcsjwh.getXSDJJ_CGNRMS().isEmpty()) {
			tv_cgnrms.setVisibility(View.GONE);
		} else {
			tv_cgnrms.setText(cg_zcsjwh.getXSDJJ_CGNRMS());
		}

		// "1" shows 是 and "2" shows 否; any other value leaves the text as the layout set it. The
		// recommended-supplier flag below follows the same rule.
		if (cg_zcsjwh.getXSDJJ_TSCG().equals("1")) {
			tv_tscg.setText("是");
		} else if (cg_zcsjwh.getXSDJJ_TSCG().equals("2")) {
			tv_tscg.setText("否");
		}
		if (cg_zcsjwh.getXSDJJ_SFTJGYS().equals("1")) {
			tv_tjgys.setText("是");
		} else if (cg_zcsjwh.getXSDJJ_SFTJGYS().equals("2")) {
			tv_tjgys.setText("否");
		}

		tv_cgms.setText(cg_zcsjwh.getXSDJJ_CGMS());

		money = MoneyFormatUtil.formatMoney(cg_zcsjwh.getXSDJJ_ZYYS());
		tv_zyys.setText(money.isEmpty() ? "" : money);
		tv_xqcljd.setText(cg_zcsjwh.getXSDJJ_XQCLJD());
		tv_cjgys.setText(cg_zcsjwh.getXSDJJ_CJGYSMC());
		money = MoneyFormatUtil.formatMoney(cg_zcsjwh.getXSDJJ_CJJG());
		tv_cjjg.setText(money.isEmpty() ? "" : money);
		tv_cgjcsm.setText(cg_zcsjwh.getXSDJJ_CGJGSM());
		//参与供应商
		setCYGYS();
		//附件列表并设置适配器
		cg_qr = (ArrayList<ResultDetailEntity.CGQRBean>) contractPayDetail.getCG_QR();
		// A null or empty list hides the list and shows the 无附件 label in its place.
		if (cg_qr != null && cg_qr.size() > 0) {
			lv_File.setVisibility(View.VISIBLE);
			tv_fjlb.setVisibility(View.GONE);
			adapterForFuJian = new ResultAdapterForFuJian(cg_qr, getBaseContext());
			lv_File.setAdapter(adapterForFuJian);
		} else {
			lv_File.setVisibility(View.GONE);
			tv_fjlb.setVisibility(View.VISIBLE);
			tv_fjlb.setText("无附件");
		}

		//审批意见
		List<ResultDetailEntity.ApprinfosBean> apprinfos = contractPayDetail.getApprinfos();
		// With no opinions, the opinion list gets no adapter and no IM accounts are set.
		if (apprinfos == null || apprinfos.size() <= 0) {

		} else {
			// 审批详情信息的View
			AdapterApprovalOpinionResultVerify adapterApprovalOpinion = new AdapterApprovalOpinionResultVerify(this, apprinfos);
			adapterApprovalOpinion.setType(type);
			// generateNameImpl builds the listener through generateApprovalAttachment, which reads
			// cg_zcsjwh, already set above.
			adapterApprovalOpinion.setNameClickListener(generateNameImpl());
			lv_approval_advice.setAdapter(adapterApprovalOpinion);

			ArrayList<String> imAccounts = new ArrayList<>();
			for (int index = 0; index < apprinfos.size(); index++) {
				// Each approver's ApprUserADNo is lowercased and handed to the base class in
				// opinion order.
				imAccounts.add(apprinfos.get(index).getApprUserADNo().toLowerCase());
			}
			setImAccounts(imAccounts);
		}
		
		//成果验证审批字段
		mTvJHCGMS.setText(cg_zcsjwh.getCg_jhcgms());
		mTvJHXS.setText(cg_zcsjwh.getJhxs());
		mTvRate.setText(cg_zcsjwh.getXSDJJ_SL());
		mTvCGGMFL.setText(cg_zcsjwh.getCggm());
		mTvCGZXFL.setText(cg_zcsjwh.getCgzxfl());
		String tqcg = cg_zcsjwh.getIstqcg();
		mTvTqcg.setText(tqcg);
		// The reason row shows only when the flag is exactly 是, but its text is set either way;
		// the unplanned-purchase row below works the same way.
		if ("是".equals(tqcg)){
			mTTQYuanYing.setVisibility(View.VISIBLE);
		}else {
			mTTQYuanYing.setVisibility(View.GONE);
		}
		String tqcgyy = cg_zcsjwh.getTqcgyy();
		mTvTqyy.setText(tqcgyy);
		String jhwcg = cg_zcsjwh.getIsjhwcg();
		mTvJhwcg.setText(jhwcg);
		if ("是".equals(jhwcg)){
			mTWCaigouYuanYing.setVisibility(View.VISIBLE);
		}else {
			mTWCaigouYuanYing.setVisibility(View.GONE);
		}
		String jhwcgyy = cg_zcsjwh.getJhwcgyy();
		mTvWCGYY.setText(jhwcgyy);
		mTvCGMS.setText(cg_zcsjwh.getXSDJJ_CGMS());

	}

	public ApprovalNameClickListenerImpl getNameClickImpl() {
		return nameClickImpl;
	}

	/**
	 * Creates the listener once and reuses it; onActivityResult forwards results only after this
	 * has run.
	 */
	private ApprovalNameClickListenerImpl generateNameImpl() {
		if (nameClickImpl == null) {
			nameClickImpl = new ApprovalNameClickListenerImpl(generateApprovalAttachment(), this);
		}
		return nameClickImpl;
	}


	/**
	 * 参与供应商
	 */
	private void setCYGYS() {
		ApprovalOptionNewView optionView = new ApprovalOptionNewView(this);
		// The table is told its second column holds money.
		optionView.setMoney(true);
		// A header row comes first, then up to four supplier and quote pairs, A to D, each
		// filtered by setGYSDatas.
		cydata.add(new String[]{"参与供应商", "报价(元)"});
		setGYSDatas(cg_zcsjwh.getXSDJJ_CYGYSA(), cg_zcsjwh.getXSDJJ_BJA());
		setGYSDatas(cg_zcsjwh.getXSDJJ_CYGYSAB(), cg_zcsjwh.getXSDJJ_BJB());
		setGYSDatas(cg_zcsjwh.getXSDJJ_CYGYSAC(), cg_zcsjwh.getXSDJJ_BJC());
		setGYSDatas(cg_zcsjwh.getXSDJJ_CYGYSAD(), cg_zcsjwh.getXSDJJ_BJD());
		optionView.setDatas(cydata, ApprovalOptionNewView.ColumnType.COLUMN_SECOND);
		ll_cygys.addView(optionView);
	}

	/**
	 * 设置各家供应商
	 */
	private void setGYSXX() {
		ApprovalOptionNewView optionView = new ApprovalOptionNewView(this);
		// Header row, then up to three supplier and reason pairs that pass setApprovalDatas.
		datas.add(new String[] { "供应商名称", "推荐理由" });
		setApprovalDatas(cg_zcsjwh.getXSDJJ_GYSMC(), cg_zcsjwh.getXSDJJ_TJLY());
		setApprovalDatas(cg_zcsjwh.getXSDJJ_GYSMCB(), cg_zcsjwh.getXSDJJ_TJLYB());
		setApprovalDatas(cg_zcsjwh.getXSDJJ_GYSMCC(), cg_zcsjwh.getXSDJJ_TJLYC());
		optionView.setDatas(datas, ApprovalOptionNewView.ColumnType.COLUMN_SECOND);
	}

	private void setApprovalDatas(String gysmc, String tjly) {
		// A row is added only when both the supplier name and the reason are non-empty.
		if (!gysmc.isEmpty() && !tjly.isEmpty()) {
			datas.add(new String[] { gysmc, tjly });
		}
	}

	private void setGYSDatas(String gysmc, String bj) {
		// A row is kept when it has a name or a quote other than "0": ("", "0") is skipped, while
		// ("", "1200") is added with an empty name and the formatted quote.
		if (!gysmc.isEmpty() || !"0".equals(bj)) {
			cydata.add(new String[] { gysmc, MoneyFormatUtil.formatMoney(bj) });
		}
	}

	/**
	 * Shows the loading dialog, then posts staskid and billtype on a worker thread; an empty reply
	 * becomes commonMsgBad and any other reply becomes commonMsgGood carrying the body.
	 */
	private void getDataFromServer(final Activity activity) {
		if (dialog != null && !dialog.isShowing())
			dialog.show();
		new MyThreadWithException(activity) {
			@Override
			public void runCatchException() {

				HashMap<String, String> map = new HashMap<>();
				map.put("staskid", theOID);
				map.put("billtype", theBillType);
				String resultDataBill = MyApplication.requestHome.HttpRequestDefault(ReverseProxy.getInstance().URL_CRMBID_DEATIL_INFO_FASHOU, map, true);

				LogUtil.logIsLong(TAG,"theOID:"+theOID+", theBillType "+theBillType+" ,resultDataBill  " + resultDataBill);
				if (TextUtils.isEmpty(resultDataBill)) {
					handlerRequest.obtainMessage(commonMsgBad).sendToTarget();
				} else {
					handlerRequest.obtainMessage(commonMsgGood, resultDataBill).sendToTarget();
				}
			}

			@Override
			public void handleExceptionAtThread(Exception e) {
				if (dialog.isShowing())
					dialog.dismiss();
				ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no));
				Log.e("FMain", "NetThread.Exception = " + e);
			}

		}.start();
	}

	/**
	 * Same flow as getDataFromServer, but posts contractContent under the key "concent" with
	 * conBilltype to the contract endpoint.
	 */
	private void getDataFromServer_Contract(Activity activity) {
		if (dialog != null && !dialog.isShowing())
			dialog.show();
		new MyThreadWithException(activity) {
			@Override
			public void runCatchException() {

				HashMap<String, String> map = new HashMap<>();
				map.put("concent", contractContent);
				map.put("billtype", conBilltype);
				String resultDataBill = MyApplication.requestHome.HttpRequestDefault(ReverseProxy.getInstance().URL_PUBLIC_CONTRACT_TO_PRUCHASE_DELETE, map, true);

				LogUtil.logIsLong(TAG,"concent:"+contractContent+", billtype "+conBilltype+" ,resultDataBill  " + resultDataBill);
				if (TextUtils.isEmpty(resultDataBill)) {
					handlerRequest.obtainMessage(commonMsgBad).sendToTarget();
				} else {
					handlerRequest.obtainMessage(commonMsgGood, resultDataBill).sendToTarget();
				}
			}

			@Override
			public void handleExceptionAtThread(Exception e) {
				if (dialog.isShowing())
					dialog.dismiss();
				ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no));
				Log.e("FMain", "NetThread.Exception = " + e);
			}

		}.start();
	}

	// 点击事件
	@Override
	public void onClick(View v) {
		super.onClick(v);
		v.getId();
	}

	/**
	 * INVISIBLE keeps the unit label's space, so the row layout does not shift when an amount is
	 * empty.
	 */
	private void isShowYuan(String money, TextView tv_yuan) {
		if (TextUtils.isEmpty(money)) {
			tv_yuan.setVisibility(View.INVISIBLE);
		} else {
			tv_yuan.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void isAgree(String strOpinion, String approvalId) {

		// "1" agrees and posts sapprState "1", "2" sends an IM enquiry, and any other id counts as
		// a return with sapprState "2"; for example, "3" returns the item.
		if ("1".equals(approvalId)) {// 同意
			sendDataToServer("1", strOpinion);
		} else if ("2".equals(approvalId)) {// 询问
			// The enquiry subject joins getNo() and the sub-project name with no separator; it
			// needs cg_zcsjwh to be loaded.
			sendEnquiry(cg_zcsjwh.getCreator(),
					"a", cg_zcsjwh.getNo() + cg_zcsjwh.getXSDJJ_ZXMMC(),
					"结果确认", strOpinion,
					ReverseProxy.getInstance().CRM_ENQUIRY);
		} else {// 退回
			sendDataToServer("2", strOpinion);
		}
	}

	private void sendDataToServer(final String isAgree, final String strOpinion) {
		// The processing dialog stays up until submitHandler handles the reply or the thread
		// reports an exception.
		showDisposeDialog();
		new MyThreadWithException(this) {

			@Override
			public void runCatchException() {
				HashMap<String, String> map = new HashMap<String, String>();
				try {
					// The submit request carries the task id, user id, decision code, opinion text
					// and bill type.
					map.put("taskid", theOID);
					map.put("userid", theUserId);
					map.put("sapprState", isAgree);
					map.put("apprInfo", strOpinion);
					map.put("billtype", theBillType);
					String URL = ReverseProxy.getInstance().URL_CRMBID_DEATIL_SUBMIT_APPROVAL;
					String responseData = MyApplication.requestHome.HttpRequestDefault(URL, map, true);
					if (TextUtils.isEmpty(responseData))
						submitHandler.obtainMessage(commonMsgBad).sendToTarget();
					else
						submitHandler.obtainMessage(commonMsgGood, responseData).sendToTarget();
				} catch (Exception e) {
					// Any exception while building or sending the request becomes commonMsgBad, so
					// the handler still closes the processing dialog and shows the no-data toast.
					submitHandler.obtainMessage(commonMsgBad).sendToTarget();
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
	 * Created on the first submit and reused after that; hideDisposeDialog does nothing while it
	 * is null.
	 */
	private LoadingDisposeDialog disposeDialog;// 处理审批进度条

	private void showDisposeDialog() {
		if (disposeDialog == null)
			disposeDialog = new LoadingDisposeDialog(ResultVerificationDetialActivity.this);
		disposeDialog.show();
	}

	private void hideDisposeDialog() {
		if (disposeDialog != null && disposeDialog.isShowing())
			disposeDialog.dismiss();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results are forwarded only once the name listener exists, that is, after approval
		// opinions have loaded.
		if (nameClickImpl != null) {
			nameClickImpl.onActivityResult(requestCode, resultCode, data);
		}
	}

	/**
	 * IM询问
	 */
	@Override
	public boolean isCustomEnquiryClick(){
		// The enquiry click is handed to the base class's own IM enquiry handling.
		return myCustomImEnquiryClick();
	}

	@Override
	protected ApprovalAttachment generateApprovalAttachment() {
		// The list item arrives as the serializable "itemBean" extra; the attachment also takes
		// the sub-project name from cg_zcsjwh, so it can only be built after the detail has
		// loaded.
		ResultListEntity itemBean = (ResultListEntity) getIntent().getSerializableExtra("itemBean");
		return new ApprovalAttachment().generateXiangMuCaiGouXiangMuLei(itemBean, cg_zcsjwh.getXSDJJ_ZXMMC());
	}
}
