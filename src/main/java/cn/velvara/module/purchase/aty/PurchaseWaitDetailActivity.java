/*
 * Loads and shows the details of a bid-document purchase application, then lets the user approve,
 * return or inquire on it. onCreate builds the screen in a fixed order: it finds the section
 * headers, reads the approval bean from the intent, inflates and attaches the five section
 * layouts, looks up their text fields, and only then requests the detail. A successful response is
 * stored in mPurchaseDetailBean and copied into the fields by fillData. approval() uses that
 * stored state. It sends flag "3" items to ErsApprovalService, and every other item to the
 * inherited CRM approve or inquire helpers.
 */
package cn.velvara.module.purchase.aty;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.module.base.BaseApprovalActivity;
import cn.velvara.module.bean.CrmApproveBean;
import cn.velvara.module.interfaces.IHandlerResultListener;
import cn.velvara.module.interfaces.OnCommonListener;
import cn.velvara.module.purchase.adapter.PurchaseDetailOpinionAdapter;
import cn.velvara.module.purchase.adapter.PurchaseFileAdapter;
import cn.velvara.module.purchase.bean.PurchaseDetailBean;
import cn.velvara.module.reimbursement.bean.ErsApprovesResult;
import cn.velvara.module.service.ErsApprovalService;
import cn.velvara.module.service.ErsHandlerService;
import cn.velvara.module.service.NetCommentHandlerService;
import cn.velvara.module.utils.EmptyUtils;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.project.utils.CollectionUtil;
import cn.velvara.util.DownLoadUtil;
import cn.velvara.util.MoneyFormatUtil;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.DetailHeaderView;
import cn.velvara.view.MyListView;
import cn.velvara.view.SchemaListView;

import java.util.HashMap;
import java.util.List;

