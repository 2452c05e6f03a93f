/*
 * Shows a read-only detail screen for one loan application and lets the user download and open its
 * attachments. onCreate finds the header containers, adds a child layout to each, looks up the
 * text and list views, then requests the bill detail. The network callback closes the progress
 * dialog and stores the parsed LoanApplicationBean. Only inside the listener given to
 * NetCommentHandlerService.handlerResult does it reveal the root view and call fillData. fillData
 * copies bean values into views, attaches the approval and file lists, and wires file rows to a
 * download whose result opens the file through the same kind of result-gated listener.
 */
package cn.velvara.module.reimbursement.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.module.StringHandler;
import cn.velvara.module.interfaces.IHandlerResultListener;
import cn.velvara.module.publicPayment.IDownLoadListener;
import cn.velvara.module.reimbursement.adapter.ExFileAdapter;
import cn.velvara.module.reimbursement.adapter.ReimbursementOtherAdapter;
import cn.velvara.module.reimbursement.base.ErsBaseDetailAty;
import cn.velvara.module.reimbursement.bean.ApprovesBean;
import cn.velvara.module.reimbursement.bean.FileInfo;
import cn.velvara.module.reimbursement.bean.LoanApplicationBean;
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

import java.io.File;
import java.util.List;

public class LoanApplicationDetailAty extends ErsBaseDetailAty {
    private DetailHeaderView detailHeaderMain;
    private DetailHeaderView detailHeaderLoanInfo;
    private DetailHeaderView detailHeaderAdvice;
    private DetailHeaderView extraFile;

