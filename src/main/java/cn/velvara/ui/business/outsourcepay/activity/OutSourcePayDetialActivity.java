/*
 * Shows one payment request's detail screen and lets the user approve, reject or send an enquiry
 * on it. onCreate reads the request keys from the Intent, sets the bottom approval bar from the
 * wait/done type, then loads the detail over HTTP; the response fills four sections plus the
 * approval opinion list. The loaded CG_WXFKSQD record (wxfksqd) is shared state: isAgree, the
 * contract-text click and the IM attachment all read it, so they work only after the detail has
 * loaded. isAgree sends flag "3" through the ERS approval service and every other flag through
 * enquiry or submitResult.
 */
package cn.velvara.ui.business.outsourcepay.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import cn.velvara.R;
import cn.velvara.im.ApprovalNameClickListenerImpl;
import cn.velvara.im.session.extension.ApprovalAttachment;
import cn.velvara.module.interfaces.IHandlerResultListener;
import cn.velvara.module.interfaces.OnCommonListener;
import cn.velvara.module.reimbursement.bean.ErsApprovesResult;
import cn.velvara.module.service.ErsApprovalService;
import cn.velvara.module.service.ErsHandlerService;
import cn.velvara.module.service.NetCommentHandlerService;
import cn.velvara.module.utils.EmptyUtils;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.net.bean.NetResult;
import cn.velvara.okhttp.HttpClient;
import cn.velvara.okhttp.callback.StringXmlDecryptCallback;
import cn.velvara.okhttp.callback.XmlDecryptCallback;
import cn.velvara.ui.business.ApproveBaseActivity;
import cn.velvara.ui.business.contractpay.adapter.AdapterApprovalOpinionOutSourceContractPay;
import cn.velvara.ui.business.outsourcepay.adapter.OutSourcePaySumAdapter;
import cn.velvara.ui.business.outsourcepay.model.OutSourcePayBean;
import cn.velvara.ui.business.outsourcepay.model.OutSourcePayDetailBean;
import cn.velvara.util.DESUtil;
import cn.velvara.util.DateUtils;
import cn.velvara.util.DownLoadUtil;
import cn.velvara.util.FileUtil;
import cn.velvara.util.MoneyFormatUtil;
import cn.velvara.util.MyItemClickListenerWithException;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.DetailHeaderView;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.NewCustomHeaderView;
import cn.velvara.view.SchemaListView;
import cn.velvara.view.yellowpage.LoadingDisposeDialog;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 外协付款详情
 */
public class OutSourcePayDetialActivity extends ApproveBaseActivity {

	private ScrollView root;

	/**
	 * All filled by getIntentData from the passed item, except mCreator, which isAgree copies from
	 * the loaded record just before approving.
	 */
	private String oid, billCode, userId, mType, tracyType, mCreator, mCreatorID, ERSID;

	private DetailHeaderView gys, fkxx, sqxx, fkmx, approvalInfo;

	private OutSourcePayDetailBean outSourcePayDetailBean;

	/**
	 * Stays null until setDatas accepts a response; isAgree checks it before reading Creator and
	 * WX_GYSMC.
	 */
	private OutSourcePayDetailBean.CGWXFKSQDBean wxfksqd;

	private LoadingDialog dialog;

	private LoadingDisposeDialog disposeDialog;

	private SchemaListView lv_approval_advice, lv_pay_cord;

	private ApprovalNameClickListenerImpl nameClickImpl;

	private MyItemClickListenerWithException myItemClickFileDownLoad = null;
	/**
	 * Replaced with a new dialog each time the ERS approval call reports loading.
	 */
	protected LoadingDialog myDialog;

	private String fileAddress;

	/**
	 * Read from the Intent under R.string.KEY; it is passed to the detail request, "3" hides the
	 * enquiry layout and selects the ERS approval route in isAgree.
	 */
	private String flag;

	private String mBill_project; // 单据标题信息

	private TextView htwb_text;