public class PurchaseWaitDetailActivity extends BaseApprovalActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wait_detail);
        // initView must come before initData, because initData hides mLLRoot and would fail on a
        // null view if the order were swapped.
        initView();
        initData();
        initChildView();
        // The section layouts are inflated first and attached here. Only once attached can
        // initFindId reach their TextViews through the activity's findViewById.
        addChildView();
        initFindId();
        // Runs last because the request needs mCrmApproveBean, and its callback fills the
        // TextViews found just above.
        getData();
    }

    /**
     * Picks the endpoint and id parameter from the item's flag. Flag "3" uses the bill lookup with
     * "billid" and hides the inquire option. Any other flag uses the default detail URL with
     * "staskid". Both routes send the same bill type.
     */
    private void getData() {
        showDialog();
        String url = ReverseProxy.getInstance().URL_CRMBID_DEATIL_INFO_FASHOU;
        HashMap<String, String> map = new HashMap<>();
        if ("3".equals(mCrmApproveBean.getFlag())) {
            // mLinearLayoutApprove and mLApprove are not declared here, so they come from
            // BaseApprovalActivity. Flag "3" items cannot be inquired on, so that option is
            // removed before the request is sent.
            mLinearLayoutApprove.setNewVisibility(ResourcesUtils.getString(R.string._inquire), View.GONE);
            url = ReverseProxy.getInstance().getApprBillByBilltypeOid;
            map.put("billid", mCrmApproveBean.getOid());
        } else {
            map.put("staskid", mCrmApproveBean.getOid());
        }
        map.put("billtype", mBillType);
        // The encrypted POST result is parsed into PurchaseDetailBean. The dialog is closed first,
        // whatever the outcome.
        NetRequest.sendPostEncrypt(this, url, map, new XmlCallBack<PurchaseDetailBean>(PurchaseDetailBean.class) {
            @Override
            protected void onFinish(NetResult<PurchaseDetailBean> result) {
                closeDialog();
                if (result.getCode() == 200) {
                    // A 200 response with no body still stops here. mLLRoot then stays hidden, and
                    // mPurchaseDetailBean keeps its old value.
                    if (result.getT() == null) {
                        ToastUtils.show("数据异常");
                        return;
                    }
                    mPurchaseDetailBean = result.getT();
                    // The content root becomes visible only once a detail has been stored, because
                    // initData hid it.
                    mLLRoot.setVisibility(View.VISIBLE);

                    String waitStr = ResourcesUtils.getString(R.string._wait);
                    // The approve bar shows only for items whose type equals the localized "wait"
                    // string. All other types see the detail read-only.
                    if (waitStr.equals(mCrmApproveBean.getType())) {
                        mLApprove.setVisibility(View.VISIBLE);
                    } else {
                        mLApprove.setVisibility(View.GONE);
                    }

                    // This check overrides the one above. For example, a waiting item with
                    // tracetype "B" first gets the bar shown, then hidden again, with a toast.
                    if ("B".equals(mCrmApproveBean.getTracetype()) && waitStr.equals(mCrmApproveBean.getType())) {
                        mLApprove.setVisibility(View.GONE);
                        ToastUtils.show(getString(R.string.toast_crm_return));
                    }

                    // fillData reads mPurchaseDetailBean, so it must follow the assignment above.
                    fillData();
                } else {
                    ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no));
                }
            }
        });
    }

    /**
     * way is compared with localized resource strings, not fixed codes. The same flag test as
     * getData decides the route.
     */
    @Override
    public void approval(String way, String opinion) {
        if ("3".equals(mCrmApproveBean.getFlag())) {
            // Flag "3" items go through the ERS approval service, which receives the result of
            // isEmptyStr on the bill code. The listener's loading and loadingFinish callbacks open
            // and close the progress dialog.
            ErsApprovalService.approval(mContext, way, opinion, EmptyUtils.isEmptyStr(mCrmApproveBean.getBillCode()), new OnCommonListener<ErsApprovesResult>() {
                @Override
                public void loading() {
                    showDialog();
                }

                @Override
                public void loadingFinish(final NetResult<ErsApprovesResult> netResult) {
                    closeDialog();
                    NetCommentHandlerService.handlerResult(netResult, new IHandlerResultListener() {
                        @Override
                        public void resultListener() {
                            // The activity closes only when allApprovalResult returns 1. For any
                            // other value the user stays on the screen.
                            int ret = ErsHandlerService.allApprovalResult(netResult.getT());
                            if (ret == 1) {
                                finish();
                            }
                        }
                    });
                }
            });
        } else {
            // "Agree" maps to type "1" and "return" to type "2". Any other way string, including
            // an unrecognized one, is treated as an inquiry.
            if (ResourcesUtils.getString(R.string._agree).equals(way)) {
                examineAndApprove("1", opinion);
            } else if (ResourcesUtils.getString(R.string._return).equals(way)) {
                examineAndApprove("2", opinion);
            } else {
                inquire(opinion);
            }
        }

    }

    /**
     * Needs a successful getData, because it reads the bid name from mPurchaseDetailBean. It also
     * stores that name in projectName before calling the inherited inquiry helper.
     */
    private void inquire(String opinion) {
        PurchaseDetailBean.BIDAPPLICATIONBean bid_APPLICATION = mPurchaseDetailBean.getBID_APPLICATION();
        String enquiryUrl = ReverseProxy.getInstance().CRM_ENQUIRY;
        projectName = bid_APPLICATION.getBIDDING_NAME();
        String businessType = ResourcesUtils.getString(R.string._purchase_of_tender);
        crmDefaultInquire(enquiryUrl, mCrmApproveBean.getCreatorId(), projectName, businessType, opinion);
    }

    private void examineAndApprove(String type, String opinion) {
        // Uses the bill type set in initData, so both paths send the same "BID_APPLICATION" bill
        // type resource.
        crmDefaultApproval(mCrmApproveBean, type, opinion, mBillType);
    }

    /**
     * The content root and the approve bar both start hidden. getData reveals them only after a
     * valid response.
     */
    private void initData() {
        mBillType = ResourcesUtils.getString(R.string._crm_billType_BID_APPLICATION);
        mLLRoot.setVisibility(View.GONE);
        mLApprove.setVisibility(View.GONE);
        // The approval bean arrives as a Parcelable under the localized KEY string. Later steps
        // call its getters directly, so it must be present in the intent.
        mCrmApproveBean = getIntent().getParcelableExtra(ResourcesUtils.getString(R.string.KEY));
    }

    /**
     * Looks up only the header containers and root that live in activity_wait_detail. The fields
     * inside each section are looked up later by initFindId.
     */
    private void initView() {
        mBusinessInfo = (DetailHeaderView) this.findViewById(R.id.mBusinessInfo);
        mPurchaseInfo = (DetailHeaderView) this.findViewById(R.id.mPurchaseInfo);
        mAuthorInfo = (DetailHeaderView) this.findViewById(R.id.mAuthorInfo);
        mPaymentInfo = (DetailHeaderView) this.findViewById(R.id.mPaymentInfo);
        mApprovalIdea = (DetailHeaderView) this.findViewById(R.id.mApprovalIdea);
        mLLRoot = (LinearLayout) findViewById(R.id.mLLRoot);
    }

    private void addChildView() {
        mBusinessInfo.addView(mBusinessInfoView);
        mPurchaseInfo.addView(mPurchaseInfoView);
        mAuthorInfo.addView(mAuthorInfoView);
        mPaymentInfo.addView(mPaymentInfoView);
        mApprovalIdea.addView(mApprovalIdeaView);
    }

    /**
     * Each layout is inflated with a null parent, so it is unattached until addChildView puts it
     * under its DetailHeaderView.
     */
    private void initChildView() {
        mBusinessInfoView = View.inflate(mContext, R.layout.view_purchase_business_info, null);
        mPurchaseInfoView = View.inflate(mContext, R.layout.view_purchase_pay_info, null);
        mAuthorInfoView = View.inflate(mContext, R.layout.view_purchase_authorized_person_info, null);
        mPaymentInfoView = View.inflate(mContext, R.layout.view_purchase_payment_info, null);
        mApprovalIdeaView = View.inflate(mContext, R.layout.view_purchase_approve_opinion, null);
    }

    /**
     * These ids belong to the inflated section layouts, so the lookups resolve only after
     * addChildView has run. The groups follow the business, tender, authorizer, payment and
     * file/opinion sections.
     */
    private void initFindId() {
        mTvBusinessName = (TextView) this.findViewById(R.id.mTvBusinessName);
        mTvBusinessVictory = (TextView) this.findViewById(R.id.mTvBusinessVictory);
        mTvBudgetMoney = (TextView) this.findViewById(R.id.mTvBudgetMoney);
        mTvBudgetYearMoney = (TextView) this.findViewById(R.id.mTvBudgetYearMoney);
        mTvBusinessType = (TextView) this.findViewById(R.id.mTvBusinessType);
        mTvCustomerName = (TextView) this.findViewById(R.id.mTvCustomerName);
        mTvCustomerManger = (TextView) this.findViewById(R.id.mTvCustomerManger);
        mTvIndustry = (TextView) this.findViewById(R.id.mTvIndustry);
        mTvMarketCategory = (TextView) this.findViewById(R.id.mTvMarketCategory);
        tvBudgetYuan = (TextView) this.findViewById(R.id.tv_budget_yuan);
        tvBudgetYearYuan = (TextView) this.findViewById(R.id.tv_budgetYear_yuan);


        mTvProjectName = (TextView) this.findViewById(R.id.mTvProjectName);
        mTvAmountTender = (TextView) this.findViewById(R.id.mTvAmountTender);
        mTvTenderer = (TextView) this.findViewById(R.id.mTvTenderer);
        mTvLastTime = (TextView) this.findViewById(R.id.mTvLastTime);
        mTvStartTime = (TextView) this.findViewById(R.id.mTvStartTime);
        mTvTeaching = (TextView) this.findViewById(R.id.mTvTeaching);
        mTvPublicPayment = (TextView) this.findViewById(R.id.mTvPublicPayment);
        tvAmountTenderYuan = (TextView) this.findViewById(R.id.tv_amountTender_yuan);


        mTvName = (TextView) this.findViewById(R.id.mTvName);
        mTvAuthorizedDepartment = (TextView) this.findViewById(R.id.mTvAuthorizedDepartment);
        mTvIdCard = (TextView) this.findViewById(R.id.mTvIdCard);


        mTvSupplierName = (TextView) this.findViewById(R.id.mTvSupplierName);
        mTvBackName = (TextView) this.findViewById(R.id.mTvBackName);
        mTvBackAccount = (TextView) this.findViewById(R.id.mTvBackAccount);
        mTvPaymentAccount = (TextView) this.findViewById(R.id.mTvPaymentAccount);
        mTvBidMoney = (TextView) this.findViewById(R.id.mTvBidMoney);



        mListViewFile = (MyListView) this.findViewById(R.id.mListViewFile);
        mTvNoFile = (TextView) this.findViewById(R.id.mTvNoFile);
        mListViewOpinion = (SchemaListView) this.findViewById(R.id.mListViewOpinion);

    }

    private DetailHeaderView mPurchaseInfo;
    private DetailHeaderView mApprovalIdea;
    private DetailHeaderView mBusinessInfo;
    private DetailHeaderView mAuthorInfo;
    private DetailHeaderView mPaymentInfo;
    private View mBusinessInfoView;
    private View mPurchaseInfoView;
    private View mAuthorInfoView;
    private View mPaymentInfoView;
    private View mApprovalIdeaView;
    /**
     * Bill type sent with the detail request and the approval call, set once in initData.
     */
    private String mBillType;
    private LinearLayout mLLRoot;
    private CrmApproveBean mCrmApproveBean;
    /**
     * Written by inquire just before the inherited inquiry helper is called.
     */
    private String projectName;
    /**
     * Null until the first successful detail response. fillData and inquire both read it.
     */
    private PurchaseDetailBean mPurchaseDetailBean;
    // 业务信息
    private TextView mTvBusinessName;
    private TextView mTvBusinessVictory;
    private TextView mTvBudgetMoney;
    private TextView tvBudgetYuan;
    private TextView tvBudgetYearYuan;
    private TextView mTvBudgetYearMoney;
    private TextView mTvBusinessType;
    private TextView mTvCustomerName;
    private TextView mTvCustomerManger;
    private TextView mTvIndustry;
    private TextView mTvMarketCategory;
    // 标书信息
    private TextView mTvProjectName;
    private TextView mTvAmountTender;
    private TextView tvAmountTenderYuan;
    private TextView mTvTenderer;
    private TextView mTvLastTime;
    private TextView mTvStartTime;
    private TextView mTvTeaching;
    private TextView mTvPublicPayment;
    // 授权人信息
    private TextView mTvName;
    private TextView mTvAuthorizedDepartment;
    private TextView mTvIdCard;
    // 付款信息
    private TextView mTvSupplierName;
    private TextView mTvBackName;
    private TextView mTvBackAccount;
    private TextView mTvPaymentAccount;
    private TextView mTvBidMoney;
    // 文件
    private MyListView mListViewFile;
    private TextView mTvNoFile;
    // 审批意见
    private SchemaListView mListViewOpinion;

    /**
     * Copies the BID_APPLICATION part of the stored detail into the five sections. It also decides
     * which optional sections are shown and wires up the file list.
     */
    private void fillData() {
        PurchaseDetailBean.BIDAPPLICATIONBean bid_APPLICATION = mPurchaseDetailBean.getBID_APPLICATION();
        mTvBusinessName.setText(bid_APPLICATION.getBUS_NAME());
        mTvBusinessVictory.setText(bid_APPLICATION.getBUS_SS());

        // Amounts are formatted with MoneyFormatUtil. The inherited hide receives the matching
        // "yuan" label together with the formatted text.
        String budgetMoney = MoneyFormatUtil.formatMoney(bid_APPLICATION.getYJjine());
        mTvBudgetMoney.setText(budgetMoney);
        hide(tvBudgetYuan, budgetMoney);

        String budgetYearMoney = MoneyFormatUtil.formatMoney(bid_APPLICATION.getYJshouru());
        mTvBudgetYearMoney.setText(budgetYearMoney);
        hide(tvBudgetYearYuan, budgetYearMoney);
        mTvBusinessType.setText(bid_APPLICATION.getBUS_type());
        mTvCustomerName.setText(bid_APPLICATION.getKH_name());
        mTvCustomerManger.setText(bid_APPLICATION.getAPPLIER());
        mTvIndustry.setText(bid_APPLICATION.getHangye());
        mTvMarketCategory.setText(bid_APPLICATION.getMarkType());

        // 标书信息
        mTvProjectName.setText(bid_APPLICATION.getBIDDING_NAME());
        String tenderMoney = MoneyFormatUtil.formatMoney(bid_APPLICATION.getBID_JINE());
        mTvAmountTender.setText(tenderMoney);
        hide(tvAmountTenderYuan, tenderMoney);
        mTvTenderer.setText(bid_APPLICATION.getBidder());
        mTvLastTime.setText(bid_APPLICATION.getBid_JZtime());
        mTvStartTime.setText(bid_APPLICATION.getOpeningtime());
        mTvTeaching.setText(bid_APPLICATION.getSF_FS());
        // The authorizer section appears only when SF_FS is exactly "是". Any other value,
        // including null, hides it.
        if("是".equals(bid_APPLICATION.getSF_FS())){
            mAuthorInfo.setVisibility(View.VISIBLE);
        }else{
            mAuthorInfo.setVisibility(View.GONE);
        }
        mTvPublicPayment.setText(bid_APPLICATION.getSF_DGFK());
        // The payment section follows the same exact "是" rule, using SF_DGFK.
        if("是".equals(bid_APPLICATION.getSF_DGFK())){
            mPaymentInfo.setVisibility(View.VISIBLE);
        }else{
            mPaymentInfo.setVisibility(View.GONE);
        }
        // 授权人
        mTvName.setText(bid_APPLICATION.getVEN_NAME());
        mTvAuthorizedDepartment.setText(bid_APPLICATION.getBid_dept());
        mTvIdCard.setText(bid_APPLICATION.getSFZnum());
        // 付款信息
        mTvSupplierName.setText(bid_APPLICATION.getGysmc());
        mTvBackName.setText(bid_APPLICATION.getBankName());
        mTvBackAccount.setText(bid_APPLICATION.getBankZH());
        // FKZH code "1" becomes the general-account label and "2" the basic-account label. Any
        // other code leaves the field blank.
        String paymentAccount = "";
        if("1".equals(bid_APPLICATION.getFKZH())){
            paymentAccount = "一般账户";
        }else if("2".equals(bid_APPLICATION.getFKZH())){
            paymentAccount = "基本账户";
        }
        mTvPaymentAccount.setText(paymentAccount);
        // The bid money here is the raw BID_JINE string, unlike the tender amount above, which
        // goes through formatMoney.
        mTvBidMoney.setText(bid_APPLICATION.getBID_JINE());


        List<PurchaseDetailBean.ApprinfosBean> apprinfos = mPurchaseDetailBean.getApprinfos();
        // An adapter is set only when there are opinions. With an empty or absent list,
        // mListViewOpinion keeps whatever adapter it had before.
        if (!CollectionUtil.isEmpty(apprinfos)) {
            PurchaseDetailOpinionAdapter adapter = new PurchaseDetailOpinionAdapter(mContext, apprinfos, R.layout.listview_purchase_item);
            mListViewOpinion.setAdapter(adapter);
        }

        // Declared final so the click listener below can index into the same list the adapter
        // shows.
        final List<PurchaseDetailBean.ZBGGBean> zbgg = mPurchaseDetailBean.getZBGG();

        // Without attachments, the placeholder text is shown and no adapter or click listener is
        // set on mListViewFile.
        if (CollectionUtil.isEmpty(zbgg)) {
            mTvNoFile.setVisibility(View.VISIBLE);
            mTvNoFile.setText(ResourcesUtils.getString(R.string.no_file));
        } else {
            mTvNoFile.setVisibility(View.GONE);
            mListViewFile.setAdapter(new PurchaseFileAdapter(mContext, zbgg));
            mListViewFile.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The click position indexes zbgg directly, which relies on
                    // PurchaseFileAdapter listing the items in the same order.
                    PurchaseDetailBean.ZBGGBean zbggBean = zbgg.get(position);
                    String name = zbggBean.getName();
                    // Entries whose name equals the localized "no file" text are placeholders and
                    // start no download.
                    if (name.equals(getResources().getString(R.string.no_file))) {
                        return;
                    }
                    DownLoadUtil downLoadUtil = new DownLoadUtil(PurchaseWaitDetailActivity.this, name);
                    String fullName = zbggBean.getFullName();
                    // The download URL is the fixed download base with fullName appended as-is.
                    // For example, base ".../download?file=" plus "a/b.pdf" gives
                    // ".../download?file=a/b.pdf".
                    String url = ReverseProxy.getInstance().URL_CRMBID_DETAIL_FILE_DOWNLOAD + fullName;
                    downLoadUtil.getLocation(url);
                }
            });
        }
    }

    /**
     * Fixed screen title that titleName returns to BaseApprovalActivity.
     */
    @Override
    public String titleName() {
        return "购买标书详情";
    }

}
