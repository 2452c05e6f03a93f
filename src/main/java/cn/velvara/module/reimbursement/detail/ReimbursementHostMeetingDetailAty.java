/*
 * Shows the details of one meeting reimbursement bill. onCreate sets the layout, initView adds a
 * section layout to each header container and binds the views, and requestData fetches the bill as
 * an ErsMeetingBean. When the result handler accepts the response, fillData copies the bean into
 * the views and builds adapters for the expense, approval, attachment and payment lists. Tapping
 * an attachment downloads it and then opens the file. initView must run before fillData, because
 * fillData writes through fields that initView assigns.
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
import cn.velvara.module.reimbursement.bean.ErsMeetingBean;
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
 * 会议报销单详情页面
 *
 */

public class ReimbursementHostMeetingDetailAty extends ErsBaseDetailAty {

	/**
	 * Collapsible section containers. initView adds one layout to each, and the detail views come
	 * from those layouts.
	 */
	private DetailHeaderView detailHeaderMain;// 报销单基本信息
	private DetailHeaderView detailHeaderCost;// 明细信息
	private DetailHeaderView detailHeaderInfo;// 其它信息
	private DetailHeaderView detailHeaderAdvice;// 流程意见
	private DetailHeaderView extraFile;// 扩展附件
	private DetailHeaderView detailHeaderPayInfo;// 支付信息

	/**
	 * Plain text fields. initView binds all of them, and fillData sets each one once from
	 * mErsMeetingBean.
	 */
	private TextView mTvdanjubiaohao, // 单据编号

			mTvYuangongbianhao, // 员工编号

			mTvYuangongName, mTvdanjuleixin, // 单据类型
			mTvShenPiWeiDu, // 审批维度

			mTvStartTime, // 开始时间
			mTvEndTime, // 结束时间

			mTvshengqingdata, // 申请日期

			mTvHuiyileixing, // 会议类型

			mTvHuiyijibi, // 会议级别

			mTvHuiyiName, // 会议名称

			mTvDaiBiaoRenshu, // 代表人数

			mTvGongzuorenshu, // 工作人数

			mTvZhubandanwei, // 主办单位

			mTvHuiyiShangxian, // 会议上限（元）

			mTvShengqingshiyou, // 申请事由

			mTvBaoxiaojinge, // 报销金额（元）

			mTvHuiyididian, // 会议举办所在地

			mTvShenghebumen, // 申核部门

			mTvNoFile;// 无附件


	/**
	 * Shows the cost centre code and name joined together.
	 */
	private AutoSplitTextView mTvChengbenZhongxin;// 成本中心

	private MyListView mFeiYongListView, lvHistoryNormal;
	/**
	 * Assigned from the network result before that result is checked, so it is only read once
	 * fillData runs.
	 */
	private ErsMeetingBean mErsMeetingBean;
	private AutoSplitTextView mTvWeiDu;// 审批维度值
	private TextView mTvTitleFeiyong;
	/******
	 * 附件手机端
	 ***********************************************************/
	private MyListView mListViewFile;

	/**
	 * Kept as a field so the item click listener can map a tapped position back to its FileInfo,
	 * since the adapter is built from this same list.
	 */
	private List<FileInfo> mAttachments;

