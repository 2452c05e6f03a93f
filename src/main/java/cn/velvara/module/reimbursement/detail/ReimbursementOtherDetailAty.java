/*
 * Loads one reimbursement bill from the server and shows it on a read-only detail screen,
 * including its expense lines, approval history, attachments and payment records. onCreate
 * inflates the layout, looks up the views, then starts the request. The XML callback stores the
 * parsed bill in mErsOtherBean, and fillData copies it into the views. fillData also attaches
 * click handlers: one fetches the applicant's user info, the other downloads a tapped attachment
 * and opens it. Because fillData reads only mErsOtherBean, it has to run after the response has
 * been stored.
 */
package cn.velvara.module.reimbursement.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TableRow;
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
import cn.velvara.module.reimbursement.bean.ErsOtherBean;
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
 * Dialogs, showRoot, loadErsData, loadUserInfo, isQingJingHua, mParams and mContext are not
 * declared here, so they come from ErsBaseDetailAty.
 */
public class ReimbursementOtherDetailAty extends ErsBaseDetailAty {

    private TextView mTvdanjubiaohao;

    private TextView mTvdanjuleixin;

    private TextView mTvYuangongbianhao;

    private TextView mTvYuangongName;

    private TextView mTvQingJingMingCheng;

    private TextView mTvshengqingdate;

    private TextView mTvShengqingshiyou;

    private TextView mTvBaoxiaojinge;

    private TextView mTvTitleFeiyong;

    private TextView mTvNoFile;

    private TextView mTvFeiYongmuben;

    private AutoSplitTextView mTvChengbenZhongxin;

    private TextView mTvShenPiWeiDu;

    private AutoSplitTextView mTvWeiDu;

    private MyListView mFeiYongListView;

    private MyListView lvHistoryNormal;

    private MyListView mListViewFile;

    private MyListView mPayInfoListView;

    private TableRow qingJingHuaContainer;

    /**
     * Stays null until the detail request's callback assigns it, and fillData does nothing while
     * it is null.
     */
    private ErsOtherBean mErsOtherBean;

    /**
     * Kept as a field so the attachment click handler can turn a clicked position back into its
     * FileInfo. ExFileAdapter is given this same list, so adapter positions and list indexes
     * match.
     */
    private List<FileInfo> mAttachments;

    private DetailHeaderView detail_header_main;

    private DetailHeaderView detail_header_cost;

    private DetailHeaderView detail_header_info;

    private DetailHeaderView detail_header_advice;

    private DetailHeaderView extraFile;

