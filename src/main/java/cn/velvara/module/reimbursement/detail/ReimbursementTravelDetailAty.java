/*
 * Shows the read-only detail of one travel reimbursement bill. onCreate builds the sections and
 * binds the views, then requests the bill. When the request finishes, the bean is kept in
 * mErsTravelBean, and fillData runs only if the shared result handler calls back. fillData fills
 * the text fields and then builds several lists: a merged expense list from four record groups,
 * the expense details, the approval history, the attachments and the payments. Tapping the
 * employee name loads that user's info, and tapping an attachment downloads and opens it.
 */
package cn.velvara.module.reimbursement.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.module.StringHandler;
import cn.velvara.module.interfaces.IHandlerResultListener;
import cn.velvara.module.publicPayment.IDownLoadListener;
import cn.velvara.module.reimbursement.adapter.ExFileAdapter;
import cn.velvara.module.reimbursement.adapter.ReimbursementMeetingAdapter;
import cn.velvara.module.reimbursement.adapter.ReimbursementOtherAdapter;
import cn.velvara.module.reimbursement.adapter.ReimbursementPayInfoAdapter;
import cn.velvara.module.reimbursement.adapter.ReimbursementTravelFeiAdapter;
import cn.velvara.module.reimbursement.base.ErsBaseDetailAty;
import cn.velvara.module.reimbursement.bean.ApprovesBean;
import cn.velvara.module.reimbursement.bean.ErsTravelBean;
import cn.velvara.module.reimbursement.bean.ErsTravelInfo;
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
import java.util.ArrayList;
import java.util.List;

/**
 * 出差报销单的详情
 */
public class ReimbursementTravelDetailAty extends ErsBaseDetailAty
{
    // 单据编号
    private TextView mTvdanjubiaohao;
    // 员工编号
    private TextView mTvYuangongbianhao;
    // 员工名称
    private TextView mTvYuangongName;
    // 单据类型
    private TextView mTvdanjuleixin;
    // 出差开始时间
    private TextView mTvStartTime;
    // 出差结束时间
    private TextView mTvEndTime;
    // 出差目的
    private TextView mTvChuChamudi;
    // 出差城市
    private TextView mTvChuChaCity;
    // 备注
    private TextView mTvMaker;
    // 预计费用
    private TextView mTvYUjifeiyong;
    // 费用标题
    private TextView mTvTitleFeiyong;
    // 暂支金额
    private LinearLayout llBZAmountContainer;
    /**
     * Shows the formatted advance amount; fillData hides the whole container when the amount is
     * empty rather than showing a blank row.
     */
    private TextView mTvBZAmount;
    // 费用列表
    private MyListView mFeiYongListView;
    // 无附件
    private TextView mTvNoFile;
    // 历史审批
    private MyListView lvHistoryNormal;
    // 附件
    private MyListView mListViewFile;
    // 基本信息
    private DetailHeaderView detailOpenMain;
    // 费用分摊
    private DetailHeaderView detailCostDistribution;
    // 计划支出
    private DetailHeaderView detailPlanExpenditure;
    // 额外文件
    private DetailHeaderView extraFile;
    // 历史审批
    private DetailHeaderView detailHistoryApproval;
    // 费用说明
    private DetailHeaderView detailFeiInfo;
    // 费用中心
    private TextView mTvFeiyongzhongxin;
    // 成本中心
    private AutoSplitTextView mTvChengbenZhongxin;
    // 审批维度
    private TextView mTvShenPiWeiDu;
    // 售前评估编号
    private AutoSplitTextView mTvshouqianpinggubianhao;
    // 支付列表
    private MyListView mPayInfoListView;
    /**
     * Bean from the last response, assigned before the result is checked; fillData and
     * requestUserInfo read it and run only after a successful load.
     */
    private ErsTravelBean mErsTravelBean;
    /**
     * Header for the payment section; fillData hides it entirely when the bill has no payoffs.
     */
    private DetailHeaderView detailHeaderPayInfo;