	/**
	 * Filled only when the bill has payoffs. Its header section is hidden otherwise.
	 */
	private MyListView mPayInfoListView;// 支付信息列表

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initView, or findViewById finds nothing.
		setContentView(R.layout.activity_host_meeting_detail);
		initView();
		// Runs after initView so that fillData, reached from the callback, writes to bound views.
		requestData();
	}

	private void requestData() {
		// The dialog shown here is closed first thing in onFinish, before the result is checked,
		// so it is dismissed on success and failure alike.
		showDialog();
		// XmlCallBack parses the response into an ErsMeetingBean. The URL is read from the
		// ReverseProxy singleton.
		loadErsData(ReverseProxy.getInstance().URL_ERS_CmMobile_ViewBillDetailForMellavan, new XmlCallBack<ErsMeetingBean>(ErsMeetingBean.class) {

			@Override
			protected void onFinish(NetResult<ErsMeetingBean> result) {
				closeDialog();
				mErsMeetingBean = result.getT();
				// showRoot and fillData run only if handlerResult calls resultListener. Otherwise
				// the page is never filled.
				NetCommentHandlerService.handlerResult(result, new IHandlerResultListener() {

					@Override
					public void resultListener() {
						showRoot();
						fillData();

					}

				});
			}
		});
	}

	public void fillData() {
		mTvdanjubiaohao.setText(mErsMeetingBean.getBillCode());
		mTvYuangongName.setText(mErsMeetingBean.getReimbursementName());
		String billTypeName = mErsMeetingBean.getBillTypeName();
		// A blank bill type name falls back to the document type in mParams. For example, a null
		// or "" name shows mParams.getDocumentType().
		String s = TextUtils.isEmpty(billTypeName) ? mParams.getDocumentType() : billTypeName;
		mTvdanjuleixin.setText(s);
		mTvYuangongbianhao.setText(mErsMeetingBean.getReimbursementCode());
		mTvshengqingdata.setText(mErsMeetingBean.getApplyDate());
		mTvStartTime.setText(mErsMeetingBean.getBegDate());
		mTvEndTime.setText(mErsMeetingBean.getEndDate());
		mTvHuiyileixing.setText(mErsMeetingBean.getMeetTypeName());
		mTvHuiyijibi.setText(mErsMeetingBean.getMeetLvlName());
		mTvHuiyididian.setText(mErsMeetingBean.getMeetAddr());
		mTvHuiyiName.setText(mErsMeetingBean.getMeetName());
		mTvDaiBiaoRenshu.setText(mErsMeetingBean.getMeetNum());
		mTvGongzuorenshu.setText(mErsMeetingBean.getStaffNum());
		mTvZhubandanwei.setText(mErsMeetingBean.getSponsor());
		mTvHuiyiShangxian.setText(MoneyFormatUtil.formatMoney(mErsMeetingBean.getBugetLimit()));
		mTvShengqingshiyou.setText(mErsMeetingBean.getRemark());
		String billAmount = mErsMeetingBean.getBillAmount();
		// A null or empty amount is replaced by a total worked out from the expense lines. A
		// non-empty server value is shown as given.
		if (TextUtils.isEmpty(billAmount)) {// 如果开始没有值，就计算总值得
			billAmount = ErsHandlerService.calculationEstimateMoney(mErsMeetingBean.getExpenses());
		}

		// Only bill type code "002" relabels the amount title to 报销金额. Every other code keeps the
		// label from the layout.
		if ("002".equals(mErsMeetingBean.getBillTypeCode())) {
			mTvTitleFeiyong.setText("报销金额");
		}
		mTvBaoxiaojinge.setText(MoneyFormatUtil.formatMoney(billAmount));
		mTvShenghebumen.setText(mErsMeetingBean.getOrgName());
		// Plain string concatenation with no separator. For example, code "C01" and name "会务"
		// display as "C01会务".
		mTvChengbenZhongxin.setText(mErsMeetingBean.getCostCentCode() + mErsMeetingBean.getCostCentName());
		mTvShenPiWeiDu.setText(mErsMeetingBean.getAccoObjName());
		String s1 = StringHandler.handlerNull(mErsMeetingBean.getAccoObjValue(), mErsMeetingBean.getAccoObjValueDesc());
		mTvWeiDu.setText(s1);
		List<ExpensesBean> expenses = mErsMeetingBean.getExpenses();
		// Adapters are set only for non-empty lists. An empty or null expense list leaves that
		// list without an adapter, so it shows no rows.
		if (!CollectionUtil.isEmpty(expenses)) {

			mFeiYongListView.setAdapter(new ReimbursementMeetingAdapter(mContext, expenses, R.layout.comment_item));
		}
		List<ApprovesBean> approves = mErsMeetingBean.getApproves();
		if (!CollectionUtil.isEmpty(approves)) {
			lvHistoryNormal.setAdapter(new ReimbursementOtherAdapter(mContext, approves, R.layout.history_normal_item));
		}

		// 附件
		mAttachments = mErsMeetingBean.getAttachments();

		// The "no attachment" label is hidden exactly when there is at least one attachment to
		// list.
		if (!CollectionUtil.isEmpty(mAttachments)) {
			mListViewFile.setAdapter(new ExFileAdapter(mAttachments, mContext));
			mTvNoFile.setVisibility(View.GONE);
		} else {
			mTvNoFile.setVisibility(View.VISIBLE);
		}

		// Registered even when there are no attachments, but a list with no adapter has no items
		// to click.
		mListViewFile.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The position indexes mAttachments directly, because the adapter shows that list
				// in the same order.
				final FileInfo fileInfo = mAttachments.get(position);
				// The download service calls loading to show a progress dialog and finish to close
				// it, then hands the result on for checking.
				ErsHandlerService.downLoadFile(mContext, fileInfo, new IDownLoadListener() {

					@Override
					public void loading() {
						showDialog("下载中...");
					}

					@Override
					public void finish(final NetResult<File> result) {
						closeDialog();
						NetCommentHandlerService.handlerFileResult(result, new IHandlerResultListener() {
							@Override
							public void resultListener() {
								// The downloaded File is opened only when handlerFileResult
								// accepts the result.
								OPenFileUtils.openFile(mContext, result.getT());
							}
						});
					}
				});
			}
		});

		List<Payoffs> payoffs = mErsMeetingBean.getPayoffs();
		// Unlike the expense and approval sections, the payment section header is hidden entirely
		// when there are no payoffs.
		if (!CollectionUtil.isEmpty(payoffs)) {
			mPayInfoListView.setAdapter(new ReimbursementPayInfoAdapter(mContext, payoffs, R.layout.payinfo_comment_item));
			detailHeaderPayInfo.setVisibility(View.VISIBLE);
		} else {
			detailHeaderPayInfo.setVisibility(View.GONE);
		}
	}

	private void initView() {
		// Binds the section containers, adds each one's content layout, then looks up the detail
		// views that content provides.
		detailHeaderMain = (DetailHeaderView) findViewById(R.id.detail_header_main);
		this.detailHeaderCost = (DetailHeaderView) findViewById(R.id.detail_header_cost);
		this.detailHeaderInfo = (DetailHeaderView) findViewById(R.id.detail_header_info);
		this.detailHeaderAdvice = (DetailHeaderView) findViewById(R.id.detail_header_advice);

		this.extraFile = (DetailHeaderView) findViewById(R.id.extra_file);
		detailHeaderPayInfo = (DetailHeaderView) findViewById(R.id.detailHeaderPayInfo);

		// The section layouts are added before the findViewById lookups below, so their views are
		// in the hierarchy when the lookups run.
		detailHeaderMain.addView(R.layout.meeting_add_approval_detail_main);
		detailHeaderCost.addView(R.layout.meeting_add_approval_detail_cost);
		detailHeaderInfo.addView(R.layout.other_add_approval_detail_info);
		detailHeaderAdvice.addView(R.layout.add_approval_detail_advice);
		extraFile.addView(R.layout.extra_file_add_approval_detail_advice);
		detailHeaderPayInfo.addView(R.layout.other_payinfo_approval_detail_info);

		mTvdanjubiaohao = (TextView) findViewById(R.id.mTvdanjubiaohao);
		mTvYuangongbianhao = (TextView) findViewById(R.id.mTvYuangongbianhao);
		mTvYuangongName = (TextView) findViewById(R.id.mTvYuangongName);
		mTvdanjuleixin = (TextView) findViewById(R.id.mTvdanjuleixin);
		mTvshengqingdata = (TextView) findViewById(R.id.mTvshengqingdata);
		mTvStartTime = (TextView) findViewById(R.id.mTvStartTime);
		mTvEndTime = (TextView) findViewById(R.id.mTvEndTime);
		mTvHuiyileixing = (TextView) findViewById(R.id.mTvHuiyileixing);
		mTvHuiyijibi = (TextView) findViewById(R.id.mTvHuiyijibi);
		mTvHuiyiName = (TextView) findViewById(R.id.mTvHuiyiName);

		mTvDaiBiaoRenshu = (TextView) findViewById(R.id.mTvDaiBiaoRenshu);
		mTvGongzuorenshu = (TextView) findViewById(R.id.mTvGongzuorenshu);
		mTvZhubandanwei = (TextView) findViewById(R.id.mTvZhubandanwei);
		mTvHuiyiShangxian = (TextView) findViewById(R.id.mTvHuiyiShangxian);
		mTvShengqingshiyou = (TextView) findViewById(R.id.mTvShengqingshiyou);
		mTvBaoxiaojinge = (TextView) findViewById(R.id.mTvBaoxiaojinge);
		mTvHuiyididian = (TextView) findViewById(R.id.mTvHuiyididian);

		mTvTitleFeiyong = (TextView) findViewById(R.id.mTvTitleFeiyong);

		mTvShenghebumen = (TextView) findViewById(R.id.mTvShenghebumen);
		// Cast to AutoSplitTextView, so the view with this id in the layout must be of that type,
		// or the cast throws.
		mTvChengbenZhongxin = (AutoSplitTextView) findViewById(R.id.mTvChengbenZhongxin);
		mTvShenPiWeiDu = (TextView) findViewById(R.id.mTvShenPiWeiDu);
		mTvWeiDu = (AutoSplitTextView) findViewById(R.id.mTvWeiDu);
		// MyListView is used for all four lists: expenses, approval history, attachments and
		// payments.
		mFeiYongListView = (MyListView) findViewById(R.id.mFeiYongListView);
		lvHistoryNormal = (MyListView) findViewById(R.id.lv_history_normal);

		mListViewFile = (MyListView) findViewById(R.id.mListViewFile);
		mTvNoFile = (TextView) findViewById(R.id.mTvNoFile);
		mPayInfoListView = (MyListView) findViewById(R.id.mPayInfoListView);
	}

}
