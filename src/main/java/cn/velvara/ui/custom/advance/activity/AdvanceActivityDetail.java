/*
 * Shows one advance-payment application and lets the current user approve it or send an enquiry to
 * its creator. onCreate finds the views, reads the task from the intent, then loads the detail on
 * a worker thread. The thread stores the parsed entity and posts message 1, and the main-thread
 * handler then fills the screen in setValue. An approval goes through isAgree, which either sends
 * an enquiry or posts to the server. The server reply comes back as message 2, and setResult
 * toasts and closes the screen. The fields map and result are written on worker threads and read
 * or cleared in the handler, so each request must finish before its message is handled.
 */
package cn.velvara.ui.custom.advance.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import cn.velvara.R;
import cn.velvara.activity.crmcenter.CRMBase;
import cn.velvara.base.MyApplication;
import cn.velvara.entity.crm.CRMListItem;
import cn.velvara.ui.custom.advance.model.CRM_ADVANCEAPPLY;
import cn.velvara.ui.custom.advance.model.NewAdvanceEntity;
import cn.velvara.ui.custom.businessdeclare.model.Apprinfos;
import cn.velvara.ui.custom.crmbid.adapter.AdapterCRMBidProjectInfoList;
import cn.velvara.ui.custom.crmbid.model.BidNewDetailEntity;
import cn.velvara.ui.custom.customer.adapter.AdapterCustomerDetailGridInfo;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.DateUtils;
import cn.velvara.util.JsonParser;
import cn.velvara.util.MoneyFormatUtil;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.DetailHeaderView;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.MyListView;
import cn.velvara.view.yellowpage.LoadingDisposeDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 预付款申请详情
 * 
 */

public class AdvanceActivityDetail extends CRMBase implements View.OnClickListener {
	private DetailHeaderView advance_bid_info;
	private DetailHeaderView advance_pay_info;
	private DetailHeaderView advance_approval_idea;
	private TextView tv_advance_proName;
	private TextView tv_advance_proTime;
	private TextView tv_advance_temp;
	private TextView tv_advance_oppName;
	private TextView tv_advance_markType;
	private TextView tv_advance_proType;
	private TextView tv_advance_payTime;
	private TextView tv_advance_payMany;
	private TextView tv_adavance_allMoney;
	private TextView tv_advance_grossProfit;
	private TextView tv_adavance_grossMoney;
	private TextView tv_advance_successPro;
	private MyListView lv_advance_proContent;
	private TextView tv_adavance_bidNo;
	private TextView tv_advance_bill_FSZM;
	private TextView tv_advance_billDept;
	private TextView tv_advance_cstmID;
	private TextView tv_advance_billBank;
	private TextView tv_advance_bankAccount;
	private TextView tv_advance_unionPayno;
	private TextView tv_advance_costType;
	private TextView tv_advance_bidUrv;
	private TextView tv_advance_tax;
	private TextView tv_advance_preAmt;
	private TextView tv_advance_returnType;
	private TextView tv_advance_lateDate;
	private TextView tv_advance_franceGranted;
	private TextView tv_advance_typeEstablished;
	private TextView tv_advance_paynote;
	private TextView tv_advance_show;
	/* 项目内容 */
	private List<HashMap<String, String>> mapListProjectInfo = null;
	private AdapterCRMBidProjectInfoList adapterProjectInfo = null;
	private NewAdvanceEntity advanceEntity;
	private BidNewDetailEntity bidEntity;
	private String bidResult;
	private AdapterCustomerDetailGridInfo adapterApplyInfo;
	private List<Apprinfos> listApproval = null;
	/**
	 * Task id read from the intent; it is sent as "staskid" when loading and as "taskid" when
	 * approving.
	 */
	private String theOID = "";
	private String theUserId = "";
	/**
	 * "Wait" or "Done" from the intent; only "Wait" can make the approval bar visible in setValue.
	 */
	private String theType = "";
	/**
	 * Taken from the intent unchanged and sent with the approval request.
	 */
	private String billtype;
	private LinearLayout ll_root;
	private LinearLayout ll_root_confirm;
	private CRMListItem beanListItem = null;

