/*
 * Displays the detail screen of one reimbursement settlement bill. onCreate sets the layout, fills
 * each collapsible DetailHeaderView section with its content layout in initView, binds the field
 * views in initViewId, and then starts the network request. The response is parsed into an
 * RSettlement and kept in mRSettlement. When NetCommentHandlerService invokes its listener,
 * fillData copies the header fields, sets adapters on the expense, payment, approval and
 * attachment lists, and wires attachment taps to a download that opens the file.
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
import cn.velvara.module.reimbursement.adapter.ReimbursementPayInfoAdapter;
import cn.velvara.module.reimbursement.adapter.ReimbursementSettlementAdapter;
import cn.velvara.module.reimbursement.base.ErsBaseDetailAty;
import cn.velvara.module.reimbursement.bean.ApprovesBean;
import cn.velvara.module.reimbursement.bean.FileInfo;
import cn.velvara.module.reimbursement.bean.Payoffs;
import cn.velvara.module.reimbursement.bean.RSettlement;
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

/*
 * 报账结算单详情
 */
public class ReimbursementSettlementAty extends ErsBaseDetailAty {
    /**
     * Section containers, each located and given a content layout in initView. Apart from those
     * calls they are not touched again, so each keeps whatever default state DetailHeaderView
     * gives it.
     */
    private DetailHeaderView detailHeaderMain;
    private DetailHeaderView detailFeiHeaderInfo;
    private DetailHeaderView detailHeaderPayInfo;
    private DetailHeaderView detailHeaderOpinion;
    private DetailHeaderView detailHeaderCost;

    private DetailHeaderView extraFile;// 附件

    private TextView mTvYuangongbianhao;// 员工编号
    private TextView mTvYuangongName;
    private TextView mTvdanjubiaohao;// 单据编号
    private TextView mTvShengqingriqi;// 申请日期
    private TextView mTvApplyReason;// 申请原因
    private TextView mTvBaoxiaojinge;// 报销金额
    private TextView mTvFeiYongmuben;// 费用母本
    private AutoSplitTextView mTvChengbenZhongxin;// 成本中心
    private TextView mTvShenPiWeiDu;// 审批维度
    private AutoSplitTextView mTvWeiDu;// 维度
    private MyListView mFeiYongListView;
    private MyListView mPayInfoListView;
    private MyListView lvHistoryNormal;

    private MyListView mListViewFile;// 文件列表
    private TextView mTvNoFile;// 没有文件