	/**
	 * Only the item and the wait/done type are put into the Intent here; flag is read from a
	 * separate extra in getIntentData.
	 */
	public static void goToActivity(Context context, OutSourcePayBean itemBean, String waitOrDoneType) {
		Intent intent = new Intent(context, OutSourcePayDetialActivity.class);
		intent.putExtra("itemBean", itemBean);
		intent.putExtra(WaitOrDoneFlagUtils.getWaitOrDoneTypeKey(), waitOrDoneType);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_outsource_pay_detail);
		setActionBar();
		// getIntentData must run before setApprovalButton, which decides visibility from mType and
		// tracyType.
		getIntentData();
		setApprovalButton();
		initIMApprovalLayout();
		// initViews must precede getDatas because the response callback makes root visible and
		// adds to the section views.
		initViews();
		getDatas();
	}

	private void setActionBar() {
		((TextView) findViewById(R.id.tv_common_title)).setText("外协付款详情");
		findViewById(R.id.back).setOnClickListener(this);
	}

	private void initViews() {
		root = (ScrollView) findViewById(R.id.root);
		root.setVisibility(View.INVISIBLE);
		gys = (DetailHeaderView) findViewById(R.id.gys);
		fkxx = (DetailHeaderView) findViewById(R.id.fkxx);
		sqxx = (DetailHeaderView) findViewById(R.id.sqxx);
		fkmx = (DetailHeaderView) findViewById(R.id.fkmx);
		approvalInfo = (DetailHeaderView) findViewById(R.id.approval_idea);
	}

	private void setMenuIcon(NewCustomHeaderView newCustomHeaderView, final String iconUrl) {
		ImageView iconImg = (ImageView) newCustomHeaderView.findViewById(R.id.iv_header_picture);
		// The resource name is the text after the last slash up to the first dot, e.g.
		// "icons/pay.png" gives "pay", which is then looked up as a drawable of this package.
		int resIndex = iconUrl.lastIndexOf("/") + 1;
		int extensionIndex = iconUrl.indexOf(".");
		String iconName = iconUrl.substring(resIndex, extensionIndex);
		iconImg.setImageResource(getResources().getIdentifier(iconName, "drawable", getPackageName()));
	}

	private void getDatas() {
		showDialog();
		// The detail is parsed with Gson in parseResponse; both callbacks hide the loading dialog
		// shown just above.
		HttpClient.getOutSourcePayDetial(this, flag, oid, new XmlDecryptCallback<OutSourcePayDetailBean>() {
			@Override
			public OutSourcePayDetailBean parseResponse(String response) {
				return new Gson().fromJson(response, OutSourcePayDetailBean.class);
			}

			@Override
			public void onError(Call call, Exception e, int id) {
				hideDialog();
				ToastUtils.show("网路链接失败");
			}

			@Override
			public void onResponse(OutSourcePayDetailBean response, int id) {
				outSourcePayDetailBean = response;
				// root was made INVISIBLE in initViews and is revealed here even when setDatas
				// then finds no record.
				root.setVisibility(View.VISIBLE);
				setDatas();
				hideDialog();
			}
		});
	}

	/**
	 * Builds every section only when the record is present; each builder inflates a fresh view and
	 * appends it, so running this twice would show each section twice.
	 */
	private void setDatas() {
		if (outSourcePayDetailBean == null || outSourcePayDetailBean.CG_WXFKSQD == null) {
			ToastUtils.show("获取数据失败");
			return;
		}
		// The four section builders below read wxfksqd, so it must be set first.
		wxfksqd = outSourcePayDetailBean.CG_WXFKSQD;
		setGYS();
		setFKXX();
		setSQXX();
		setFKMX();
		setApprovalIdea();
	}

	private void getIntentData() {
		// When the item extra is missing the keys stay null and the screen still continues; only a
		// null Intent closes it.
		if (getIntent() != null) {
			OutSourcePayBean itemBean = (OutSourcePayBean) getIntent().getSerializableExtra("itemBean");
			if (itemBean != null) {
				oid = itemBean.getOID();
				billCode = itemBean.getBILL_NO();
				userId = itemBean.getUSERID();
				mType = getIntent().getStringExtra(WaitOrDoneFlagUtils.getWaitOrDoneTypeKey());
				tracyType = itemBean.getTRACETYPE();
				mCreatorID = itemBean.getCREATOR();
				ERSID = itemBean.getERSID();
				flag = getIntent().getStringExtra(ResourcesUtils.getString(R.string.KEY));
			}
		} else {
			ToastUtils.show("获取数据失败");
			finish();
		}
		// Runs after finish() too; with no Intent flag is still null, so the enquiry layout stays.
		if ("3".equals(flag)) {
			findViewById(R.id.ll_enquiry).setVisibility(View.GONE);
		}
	}

	/** 设置底部按钮是否隐藏 */
	private void setApprovalButton() {
		// A type that is neither done nor wait leaves the layout's default visibility.
		View layoutView = findViewById(R.id.approve_layout);

		/** 如果是已办，需要隐藏此底部按钮 */
		if (TextUtils.equals(mType, WaitOrDoneFlagUtils.getDoneType())) {
			layoutView.setVisibility(View.GONE);
			return;
		}
		/** 如果待办，需要根据数据来判断是否显示此底部按钮 */
		if (TextUtils.equals(mType, WaitOrDoneFlagUtils.getWaitType())) {
			// A wait item with trace type "B" gets a toast and no approval buttons.
			if ("B".equals(tracyType)) {
				ToastUtils.show(getString(R.string.toast_crm_return));
				findViewById(R.id.approve_layout).setVisibility(View.GONE);
			} else {
				layoutView.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * 提交审核
	 * 
	 * @param agree
	 */
	@Override
	public void isAgree(String opinion, String agree) {

		// A click before the detail has loaded stops here instead of reading the record.
		if (wxfksqd == null) {
			ToastUtils.show("获取数据失败");
			return;
		}
		mCreator = wxfksqd.Creator;
		mBill_project = wxfksqd.WX_GYSMC;
		if ("3".equals(flag)) {
			String result;
			// On the ERS route agree code "2" becomes an empty result, "1" the agree string and
			// any other code the return string.
			if ("2".equals(agree)) {
				result = "";// 传空
			} else if ("1".equals(agree))
				result = ResourcesUtils.getString(R.string._agree);
			else {
				result = ResourcesUtils.getString(R.string._return);
			}
			ErsApprovalService.approval(mContext, result, opinion, EmptyUtils.isEmptyStr(billCode),
					new OnCommonListener<ErsApprovesResult>() {
						@Override
						public void loading() {
							myDialog = new LoadingDialog(OutSourcePayDetialActivity.this, "正在审批...");
							myDialog.show();
						}

						@Override
						public void loadingFinish(final NetResult<ErsApprovesResult> netResult) {
							myDialog.dismiss();
							NetCommentHandlerService.handlerResult(netResult, new IHandlerResultListener() {
								@Override
								public void resultListener() {
									// 统一单据审批结果处理
									if (1 == ErsHandlerService.allApprovalResult(netResult.getT())) {
										finish();
									}
								}
							});
						}
					});
			/** 询价 */
		} else if ("2".equals(agree)) {
			// Agree code "2" sends an enquiry to the creator, named by the supplier name in
			// mBill_project, through the CRM enquiry address.
			sendEnquiry(mCreatorID, mCreator, mBill_project, "外协付款", opinion,
					ReverseProxy.getInstance().CRM_ENQUIRY);
			/** 同意 */
		} else if ("1".equals(agree)) {
			// The approval code goes in as approvalIdea and the user's opinion as approvalType,
			// matching submitResult's parameter order.
			submitResult("1", opinion);
			/** 驳回 **/
		} else {
			submitResult("2", opinion);
		}
	}

	/**
	 * Needs an ERS item id; the idea is sent as "result" and the type as "reason", with flag fixed
	 * to "1", and the screen closes under the same rule as the ERS route in isAgree.
	 */
	public void ersApproval(String approvalIdea, String approvalType) {
		if (TextUtils.isEmpty(ERSID)) {
			ToastUtils.show(ResourcesUtils.getString(R.string.ERS_ERROR));
			return;
		}
		Map<String, String> params = new HashMap<String, String>();
		params.put("itemID", ERSID);
		params.put("result", approvalIdea);
		params.put("reason", approvalType);
		params.put("flag", "1");
		ErsHandlerService.allApproval(mContext, params, new OnCommonListener<ErsApprovesResult>() {
			@Override
			public void loading() {
				showDisposeDialog();
			}

			@Override
			public void loadingFinish(final NetResult<ErsApprovesResult> netResult) {
				hideDisposeDialog();
				NetCommentHandlerService.handlerResult(netResult, new IHandlerResultListener() {
					@Override
					public void resultListener() {
						// 统一单据审批结果处理
						if (1 == ErsHandlerService.allApprovalResult(netResult.getT())) {
							finish();
						}
					}
				});
			}
		});

	}

	/**
	 * The server reply is JSON whose "result" string decides the outcome: "true" shows success and
	 * closes, "false" shows failure, any other value shows nothing and a parse error or missing
	 * key shows failure.
	 */
	private void submitResult(String approvalIdea, String approvalType) {
		showDisposeDialog();
		HttpClient.outSourcePaySubmitResult(this, oid, userId, approvalIdea, approvalType,
				new StringXmlDecryptCallback() {
					@Override
					public void onError(Call call, Exception e, int id) {
						hideDisposeDialog();
						ToastUtils.show("审批失败");
					}

					@Override
					public void onResponse(String response, int id) {
						hideDisposeDialog();
						try {
							JSONObject json = new JSONObject(response);
							String result = json.getString("result");
							if (result.equals("true")) {
								Toast.makeText(OutSourcePayDetialActivity.this, R.string.crm_bid_approval_success, Toast.LENGTH_SHORT)
										.show();
								finish();
							} else if (result.equals("false")) {
								Toast.makeText(OutSourcePayDetialActivity.this, R.string.crm_bid_approval_fail, Toast.LENGTH_SHORT)
										.show();
							}
						} catch (Exception e) {
							Toast.makeText(OutSourcePayDetialActivity.this, R.string.crm_bid_approval_fail, Toast.LENGTH_SHORT).show();
						}
					}
				});
	}

	@Override
	public void showDialog() {
		// Created once and reused by later requests.
		if (dialog == null) {
			dialog = new LoadingDialog(this);
		}
		dialog.show();
	}

	private void hideDialog() {
		// The isShowing check keeps a second hide call, or one before any show, from dismissing a
		// dialog that is not shown.
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}

	private void showDisposeDialog() {
		if (disposeDialog == null) {
			disposeDialog = new LoadingDisposeDialog(this);
		}
		disposeDialog.show();
	}

	private void hideDisposeDialog() {
		if (disposeDialog != null && disposeDialog.isShowing()) {
			disposeDialog.dismiss();
		}
	}

	private void setGYS() {
		View view = getLayoutInflater().inflate(R.layout.outsource_pay_detial_gys, null);
		TextView gysmc_tv = (TextView) view.findViewById(R.id.gysmc);
		TextView gys_id_tv = (TextView) view.findViewById(R.id.gys_id);
		TextView sap_id_tv = (TextView) view.findViewById(R.id.sap_id);
		TextView yhmc_tv = (TextView) view.findViewById(R.id.yhmc);
		TextView khh_dm_tv = (TextView) view.findViewById(R.id.khhdm);
		TextView yhzh_tv = (TextView) view.findViewById(R.id.yhzh);
		// TextUtils.isEmpty is true for null too, so every label gets "" rather than null.
		gysmc_tv.setText(TextUtils.isEmpty(wxfksqd.WX_GYSMC) ? "" : wxfksqd.WX_GYSMC);
		gys_id_tv.setText(TextUtils.isEmpty(wxfksqd.WX_GYSBM) ? "" : wxfksqd.WX_GYSBM);
		sap_id_tv.setText(TextUtils.isEmpty(wxfksqd.WX_SAPID) ? "" : wxfksqd.WX_SAPID);
		yhmc_tv.setText(TextUtils.isEmpty(wxfksqd.WX_YHMC) ? "" : wxfksqd.WX_YHMC);
		khh_dm_tv.setText(TextUtils.isEmpty(wxfksqd.WX_KHHDM) ? "" : wxfksqd.WX_KHHDM);
		yhzh_tv.setText(TextUtils.isEmpty(wxfksqd.WX_YHZH) ? "" : wxfksqd.WX_YHZH);
		gys.addView(view);
	}

	private void setFKXX() {
		View view = getLayoutInflater().inflate(R.layout.outsource_pay_detial_fkxx, null);
		TextView ksyd_tv = (TextView) view.findViewById(R.id.ksyd);
		TextView jsyd_tv = (TextView) view.findViewById(R.id.jsyd);
		TextView gsdm_tv = (TextView) view.findViewById(R.id.gsdm);
		TextView htmc_tv = (TextView) view.findViewById(R.id.htmc);
		TextView htxh_tv = (TextView) view.findViewById(R.id.htxh);
		htwb_text = (TextView) view.findViewById(R.id.htwb_text);
		TextView tv_tax_rate = (TextView) view.findViewById(R.id.tv_tax_rate);
		TextView tv_pay_money = (TextView) view.findViewById(R.id.tv_pay_money);
		TextView tv_yuan_pay_money = (TextView) view.findViewById(R.id.tv_yuan_pay_money);
		TextView fpyzh_tv = (TextView) view.findViewById(R.id.fpyzh);
		TextView tv_zffs = (TextView) view.findViewById(R.id.payment_mode);
		ksyd_tv.setText(TextUtils.isEmpty(wxfksqd.WX_FKKSSJ) ? "" : wxfksqd.WX_FKKSSJ);
		jsyd_tv.setText(TextUtils.isEmpty(wxfksqd.WX_FKJSSJ) ? "" : wxfksqd.WX_FKJSSJ);
		gsdm_tv.setText(TextUtils.isEmpty(wxfksqd.WX_GSDM) ? "" : wxfksqd.WX_GSDM);
		htmc_tv.setText(TextUtils.isEmpty(wxfksqd.WX_HTMC) ? "" : wxfksqd.WX_HTMC);
		htxh_tv.setText(TextUtils.isEmpty(wxfksqd.WX_HTXH) ? "" : wxfksqd.WX_HTXH);
		// The percent sign is added only to a present value, e.g. "13" shows "13%".
		tv_tax_rate.setText(TextUtils.isEmpty(wxfksqd.WX_TAX) ? "" : wxfksqd.WX_TAX + "%");
		tv_pay_money.setText(TextUtils.isEmpty(wxfksqd.WX_FKJE) ? "" : MoneyFormatUtil.formatMoney(wxfksqd.WX_FKJE));
		// INVISIBLE, not GONE, so the empty amount keeps its space in the layout.
		if (TextUtils.isEmpty(wxfksqd.WX_FKJE)) {
			tv_pay_money.setVisibility(View.INVISIBLE);
		} else {
			tv_pay_money.setVisibility(View.VISIBLE);
		}
		fpyzh_tv.setText(TextUtils.isEmpty(wxfksqd.WX_YZFPH) ? "" : wxfksqd.WX_YZFPH);
		tv_zffs.setText(TextUtils.isEmpty(wxfksqd.WX_ZFFS) ? "" : wxfksqd.WX_ZFFS);
		// The label is kept in a field so onClick can read its text; clicks go to this activity.
		htwb_text.setOnClickListener(this);
		fkxx.addView(view);
	}

	private void setSQXX() {
		View view = getLayoutInflater().inflate(R.layout.outsource_pay_detial_sqxx, null);
		TextView sqr_tv = (TextView) view.findViewById(R.id.tv_sqr);
		TextView sqsj_tv = (TextView) view.findViewById(R.id.tv_sqsj);
		TextView djbh_tv = (TextView) view.findViewById(R.id.tv_djbh);
		sqr_tv.setText(TextUtils.isEmpty(wxfksqd.Creator) ? "" : wxfksqd.Creator);
		// A present application time is reformatted by DateUtils before display.
		sqsj_tv.setText(TextUtils.isEmpty(wxfksqd.WX_SQSJ) ? "" : DateUtils.strToDateForm(wxfksqd.WX_SQSJ));
		djbh_tv.setText(TextUtils.isEmpty(wxfksqd.No) ? "" : wxfksqd.No);
		sqxx.addView(view);
	}

	private void setFKMX() {
		View view = getLayoutInflater().inflate(R.layout.outsource_pay_detial_fkmx, null);
		lv_pay_cord = (SchemaListView) view.findViewById(R.id.lv_pay_cord);
		List<OutSourcePayDetailBean.CGWXFKSQDITEMBean> sumList = outSourcePayDetailBean.CG_WXFKSQD_ITEM;
		// With an empty list no adapter is set and the section shows only the inflated layout.
		if (sumList.size() > 0) {
			OutSourcePaySumAdapter adapter = new OutSourcePaySumAdapter(this, sumList);
			lv_pay_cord.setAdapter(adapter);
		}
		fkmx.addView(view);
	}

	/** 初始化审批意见 */
	private void setApprovalIdea() {
		View agreeIdea = getLayoutInflater().inflate(R.layout.view_approve_advice, null);
		lv_approval_advice = (SchemaListView) agreeIdea.findViewById(R.id.lv_approval_advice);
		List<OutSourcePayDetailBean.ApprinfosBean> apprinfos = outSourcePayDetailBean.apprinfos;
		if (apprinfos.size() > 0) {
			AdapterApprovalOpinionOutSourceContractPay adapterApproval = new AdapterApprovalOpinionOutSourceContractPay(
					this, apprinfos);
			// The adapter gets the wait/done type and the shared name-click listener, so name
			// clicks can start IM approval.
			adapterApproval.setType(mType);
			adapterApproval.setNameClickListener(generateNameImpl());
			lv_approval_advice.setAdapter(adapterApproval);
		}
		approvalInfo.addView(agreeIdea);
	}

	public ApprovalNameClickListenerImpl getNameClickImpl() {
		return nameClickImpl;
	}

	/**
	 * Created once and reused; it builds the IM attachment, which reads wxfksqd, so it is first
	 * called from setApprovalIdea after the record is set.
	 */
	private ApprovalNameClickListenerImpl generateNameImpl() {
		if (nameClickImpl == null) {
			nameClickImpl = new ApprovalNameClickListenerImpl(generateApprovalAttachment(), this);
		}
		return nameClickImpl;
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.htwb_text:
			// No download when the contract label's text is blank.
			String temp=htwb_text.getText().toString().trim();
			if (TextUtils.isEmpty(temp)){
				return;
			}
			
			try {
				// The contract file reference is DES-encrypted and hex-encoded to form the URL
				// suffix; if encryption throws, fileAddress keeps its previous value and the
				// download below still runs.
				fileAddress = DESUtil.toHexString(DESUtil.encrypt2(wxfksqd.WX_HTWB));
			} catch (Exception e) {
				e.printStackTrace();
			}

			// Downloads from the contract-pay address plus the encoded reference, saving the file
			// under a fixed .docx name.
			new DownLoadUtil(OutSourcePayDetialActivity.this, "合同文本.docx")
					.getUrl(ReverseProxy.getInstance().CONTRACT_PAY + fileAddress);

			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Calls FileUtil.deleteFile each time the screen is destroyed.
		FileUtil.deleteFile();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results are forwarded only once the name-click listener exists, which happens when the
		// opinion list is built.
		if (getNameClickImpl() != null) {
			getNameClickImpl().onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public boolean isCustomEnquiryClick() {
		return myCustomImEnquiryClick();
	}

	@Override
	protected ApprovalAttachment generateApprovalAttachment() {
		/** 传递ApprovalAttachment信息, 用于IM审批 */
		OutSourcePayBean itemBean = (OutSourcePayBean) getIntent().getSerializableExtra("itemBean");
		// Reads the item from the Intent again and the contract name from the loaded record, so
		// this needs wxfksqd to be set.
		return new ApprovalAttachment().generateFuKuanShenPiWaiXieFuKuan(itemBean,wxfksqd.WX_HTMC);
	}

}