    private TextView mTvdanjubiaohao;
    private TextView mTvYuangongbianhao;
    private TextView mTvYuangongName;
    private TextView mTvdanjuleixin;
    private TextView mTvshengqingdata;
    private TextView mTvJJLC;
    private TextView mTvJKYT;
    private TextView mTvChengbenZhongxin;
    private TextView mTvWeiDu;
    private TextView mTvShengPiWeiDu;
    private TextView mTvShengqingshiyou;
    private TextView mTvzhifufangshi;
    private TextView mTvCurrency;
    private TextView mTvTitleFeiyong;
    private TextView mTvJieKuangJingE;
    private TextView mTvSKR;
    private TextView mTvYHZH;
    private TextView mTvKHMC;
    private TextView mTvKHH;
    private TextView mTvYLK;
    private MyListView mListViewFile;
    private TextView mTvNoFile;
    /**
     * Set from the result before handlerResult decides anything, so it can be null when the
     * request fails; only fillData reads it, and fillData runs only from the accepted-result
     * listener.
     */
    private LoanApplicationBean mLoanApplicationBean;
    /**
     * The same list that is passed to ExFileAdapter, which lets a clicked row position index
     * straight into it.
     */
    private List<FileInfo> mAttachments;
    private MyListView lvHistoryNormal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_application_aty);
        // initView must run first because addChildView calls addView on the header fields, which
        // are null until found. initViewId follows addChildView so that views placed in the added
        // child layouts exist when it looks them up. requestData runs last so every field is set
        // before the callback can use it.
        initView();
        addChildView();
        initViewId();
        requestData();
    }

    private void initViewId() {
        mTvdanjubiaohao = (TextView) findViewById(R.id.mTvdanjubiaohao);
        mTvYuangongbianhao = (TextView) findViewById(R.id.mTvYuangongbianhao);
        mTvYuangongName = (TextView) findViewById(R.id.mTvYuangongName);
        mTvdanjuleixin = (TextView) findViewById(R.id.mTvdanjuleixin);
        mTvshengqingdata = (TextView) findViewById(R.id.mTvshengqingdata);
        mTvJJLC = (TextView) findViewById(R.id.mTvJJLC);
        mTvJKYT = (TextView) findViewById(R.id.mTvJKYT);
        mTvChengbenZhongxin = (TextView) findViewById(R.id.mTvChengbenZhongxin);
        mTvWeiDu = (TextView) findViewById(R.id.mTvWeiDu);
        mTvShengPiWeiDu = (TextView) findViewById(R.id.mTvShengPiWeiDu);
        mTvShengqingshiyou = (TextView) findViewById(R.id.mTvShengqingshiyou);
        mTvzhifufangshi = (TextView) findViewById(R.id.mTvzhifufangshi);
        mTvCurrency = (TextView) findViewById(R.id.mTvCurrency);
        mTvTitleFeiyong = (TextView) findViewById(R.id.mTvTitleFeiyong);
        mTvJieKuangJingE = (TextView) findViewById(R.id.mTvJieKuangJingE);
        mTvSKR = (TextView) findViewById(R.id.mTvSKR);
        mTvYHZH = (TextView) findViewById(R.id.mTvYHZH);
        mTvKHMC = (TextView) findViewById(R.id.mTvKHMC);
        mTvKHH = (TextView) findViewById(R.id.mTvKHH);
        mTvYLK = (TextView) findViewById(R.id.mTvYLK);
        mListViewFile = (MyListView) findViewById(R.id.mListViewFile);
        mTvNoFile = (TextView) findViewById(R.id.mTvNoFile);
        lvHistoryNormal = (MyListView) findViewById(R.id.lv_history_normal);
    }

    private void addChildView() {
        detailHeaderMain.addView(R.layout.loan_add_approval_detail_main);
        detailHeaderLoanInfo.addView(R.layout.loan_info_add_approval_detail);
        extraFile.addView(R.layout.extra_file_add_approval_detail_advice);
        detailHeaderAdvice.addView(R.layout.add_approval_detail_advice);

    }

    private void initView() {
        detailHeaderMain = (DetailHeaderView) findViewById(R.id.detail_header_main);
        detailHeaderLoanInfo = (DetailHeaderView) findViewById(R.id.detailHeaderLoanInfo);
        extraFile = (DetailHeaderView) findViewById(R.id.extra_file);
        detailHeaderAdvice = (DetailHeaderView) findViewById(R.id.detail_header_advice);
    }

    private void requestData() {
        // The progress dialog is shown before the request, and the callback closes it as its first
        // step, so it is dismissed before the result is examined.
        showDialog();
        // The request URL comes from the ReverseProxy singleton, and the callback is typed with
        // LoanApplicationBean.class so the response is delivered as that bean.
        loadErsData(ReverseProxy.getInstance().URL_ERS_CmMobile_ViewBillDetailForMellavan, new XmlCallBack<LoanApplicationBean>(LoanApplicationBean.class) {
            @Override
            protected void onFinish(final NetResult<LoanApplicationBean> result) {
                closeDialog();
                mLoanApplicationBean = result.getT();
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

    private void fillData() {
        // Null strings passed to setText display as empty text, so missing fields simply show
        // blank.
        mTvdanjubiaohao.setText(mLoanApplicationBean.getBillCode());
        mTvYuangongbianhao.setText(mLoanApplicationBean.getApplyEmpId());
        mTvYuangongName.setText(mLoanApplicationBean.getApplyEmpName());
        mTvdanjuleixin.setText(mLoanApplicationBean.getBillTypeName());
        mTvshengqingdata.setText(mLoanApplicationBean.getApplyDate());
        mTvJJLC.setText(mLoanApplicationBean.getUrgentProcess());
        mTvJKYT.setText(mLoanApplicationBean.getLoanDescName());
        // Code and name are joined with no separator: C01 and Sales show as C01Sales, and a null
        // part becomes the text null.
        mTvChengbenZhongxin.setText(mLoanApplicationBean.getCostCentCode() + mLoanApplicationBean.getCostCentName());
        mTvShengPiWeiDu.setText(mLoanApplicationBean.getAccoObjName());
        // The value and its description go to StringHandler.handlerNull together, and its single
        // result fills mTvWeiDu, while the name above fills a separate view.
        String s = StringHandler.handlerNull(mLoanApplicationBean.getAccoObjValue(), mLoanApplicationBean.getAccoObjValueDesc());
        mTvWeiDu.setText(s);
        mTvShengqingshiyou.setText(mLoanApplicationBean.getRemark());
        mTvzhifufangshi.setText(mLoanApplicationBean.getPayModeName());
        mTvCurrency.setText(mLoanApplicationBean.getCurrcyName());
        // The amount is stored as text, so it is formatted here rather than in the bean.
        mTvJieKuangJingE.setText(MoneyFormatUtil.formatMoney(mLoanApplicationBean.getBillAmount()));
        mTvSKR.setText(mLoanApplicationBean.getPayeeEmpName());
        mTvYHZH.setText(mLoanApplicationBean.getBankAccount());
        mTvKHMC.setText(mLoanApplicationBean.getAccountName());
        mTvKHH.setText(mLoanApplicationBean.getLoanBank());
        mTvYLK.setText(mLoanApplicationBean.getBankKey());

        List<ApprovesBean> approves = mLoanApplicationBean.getApproves();
        // With no approvals the list keeps no adapter and stays blank; unlike attachments, no
        // notice is shown for this case.
        if (!CollectionUtil.isEmpty(approves)) {
            lvHistoryNormal.setAdapter(new ReimbursementOtherAdapter(mContext, approves, R.layout.history_normal_item));
        }

        mAttachments = mLoanApplicationBean.getAttachments();
        // The no-file notice is hidden when there are attachments and shown otherwise, so either
        // list rows or the notice appear, never both.
        if (!CollectionUtil.isEmpty(mAttachments)) {
            mListViewFile.setAdapter(new ExFileAdapter(mAttachments, mContext));
            mTvNoFile.setVisibility(View.GONE);
        } else {
            mTvNoFile.setVisibility(View.VISIBLE);
        }

        // Set even when there are no attachments; with no adapter the list has no rows, so it
        // never fires in that case.
        mListViewFile.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes mAttachments directly, which is valid because the adapter was
                // built from this same list.
                final FileInfo fileInfo = mAttachments.get(position);
                ErsHandlerService.downLoadFile(mContext, fileInfo, new IDownLoadListener() {
                    @Override
                    public void loading() {
                        // The dialog appears when the download starts and is closed at the start
                        // of finish, before the result is checked.
                        showDialog("下载中...");
                    }

                    @Override
                    public void finish(final NetResult<File> result) {
                        closeDialog();
                        NetCommentHandlerService.handlerFileResult(result, new IHandlerResultListener() {
                            @Override
                            public void resultListener() {
                                // Opens the downloaded File from the result only when
                                // handlerFileResult invokes this listener.
                                OPenFileUtils.openFile(mContext, result.getT());
                            }
                        });
                    }
                });
            }
        });


    }


}