    /**
     * Parsed bill from the last response. It is assigned before the result is checked, but
     * fillData only reads it from the success listener.
     */
    private RSettlement mRSettlement;
    /**
     * Kept as a field so the click listener set in fillData indexes the same list that backs the
     * attachment adapter.
     */
    private List<FileInfo> mAttachments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_settlement_detail);
        // initView runs first because it adds the section layouts. initViewId then looks up views
        // by id after those layouts are in the activity.
        initView();
        initViewId();
        // Runs last, so every view field is bound before the callback can reach fillData.
        requestData();
    }

    private void initViewId() {
        mTvYuangongbianhao = (TextView) findViewById(R.id.mTvYuangongbianhao);
        mTvYuangongName = (TextView) findViewById(R.id.mTvYuangongName);
        mTvdanjubiaohao = (TextView) findViewById(R.id.mTvdanjubiaohao);
        mTvShengqingriqi = (TextView) findViewById(R.id.mTvShengqingriqi);
        mTvApplyReason = (TextView) findViewById(R.id.mTvApplyReason);
        mTvBaoxiaojinge = (TextView) findViewById(R.id.mTvBaoxiaojinge);
        mFeiYongListView = (MyListView) findViewById(R.id.mFeiYongListView);
        mPayInfoListView = (MyListView) findViewById(R.id.mPayInfoListView);
        lvHistoryNormal = (MyListView) findViewById(R.id.lv_history_normal);
        mTvFeiYongmuben = (TextView) findViewById(R.id.mTvFeiYongmuben);
        mTvChengbenZhongxin = (AutoSplitTextView) findViewById(R.id.mTvChengbenZhongxin);
        mTvShenPiWeiDu = (TextView) findViewById(R.id.mTvShenPiWeiDu);
        mTvWeiDu = (AutoSplitTextView) findViewById(R.id.mTvWeiDu);

        mListViewFile = (MyListView) findViewById(R.id.mListViewFile);
        mTvNoFile = (TextView) findViewById(R.id.mTvNoFile);
    }

    private void requestData() {
        showDialog();
        // The endpoint comes from the ReverseProxy singleton. XmlCallBack parses the response body
        // into an RSettlement, and onFinish receives the wrapped result.
        loadErsData((ReverseProxy.getInstance().URL_ERS_CmMobile_ViewBillDetailForMellavan),
                new XmlCallBack<RSettlement>(RSettlement.class) {
                    @Override
                    protected void onFinish(NetResult<RSettlement> result) {
                        // The dialog is closed before the result is inspected, so it is dismissed
                        // on both the success and the failure paths.
                        closeDialog();

                        mRSettlement = result.getT();
                        // showRoot and fillData run only when NetCommentHandlerService calls this
                        // listener. Whatever the service does instead leaves the screen unfilled.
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

    //填上数据
    private void fillData() {
        mTvYuangongbianhao.setText(mRSettlement.getApplyEmpId());
        mTvYuangongName.setText(mRSettlement.getApplyEmpName());
        mTvdanjubiaohao.setText(mRSettlement.getBillCode());
        mTvBaoxiaojinge.setText(MoneyFormatUtil.formatMoney(mRSettlement.getBillAmount()));
        mTvShengqingriqi.setText(mRSettlement.getApplyDate());

        // 申请原因
        mTvApplyReason.setText(mRSettlement.getRemark());

        // 费用详情
        List<RSettlement.ExpensesBean> expenses = mRSettlement.getExpenses();
        // An empty expense list gets no adapter, so its list view shows no rows. The payment and
        // approval lists below follow the same rule.
        if (!CollectionUtil.isEmpty(expenses)) {
            ReimbursementSettlementAdapter adapter1 = new ReimbursementSettlementAdapter(mContext, expenses,
                    R.layout.comment_item);
            mFeiYongListView.setAdapter(adapter1);
        }

        // 实付信息
        List<Payoffs> payoffs = mRSettlement.getPayoffs();
        if (!CollectionUtil.isEmpty(payoffs)) {
            ReimbursementPayInfoAdapter adapter2 = new ReimbursementPayInfoAdapter(mContext, payoffs,
                    R.layout.payinfo_comment_item);
            mPayInfoListView.setAdapter(adapter2);
        }

        // 审批意见
        List<ApprovesBean> approves = mRSettlement.getApproves();
        if (!CollectionUtil.isEmpty(approves)) {
            ReimbursementOtherAdapter bean = new ReimbursementOtherAdapter(mContext, approves,
                    R.layout.history_normal_item);
            lvHistoryNormal.setAdapter(bean);
        }

        // 费用母体
        mTvFeiYongmuben.setText(mRSettlement.getOrgName());
        
        // 成本中心
        mTvChengbenZhongxin.setText(mRSettlement.getCostCentCode() + mRSettlement.getCostCentName());
        // 审批维度
        mTvShenPiWeiDu.setText(mRSettlement.getAccoObjName());
        //维度, accoObjValueDesc
        String accoObjText = StringHandler.handlerNull(mRSettlement.getAccoObjValue(),
                mRSettlement.getAccoObjValueDesc());
        mTvWeiDu.setText(accoObjText);

        // 附件文件
        mAttachments = mRSettlement.getAttachments();
        // Either the attachment list gets an adapter and the "no file" text is hidden, or the text
        // is shown.
        if (!CollectionUtil.isEmpty(mAttachments)) {
            ExFileAdapter adapter = new ExFileAdapter(mAttachments, mContext);
            mListViewFile.setAdapter(adapter);
            mTvNoFile.setVisibility(View.GONE);
        } else {
            mTvNoFile.setVisibility(View.VISIBLE);
        }

        // The listener is attached even when there are no attachments. Then the list has no
        // adapter and no rows to tap, so mAttachments.get is not reached.
        mListViewFile.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                    long id) {
                // The position maps straight into mAttachments because ExFileAdapter was built
                // from that same list.
                FileInfo info = mAttachments.get(position);

                // Download progress comes through IDownLoadListener: loading shows the progress
                // dialog and finish closes it.
                ErsHandlerService.downLoadFile(mContext, info, new IDownLoadListener() {
                    @Override
                    public void loading() {
                        showDialog("下载中...");
                    }

                    @Override
                    public void finish(final NetResult<File> result) {
                        // The dialog is dismissed before the result check, so a failed download
                        // still clears it.
                        closeDialog();

                        NetCommentHandlerService.handlerFileResult(result, new IHandlerResultListener() {
                            @Override
                            public void resultListener() {
                                // result is declared final so this inner listener can read the
                                // downloaded File and hand it to OPenFileUtils for opening.
                                OPenFileUtils.openFile(mContext, result.getT());
                            }
                        });

                    }
                });

            }
        });
    }

    /**
     * Locates the six section views and adds one content layout to each.
     */
    private void initView() {
        detailHeaderMain = (DetailHeaderView) findViewById(R.id.detailHeaderMain);
        detailFeiHeaderInfo = (DetailHeaderView) findViewById(R.id.detailFeiHeaderInfo);
        detailHeaderPayInfo = (DetailHeaderView) findViewById(R.id.detailHeaderPayInfo);
        detailHeaderOpinion = (DetailHeaderView) findViewById(R.id.detailHeaderOpinion);
        detailHeaderCost = (DetailHeaderView) findViewById(R.id.detailHeaderCost);

        extraFile = (DetailHeaderView) findViewById(R.id.extraFile);

        detailHeaderMain.addView(R.layout.settlement_add_approval_detail_main);
        detailFeiHeaderInfo.addView(R.layout.settlement_fei_approval_detail_info);
        detailHeaderPayInfo.addView(R.layout.settlement_payinfo_approval_detail_info);
        detailHeaderOpinion.addView(R.layout.add_approval_detail_advice);
        detailHeaderCost.addView(R.layout.settlement_add_approval_detail_cost);
        extraFile.addView(R.layout.extra_file_add_approval_detail_advice);
    }
}
