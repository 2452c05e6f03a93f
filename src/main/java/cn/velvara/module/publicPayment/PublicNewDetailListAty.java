/*
 * Shows the detail screen for one payment application. onCreate reads an intent flag, binds the
 * section views, then asks the server for the bill detail, which comes back as XML parsed into
 * PublicNewDetailInfo. The fill runs from the listener handed to
 * NetCommentHandlerService.handlerErsResult. It copies header fields into text views and attaches
 * adapters for payment modes, attachments and approval history. Tapping an attachment downloads it
 * behind a progress dialog and then opens the file. initView must run before any response arrives,
 * because fillData writes straight into the views it looks up.
 */
package cn.velvara.module.publicPayment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import cn.velvara.R;
import cn.velvara.module.StringHandler;
import cn.velvara.module.interfaces.IHandlerResultListener;
import cn.velvara.module.publicPayment.adapter.PaymentAdapter;
import cn.velvara.module.publicPayment.adapter.PublicHistoryAdapter;
import cn.velvara.module.publicPayment.bean.PublicNewDetailInfo;
import cn.velvara.module.reimbursement.adapter.ExFileAdapter;
import cn.velvara.module.reimbursement.base.ErsBaseDetailAty;
import cn.velvara.module.reimbursement.bean.FileInfo;
import cn.velvara.module.service.ErsHandlerService;
import cn.velvara.module.service.NetCommentHandlerService;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.project.utils.CollectionUtil;
import cn.velvara.project.utils.OPenFileUtils;
import cn.velvara.util.MoneyFormatUtil;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;
import cn.velvara.view.DetailHeaderView;
import cn.velvara.view.MyListView;

import java.io.File;
import java.util.List;

public class PublicNewDetailListAty extends ErsBaseDetailAty {