    private DetailHeaderView detailHeaderPayInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before requestData, because the callback later writes into the views
        // that initView looks up.
        setContentView(R.layout.activity_reimbursement_other);
        initView();
        requestData();
    }

    private void initView() {
        detail_header_main = (DetailHeaderView) findViewById(R.id.detail_header_main);
        detail_header_cost = (DetailHeaderView) findViewById(R.id.detail_header_cost);
        detail_header_info = (DetailHeaderView) findViewById(R.id.detail_header_info);
        detail_header_advice = (DetailHeaderView) findViewById(R.id.detail_header_advice);
        extraFile = (DetailHeaderView) findViewById(R.id.extra_file);
        detailHeaderPayInfo = (DetailHeaderView) findViewById(R.id.detailHeaderPayInfo);
        // The section layouts are attached before the lookups below, so any views they add are
        // already in the hierarchy when findViewById runs.
        detail_header_main.addView(R.layout.other_add_approval_detail_main);
        detail_header_cost.addView(R.layout.other_add_approval_detail_cost);
        detail_header_info.addView(R.layout.other_add_approval_detail_info);
        detail_header_advice.addView(R.layout.add_approval_detail_advice);
        extraFile.addView(R.layout.extra_file_add_approval_detail_advice);
        detailHeaderPayInfo.addView(R.layout.other_payinfo_approval_detail_info);

        mTvdanjubiaohao = (TextView) findViewById(R.id.mTvdanjubiaohao);
        mTvYuangongbianhao = (TextView) findViewById(R.id.mTvYuangongbianhao);
        mTvYuangongName = (TextView) findViewById(R.id.mTvYuangongName);
        mTvdanjuleixin = (TextView) findViewById(R.id.mTvdanjuleixin);
        qingJingHuaContainer = (TableRow) findViewById(R.id.qingJingHuaContainer);
        mTvQingJingMingCheng = (TextView) findViewById(R.id.mTvQingJingMingCheng);
        mTvshengqingdate = (TextView) findViewById(R.id.mTvshengqingdate);
        mTvShengqingshiyou = (TextView) findViewById(R.id.mTvShengqingshiyou);
        mTvBaoxiaojinge = (TextView) findViewById(R.id.mTvBaoxiaojinge);
        mTvTitleFeiyong = (TextView) findViewById(R.id.mTvTitleFeiyong);
        mTvNoFile = (TextView) findViewById(R.id.mTvNoFile);
        mTvFeiYongmuben = (TextView) findViewById(R.id.mTvFeiYongmuben);
        mTvChengbenZhongxin = (AutoSplitTextView) findViewById(R.id.mTvChengbenZhongxin);
        mTvShenPiWeiDu = (TextView) findViewById(R.id.mTvShenPiWeiDu);
        mTvWeiDu = (AutoSplitTextView) findViewById(R.id.mTvWeiDu);
        mFeiYongListView = (MyListView) findViewById(R.id.mFeiYongListView);
        lvHistoryNormal = (MyListView) findViewById(R.id.lv_history_normal);
        mListViewFile = (MyListView) findViewById(R.id.mListViewFile);
        mPayInfoListView = (MyListView) findViewById(R.id.mPayInfoListView);
    }

    /**
     * Copies the loaded bill into the screen. It is called from the request callback after
     * showRoot, and returns at once while no bill is loaded.
     */
    public void fillData() {
        if (mErsOtherBean == null) {
            return;
        }
        mTvdanjubiaohao.setText(mErsOtherBean.getBillCode());
        mTvYuangongbianhao.setText(mErsOtherBean.getReimbursementCode());
        mTvYuangongName.setText(mErsOtherBean.getReimbursementName());
        // The listener is set only after the null check above, so requestUserInfo can read the
        // applicant id from a loaded bill.
        mTvYuangongName.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                requestUserInfo();
            }
        });
        // When the bill carries no type name (null or ""), the document type passed in through
        // mParams is shown instead.
        String billTypeName = mErsOtherBean.getBillTypeName();
        if (TextUtils.isEmpty(billTypeName)) {
            billTypeName = mParams.getDocumentType();
        }
        mTvdanjuleixin.setText(billTypeName);
        // Only the row's visibility depends on the check; the scene name below is set either way.
        if (isQingJingHua()) {
            qingJingHuaContainer.setVisibility(View.VISIBLE);
        } else {
            qingJingHuaContainer.setVisibility(View.GONE);
        }
        mTvQingJingMingCheng.setText(mErsOtherBean.getSceneName());
        mTvshengqingdate.setText(mErsOtherBean.getApplyDate());
        mTvShengqingshiyou.setText(mErsOtherBean.getRemark());
        // Uses the server's bill amount if present, otherwise the sum worked out from the expense
        // lines by calculationEstimateMoney. Either string is then passed through formatMoney for
        // display.
        String estimateMoney = mErsOtherBean.getBillAmount();
        if (TextUtils.isEmpty(estimateMoney)) {
            estimateMoney = ErsHandlerService.calculationEstimateMoney(mErsOtherBean
                    .getExpenses());
        }
        // Only bill type code "004" replaces the amount caption; every other code keeps the
        // caption from the layout.
        if ("004".equals(mErsOtherBean.getBillTypeCode())) {
            mTvTitleFeiyong.setText("报销金额");
        }
        mTvBaoxiaojinge.setText(MoneyFormatUtil.formatMoney(estimateMoney));
        mTvFeiYongmuben.setText(mErsOtherBean.getOrgName());
        // Code and name are joined with no separator, so code "C01" and name "Sales" display as
        // "C01Sales".
        mTvChengbenZhongxin.setText(mErsOtherBean.getCostCentCode()
                + mErsOtherBean.getCostCentName());
        mTvShenPiWeiDu.setText(mErsOtherBean.getAccoObjName());
        String accoObjValue = StringHandler.handlerNull(mErsOtherBean.getAccoObjValue(),
                mErsOtherBean.getAccoObjValueDesc());
        mTvWeiDu.setText(accoObjValue);

        List<ExpensesBean> listExpensesBean = mErsOtherBean.getExpenses();
        // Each list below gets an adapter only when its data is non-empty. An empty or missing
        // list leaves its list view without an adapter, so it shows no rows.
        if (!CollectionUtil.isEmpty(listExpensesBean)) {
            ReimbursementMeetingAdapter adapter = new ReimbursementMeetingAdapter(mContext,
                    listExpensesBean, R.layout.comment_item);
            mFeiYongListView.setAdapter(adapter);
        }

        List<ApprovesBean> historyList = mErsOtherBean.getApproves();
        if (!CollectionUtil.isEmpty(historyList)) {
            ReimbursementOtherAdapter adapterNormal = new ReimbursementOtherAdapter(mContext,
                    historyList, R.layout.history_normal_item);
            lvHistoryNormal.setAdapter(adapterNormal);
        }
        mAttachments = mErsOtherBean.getAttachments();
        // With no attachments, the "no file" label is shown in place of the file list.
        if (!CollectionUtil.isEmpty(mAttachments)) {
            mListViewFile.setAdapter(new ExFileAdapter(mAttachments, mContext));
            mTvNoFile.setVisibility(View.GONE);
        } else {
            mTvNoFile.setVisibility(View.VISIBLE);
        }
        // The listener is attached even when there are no attachments. Without an adapter there
        // are no rows, so it never fires.
        mListViewFile.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // The position indexes mAttachments directly; this relies on the adapter having
                // been built from that same list.
                FileInfo info = mAttachments.get(position);
                // loading opens a progress dialog and finish closes it. The downloaded file is
                // opened only if handlerFileResult calls back its listener.
                ErsHandlerService.downLoadFile(mContext, info, new IDownLoadListener() {

                    @Override
                    public void loading() {
                        showDialog("下载中...");
                    }

                    @Override
                    public void finish(final NetResult<File> result) {
                        closeDialog();
                        NetCommentHandlerService.handlerFileResult(result,
                                new IHandlerResultListener() {

                                    @Override
                                    public void resultListener() {
                                        // result.getT() is the downloaded File, handed to
                                        // OPenFileUtils to open.
                                        OPenFileUtils.openFile(mContext, result.getT());
                                    }
                                });
                    }
                });
            }
        });
        // The payment section header is hidden completely when there are no payment records, not
        // just left empty.
        List<Payoffs> listPayInfo = mErsOtherBean.getPayoffs();
        if (!CollectionUtil.isEmpty(listPayInfo)) {
            ReimbursementPayInfoAdapter adapterNormal = new ReimbursementPayInfoAdapter(
                    mContext, listPayInfo, R.layout.payinfo_comment_item);
            mPayInfoListView.setAdapter(adapterNormal);
            detailHeaderPayInfo.setVisibility(View.VISIBLE);
        } else {
            detailHeaderPayInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a dialog and requests the bill detail from the endpoint held by the ReverseProxy
     * singleton. The XML response is parsed into an ErsOtherBean.
     */
    private void requestData() {
        showDialog();
        loadErsData(ReverseProxy.getInstance().URL_ERS_CmMobile_ViewBillDetailForMellavan,
                new XmlCallBack<ErsOtherBean>(ErsOtherBean.class) {

                    @Override
                    protected void onFinish(NetResult<ErsOtherBean> result) {
                        closeDialog();
                        // The bean is stored before the result is checked, so it is overwritten
                        // even when the request fails. The screen is revealed and filled only when
                        // handlerResult invokes the listener.
                        mErsOtherBean = result.getT();
                        NetCommentHandlerService.handlerResult(result,
                                new IHandlerResultListener() {

                                    @Override
                                    public void resultListener() {
                                        showRoot();
                                        fillData();
                                    }
                                });

                    }

                });
    }

    /**
     * Opens a loading dialog and asks for the user info of the bill's applicant, identified by
     * applyEmpId.
     */
    private void requestUserInfo() {
        showDialog();
        loadUserInfo(mErsOtherBean.getApplyEmpId());
    }
}