	/**
	 * Creator name and id identify who receives an enquiry; they come from the list item, not from
	 * the server.
	 */
	private String mCreator;
	private String mCreatorID;
	/**
	 * Set only in setValue, so it is null if an enquiry is made before the detail has loaded.
	 */
	private String mBill_project;
	private ScrollView root;

	private TextView tv_pay_path;

	private ImageView imgBack = null;
	private MyListView lv_advance_applyInfo;
	private TextView tv_isUnderwritten;
	private TextView tv_chance_success;
	// 中间
	private TextView tv_pre_yuan;
	private TextView tv_project_yuan;
	// 下边
	private TextView tv_yuan;
	private TextView tv_bidUrv_yuan;
	private TextView tv_pre_pay_yuan;
	/**
	 * Request parameters shared by a worker thread and the handler, which clears them when each
	 * message arrives.
	 */
	private Map<String, String> map;
	/**
	 * Raw server reply written by a worker thread; setResult reads the approval reply from it.
	 */
	private String result;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Order matters: initData changes ll_root, which initViews must find first, and getData
		// needs theOID from initData.
		setContentView(R.layout.activity_advance_detail_new);
		ActivityStackControlUtil.add(this);
		initViews();
		initData();
		getData();
	}

	// ----------------------------------------------------------------------
	private void initViews() {
		title = (TextView) this.findViewById(R.id.tv_common_title);
		title.setText(getResources().getString(
				R.string.crm_advance_title_detail));
		imgBack = (ImageView) findViewById(R.id.back);
		imgBack.setOnClickListener(this);
		root = (ScrollView) findViewById(R.id.root);
		// Kept invisible until setValue has filled it, so half-empty fields are never shown.
		root.setVisibility(View.INVISIBLE);

		advance_bid_info = (DetailHeaderView) findViewById(R.id.advance_bid_info);
		advance_pay_info = (DetailHeaderView) findViewById(R.id.advance_pay_info);
		advance_approval_idea = (DetailHeaderView) findViewById(R.id.advance_approval_idea);

		// Each header section receives its own content layout here, before the field lookups that
		// follow.
		advance_bid_info.addView(R.layout.add_advance_bid_info);
		advance_pay_info.addView(R.layout.add_advance_pay_info);
		advance_approval_idea.addView(R.layout.add_approval_detail_advice);

		/* 项目基本信息 */
		tv_advance_proName = (TextView) findViewById(R.id.tv_advance_proName);
		tv_advance_proTime = (TextView) findViewById(R.id.tv_advance_proTime);
		tv_advance_temp = (TextView) findViewById(R.id.tv_advance_temp);
		tv_advance_oppName = (TextView) findViewById(R.id.tv_advance_oppName);
		tv_advance_markType = (TextView) findViewById(R.id.tv_advance_markType);
		tv_advance_proType = (TextView) findViewById(R.id.tv_advance_proType);
		tv_advance_payTime = (TextView) findViewById(R.id.tv_advance_payTime);
		tv_advance_payMany = (TextView) findViewById(R.id.tv_advance_payMany);
		tv_pre_yuan = (TextView) findViewById(R.id.tv_pre_yuan);

		tv_project_yuan = (TextView) findViewById(R.id.tv_project_yuan);
		tv_yuan = (TextView) findViewById(R.id.tv_yuan);

		/* 是否承担垫资垫资 */
		tv_isUnderwritten = (TextView) findViewById(R.id.tv_isUnderwritten);
		/* 中标成功率 */
		tv_chance_success = (TextView) findViewById(R.id.tv_chance_success);

		/* 项目总标信息 */
		tv_adavance_allMoney = (TextView) findViewById(R.id.tv_adavance_allMoney);
		tv_advance_grossProfit = (TextView) findViewById(R.id.tv_advance_grossProfit);
		tv_adavance_grossMoney = (TextView) findViewById(R.id.tv_adavance_grossMoney);
		tv_advance_successPro = (TextView) findViewById(R.id.tv_advance_successPro);
		/* 项目内容 */
		lv_advance_proContent = (MyListView) findViewById(R.id.lv_advance_proContent);

		/* 开票信息 */
		tv_adavance_bidNo = (TextView) findViewById(R.id.tv_adavance_bidNo);
		tv_advance_bill_FSZM = (TextView) findViewById(R.id.tv_advance_bill_FSZM);
		tv_advance_billDept = (TextView) findViewById(R.id.tv_advance_billDept);
		tv_advance_cstmID = (TextView) findViewById(R.id.tv_advance_cstmID);

		/* 银行信息 */
		tv_advance_billBank = (TextView) findViewById(R.id.tv_advance_billBank);
		tv_advance_bankAccount = (TextView) findViewById(R.id.tv_advance_bankAccount);
		tv_advance_unionPayno = (TextView) findViewById(R.id.tv_advance_unionPayno);

		/* 预计信息 */
		tv_advance_costType = (TextView) findViewById(R.id.tv_advance_costType);
		tv_advance_bidUrv = (TextView) findViewById(R.id.tv_advance_bidUrv);
		tv_bidUrv_yuan = (TextView) findViewById(R.id.tv_bidUrv_yuan);

		tv_pre_pay_yuan = (TextView) findViewById(R.id.tv_pre_pay_yuan);

		tv_advance_tax = (TextView) findViewById(R.id.tv_advance_tax);

		tv_advance_preAmt = (TextView) findViewById(R.id.tv_advance_preAmt);
		tv_advance_returnType = (TextView) findViewById(R.id.tv_advance_returnType);
		tv_advance_lateDate = (TextView) findViewById(R.id.tv_advance_lateDate);
		tv_advance_franceGranted = (TextView) findViewById(R.id.tv_advance_franceGranted);
		tv_advance_typeEstablished = (TextView) findViewById(R.id.tv_advance_typeEstablished);
		tv_advance_paynote = (TextView) findViewById(R.id.tv_advance_paynote);

		tv_advance_show = (TextView) findViewById(R.id.tv_advance_show);

		tv_pay_path = (TextView) findViewById(R.id.tv_pay_path);

		/* 审批意见 */
		lv_advance_applyInfo = (MyListView) findViewById(R.id.lv_history_normal);

		ll_root = (LinearLayout) findViewById(R.id.ll_root);
		// The approval bar starts hidden; setValue is the only place that can show it, for "Wait"
		// items.
		ll_root.setVisibility(View.GONE);

		// Shown by setValue when ISDIFF is "1"; otherwise it keeps its layout visibility.
		ll_root_confirm = (LinearLayout) findViewById(R.id.ll_root_confirm);

	}

	// ----------初始化页面------------------
	private void initData() {
		Intent beanIntent = getIntent();
		// The caller must pass "BeanItem"; if it is missing, the getOID call below throws and the
		// screen never opens.
		beanListItem = (CRMListItem) beanIntent.getSerializableExtra("BeanItem");

		theOID = beanListItem.getOID();// 传taskid查看详情
		theUserId = beanListItem.getUSERID(); // 当前登陆的用户ID
		mCreator = beanListItem.getCreatorName();
		mCreatorID = beanListItem.getCREATOR();
		theType = beanIntent.getStringExtra("theType");

		// For finished items the bar stays hidden; initViews has already hidden it, so this only
		// keeps that state.
		if ("Done".equals(theType)) {
			ll_root.setVisibility(View.GONE);
		}
		billtype = beanIntent.getStringExtra("billtype");
	}

	/**
	 * 以同意状态、空意见提交审批
	 * 
	 * @param view
	 */
	public void submit(View view) {
		// 1为同意
		isAgree("", "1");
	}

	// -------------封装请求网络数据---------------
	private void getData() {
		// The loading dialog stays up until setValue hides it, which happens even when parsing
		// gave null.
		dialog = new LoadingDialog(this);
		dialog.show();
		map = new HashMap<String, String>();
		map.put("staskid", theOID);
		try {
			new Thread() {
				@Override
				public void run() {
					// Network I/O runs off the main thread; the result goes into fields because
					// the handler reads advanceEntity after message 1.
					result = MyApplication.requestHome
							.HttpRequestDefault(
									ReverseProxy.getInstance().URL_CRMBID_DEATIL_INFO,
									map, true);
					advanceEntity = JsonParser.paserObject(result,
							NewAdvanceEntity.class);
					Log.i(TAG, "run: " + result);
					Message message = handler.obtainMessage();
					message.what = 1;
					handler.sendMessage(message);
				}
			}.start();

		} catch (Exception e) {

		}
	}

	/**
	 * Requests the same detail URL but parses it as a bid entity, using a local map and result so
	 * the shared fields are not touched.
	 */
	private void getBidData() {
		try {
			new Thread() {
				@Override
				public void run() {
					HashMap<String, String> map = new HashMap<String, String>();
					map.put("staskid", theOID);
					String result = MyApplication.requestHome
							.HttpRequestDefault(
									ReverseProxy.getInstance().URL_CRMBID_DEATIL_INFO,
									map, true);
					bidEntity = JsonParser.paserObject(result,
							BidNewDetailEntity.class);
					Message message = handler.obtainMessage();
					// Message 3 has no case of its own in the handler.
					message.what = 3;
					handler.sendMessage(message);
				}
			}.start();

		} catch (Exception e) {

		}
	}

	/**
	 * 第一个参数为意见，第二个参数为2时发起询问，否则提交审批
	 */
	@Override
	public void isAgree(String apprInfo, String state) {
		// State "2" sends an enquiry to the creator with the project name, a fixed bill label and
		// the opinion text, and it contacts no approval endpoint.
		if ("2".equals(state)) {
			// 表明是询问
			sendEnquiry(mCreatorID, mCreator, mBill_project, "预付款申请",
					apprInfo, ReverseProxy.getInstance().CRM_ENQUIRY);
		} else {
			// Every other state is sent as an approval decision.
			sendDataToServer(apprInfo, state);
		}
	}

	/**
	 * 传递数据到服务器
	 */
	private void sendDataToServer(String apprInfo, String state) {
		// This dialog is dismissed in setResult after the reply arrives.
		showDisposeDialog();
		map = new HashMap<String, String>();
		map.put("taskid", theOID);
		map.put("userid", theUserId);
		// The state maps to a two-character code: "1" gives 2-1=1, so "01"; "0" gives 2, so "02".
		// A state that is not numeric throws NumberFormatException here on the main thread.
		int num = 2 - Integer.valueOf(state);
		map.put("sapprState", "0" + num);// 会签状态
		map.put("apprInfo", apprInfo);
		map.put("billtype", billtype); // 预付款单据类型
		new Thread() {
			public void run() {
				try {
					// If the request throws, the exception is swallowed, no message 2 is posted,
					// and the dialog stays open.
					result = MyApplication.requestHome
							.HttpRequestDefault(
									ReverseProxy.getInstance().URL_CRMBID_DEATIL_SUBMIT_APPROVAL,
									map, true);
					Log.i(TAG, "isAgree: " + result);
					Message message = handler.obtainMessage();
					message.what = 2;
					handler.sendMessage(message);
				} catch (Exception e) {

				}
			}
		}.start();

	}

	/**
	 * 如果访问服务器得到数据则将它设置
	 */
	private void setValue(NewAdvanceEntity advanceEntity) {
		// Hidden before the null check, so a failed parse leaves a dialog-free screen whose root
		// stays invisible.
		dialog.hide();// dialog消失
		if (advanceEntity != null) {
			// The nested record is used without a null check, so a reply lacking it throws on the
			// main thread.
			CRM_ADVANCEAPPLY bean = advanceEntity.getCRM_ADVANCEAPPLY();
			/* 项目基本信息 */
			mBill_project = bean.getBILL_PROJECT();
			tv_advance_proName.setText(mBill_project);
			tv_advance_proTime.setText(DateUtils.strToDateForm(bean
					.getBID_STARTDATE()));
			// Only "0" reads as "否"; any other value, null included, shows "是".
			if ("0".equals(bean.getIS_TEMP())) {
				tv_advance_temp.setText("否");
			} else {
				tv_advance_temp.setText("是");
			}
			String opp_id = bean.getOPP_ID();
			tv_advance_oppName.setText(opp_id);
			tv_advance_markType.setText(bean.getBILL_CSTMTYPE());
			String project_type = bean.getPROJECT_TYPE();

			tv_advance_proType.setText(project_type);

			tv_advance_payTime.setText(DateUtils.strToDateForm(bean
					.getLOANINGTIME()));

			// An empty amount hides the currency suffix and leaves the amount view with its layout
			// text; only non-empty values are formatted.
			if ("".equals(bean.getLOANINGMONEY())) {
				tv_pre_yuan.setVisibility(View.INVISIBLE);
			} else {
				tv_advance_payMany.setText(MoneyFormatUtil
						.formatMoney(bean.getLOANINGMONEY()));
			}
			if ("".equals(bean.getBID_EXPECTAMOUNT())) {
				tv_project_yuan.setVisibility(View.INVISIBLE);
			} else {
				tv_adavance_allMoney.setText(MoneyFormatUtil
						.formatMoney(bean.getBID_EXPECTAMOUNT()));
			}

			String rate = bean.getBID_EXPECTRATE();
			// Adds a percent sign only if one is missing: "12" shows as "12%" and "12%" shows
			// unchanged.
			if (rate.contains("%")) {
				tv_advance_grossProfit.setText(rate);
			} else {
				tv_advance_grossProfit.setText(rate + "%");
			}
			if ("".equals(bean.getGPR_AMOUNT())) {
				tv_yuan.setVisibility(View.INVISIBLE);
			} else {
				tv_adavance_grossMoney.setText(MoneyFormatUtil.formatMoney(bean
						.getGPR_AMOUNT()));
			}
			tv_advance_successPro.setText(bean.getEWSINGLERATE());
			/* 项目内容 */
			mapListProjectInfo = new ArrayList<HashMap<String, String>>();
			giveDataToProjectContentInfoViews(bean, mapListProjectInfo);
			adapterProjectInfo = new AdapterCRMBidProjectInfoList(this,
					mapListProjectInfo);
			lv_advance_proContent.setAdapter(adapterProjectInfo);
			adapterProjectInfo.notifyDataSetChanged();

			/* 开票信息 */
			tv_adavance_bidNo.setText(bean.getBILL_BIDNO());
			tv_advance_bill_FSZM.setText(bean.getBILL_FSZM());
			tv_advance_billDept.setText(bean.getBILL_DEPT());
			tv_advance_cstmID.setText(bean.getCSTM_ID());

			/* 银行信息 */
			tv_advance_billBank.setText(bean.getBILL_BANK());
			tv_advance_bankAccount.setText(bean.getBILL_BANKACCOUNT());
			tv_advance_unionPayno.setText(bean.getUNIONPAYNO());

			/* 预计信息 */
			// 15.费用类型
			tv_advance_costType.setText(bean.getBILL_COSTTYPE());
			// 16.缴纳管理费
			if ("".equals(bean.getBILL_BIDURV())) {
				tv_bidUrv_yuan.setVisibility(View.INVISIBLE);
			} else {
				tv_advance_bidUrv.setText(MoneyFormatUtil.formatMoney(bean
						.getBILL_BIDURV()));
			}

			// 18.增值税（%）
			String tax = bean.getBILL_TAX();

			// Same percent handling as the rate, but it checks only the end of the string, so "5%"
			// stays as it is and "5" becomes "5%".
			if (tax.endsWith("%")) {
				tv_advance_tax.setText(tax);
			} else {
				tv_advance_tax.setText(tax + "%");
			}
			// 19.预计预付款
			if ("".equals(bean.getBILL_PREAMT())) {
				tv_pre_pay_yuan.setVisibility(View.INVISIBLE);
			} else {
				tv_advance_preAmt.setText(MoneyFormatUtil.formatMoney(bean
						.getBILL_PREAMT()));
			}
			// 20.预计回款方式
			tv_advance_returnType.setText(bean.getBILL_RETURNTYPE());
			// 21.预计回款时间
			tv_advance_lateDate.setText(DateUtils.strToDateForm(bean
					.getBILL_LATEDATE()));

			tv_advance_franceGranted.setText(bean.getFRANCEGRANTED());

			tv_advance_typeEstablished.setText(bean.getTYPEESTABLISHED());

			// TextUtils.isEmpty treats both null and "" as missing and shows "无".
			if (TextUtils.isEmpty(bean.getPAYNOTE())) {
				tv_advance_paynote.setText("无");
			} else {
				tv_advance_paynote.setText(bean.getPAYNOTE());
			}

			if (TextUtils.isEmpty(bean.getNote())) {
				tv_advance_show.setText("无");
			} else {
				tv_advance_show.setText(bean.getNote());
			}

			String addition_ZFFS = bean.getZFFS();
			// Payment route code: "1" and "2" map to account labels, and any other value leaves
			// tv_pay_path unchanged.
			if ("1".equals(addition_ZFFS)) {
				tv_pay_path.setText("一般账户");
			} else if ("2".equals(addition_ZFFS)) {
				tv_pay_path.setText("基本账户");
			}

			// Approval history for the list below; the log line after the adapter is set calls
			// toString on it, so a null list throws there.
			listApproval = advanceEntity.getApprinfos();
			adapterApplyInfo = new AdapterCustomerDetailGridInfo(this,
					listApproval);
			lv_advance_applyInfo.setAdapter(adapterApplyInfo);
			Log.i(TAG, "setValue: " + advanceEntity.getApprinfos().toString());
			adapterApplyInfo.notifyDataSetChanged();

			// For pending items, ISDIFF "1" shows only the confirm bar. Otherwise TRACETYPE "B"
			// keeps the approval bar hidden and shows a toast, and any other trace type shows the
			// bar.
			if ("Wait".equals(theType)) {
				if ("1".equals(bean.getISDIFF())) {// 只能调整
					ll_root.setVisibility(View.GONE);
					ll_root_confirm.setVisibility(View.VISIBLE);
				} else if ("Wait".equals(theType)) {/* 说明是从待处理进入 */
					if ("B".equals(beanListItem.getTRACETYPE())) {
						ll_root.setVisibility(View.GONE);
						Toast.makeText(AdvanceActivityDetail.this,
								getString(cn.velvara.R.string.toast_crm_return),
								Toast.LENGTH_LONG).show();
					} else {
						ll_root.setVisibility(View.VISIBLE);
					}
				}
			}
			// Revealed only after every field has been set.
			root.setVisibility(View.VISIBLE);
		}
	}

	private Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			// Runs before the switch for every message, after the worker that posted it has
			// finished using the map.
			map.clear();
			switch (msg.what) {
			case 1:
				setValue(advanceEntity);
				break;

			case 2:
				setResult();
				break;
			default:
				break;
			}
		};
	};
	private LoadingDisposeDialog disposeDialog;

	/**
	 * 根据返回值判断
	 */
	private void setResult() {
		hideDisposeDialog();
		// Any reply containing the substring "true" counts as success, and anything else,
		// including an error body, counts as failure.
		if (result.contains("true")) {
			ToastUtils.show("审批成功");
		} else {
			ToastUtils.show("审批失败");
		}

		// The screen closes after either toast, so the user returns to the list.
		finish();
	}

	@Override
	public void onClick(View v) {
		// The base class handles the click first; the back case here then finishes the screen.
		super.onClick(v);
		switch (v.getId()) {
		case R.id.img_back:
			// 返回操作
			finish();
			break;

		default:
			break;
		}
	}

	/**
	 * 显示对话框
	 */
	private void showDisposeDialog() {
		// Created lazily once and reused for later submissions.
		if (disposeDialog == null) {
			disposeDialog = new LoadingDisposeDialog(this);
		}
		disposeDialog.show();
	}

	/**
	 * 隐藏对话框
	 */
	private void hideDisposeDialog() {
		// Guarded so that calling it when nothing is showing, or before the first submit, is
		// harmless.
		if (disposeDialog != null && disposeDialog.isShowing()) {
			disposeDialog.dismiss();
		}
	}

}