    /**
     * Stays -1 when the intent carries no FLAG extra; only the value 0 is acted on, in initData.
     */
    private int mFlag = -1;
    private PublicNewDetailInfo mPublicNewDetailInfo;
    private TextView mTvYuangongbianhao;
    private TextView mTvYuangongName;
    private TextView mTvBiZhong;
    private TextView mTvdanjubiaohao;
    private TextView mTvSKFBM;
    private TextView mTvSKFName;
    private TextView mTvshengqingdate;
    private TextView mTvFKReason;
    private TextView mTvFKTotal;
    private TextView mTvMoneyProject;
    private TextView mTvFeiYongBumen;
    private TextView mTvChengbenZhongxin;
    private TextView mTvShenPiWeiDu;
    private TextView mTvShenPiBianhao;
    private MyListView mFeiYongListView;
    private MyListView mListViewFile;
    /**
     * Kept as a field so the attachment click listener can map a tapped row position back to its
     * FileInfo; it holds the list from the latest fillData.
     */
    private List<FileInfo> mImsFileInfo;
    private TextView mTvNoFile;
    private DetailHeaderView detailHeaderMain;
    private DetailHeaderView detailHeaderCost;
    private DetailHeaderView detailHeaderAdvice;
    private DetailHeaderView detailHeaderInfo;
    private DetailHeaderView extraFile;
    private MyListView lvHistoryNormal;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_detail_aty);
        initData();
        initView();
        requestData();
    }

    private void initData() {
        mFlag = getIntent().getIntExtra(ResourcesUtils.getString(R.string.FLAG), -1);
        // A flag of 0 only shows an error toast; the screen still binds its views and sends the
        // request.
        if (mFlag == 0) {
            Toast.makeText(mActivity, ResourcesUtils.getString(R.string.ERS_ERROR_INFO), Toast.LENGTH_LONG).show();
        }
    }

    private void requestData() {

        showDialog();
        // The detail request goes through the base class's loadErsData, and the typed XmlCallBack
        // parses the reply into PublicNewDetailInfo.
        loadErsData(ReverseProxy.getInstance().URL_ERS_CmMobile_ViewBillDetailForMellavan, new XmlCallBack<PublicNewDetailInfo>(PublicNewDetailInfo.class) {

            @Override
            protected void onFinish(NetResult<PublicNewDetailInfo> result) {

                // The dialog is closed before the result is checked, so it is dismissed whatever
                // the outcome.
                closeDialog();
                // Stored before the handler runs, because fillData, called from the listener,
                // reads this field rather than the result.
                mPublicNewDetailInfo = result.getT();
                NetCommentHandlerService.handlerErsResult(result, new IHandlerResultListener() {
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
        mTvYuangongbianhao.setText(mPublicNewDetailInfo.getApplierCode());
        mTvYuangongName.setText(mPublicNewDetailInfo.getApplierName());
        mTvMoneyProject.setText(mPublicNewDetailInfo.getPlanProBigName());
        mTvBiZhong.setText(mPublicNewDetailInfo.getCurrency());
        mTvdanjubiaohao.setText(mPublicNewDetailInfo.getApplyNo());
        mTvSKFBM.setText(mPublicNewDetailInfo.getPayeeCode());
        mTvSKFName.setText(mPublicNewDetailInfo.getPayeeName());
        mTvshengqingdate.setText(mPublicNewDetailInfo.getApplyDate());
        mTvFKReason.setText(mPublicNewDetailInfo.getMemo());
        mTvFKTotal.setText(MoneyFormatUtil.formatMoney(mPublicNewDetailInfo.getApplyMoney()));
        // The org name comes first and the code follows with no separator, e.g. name "Finance" and
        // code "F01" give "FinanceF01". The two lines below put the code first instead.
        mTvFeiYongBumen.setText(mPublicNewDetailInfo.getApplyOrgName() + mPublicNewDetailInfo.getApplyOrgCode());

        mTvChengbenZhongxin.setText(mPublicNewDetailInfo.getProfCentCode() + mPublicNewDetailInfo.getProfCentName());
        mTvShenPiWeiDu.setText(mPublicNewDetailInfo.getAccoObjCode() + mPublicNewDetailInfo.getAccoObjName());


        String accoObj = StringHandler.handlerNull(mPublicNewDetailInfo.getAccoObjValue(), mPublicNewDetailInfo.getAccoObjText());
        mTvShenPiBianhao.setText(accoObj);
        List<PublicNewDetailInfo.PayApplyPayModeListBean> payApplyPayModeList = mPublicNewDetailInfo.getPayApplyPayModeList();
        // An adapter is set only for a non-empty list; an empty or missing list leaves the view
        // without a new adapter.
        if (!CollectionUtil.isEmpty(payApplyPayModeList)) { // 费用list
            mFeiYongListView.setAdapter(new PaymentAdapter(mContext, payApplyPayModeList, R.layout.comment_item));
        }

        mImsFileInfo = mPublicNewDetailInfo.getImsFileInfo();
        // The "no file" label is shown exactly when there is nothing to list, and hidden
        // otherwise.
        if (!CollectionUtil.isEmpty(mImsFileInfo)) {
            mListViewFile.setAdapter(new ExFileAdapter(mImsFileInfo, mContext));
            mTvNoFile.setVisibility(View.GONE);
        } else {
            mTvNoFile.setVisibility(View.VISIBLE);
        }

        // The listener is attached even when there are no files; with no rows there is nothing to
        // tap.
        mListViewFile.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes mImsFileInfo directly because ExFileAdapter was built from
                // this same list.
                final FileInfo info = mImsFileInfo.get(position);
                // loading shows a "downloading" dialog. finish closes it before checking the
                // result, so it is dismissed on failure too. Only the handler's success listener
                // opens the file.
                ErsHandlerService.downLoadFile(mContext, info, new IDownLoadListener() {
                    @Override
                    public void loading() {
                        showDialog("下载中...");
                    }

                    @Override
                    public void finish(final NetResult<File> result) {
                        // result is declared final so the inner listener below can read the
                        // downloaded File from it.
                        closeDialog();
                        NetCommentHandlerService.handlerFileResult(result, new IHandlerResultListener() {
                            @Override
                            public void resultListener() {
                                OPenFileUtils.openFile(mContext, result.getT());
                            }
                        });
                    }
                });
            }
        });

        // 审批列表
        List<PublicNewDetailInfo.PayApplyApproves> payApplyApproves = mPublicNewDetailInfo.getPayApplyApproves();
        // The approval history adapter follows the same rule: it is set only when approvals exist.
        if (!CollectionUtil.isEmpty(payApplyApproves)) { // 审核历史普通条目

            lvHistoryNormal.setAdapter(new PublicHistoryAdapter(mContext, payApplyApproves, R.layout.history_normal_item));
        }
    }

    /**
     * Each DetailHeaderView has its section layout added first, and only then are the text views
     * looked up by id, since those ids sit inside the added layouts.
     */
    private void initView() {

        detailHeaderMain = (DetailHeaderView) findViewById(R.id.detail_header_main);
        detailHeaderCost = (DetailHeaderView) findViewById(R.id.detail_header_cost);
        detailHeaderInfo = (DetailHeaderView) findViewById(R.id.detail_header_info);
        extraFile = (DetailHeaderView) findViewById(R.id.extra_file);
        detailHeaderAdvice = (DetailHeaderView) findViewById(R.id.detail_header_advice);


        detailHeaderMain.addView(R.layout.new_add_public_pay_detail_main);
        detailHeaderCost.addView(R.layout.new_add_public_pay_cost);
        detailHeaderInfo.addView(R.layout.new_other_add_approval_detail_info);
        extraFile.addView(R.layout.extra_file_add_approval_detail_advice);
        detailHeaderAdvice.addView(R.layout.add_approval_detail_advice);

        mTvYuangongbianhao = (TextView) findViewById(R.id.mTvYuangongbianhao);
        mTvYuangongName = (TextView) findViewById(R.id.mTvYuangongName);
        mTvBiZhong = (TextView) findViewById(R.id.mTvBiZhong);
        mTvdanjubiaohao = (TextView) findViewById(R.id.mTvdanjubiaohao);
        mTvSKFBM = (TextView) findViewById(R.id.mTvSKFBM);
        mTvSKFName = (TextView) findViewById(R.id.mTvSKFName);
        mTvshengqingdate = (TextView) findViewById(R.id.mTvshengqingdate);
        mTvFKReason = (TextView) findViewById(R.id.mTvFKReason);
        mTvFKTotal = (TextView) findViewById(R.id.mTvFKTotal);
        mTvMoneyProject = (TextView) findViewById(R.id.mTvMoneyProject);
        mTvFeiYongBumen = (TextView) findViewById(R.id.mTvFeiYongBumen);
        mTvChengbenZhongxin = (TextView) findViewById(R.id.mTvChengbenZhongxin);
        mTvShenPiWeiDu = (TextView) findViewById(R.id.mTvShenPiWeiDu);
        mTvShenPiBianhao = (TextView) findViewById(R.id.mTvShenPiBianhao);
        mFeiYongListView = (MyListView) findViewById(R.id.mFeiYongListView);
        mListViewFile = (MyListView) findViewById(R.id.mListViewFile);
        mTvNoFile = (TextView) findViewById(R.id.mTvNoFile);
        lvHistoryNormal = (MyListView) findViewById(R.id.lv_history_normal);


    }


}
