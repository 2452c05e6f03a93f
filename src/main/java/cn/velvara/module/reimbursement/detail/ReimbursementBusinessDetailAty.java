/*
 * Shows the detail of one reimbursement bill fetched from the ERS service. onCreate inflates the
 * screen, initView binds every section and field, and requestData loads the bill and hands it to
 * fillData once the result handler accepts it. fillData copies the bean's fields into the text
 * views and attaches adapters for expenses, approvals, attachments and payees. The loaded bean and
 * its attachment list are kept in fields, so the attachment click handler can look up the tapped
 * file and download and open it.
 */
package cn.velvara.module.reimbursement.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.module.StringHandler;
import cn.velvara.module.interfaces.IHandlerResultListener;
import cn.velvara.module.publicPayment.IDownLoadListener;
import cn.velvara.module.reimbursement.adapter.ExFileAdapter;
import cn.velvara.module.reimbursement.adapter.ReimbursementMeetingAdapter;
import cn.velvara.module.reimbursement.adapter.ReimbursementOtherAdapter;
import cn.velvara.module.reimbursement.adapter.ReimbursementPayInfoAdapter;
import cn.velvara.module.reimbursement.base.ErsBaseDetailAty;
import cn.velvara.module.reimbursement.bean.ApprovesBean;
import cn.velvara.module.reimbursement.bean.ErsBusinessBean;
import cn.velvara.module.reimbursement.bean.ExpensesBean;
import cn.velvara.module.reimbursement.bean.FileInfo;
import cn.velvara.module.reimbursement.bean.Payoffs;
import cn.velvara.module.service.ErsHandlerService;
import cn.velvara.module.service.NetCommentHandlerService;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.project.utils.CollectionUtil;
import cn.velvara.project.utils.OPenFileUtils;
import cn.velvara.util.MoneyFormatUtil;
import cn.velvara.util.ReverseProxy;
import cn.velvara.view.DetailHeaderView;
import cn.velvara.view.MyListView;
import cn.velvara.view.textview.AutoSplitTextView;

import java.io.File;
import java.util.List;

/**
 * Detail screen built on ErsBaseDetailAty, whose loadErsData, dialog helpers, showRoot, mParams
 * and mContext are used here.
 */
public class ReimbursementBusinessDetailAty extends ErsBaseDetailAty{
	//主信息
	private DetailHeaderView detailHeaderMain;
	//费用信息
	private DetailHeaderView detailHeaderCost;
	//基本信息
	private DetailHeaderView detailHeaderInfo;
	//审批路径
	private DetailHeaderView detailHeaderAdvice;
	//附件
	private DetailHeaderView extraFile;
	//领款人信息 
	private DetailHeaderView detailHeaderPayInfo ;
	
	
	private TextView mTvdanjubiaohao;
	private TextView mTvYuangongbianhao;
	private TextView mTvYuangongName;
	private TextView mTvdanjuleixin;
	private TextView mTvZaodaifangshi;
	private TextView mTvzhaodaileixin;
	private TextView mTvzhaodaijibi;
	private TextView mTvzhaodaiTime;
	private TextView mTvZhaodaiAddress;
	private TextView mTvshengqingdata;
	private TextView mTvShengqingshiyou;
	private TextView mTvBaoxiaojinge;
	private TextView mTvShenghebumen;
	private AutoSplitTextView mTvChengbenZhongxin;
	private TextView mTvShenPiWeiDu;
	private AutoSplitTextView mTvWeiDu;
	private TextView mTvTitleFeiyong;
	