    //费用明细
    private MyListView mFeiYongMingxieListView;
    /**
     * Same list the attachment adapter shows, so a click position indexes straight into it.
     */
    private List<FileInfo> mAttachments;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The layout must be set before initView, because every findViewById there looks up views
        // inside it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reimbursement_travel_detail);
        initView();
        // Runs after initView so the fields are bound before the async callback can reach
        // fillData.
        requestData();
    }

    private void requestData()
    {
        // The dialog stays up until onFinish, which closes it first so it goes away whether the
        // request succeeded or failed.
        showDialog();

        loadErsData(ReverseProxy.getInstance().URL_ERS_CmMobile_ViewBillDetailForMellavan,
                new XmlCallBack<ErsTravelBean>(ErsTravelBean.class)
                {
                    @Override
                    protected void onFinish(NetResult<ErsTravelBean> result)
                    {
                        closeDialog();
                        // Stored before the handler decides on success, so on failure the field
                        // may hold whatever the result carried, but fillData is not called.
                        mErsTravelBean = result.getT();
                        NetCommentHandlerService.handlerResult(result, new IHandlerResultListener()
                        {
                            @Override
                            public void resultListener()
                            {
                                // The content is revealed only on the success path; showRoot comes
                                // before fillData in that path.
                                showRoot();
                                fillData();
                            }
                        });
                    }
                });
    }

    private void initView()
    {
        detailOpenMain = (DetailHeaderView) findViewById(R.id.detail_open_main);
        detailCostDistribution = (DetailHeaderView) findViewById(R.id.detail_cost_distribution);
        detailPlanExpenditure = (DetailHeaderView) findViewById(R.id.detail_plan_expenditure);
        detailHistoryApproval = (DetailHeaderView) findViewById(R.id.detail_history_approval);
        detailFeiInfo = (DetailHeaderView) findViewById(R.id.detail_fei_info);
        extraFile = (DetailHeaderView) findViewById(R.id.extra_file);
        detailHeaderPayInfo = (DetailHeaderView) findViewById(R.id.detailHeaderPayInfo);
        // Each section header gets its own inner layout; these must be added before initField,
        // whose lookups target views inside them.
        detailOpenMain.addView(R.layout.travel_read_main_info);
        detailCostDistribution.addView(R.layout.travel_read_cost_distribution);
        detailPlanExpenditure.addView(R.layout.other_trav_add_approval_detail_info);
        detailFeiInfo.addView(R.layout.other_add_approval_fei_info);
        detailHistoryApproval.addView(R.layout.add_approval_detail_advice);
        extraFile.addView(R.layout.extra_file_add_approval_detail_advice);
        detailHeaderPayInfo.addView(R.layout.other_payinfo_approval_detail_info);

        // Called last so every lookup happens after all section layouts are in place.
        initField();
    }

    public void fillData()
    {
        mTvdanjubiaohao.setText(mErsTravelBean.getBillCode());
        mTvYuangongbianhao.setText(mErsTravelBean.getReimbursementCode());
        mTvYuangongName.setText(mErsTravelBean.getReimbursementName());
        // The listener is set here, after a successful load, so requestUserInfo never runs with an
        // unloaded bean.
        mTvYuangongName.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                requestUserInfo();
            }
        });

        String billTypeName = mErsTravelBean.getBillTypeName();
        // Falls back to the document type from the launch params when the server sends no bill
        // type name, whether it is null or "".
        String billType = TextUtils.isEmpty(billTypeName) ? mParams.getDocumentType() : billTypeName;
        mTvdanjuleixin.setText(billType);

        mTvStartTime.setText(mErsTravelBean.getBegDate());
        mTvEndTime.setText(mErsTravelBean.getEndDate());
        mTvChuChamudi.setText(mErsTravelBean.getRegionName());
        mTvChuChaCity.setText(mErsTravelBean.getCityName());
        mTvMaker.setText(mErsTravelBean.getRemark());

        // 预计费用金额
        String billAmount = mErsTravelBean.getBillAmount();
        // An empty amount is rebuilt from the expense details by the service helper; a non-empty
        // server value is used as is.
        if (TextUtils.isEmpty(billAmount))
        {
            // 如果字段为空，通过费用明细计算
            billAmount = ErsHandlerService.calculationEstimateMoney(mErsTravelBean.getExpenses());
        }

        // Only code "001" changes the title; for any other code the title keeps whatever text the
        // layout gives it.
        if ("001".equals(mErsTravelBean.getBillTypeCode()))
        {
            // 单据类型为001时，标题显示为报销金额
            mTvTitleFeiyong.setText("报销金额");
        }

        // 暂支金额
        String billBZAmount = mErsTravelBean.getBillBZAmount();
        if (!TextUtils.isEmpty(billBZAmount))
        {
            // Only a non-empty value is formatted; the else branch also clears the text so no
            // stale amount remains under the hidden container.
            mTvBZAmount.setText(MoneyFormatUtil.formatMoney(billBZAmount));
            llBZAmountContainer.setVisibility(View.VISIBLE);
        }
        else
        {
            // 暂支金额为空，隐藏
            mTvBZAmount.setText("");
            llBZAmountContainer.setVisibility(View.GONE);
        }
        // Formats either the server amount or the one computed above; it is set after the title
        // choice, but neither step depends on the other.
        mTvYUjifeiyong.setText(MoneyFormatUtil.formatMoney(billAmount));

        mTvFeiyongzhongxin.setText(mErsTravelBean.getOrgName());
        // Code and name are joined with no separator, so code "C01" and name "Sales" show as
        // "C01Sales".
        mTvChengbenZhongxin.setText(mErsTravelBean.getCostCentCode() + mErsTravelBean.getCostCentName());
        mTvShenPiWeiDu.setText(mErsTravelBean.getAccoObjName());
        String accoObjText = StringHandler.handlerNull(mErsTravelBean.getAccoObjValue(), mErsTravelBean.getAccoObjValueDesc());
        mTvshouqianpinggubianhao.setText(accoObjText);

        // Collects journeys, then lodging, then allowances, then other costs in that order, so the
        // shown list is grouped by kind in the same sequence.
        List<ErsTravelInfo> list = new ArrayList<>();

        // 交通信息
        List<ErsTravelBean.JourneysBean> journeys = mErsTravelBean.getJourneys();
        if (!CollectionUtil.isEmpty(journeys))
        {
            for (int i = 0; i < journeys.size(); i++)
            {
                ErsTravelBean.JourneysBean bean = journeys.get(i);
                ErsTravelInfo info = new ErsTravelInfo();
                // Label is employee name, a dash, then the transport name, and the amount is
                // formatted before it is stored.
                info.setType(bean.getEmpName() + "-" + bean.getTrafName());
                info.setMoney(MoneyFormatUtil.formatMoney(bean.getJourAmount()));
                info.setDate(bean.getBegDate());
                info.setMaker(bean.getRemark());

                list.add(info);
            }
        }
        // 住宿信息
        List<ErsTravelBean.AccommsBean> accomms = mErsTravelBean.getAccomms();
        if (!CollectionUtil.isEmpty(accomms))
        {
            for (int i = 0; i < accomms.size(); i++)
            {
                ErsTravelBean.AccommsBean bean = accomms.get(i);
                ErsTravelInfo info = new ErsTravelInfo();
                // Lodging label adds the night count, so employee "E" with 3 hotel days reads
                // "E-住宿费-3天".
                info.setType(bean.getEmpName() + "-住宿费-" + bean.getHotelNum() + "天");
                info.setMoney(MoneyFormatUtil.formatMoney(bean.getHotelAmount()));
                info.setDate(bean.getBegDate());
                info.setMaker(bean.getRemark());

                list.add(info);
            }
        }
        // 补贴信息
        List<ErsTravelBean.SubsBean> subs = mErsTravelBean.getSubs();
        if (!CollectionUtil.isEmpty(subs))
        {
            for (int i = 0; i < subs.size(); i++)
            {
                ErsTravelBean.SubsBean bean = subs.get(i);
                ErsTravelInfo info = new ErsTravelInfo();
                // Allowance rows use the allowance name as the label suffix.
                info.setType(bean.getEmpName() + "-" + bean.getAllowName());
                info.setMoney(MoneyFormatUtil.formatMoney(bean.getAllowAmount()));
                info.setDate(bean.getBegDate());
                info.setMaker(bean.getRemark());

                list.add(info);
            }
        }
        // 其他费用信息
        List<ErsTravelBean.OthersBean> others = mErsTravelBean.getOthers();
        if (!CollectionUtil.isEmpty(others))
        {
            for (int i = 0; i < others.size(); i++)
            {
                ErsTravelBean.OthersBean bean = others.get(i);
                ErsTravelInfo info = new ErsTravelInfo();
                // Other-cost rows take their date from getDate rather than getBegDate, unlike the
                // other three groups.
                info.setType(bean.getEmpName() + "-其他-" + bean.getExpTypeName());
                info.setMoney(MoneyFormatUtil.formatMoney(bean.getBillAmount()));
                info.setDate(bean.getDate());
                info.setMaker(bean.getRemark());

                list.add(info);
            }
        }
        // An adapter is set only when at least one row was merged; otherwise the list is left with
        // no adapter and shows nothing.
        if (!CollectionUtil.isEmpty(list))
        {
            mFeiYongListView.setAdapter(new ReimbursementTravelFeiAdapter(mContext, list, R.layout.comment_item));
        }

        List<ExpensesBean> expenses = mErsTravelBean.getExpenses();
        if (!CollectionUtil.isEmpty(expenses))
        {
            // Expense details come straight from the bean without conversion; the meeting adapter
            // renders them with the shared row layout.
            mFeiYongMingxieListView.setAdapter(new ReimbursementMeetingAdapter(mContext, expenses, R.layout.comment_item));
        }

        List<ApprovesBean> approves = mErsTravelBean.getApproves();
        if (!CollectionUtil.isEmpty(approves))
        {
            // Approval history is shown only when present; with none, the list keeps no adapter.
            lvHistoryNormal.setAdapter(new ReimbursementOtherAdapter(mContext, approves,
                    R.layout.history_normal_item));
        }

        mAttachments = mErsTravelBean.getAttachments();
        // The "no file" hint is shown or hidden to match whether the bill has any attachments.
        if (!CollectionUtil.isEmpty(mAttachments))
        {
            mListViewFile.setAdapter(new ExFileAdapter(mAttachments, mContext));
            mTvNoFile.setVisibility(View.GONE);
        }
        else
        {
            mTvNoFile.setVisibility(View.VISIBLE);
        }

        mListViewFile.setAdapter(new ExFileAdapter(mAttachments, mContext));
        // The handler reads mAttachments by the clicked position, which is valid because the
        // adapter was built from the same list.
        mListViewFile.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // Final so the download callbacks below can capture it.
                final FileInfo fileInfo = mAttachments.get(position);
                // 下载文件
                ErsHandlerService.downLoadFile(mContext, fileInfo, new IDownLoadListener()
                {

                    @Override
                    public void loading()
                    {
                        // Shown through the loading callback, so the dialog appears when the
                        // download service reports that it has started.
                        showDialog("下载中...");
                    }

                    @Override
                    public void finish(final NetResult<File> result)
                    {
                        // Closed before the result is checked, so a failed download also clears
                        // the dialog.
                        closeDialog();
                        // The file is opened only when the file result handler calls the listener,
                        // so on failure nothing is opened.
                        NetCommentHandlerService.handlerFileResult(result, new IHandlerResultListener()
                        {
                            @Override
                            public void resultListener()
                            {
                                // 打开附件
                                OPenFileUtils.openFile(mContext, result.getT());
                            }
                        });
                    }

                });
            }
        });

        List<Payoffs> payoffs = mErsTravelBean.getPayoffs();
        // Hides the whole payment header, not only the list, when there are no payoffs.
        if (!CollectionUtil.isEmpty(payoffs))
        {
            mPayInfoListView.setAdapter(new ReimbursementPayInfoAdapter(mContext, payoffs, R.layout.payinfo_comment_item));
            detailHeaderPayInfo.setVisibility(View.VISIBLE);
        }
        else
        {
            detailHeaderPayInfo.setVisibility(View.GONE);
        }
    }

    private void initField()
    {
        // Every lookup here relies on the section layouts added in initView; a view missing from
        // them would make its later setText fail.
        mTvdanjubiaohao = (TextView) findViewById(R.id.mTvdanjubiaohao);
        mTvYuangongbianhao = (TextView) findViewById(R.id.mTvYuangongbianhao);
        mTvYuangongName = (TextView) findViewById(R.id.mTvYuangongName);
        mTvdanjuleixin = (TextView) findViewById(R.id.mTvdanjuleixin);
        mTvStartTime = (TextView) findViewById(R.id.mTvStartTime);
        mTvEndTime = (TextView) findViewById(R.id.mTvEndTime);
        mTvChuChamudi = (TextView) findViewById(R.id.mTvChuChamudi);
        mTvChuChaCity = (TextView) findViewById(R.id.mTvChuChaCity);
        mTvMaker = (TextView) findViewById(R.id.mTvMaker);
        mTvYUjifeiyong = (TextView) findViewById(R.id.mTvYUjifeiyong);
        mTvTitleFeiyong = (TextView) findViewById(R.id.mTvTitleFeiyong);
        mTvNoFile = (TextView) findViewById(R.id.mTvNoFile);
        llBZAmountContainer = (LinearLayout) findViewById(R.id.llBZAmountContainer);
        mTvBZAmount = (TextView) findViewById(R.id.mTvBZAmount);

        mTvFeiyongzhongxin = (TextView) findViewById(R.id.mTvFeiyongzhongxin);
        mTvChengbenZhongxin = (AutoSplitTextView) findViewById(R.id.mTvChengbenZhongxin);
        mTvShenPiWeiDu = (TextView) findViewById(R.id.mTvShenPiWeiDu);
        mTvshouqianpinggubianhao = (AutoSplitTextView) findViewById(R.id.mTvshouqianpinggubianhao);
        mFeiYongListView = (MyListView) findViewById(R.id.mFeiYongListView);
        mFeiYongMingxieListView = (MyListView) findViewById(R.id.mFeiYongMingxieListView);
        lvHistoryNormal = (MyListView) findViewById(R.id.lv_history_normal);
        mListViewFile = (MyListView) findViewById(R.id.mListViewFile);
        mPayInfoListView = (MyListView) findViewById(R.id.mPayInfoListView);
    }

    /**
     * Runs from the name click handler, after a successful load.
     */
    private void requestUserInfo()
    {
        showDialog();
        // Looks the user up by the applicant id, not by the reimbursement code shown in
        // mTvYuangongbianhao.
        loadUserInfo(mErsTravelBean.getApplyEmpId());
    }
}