	private MyListView mFeiYongListView;
	private MyListView lvHistoryNormal;
	private MyListView mListViewFile;
	private TextView mTvNoFile;
	private MyListView mPayInfoListView;
	/**
	 * Bill returned by the last request; it is set before the result is checked, so only code
	 * reached through the result listener may assume it holds data.
	 */
	private ErsBusinessBean mErsBusinessBean;
	/**
	 * Attachments of the loaded bill; the list view's click handler indexes into it with the
	 * clicked row position.
	 */
	private List<FileInfo> mAttachments;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout must be set before initView, because findViewById only finds views in the
		// content view, and initView must run before requestData so that fillData has its views
		// bound.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_business_detail);
		initView();
		requestData();
	}
	private void requestData() {
		// The dialog opened here is closed in onFinish whatever the outcome.
		showDialog();
		loadErsData(ReverseProxy.getInstance().URL_ERS_CmMobile_ViewBillDetailForMellavan,
				new XmlCallBack<ErsBusinessBean>(
						ErsBusinessBean.class) {
					@Override
					protected void onFinish(NetResult<ErsBusinessBean> result) {
						closeDialog();
						// Stored before handlerResult decides whether the result is usable;
						// fillData runs only from the listener below.
						mErsBusinessBean = result.getT();
						NetCommentHandlerService.handlerResult(result, new IHandlerResultListener() {
							@Override
							public void resultListener() {
								// showRoot comes before fillData, so the content is shown and then
								// filled in the same step.
								showRoot();
								fillData();
							}
						});
					}
				});
	}
	public void fillData() {
		mTvdanjubiaohao.setText(mErsBusinessBean.getBillCode());
		//员工姓名
		mTvYuangongName.setText(mErsBusinessBean.getReimbursementName());
		String billTypeName = mErsBusinessBean.getBillTypeName();
		// An empty or null bill type name from the server falls back to the document type in
		// mParams, for example an empty name with a document type of "Expense" shows "Expense".
		String realDocName =  TextUtils.isEmpty(billTypeName)?mParams.getDocumentType():billTypeName;
		mTvdanjuleixin.setText(realDocName);

		mTvYuangongbianhao.setText(mErsBusinessBean.getReimbursementCode());
		//申请时间
		mTvshengqingdata.setText(mErsBusinessBean.getApplyDate());
		mTvShengqingshiyou.setText(mErsBusinessBean.getRemark());
		
		// 报销金额
		String billAmount = mErsBusinessBean.getBillAmount();
		// When the server sends no bill amount, the total is worked out from the expense list by
		// ErsHandlerService, so the amount row is not blank.
		if (TextUtils.isEmpty(billAmount)) {
			billAmount = ErsHandlerService.calculationEstimateMoney(mErsBusinessBean.getExpenses());
		} 
		// Only a bill type code of "003" changes the amount title; for any other code the layout's
		// own title text is kept.
		if("003".equals(mErsBusinessBean.getBillTypeCode())){//报销
			mTvTitleFeiyong.setText("报销金额");
		}

		mTvBaoxiaojinge.setText(MoneyFormatUtil.formatMoney(billAmount));
		//招待方式
		mTvZaodaifangshi.setText(mErsBusinessBean.getEnttnTypeName());
		//招待类型
		mTvzhaodaileixin.setText(mErsBusinessBean.getFauestName());
		//招待级别
		mTvzhaodaijibi.setText(mErsBusinessBean.getEnttnLvlName());
		//招待时间
		mTvzhaodaiTime.setText(mErsBusinessBean.getBegDate());
		//招待地点
		mTvZhaodaiAddress.setText(mErsBusinessBean.getEnttnAddr());
		//申请部门
		mTvShenghebumen.setText(mErsBusinessBean.getOrgName());
		// Code and name are joined with no separator, for example "C01" and "Sales" show as
		// "C01Sales".
		mTvChengbenZhongxin.setText(mErsBusinessBean.getCostCentCode()+mErsBusinessBean.getCostCentName());
		
		mTvShenPiWeiDu.setText(mErsBusinessBean.getAccoObjName());
		// The dimension text is built by StringHandler.handlerNull from the value and its
		// description.
		String handlerNull = StringHandler.handlerNull(mErsBusinessBean.getAccoObjValue(), mErsBusinessBean.getAccoObjValueDesc());
		mTvWeiDu.setText(handlerNull);
		List<ExpensesBean> expenses = mErsBusinessBean.getExpenses();
		// An adapter is set only when there are expenses; with none the list keeps whatever
		// adapter it had, which on first fill is none.
		if(!CollectionUtil.isEmpty(expenses)){
			ReimbursementMeetingAdapter adapter = new ReimbursementMeetingAdapter(mContext, expenses, R.layout.comment_item);
			mFeiYongListView.setAdapter(adapter);
		}
		List<ApprovesBean> approves = mErsBusinessBean.getApproves();
		if(!CollectionUtil.isEmpty(approves)){
			ReimbursementOtherAdapter adapter = new ReimbursementOtherAdapter(mContext, approves, R.layout.history_normal_item);
			lvHistoryNormal.setAdapter(adapter);
		}
		// Saved in the field so the click handler below reads the same list the adapter shows.
		mAttachments = mErsBusinessBean.getAttachments();
		if(!CollectionUtil.isEmpty(mAttachments)){
			ExFileAdapter excursionAdapter = new ExFileAdapter(mAttachments, mContext);
			mListViewFile.setAdapter(excursionAdapter);
			// The "no file" text and the file list are shown one or the other, depending on
			// whether any attachment exists.
			mTvNoFile.setVisibility(View.GONE);
		}else{
			mTvNoFile.setVisibility(View.VISIBLE);
		}
		// The listener is set on every fill, and each call replaces the previous one.
		mListViewFile.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				final FileInfo fileInfo = mAttachments.get(position);
				ErsHandlerService.downLoadFile(mContext, fileInfo, new IDownLoadListener() {
					@Override
					public void loading() {
						// Called by the download service when the transfer starts; the matching
						// closeDialog is in finish.
						showDialog("下载中...");
					}
					@Override
					public void finish(final NetResult<File> result) {
						closeDialog();
						// handlerFileResult decides whether the download succeeded; the file is
						// opened only from its listener.
						NetCommentHandlerService.handlerFileResult(result, new IHandlerResultListener() {
							@Override
							public void resultListener() {
								File file = result.getT();
								OPenFileUtils.openFile(mContext,file);
							}
						});
					}
				});
			}
		});
		List<Payoffs> payoffs = mErsBusinessBean.getPayoffs();
		if (!CollectionUtil.isEmpty(payoffs)) {
			ReimbursementPayInfoAdapter adapter = new ReimbursementPayInfoAdapter(mContext, payoffs, R.layout.payinfo_comment_item);
			mPayInfoListView.setAdapter(adapter);
			// The payee section is hidden entirely when the bill has no payoffs, rather than shown
			// empty.
			detailHeaderPayInfo.setVisibility(View.VISIBLE);
		}else{
			detailHeaderPayInfo.setVisibility(View.GONE);
		}
		
	}
	private void initView() {
		detailHeaderMain = (DetailHeaderView) findViewById(R.id.detail_header_main);
		detailHeaderCost = (DetailHeaderView) findViewById(R.id.detail_header_cost);
		detailHeaderInfo = (DetailHeaderView) findViewById(R.id.detail_header_info);
		detailHeaderAdvice = (DetailHeaderView) findViewById(R.id.detail_header_advice);
		extraFile = (DetailHeaderView) findViewById(R.id.extra_file);
		detailHeaderPayInfo = (DetailHeaderView) findViewById(R.id.detailHeaderPayInfo);
		
		// The section bodies are added into each header view before the lookups below, so any of
		// these ids that belong to the added layouts can be found.
		detailHeaderMain.addView(R.layout.business_add_approval_detail_main);
		detailHeaderCost.addView(R.layout.meeting_add_approval_detail_cost);
		detailHeaderInfo.addView(R.layout.other_add_approval_detail_info);
		detailHeaderAdvice.addView(R.layout.add_approval_detail_advice);
		extraFile.addView(R.layout.extra_file_add_approval_detail_advice);
		detailHeaderPayInfo.addView(R.layout.other_payinfo_approval_detail_info);
		
		// Each lookup is cast to the type that fillData expects; the cost centre and dimension
		// fields are AutoSplitTextView, and the lists are MyListView.
		mTvdanjubiaohao = (TextView) findViewById(R.id.mTvdanjubiaohao);
		mTvYuangongbianhao = (TextView) findViewById(R.id.mTvYuangongbianhao);
		mTvYuangongName = (TextView) findViewById(R.id.mTvYuangongName);
		mTvdanjuleixin = (TextView) findViewById(R.id.mTvdanjuleixin);
		mTvZaodaifangshi = (TextView) findViewById(R.id.mTvZaodaifangshi);
		mTvzhaodaileixin = (TextView) findViewById(R.id.mTvzhaodaileixin);
		mTvzhaodaijibi = (TextView) findViewById(R.id.mTvzhaodaijibi);
		mTvzhaodaiTime = (TextView) findViewById(R.id.mTvzhaodaiTime);
		mTvZhaodaiAddress = (TextView) findViewById(R.id.mTvZhaodaiAddress);
		mTvshengqingdata = (TextView) findViewById(R.id.mTvshengqingdata);
		mTvShengqingshiyou = (TextView) findViewById(R.id.mTvShengqingshiyou);
		mTvBaoxiaojinge = (TextView) findViewById(R.id.mTvBaoxiaojinge);
		mTvTitleFeiyong = (TextView) findViewById(R.id.mTvTitleFeiyong);
		mTvShengqingshiyou = (TextView) findViewById(R.id.mTvShengqingshiyou);
		mTvShenghebumen = (TextView) findViewById(R.id.mTvShenghebumen);
		mTvChengbenZhongxin = (AutoSplitTextView) findViewById(R.id.mTvChengbenZhongxin);
		mTvShenPiWeiDu = (TextView) findViewById(R.id.mTvShenPiWeiDu);
		mTvWeiDu = (AutoSplitTextView) findViewById(R.id.mTvWeiDu);
		mFeiYongListView = (MyListView) findViewById(R.id.mFeiYongListView);
		lvHistoryNormal = (MyListView) findViewById(R.id.lv_history_normal);
		mListViewFile = (MyListView) findViewById(R.id.mListViewFile);
		mTvNoFile = (TextView) findViewById(R.id.mTvNoFile);
		mPayInfoListView = (MyListView) findViewById(R.id.mPayInfoListView);
		
	}
}
