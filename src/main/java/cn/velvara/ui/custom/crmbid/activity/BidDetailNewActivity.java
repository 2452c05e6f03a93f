/*
 * Displays one bid application as a read-only detail page and lets the approver of a pending task
 * approve, reject, confirm or send an enquiry. onCreate inflates each section body into its
 * DetailHeaderView container and binds the field widgets. It then starts a worker thread that
 * loads the record by task id and bill type, parses it into bidEntity, and posts the raw reply to
 * requestHandler, which fills every section on the main thread. The isAgree callback routes either
 * to sendEnquiry or to submit. submit runs on another thread: it may first post an auto-approval
 * flag, then posts the approval itself, and reports back through submitHandler with message codes
 * 100, 200, 300 and 400. The field col carries the auto-approval choice from the dialog handled in
 * onClick to submit.
 */
package cn.velvara.ui.custom.crmbid.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import cn.velvara.R;
import cn.velvara.activity.crmcenter.CRMBase;
import cn.velvara.base.MyApplication;
import cn.velvara.entity.crm.CRMListItem;
import cn.velvara.ui.custom.crmbid.adapter.BidApprovalAdapter;
import cn.velvara.ui.custom.crmbid.adapter.BidDetaileFuJianNewAdapter;
import cn.velvara.ui.custom.crmbid.adapter.BidQuotationAdapter;
import cn.velvara.ui.custom.crmbid.adapter.CRMIncomePlanAdapter;
import cn.velvara.ui.custom.crmbid.adapter.CostBreakdownAdapter;
import cn.velvara.ui.custom.crmbid.model.BeanAutoMatic;
import cn.velvara.ui.custom.crmbid.model.BidNewDetailEntity;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.DateUtils;
import cn.velvara.util.DownLoadUtil;
import cn.velvara.util.DpUtils;
import cn.velvara.util.FileUtil;
import cn.velvara.util.JsonParser;
import cn.velvara.util.MoneyFormatUtil;
import cn.velvara.util.MyHandlerWithException;
import cn.velvara.util.MyThreadWithException;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.DetailHeaderView;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.MyListView;
import cn.velvara.view.SchemaListView;
import cn.velvara.view.dialog.CurrencyCustomDialog;
import cn.velvara.view.yellowpage.LoadingDisposeDialog;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Uses members inherited through CRMBase: the dialog field assigned in initData, sendEnquiry, and
 * the onClick and isAgree methods overridden here.
 */
public class BidDetailNewActivity extends CRMBase {
    private TextView title;

    /**
     * Stays INVISIBLE from initData until giveDataToView runs, so the page only appears once a
     * reply has been applied; if the load fails it stays hidden.
     */
    private ScrollView root;
    /**
     * Each container below receives one inflated body in addToView. giveDataToView hides or shows
     * pre_evaluation_pro, cost_breakdown and incorporated_plan together, based on market category
     * and the evaluation thresholds.
     */
    private DetailHeaderView business_info;
    private DetailHeaderView bid_info;
    private DetailHeaderView amount_money;
    private DetailHeaderView grant_info;
    private DetailHeaderView business_tech_info;
    private DetailHeaderView pre_evaluation_pro;
    private DetailHeaderView other_info;
    private DetailHeaderView quotation_details;
    private DetailHeaderView cost_breakdown;
    private DetailHeaderView incorporated_plan;
    private DetailHeaderView approval_idea;

    /**
     * Approval action bar; GONE from initData and made visible only for a 'Wait' task whose trace
     * type is not B.
     */
    private View view_approve;

    /**
     * Buttons in the approval bar; the activity is their listener. When XYCS is '2', return and
     * enquiry are hidden and the agree label switches to the confirm text.
     */
    private LinearLayout ll_return;
    private LinearLayout ll_agree;
    private TextView tv_agree;
    private LinearLayout ll_enquiry;

    /**
     * Section bodies inflated without a parent in initChildView and attached in addToView; their
     * widgets can be found through the activity only after that attachment.
     */
    private View view_bid_amount_money;
    private View view_bid_business_info;
    private View view_bid_business_tech_info;
    private View view_bid_cost_breakdown;
    private View view_bid_grant_info;
    private View view_bid_incorporated_plan;
    private View view_bid_info;
    private View view_bid_other_info;
    private View view_bid_pre_evaluation_pro;
    private View view_bid_quotation_details;
    private View view_approval_idea;
    private List listApproval;

    /**
     * Task id from the list item; sent as staskid when loading and as taskid when submitting.
     */
    private String theOID;
    /**
     * Sent as userid with the approval request.
     */
    private String theUserId;
    /**
     * Passed unchanged as billtype in both the load request and the approval request.
     */
    private String billtype;
    /**
     * 'Wait' for a pending task and 'Done' for a handled one. It decides whether the approval bar
     * shows, whether tapping the auto-approval value opens the dialog, and whether that value is
     * repainted as read-only.
     */
    private String theType;
    /**
     * Source of the ids and creator fields above; giveDataToView also reads its trace type.
     */
    private CRMListItem beanListItem;
    private TextView tv_lshq;//临时户头
    private LinearLayout ll_sjmc;//商机名称
    private TextView tv_sjmc;
    private TextView tv_khmc;//客户名称
    private TextView tv_sclb;//市场类别
    private LinearLayout ll_khxz;//客户性质
    private TextView tv_khxz;
    private TextView tv_sfxkh;//是否新客户
    private TextView tv_khjl;//客户经理
    private TextView tv_xsbm;//销售部门
    private TextView tv_sfdz;//是否打造
    private TextView tv_xmlx;//项目类型
    private TextView tv_sjss;//EW单价
    private TextView tv_yjqysj;//预计签约时间
    private TextView tv_jfbm;//交付部门
    private TextView tv_sjlx;//商机类型
    private TextView tv_xmmc;//项目名称
    private TextView tv_tbfs;//投标方式
    private TextView tv_hqbstj;//获取标书途径
    private TextView tv_bsje;//标书金额
    private TextView tv_kbsj;//开标时间
    private TextView tv_gmbsdz;//购买标书地址
    private TextView tv_gmbsblsx;//购买标书办理顺序
    private TextView tv_gmbsfkfs;//购买标书付款方式
    private TextView tv_gmbsjzsj;//购买标书截止时间
    private TextView tv_xmyfxfx;//项目预计风险分析

    private LinearLayout ll_sfcfozdsp;
    private TextView tv_sfcfozdsp;
    private LinearLayout ll_wxth;
    private TextView tv_wxth;
    private TextView tv_yjxmje;//预计项目金额
    private TextView tv_xmyjmll;//项目预计毛利率
    private TextView tv_mlje;//毛利金额
    private TextView tv_cbje;//成本金额
    private TextView tv_yuan;
    private TextView tv_pre_yuan;
    private TextView tv_ml_yuan;
    private TextView tv_cost_yuan;

    private TextView tv_sqfs;//授权方式
    private TextView tv_sqqmfs;//授权签名
    private TextView tv_sqr;//授权人
    private TextView tv_bsqr;//被授权人
    private TextView tv_bsqrgsbm;//被授权人公司部门
    private TextView tv_bsqrzw;//被授权人职位
    private TextView tv_jjcd;//紧急程度
    private TextView tv_sqsyjyj;//授权申请原因及意见

    private TextView tv_khqkjs;//客户情况介绍
    private TextView tv_xmfwhjfnr;//项目服务和交付内容
    private TextView tv_zyhzhbqk;//主要合作伙伴情况
    private TextView tv_pre_xmyfxfx;//预计项目预计风险分析

    private TextView tv_swbf_wcrq;//商务标完成日期
    private TextView tv_swbf_fzr;
    private TextView tv_swfzrssbm;//商务负责人所属部门
    private TextView tv_jsbf_wcrq;
    private TextView tv_zyjsfzr;
    private TextView tv_jsfzrssbm;//技术负责人所属部门

    private TextView tv_jffs;//交付方式
    private TextView tv_yjjfsj;//预计交付时间
    private TextView tv_pgrq;//评估日期
    private TextView tv_remarks;//备注
    /**
     * Assigned on the worker thread in getDataFromServer just before message 100 is posted. It is
     * read on the main thread by giveDataToView, the section setters and the attachment setters.
     */
    private BidNewDetailEntity bidEntity;
    /**
     * Main record taken from bidEntity at the start of giveDataToView. The section setters,
     * isAgree and submit read it afterwards, so they rely on that call having run.
     */
    private BidNewDetailEntity.CRMBIDAPPLICATIONEntity crmbidEntity;
    private MyListView lv_bid_quotation_details;
    private SchemaListView lv_bid_cost_breakdown;
    private SchemaListView lv_bid_incorporated_plan;
    private SchemaListView lv_approval_advice;
    private TextView tv_consumer_repor_none;
    private MyListView list_consumer_repor;
    /**
     * The attachment lists start empty in initData and are replaced by the server lists in their
     * setters. Each item click handler indexes into the same field its adapter names were built
     * from.
     */
    private List<BidNewDetailEntity.CustomerReportEntity> customerReportList;
    private MyListView listVCertificateOfAuthorizationCRMLegal;//授权书附件
    private List<BidNewDetailEntity.UploadAuthorizationEntity> authorizationEntityList;
    private TextView textCertificateOfAuthorizationCRMLegal;

    private TextView textRequestForInstructions_crm;
    private MyListView listVRequestForInstructionsCRMLegal;//询价单附件
    private List<BidNewDetailEntity.UploadFileReferralsEntity> fileReferralsEntityList;

    private MyListView listVOtherFilesCRMLegal;//其它附件
    private List<BidNewDetailEntity.OtherAccessoriesEntity> otherAccessoriesEntityList;
    private TextView textOtherFiles_crmlegal;

    /**
     * Created on first use by showDisposeDialog and reused for every later submit.
     */
    private LoadingDisposeDialog disposeDialog;


    /**
     * Replaced each time createDialog runs; the button cases in onClick dismiss it.
     */
    private CurrencyCustomDialog currencyCustomDialog;
    /**
     * Auto-approval choice. It is empty until a dialog button is tapped, then holds '是' or '否'.
     * isAgree will not submit for an auto-approval approver while it is empty, and submit maps it
     * to '1' or '0'.
     */
    private String col = "";
    /**
     * Creator name and id from the list item, passed to sendEnquiry as its first two arguments
     * when an enquiry is sent.
     */
    private String mCreator;
    private String mCreatorID;
    private double expectAmount;
    /**
     * Setup order matters: views before data, bodies inflated and attached before their widget
     * lookups, and handlers created before the load thread starts.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bid_new_detail);
        ActivityStackControlUtil.add(this);
        initView();
        // Must follow initView, because it hides view_approve and root. It also creates the
        // loading dialog that getDataFromServer shows.
        initData();
        initChildView();
        addToView();
        // Runs after addToView, because most ids looked up here live in the inflated section
        // bodies and would not be found before they are attached.
        initChildViewId();
        initOnclick();
        // Both handlers exist before the request thread starts, since that thread posts straight
        // to requestHandler and submit posts to submitHandler.
        initRequestHandler();
        initSubmitHandler();
        getDataFromServer(this);
    }

    /**
     * Binds the title, the scroll root, the section containers and the approval bar, all of which
     * sit in the activity layout itself.
     */
    private void initView() {
        title = (TextView) findViewById(R.id.tv_common_title);
        title.setText(getResources().getString(R.string.crm_bid_title_detail));

        root = (ScrollView) findViewById(R.id.root);
        business_info=(DetailHeaderView) findViewById(R.id.business_info);
        bid_info=(DetailHeaderView) findViewById(R.id.bid_info);
        amount_money=(DetailHeaderView) findViewById(R.id.amount_money);
        grant_info=(DetailHeaderView) findViewById(R.id.grant_info);
        business_tech_info=(DetailHeaderView) findViewById(R.id.business_tech_info);
        pre_evaluation_pro=(DetailHeaderView) findViewById(R.id.pre_evaluation_pro);
        other_info=(DetailHeaderView) findViewById(R.id.other_info);
        quotation_details=(DetailHeaderView) findViewById(R.id.quotation_details);
        cost_breakdown=(DetailHeaderView) findViewById(R.id.cost_breakdown);
        incorporated_plan =(DetailHeaderView) findViewById(R.id.incorporated_plan);
        approval_idea=(DetailHeaderView) findViewById(R.id.approval_idea);

        view_approve=findViewById(R.id.view_approve);

        ll_return = (LinearLayout) findViewById(R.id.ll_return);
        ll_agree = (LinearLayout) findViewById(R.id.ll_agree);
        tv_agree = (TextView) findViewById(R.id.tv_agree);
        ll_enquiry = (LinearLayout) findViewById(R.id.ll_enquiry);
    }

    /**
     * Reads the list item, task type and bill type from the launching intent. An absent extra
     * leaves its field null, and the attachment lists start empty so they are never null before
     * the reply arrives.
     */
    private void initData() {
        dialog = new LoadingDialog(this);

        customerReportList = new ArrayList<>();
        authorizationEntityList = new ArrayList<>();
        fileReferralsEntityList = new ArrayList<>();
        otherAccessoriesEntityList = new ArrayList<>();

        Intent intent = getIntent();
        if (intent.hasExtra("BeanItem")) {
            beanListItem = (CRMListItem) intent.getSerializableExtra("BeanItem");
            theOID = beanListItem.getOID();
            theUserId = beanListItem.getUSERID();
            mCreator = beanListItem.getCreatorName();
            mCreatorID = beanListItem.getCREATOR();
        }
        if (intent.hasExtra("theType")) {
            theType = intent.getStringExtra("theType");
        }
        if (intent.hasExtra("billtype")) {
            billtype = intent.getStringExtra("billtype");
        }
        listApproval = new ArrayList<>();
        // Approval bar and content stay hidden until the server reply has been applied.
        view_approve.setVisibility(View.GONE);
        root.setVisibility(View.INVISIBLE);
    }

    private void initChildView() {
        view_bid_business_info = View.inflate(BidDetailNewActivity.this, R.layout.view_bid_business_info, null);
        view_bid_info = View.inflate(BidDetailNewActivity.this, R.layout.view_bid_info, null);
        view_bid_amount_money = View.inflate(BidDetailNewActivity.this, R.layout.view_bid_amount_money, null);
        view_bid_grant_info = View.inflate(BidDetailNewActivity.this, R.layout.view_bid_grant_info, null);
        view_bid_business_tech_info = View.inflate(BidDetailNewActivity.this, R.layout.view_bid_business_tech_info, null);
        view_bid_pre_evaluation_pro = View.inflate(BidDetailNewActivity.this, R.layout.view_bid_pre_evaluation_pro, null);
        view_bid_other_info = View.inflate(BidDetailNewActivity.this, R.layout.view_bid_other_info, null);
        view_bid_quotation_details = View.inflate(BidDetailNewActivity.this, R.layout.view_bid_quotation_details, null);
        view_bid_cost_breakdown = View.inflate(BidDetailNewActivity.this, R.layout.view_bid_cost_breakdown, null);
        view_bid_incorporated_plan = View.inflate(BidDetailNewActivity.this, R.layout.view_bid_incorporated_plan, null);
        view_approval_idea = View.inflate(BidDetailNewActivity.this, R.layout.view_purchase_approve_advice, null);
    }

    /**
     * Pairs each inflated body with its container; the pairing must match initChildView and the
     * layouts, or fields land in the wrong section.
     */
    private void addToView() {
        business_info.addView(view_bid_business_info);
        bid_info.addView(view_bid_info);
        amount_money.addView(view_bid_amount_money);
        grant_info.addView(view_bid_grant_info);
        business_tech_info.addView(view_bid_business_tech_info);
        pre_evaluation_pro.addView(view_bid_pre_evaluation_pro);
        other_info.addView(view_bid_other_info);
        quotation_details.addView(view_bid_quotation_details);
        cost_breakdown.addView(view_bid_cost_breakdown);
        incorporated_plan.addView(view_bid_incorporated_plan);
        approval_idea.addView(view_approval_idea);
    }

    /**
     * Looks up every field widget through the activity, which also searches the attached section
     * bodies. It then decides whether the auto-approval row is shown, and with it how the risk
     * field is laid out.
     */
    private void initChildViewId() {
        tv_lshq = (TextView) findViewById(R.id.tv_lshq);
        ll_sjmc = (LinearLayout) findViewById(R.id.ll_sjmc);
        tv_sjmc = (TextView) findViewById(R.id.tv_sjmc);
        tv_khmc = (TextView) findViewById(R.id.tv_khmc);
        tv_sclb = (TextView) findViewById(R.id.tv_sclb);
        ll_khxz = (LinearLayout) findViewById(R.id.ll_khxz);
        tv_khxz = (TextView) findViewById(R.id.tv_khxz);
        tv_sfxkh = (TextView) findViewById(R.id.tv_sfxkh);
        tv_khjl = (TextView) findViewById(R.id.tv_khjl);
        tv_xsbm = (TextView) findViewById(R.id.tv_xsbm);
        tv_sfdz = (TextView) findViewById(R.id.tv_sfdz);
        tv_xmlx = (TextView) findViewById(R.id.tv_xmlx);
        tv_sjss = (TextView) findViewById(R.id.tv_sjss);
        tv_yjqysj = (TextView) findViewById(R.id.tv_yjqysj);
        tv_jfbm = (TextView) findViewById(R.id.tv_jfbm);
        tv_sjlx = (TextView) findViewById(R.id.tv_sjlx);
        tv_xmmc = findViewById(R.id.tv_xmmc);
        tv_tbfs = findViewById(R.id.tv_tbfs);
        tv_hqbstj = findViewById(R.id.tv_hqbstj);
        tv_bsje = findViewById(R.id.tv_bsje);
        tv_yuan = findViewById(R.id.tv_yuan);
        tv_kbsj = findViewById(R.id.tv_kbsj);
        tv_gmbsdz = findViewById(R.id.tv_gmbsdz);
        tv_gmbsblsx = findViewById(R.id.tv_gmbsblsx);
        tv_gmbsfkfs = findViewById(R.id.tv_gmbsfkfs);
        tv_gmbsjzsj = findViewById(R.id.tv_gmbsjzsj);
        tv_xmyfxfx = findViewById(R.id.tv_xmyfxfx);
        ll_sfcfozdsp = findViewById(R.id.ll_sfcfozdsp);
        tv_sfcfozdsp = findViewById(R.id.tv_sfcfozdsp);
        ll_wxth = findViewById(R.id.ll_wxth);
        tv_wxth = findViewById(R.id.tv_wxth);

        // When the auto-approval row is hidden, the risk field gets explicit margins of 14, 3, 14
        // and 8 dp for left, top, right and bottom. When the row is shown, the risk field keeps
        // its layout margins.
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // Only auto-approval approvers see the row, and only for them does a tap on its value
        // reach onClick, where a 'Wait' task opens the choice dialog.
        if (isAutoApprovalApprover()) {
            ll_sfcfozdsp.setVisibility(View.VISIBLE);
            tv_sfcfozdsp.setOnClickListener(this);
        } else {
            ll_sfcfozdsp.setVisibility(View.GONE);
            param.setMargins(DpUtils.dip2Px(14, this), DpUtils.dip2Px(3,this), DpUtils.dip2Px(14,this), DpUtils.dip2Px(8,this));
            tv_xmyfxfx.setLayoutParams(param);
        }

        tv_yjxmje = findViewById(R.id.tv_yjxmje);
        tv_xmyjmll = findViewById(R.id.tv_xmyjmll);
        tv_mlje = findViewById(R.id.tv_mlje);
        tv_cbje = findViewById(R.id.tv_cbje);
        tv_pre_yuan = findViewById(R.id.tv_pre_yuan);
        tv_ml_yuan = findViewById(R.id.tv_ml_yuan);
        tv_cost_yuan = findViewById(R.id.tv_cost_yuan);

        tv_sqfs = findViewById(R.id.tv_sqfs);
        tv_sqqmfs = findViewById(R.id.tv_sqqmfs);
        tv_sqr = findViewById(R.id.tv_sqr);
        tv_bsqr = findViewById(R.id.tv_bsqr);
        tv_bsqrgsbm = findViewById(R.id.tv_bsqrgsbm);
        tv_bsqrzw = findViewById(R.id.tv_bsqrzw);
        tv_jjcd = findViewById(R.id.tv_jjcd);
        tv_sqsyjyj = findViewById(R.id.tv_sqsyjyj);

        listVCertificateOfAuthorizationCRMLegal = findViewById(R.id.listVCertificateOfAuthorizationCRMLegal);
        textCertificateOfAuthorizationCRMLegal = findViewById(R.id.textCertificateOfAuthorizationCRMLegal);
        textRequestForInstructions_crm = findViewById(R.id.textRequestForInstructions_crm);
        listVRequestForInstructionsCRMLegal = findViewById(R.id.listVRequestForInstructionsCRMLegal);
        listVOtherFilesCRMLegal = findViewById(R.id.listVOtherFilesCRMLegal);
        textOtherFiles_crmlegal = findViewById(R.id.textOtherFiles_crmlegal);
        tv_swbf_wcrq = findViewById(R.id.tv_swbf_wcrq);
        tv_swbf_fzr = findViewById(R.id.tv_swbf_fzr);
        tv_swfzrssbm = findViewById(R.id.tv_swfzrssbm);
        tv_jsbf_wcrq = findViewById(R.id.tv_jsbf_wcrq);
        tv_zyjsfzr = findViewById(R.id.tv_zyjsfzr);
        tv_jsfzrssbm = findViewById(R.id.tv_jsfzrssbm);

        tv_pgrq = findViewById(R.id.tv_pgrq);
        tv_jffs = findViewById(R.id.tv_jffs);
        tv_yjjfsj = findViewById(R.id.tv_yjjfsj);
        tv_khqkjs = findViewById(R.id.tv_khqkjs);
        tv_xmfwhjfnr = findViewById(R.id.tv_xmfwhjfnr);
        tv_zyhzhbqk = findViewById(R.id.tv_zyhzhbqk);
        tv_pre_xmyfxfx = findViewById(R.id.tv_pre_xmyfxfx);
        list_consumer_repor = findViewById(R.id.list_consumer_repor);
        tv_consumer_repor_none = findViewById(R.id.tv_consumer_repor_none);
        tv_remarks = findViewById(R.id.tv_remarks);
        lv_bid_quotation_details = findViewById(R.id.lv_bid_quotation_details);
        lv_bid_cost_breakdown = (SchemaListView) findViewById(R.id.lv_bid_cost_breakdown);
        lv_bid_incorporated_plan = (SchemaListView) findViewById(R.id.lv_bid_incorporated_plan);
        lv_approval_advice = (SchemaListView) findViewById(R.id.lv_approval_advice);



    }

    /**
     * None of these three ids appears in this class's onClick switch, so whatever they trigger is
     * left to super.onClick.
     */
    private void initOnclick() {
        ll_agree.setOnClickListener(BidDetailNewActivity.this);
        ll_return.setOnClickListener(BidDetailNewActivity.this);
        ll_enquiry.setOnClickListener(BidDetailNewActivity.this);
    }

    /**
     * Main-thread receiver for the load thread. Message 100 carries the raw reply; 200 means the
     * reply was empty.
     */
    private MyHandlerWithException requestHandler = null;

    private void initRequestHandler() {
        requestHandler = new MyHandlerWithException(BidDetailNewActivity.this) {
            @Override
            public void handleMessageCatchException(Message msg) {
                int what = msg.what;
                switch (what) {
                    // The worker thread has already parsed the reply into bidEntity, so this
                    // branch only closes the loading dialog and renders.
                    case 100:
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        String strResult1 = (String) msg.obj;
                        giveDataToView(strResult1);
                        break;
                    case 200:
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no));
                        break;
                }
            }

            // Exception path of MyHandlerWithException: it closes the loading dialog and shows the
            // same network toast as message 200.
            @Override
            public void handleExceptionAtThread(Exception exception) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no));
                Log.e("FMain", "RequestHandler.Exception = " + exception);
            }
        };
    }

    /**
     * Renders bidEntity on the main thread. It first sets approval-bar visibility, then the
     * customer block and the evaluation decision, then the bid, amount, authorization, attachment
     * and responsibility fields, and finally the quotation and approval lists.
     */
    private void giveDataToView(String strResult) {
        root.setVisibility(View.VISIBLE);
        crmbidEntity = bidEntity.getCRM_BIDAPPLICATION();
        // 'Done' keeps the bar gone. 'Wait' shows it unless the trace type is B, in which case a
        // toast explains its absence. Any other type leaves the bar GONE as set in initData.
        if ("Done".equals(theType)) {//已审批
            view_approve.setVisibility(View.GONE);
        }
        if ("Wait".equals(theType)) {//待审批
            if ("B".equals(beanListItem.getTRACETYPE())) {//B为加审，加审根据逻辑没有同意和不同意的选项
                view_approve.setVisibility(View.GONE);
                ToastUtils.show(getString(R.string.toast_crm_return));
            } else {
                view_approve.setVisibility(View.VISIBLE);
            }
        }
        // is_Temp 0 shows '否' (no) and 1 shows '是' (yes); any other value leaves the label as laid
        // out.
        int is_Temp = crmbidEntity.getIs_Temp();
        if (is_Temp == 0) {
            tv_lshq.setText("否");
        } else if (1 == is_Temp) {
            tv_lshq.setText("是");

        }
        // A non-temporary customer (is_Temp 0) shows the opportunity row and uses Khmc and Opp_Id.
        // Any other value hides that row and uses KHMCLS as the customer name.
        if (is_Temp == 0) {
            ll_sjmc.setVisibility(View.VISIBLE);
            tv_khmc.setText(crmbidEntity.getKhmc());
            tv_sjmc.setText(crmbidEntity.getOpp_Id());
        } else {
            ll_sjmc.setVisibility(View.GONE);
            tv_khmc.setText(crmbidEntity.getKHMCLS());
        }
        tv_sclb.setText(crmbidEntity.getBill_CstmType());
        // Three fixed market categories, or a creating department of '20089', hide the customer
        // nature row and all three evaluation sections.
        if ("中石化总部".equals(crmbidEntity.getBill_CstmType()) ||
                "中石化企业".equals(crmbidEntity.getBill_CstmType()) ||
                "中石化资产".equals(crmbidEntity.getBill_CstmType()) || "20089".equals(crmbidEntity.getCreateDept())) {
            ll_khxz.setVisibility(View.GONE);
            pre_evaluation_pro.setVisibility(View.GONE);
            cost_breakdown.setVisibility(View.GONE);
            incorporated_plan.setVisibility(View.GONE);
        } else {
            ll_khxz.setVisibility(View.VISIBLE);
            tv_khxz.setText(crmbidEntity.getCustomerType());
            // Only the external-market category runs the evaluation test below. Any other category
            // reaching this branch leaves the three sections as laid out.
            if ("外部市场".equals(crmbidEntity.getBill_CstmType()) && !"20089".equals(crmbidEntity.getCreateDept())) {//需要触发评估
                try {
                    double bid_expectamount = Double.parseDouble(crmbidEntity.getBid_expectamount());
                    double bid_expectrate = Double.parseDouble(crmbidEntity.getBid_expectrate());
                    // The sections show when the expected amount exceeds 500, WhetherOrNot is 1,
                    // the type is BOT, or the margin rate is under the threshold for its type: 5
                    // for system integration and trade, 10 for implementation service and
                    // operations. Example: an implementation service project with amount 300,
                    // WhetherOrNot 0 and rate 8 shows them; the same project with rate 12 hides
                    // them.
                    if (500 < bid_expectamount || crmbidEntity.getWhetherOrNot() == 1
                            || ("BOT项目".equalsIgnoreCase(crmbidEntity.getProject_Type()))
                            || ("系统集成类".equalsIgnoreCase(crmbidEntity.getProject_Type()) && (bid_expectrate < 5))
                            || ("贸易类".equalsIgnoreCase(crmbidEntity.getProject_Type()) && (bid_expectrate < 5))
                            || ("实施服务类".equalsIgnoreCase(crmbidEntity.getProject_Type()) && (bid_expectrate < 10))
                            || ("运维项目".equalsIgnoreCase(crmbidEntity.getProject_Type()) && (bid_expectrate < 10))) {
                        pre_evaluation_pro.setVisibility(View.VISIBLE);
                        setPreEvaluationPro();
                        cost_breakdown.setVisibility(View.VISIBLE);
                        setCostBreakdown();
                        incorporated_plan.setVisibility(View.VISIBLE);
                        setIncorporatedPlan();
                    } else {
                        pre_evaluation_pro.setVisibility(View.GONE);
                        cost_breakdown.setVisibility(View.GONE);
                        incorporated_plan.setVisibility(View.GONE);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

            }

        }
        // Same 0/1 mapping as is_Temp: other values leave the label as laid out.
        int isNewCustomers = crmbidEntity.getIsNewCustomers();
        if (isNewCustomers == 0) {
            tv_sfxkh.setText("否");
        } else if (1 == isNewCustomers) {
            tv_sfxkh.setText("是");

        }
        tv_khjl.setText(crmbidEntity.getAccountManager());
        tv_xsbm.setText(crmbidEntity.getSalesDepartment());
        // Here any value other than 0 reads as yes, unlike the strict 0/1 checks used for is_Temp
        // and isNewCustomers.
        tv_sfdz.setText(crmbidEntity.getWhetherOrNot() == 0 ? "否" : "是");
        tv_xmlx.setText(crmbidEntity.getProject_Type());
        tv_sjss.setText(crmbidEntity.getEWSingleRate());
        tv_yjqysj.setText(DateUtils.strToDateForm(crmbidEntity.getExpectedSigningTime()));
        tv_jfbm.setText(crmbidEntity.getDeliveryDepartment());
        tv_sjlx.setText(crmbidEntity.getOPP_TYPE());
        tv_xmmc.setText(crmbidEntity.getBill_Project());
        tv_tbfs.setText(crmbidEntity.getBid_way());
        tv_hqbstj.setText(crmbidEntity.getDocu_getway());
        // An empty purchase amount hides the unit label and leaves the amount view unset;
        // otherwise the amount is formatted by MoneyFormatUtil. The expected, gross margin and
        // cost amounts below follow the same pattern.
        if ("".equals(crmbidEntity.getDocu_buyamount())) {
            tv_yuan.setVisibility(View.INVISIBLE);
        } else {
            tv_bsje.setText(MoneyFormatUtil.formatMoney(crmbidEntity.getDocu_buyamount()));
        }
        tv_kbsj.setText(DateUtils.strToDateForm(crmbidEntity.getBid_startdate()));
        tv_gmbsdz.setText(crmbidEntity.getDocu_buyplace());
        tv_gmbsblsx.setText(crmbidEntity.getDocu_buycare());
        tv_gmbsfkfs.setText(crmbidEntity.getDocu_payway());
        tv_gmbsjzsj.setText(DateUtils.strToDateForm(crmbidEntity.getDocu_buyenddate()));
        // TextUtils.isEmpty treats null and empty alike, so either case shows '无' (none).
        tv_xmyfxfx.setText(TextUtils.isEmpty(crmbidEntity.getProjectRisk()) ? "无" : crmbidEntity.getProjectRisk());
        ll_wxth.setVisibility(View.GONE);//hide wxth
        // XYCS '2' reduces the bar to a single confirm button; any other value restores return,
        // enquiry and the agree label.
        if ("2".equals(crmbidEntity.getXYCS())) {
            ll_return.setVisibility(View.GONE);
            ll_enquiry.setVisibility(View.GONE);
            tv_agree.setText("确认");
        } else {
            ll_return.setVisibility(View.VISIBLE);
            ll_enquiry.setVisibility(View.VISIBLE);
            tv_agree.setText("同意");
        }
        int whetherPrepayment = crmbidEntity.getWhetherPrepayment();

        // For a handled task, the auto-approval value is repainted in color_b with its drawables
        // removed, showing yes for 1 and no for 0; other values keep the layout text.
        if (theType.equals("Done")) {
            tv_sfcfozdsp.setTextColor(getResources().getColor(R.color.color_b));
            if (1 == whetherPrepayment) {
                tv_sfcfozdsp.setText("是");
                tv_sfcfozdsp.setCompoundDrawables(null, null, null, null);
                
            } else if (whetherPrepayment == 0) {
                tv_sfcfozdsp.setText("否");
                tv_sfcfozdsp.setCompoundDrawables(null, null, null, null);

            }
        }
        if ("".equals(crmbidEntity.getBid_expectamount())) {
            tv_pre_yuan.setVisibility(View.INVISIBLE);
        } else {
            tv_yjxmje.setText(MoneyFormatUtil.formatMoney(crmbidEntity.getBid_expectamount()));

        }
        // Appends '%' only when it is missing: '12' shows as '12%', and '12%' stays as is.
        tv_xmyjmll.setText(crmbidEntity.getBid_expectrate().contains("%") ? crmbidEntity.getBid_expectrate() : crmbidEntity.getBid_expectrate() + "%");
        if ("".equals(crmbidEntity.getGPR_Amount())) {
            tv_ml_yuan.setVisibility(View.INVISIBLE);
        } else {
            tv_mlje.setText(MoneyFormatUtil.formatMoney(crmbidEntity.getGPR_Amount()));
        }
        if ("".equals(crmbidEntity.getCBJE())) {
            tv_cost_yuan.setVisibility(View.INVISIBLE);
        } else {
            tv_cbje.setText(MoneyFormatUtil.formatMoney(crmbidEntity.getCBJE()));
        }
        tv_sqfs.setText(crmbidEntity.getAuthorization());
        // 0 shows the manual-signature text; any other value shows the electronic-signature text.
        tv_sqqmfs.setText(crmbidEntity.getAuthorizedMethod() == 0 ? "手动签名" : "电子签名");
        tv_sqr.setText(crmbidEntity.getAuthorizer());
        tv_bsqr.setText(crmbidEntity.getAuthorizedPerson());
        tv_bsqrgsbm.setText(crmbidEntity.getLicenseeDept());
        tv_bsqrzw.setText(crmbidEntity.getLicenseePost());
        tv_jjcd.setText(crmbidEntity.getEmergencyLevel());
        tv_sqsyjyj.setText(TextUtils.isEmpty(crmbidEntity.getAuthorizingReasons()) ? "无" : crmbidEntity.getAuthorizingReasons());
        setAuthorizationFuJian();//授权附件
        setfileReferralsFuJian();//询价附件
        setOtherAccessoriesFuJian();//其他附件
        // Business and technical completion dates go through the same DateUtils conversion as the
        // other date fields.
        tv_swbf_wcrq.setText(DateUtils.strToDateForm(crmbidEntity.getBuss_completedate()));
        tv_swbf_fzr.setText(crmbidEntity.getBuss_charge());
        tv_swfzrssbm.setText(crmbidEntity.getJsfzeDept());
        tv_jsbf_wcrq.setText(DateUtils.strToDateForm(crmbidEntity.getTech_completedate()));
        tv_zyjsfzr.setText(crmbidEntity.getMainCharge());
        tv_jsfzrssbm.setText(crmbidEntity.getMainDepartment());
        tv_remarks.setText(!TextUtils.isEmpty(crmbidEntity.getLegalAdvice())?crmbidEntity.getLegalAdvice():"无");
        // The quotation and approval lists get an adapter only when they have rows; an empty list
        // leaves its view as laid out.
        List<BidNewDetailEntity.CRMQuotationDetailsEntity> crmQuotationDetailsEntityList = bidEntity.getCRM_QuotationDetails();
        if (crmQuotationDetailsEntityList.size() > 0) {
            BidQuotationAdapter quotAdapter = new BidQuotationAdapter(BidDetailNewActivity.this, crmQuotationDetailsEntityList);
            lv_bid_quotation_details.setAdapter(quotAdapter);
        }
        List<BidNewDetailEntity.ApprinfosEntity> apprinfosEntityList = bidEntity.getApprinfos();
        if (apprinfosEntityList.size() > 0) {
            BidApprovalAdapter apprAdapter = new BidApprovalAdapter(BidDetailNewActivity.this, apprinfosEntityList);
            lv_approval_advice.setAdapter(apprAdapter);
        }
    }


    /**
     * Called only from the evaluation branch of giveDataToView; it binds the project assessment
     * rows when there are any.
     */
    private void setCostBreakdown() {
        List<BidNewDetailEntity.CRMProjectAssessmentEntity> crmProjectAssEntityList = bidEntity.getCRM_ProjectAssessment();
        if (crmProjectAssEntityList.size() > 0) {
            CostBreakdownAdapter costBreadAdapter = new CostBreakdownAdapter(BidDetailNewActivity.this, crmProjectAssEntityList);
            lv_bid_cost_breakdown.setAdapter(costBreadAdapter);
        }

    }

    /**
     * Called only from the same evaluation branch; it binds income plan rows when the list has
     * any.
     */
    private void setIncorporatedPlan() {
        List<BidNewDetailEntity.CRMIncomePlanEntity> crmIncomePlanEntityList = bidEntity.getCRM_IncomePlan();
        if (crmIncomePlanEntityList.size() > 0) {
            CRMIncomePlanAdapter adapter = new CRMIncomePlanAdapter(BidDetailNewActivity.this, crmIncomePlanEntityList);
            lv_bid_incorporated_plan.setAdapter(adapter);
        }
    }

    /**
     * Fills the pre-evaluation section. Payment method codes '1', '2' and '3' select one of three
     * fixed delivery labels; any other code leaves the field as laid out.
     */
    private void setPreEvaluationPro() {
        tv_pgrq.setText(crmbidEntity.getAssessmentDate());
        String paymentMethod = crmbidEntity.getPaymentMethod();
        if ("1".equals(paymentMethod)) {
            tv_jffs.setText("示例公司独立实施");
        } else if ("2".equals(paymentMethod)) {
            tv_jffs.setText("部分内容分包");
        } else if ("3".equals(paymentMethod)) {
            tv_jffs.setText("全部外包");
        }
        tv_yjjfsj.setText(crmbidEntity.getExpectedTime());
        tv_khqkjs.setText(TextUtils.isEmpty(crmbidEntity.getCustomerBriefing()) ? "无" : crmbidEntity.getCustomerBriefing());
        tv_xmfwhjfnr.setText(TextUtils.isEmpty(crmbidEntity.getProjectDelivery()) ? "无" : crmbidEntity.getProjectDelivery());
        tv_zyhzhbqk.setText(TextUtils.isEmpty(crmbidEntity.getMajorSituation()) ? "无" : crmbidEntity.getMajorSituation());
        // Shows the same ProjectRisk value as the risk field in the bid section.
        tv_pre_xmyfxfx.setText(!TextUtils.isEmpty(crmbidEntity.getProjectRisk()) ? crmbidEntity.getProjectRisk() : "无");
        // Customer report attachments are bound only here, so they appear only when the evaluation
        // section is filled.
        setconsumerReporFuJian();

    }

    /**
     * 附件---报告
     */
    private void setconsumerReporFuJian() {
        // Replaces the initial empty list with the server list; a null list and an empty list both
        // show the no-attachment text.
        customerReportList = bidEntity.getCustomerReport();
        if (customerReportList == null) {//无附件
            tv_consumer_repor_none.setVisibility(View.VISIBLE);
            list_consumer_repor.setVisibility(View.GONE);
        } else if (customerReportList != null && customerReportList.size() == 0) {
            tv_consumer_repor_none.setVisibility(View.VISIBLE);
            list_consumer_repor.setVisibility(View.GONE);
        } else {
            tv_consumer_repor_none.setVisibility(View.GONE);
            list_consumer_repor.setVisibility(View.VISIBLE);
            // Names are copied in list order, so the clicked position indexes customerReportList
            // directly.
            List<String> itemList = new ArrayList<String>();
            for (BidNewDetailEntity.CustomerReportEntity consumer : customerReportList) {
                itemList.add(consumer.getName());
            }
            BidDetaileFuJianNewAdapter bidDetaileNewFuJianAdapter = new BidDetaileFuJianNewAdapter(itemList, this);
            list_consumer_repor.setAdapter(bidDetaileNewFuJianAdapter);
            list_consumer_repor.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView arg0, View arg1, int arg2, long arg3) {
                    // An entry with no full name cannot form a download path, so the click is
                    // ignored.
                    if (TextUtils.isEmpty(customerReportList.get(arg2).getFullName())) {
                        return;
                    }
                    try {
                        BidNewDetailEntity.CustomerReportEntity consumerReportPortDto = customerReportList.get(arg2);
                        DownLoadUtil downLoadUtil = new DownLoadUtil(BidDetailNewActivity.this, consumerReportPortDto.getName());
                        // The download URL is the fixed detail-file base from ReverseProxy
                        // followed by the entry's full name; the display name is passed to
                        // DownLoadUtil.
                        downLoadUtil.getLocation(ReverseProxy.getInstance().URL_CRMBID_DETAIL_FILE_DOWNLOAD + consumerReportPortDto.getFullName());
                    } catch (Exception e) {
                    }
                }
            });
        }
    }

    /**
     * 附件---授权书文件
     */
    private void setAuthorizationFuJian() {
        // Same flow as the customer report attachments, applied to the authorization documents in
        // the authorization section.
        authorizationEntityList = bidEntity.getUploadAuthorization();
        if (authorizationEntityList == null) {//无附件
            textCertificateOfAuthorizationCRMLegal.setVisibility(View.VISIBLE);
            listVCertificateOfAuthorizationCRMLegal.setVisibility(View.GONE);
        } else if (authorizationEntityList != null && authorizationEntityList.size() == 0) {
            textCertificateOfAuthorizationCRMLegal.setVisibility(View.VISIBLE);
            listVCertificateOfAuthorizationCRMLegal.setVisibility(View.GONE);
        } else {
            textCertificateOfAuthorizationCRMLegal.setVisibility(View.GONE);
            listVCertificateOfAuthorizationCRMLegal.setVisibility(View.VISIBLE);

            List<String> itemList = new ArrayList<String>();
            // Display order matches authorizationEntityList, so the click position indexes it
            // directly.
            for (BidNewDetailEntity.UploadAuthorizationEntity authorziation : authorizationEntityList) {
                itemList.add(authorziation.getName());
            }
            BidDetaileFuJianNewAdapter bidDetaileNewFuJianAdapter = new BidDetaileFuJianNewAdapter(itemList, this);
            listVCertificateOfAuthorizationCRMLegal.setAdapter(bidDetaileNewFuJianAdapter);
            listVCertificateOfAuthorizationCRMLegal.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView arg0, View arg1, int arg2, long arg3) {
                    // A click on an entry without a full name does nothing.
                    if (TextUtils.isEmpty(authorizationEntityList.get(arg2).getFullName())) {
                        return;
                    }
                    try {
                        BidNewDetailEntity.UploadAuthorizationEntity con = authorizationEntityList.get(arg2);
                        DownLoadUtil downLoadUtil = new DownLoadUtil(BidDetailNewActivity.this, con.getName());
                        downLoadUtil.getLocation(ReverseProxy.getInstance().URL_CRMBID_DETAIL_FILE_DOWNLOAD + con.getFullName());
                    } catch (Exception e) {
                    }
                }
            });
        }
    }

    /**
     * 附件---询价附件
     */
    private void setfileReferralsFuJian() {
        // Same flow again, for the enquiry attachments.
        fileReferralsEntityList = bidEntity.getUploadFileReferrals();
        if (fileReferralsEntityList == null) {//无附件
            textRequestForInstructions_crm.setVisibility(View.VISIBLE);
            listVRequestForInstructionsCRMLegal.setVisibility(View.GONE);
        } else if (fileReferralsEntityList != null && fileReferralsEntityList.size() == 0) {
            textRequestForInstructions_crm.setVisibility(View.VISIBLE);
            listVRequestForInstructionsCRMLegal.setVisibility(View.GONE);
        } else {
            textRequestForInstructions_crm.setVisibility(View.GONE);
            listVRequestForInstructionsCRMLegal.setVisibility(View.VISIBLE);

            List<String> itemList = new ArrayList<String>();
            for (BidNewDetailEntity.UploadFileReferralsEntity uploadFile : fileReferralsEntityList) {
                itemList.add(uploadFile.getName());
            }
            BidDetaileFuJianNewAdapter bidDetaileNewFuJianAdapter = new BidDetaileFuJianNewAdapter(itemList, this);
            listVRequestForInstructionsCRMLegal.setAdapter(bidDetaileNewFuJianAdapter);
            listVRequestForInstructionsCRMLegal.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView arg0, View arg1, int arg2, long arg3) {
                    // Entries lacking a full name are skipped before any DownLoadUtil is built.
                    if (TextUtils.isEmpty(fileReferralsEntityList.get(arg2).getFullName())) {
                        return;
                    }
                    try {
                        BidNewDetailEntity.UploadFileReferralsEntity con = fileReferralsEntityList.get(arg2);
                        DownLoadUtil downLoadUtil = new DownLoadUtil(BidDetailNewActivity.this, con.getName());
                        downLoadUtil.getLocation(ReverseProxy.getInstance().URL_CRMBID_DETAIL_FILE_DOWNLOAD + con.getFullName());
                    } catch (Exception e) {
                    }
                }
            });
        }
    }

    /**
     * 附件---其他附件
     */
    private void setOtherAccessoriesFuJian() {
        // Same flow, for the remaining attachments shown under other files.
        otherAccessoriesEntityList = bidEntity.getOtherAccessories();
        if (otherAccessoriesEntityList == null) {//无附件
            textOtherFiles_crmlegal.setVisibility(View.VISIBLE);
            listVOtherFilesCRMLegal.setVisibility(View.GONE);
        } else if (otherAccessoriesEntityList != null && otherAccessoriesEntityList.size() == 0) {
            textOtherFiles_crmlegal.setVisibility(View.VISIBLE);
            listVOtherFilesCRMLegal.setVisibility(View.GONE);
        } else {
            textOtherFiles_crmlegal.setVisibility(View.GONE);
            listVOtherFilesCRMLegal.setVisibility(View.VISIBLE);

            List<String> itemList = new ArrayList<String>();
            for (BidNewDetailEntity.OtherAccessoriesEntity other : otherAccessoriesEntityList) {
                itemList.add(other.getName());
            }
            BidDetaileFuJianNewAdapter bidDetaileNewFuJianAdapter = new BidDetaileFuJianNewAdapter(itemList, this);
            listVOtherFilesCRMLegal.setAdapter(bidDetaileNewFuJianAdapter);
            listVOtherFilesCRMLegal.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView arg0, View arg1, int arg2, long arg3) {
                    // A blank full name ends the click before any download starts.
                    if (TextUtils.isEmpty(otherAccessoriesEntityList.get(arg2).getFullName())) {
                        return;
                    }
                    try {
                        BidNewDetailEntity.OtherAccessoriesEntity con = otherAccessoriesEntityList.get(arg2);
                        DownLoadUtil downLoadUtil = new DownLoadUtil(BidDetailNewActivity.this, con.getName());
                        downLoadUtil.getLocation(ReverseProxy.getInstance().URL_CRMBID_DETAIL_FILE_DOWNLOAD + con.getFullName());
                    } catch (Exception e) {
                    }
                }
            });
        }
    }

    /**
     * Main-thread receiver for submit. Message 100 carries the reply; 200 means an empty reply or
     * a thrown error; 300 closes the screen; 400 means the auto-approval flag was refused.
     */
    private MyHandlerWithException submitHandler = null;
    private void initSubmitHandler() {
        submitHandler = new MyHandlerWithException(BidDetailNewActivity.this) {
            @Override
            public void handleMessageCatchException(Message msg) {
                int what = msg.what;
                switch (what) {
                    case 100:
                        hideDisposeDialog();
                        String strResult1 = (String) msg.obj;
                        try {
                            JSONObject jsonObject = new JSONObject(strResult1);
                            // The result field is compared as text. 'true' shows success and
                            // schedules message 300, closing the screen 300 ms later. 'false' only
                            // shows the failure toast and keeps the screen open. Any other value
                            // shows nothing.
                            String string = jsonObject.getString("result");
                            if (string.equals("true")) {
                                ToastUtils.show(getString(R.string.crm_bid_approval_success));
                                submitHandler.sendEmptyMessageDelayed(300, 300);
                            } else if (string.equals("false")) {
                                ToastUtils.show(getString(R.string.crm_bid_approval_fail));
                            }
                        } catch (Exception e) {
                            ToastUtils.show(getString(R.string.crm_bid_approval_fail));
                            Log.e("FMain", "JsonObject.Exception = " + e);
                        }
                        break;
                    case 200:
                        hideDisposeDialog();
                        ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no));
                        break;
                    case 300:
                        finish();
                        break;
                    // The flag was refused, so no approval request was sent; the screen still
                    // closes 300 ms later.
                    case 400:
                        ToastUtils.show(getString(R.string.crm_bid_approval_fail));
                        submitHandler.sendEmptyMessageDelayed(300, 300);
                        break;
                }
            }

            // Exception path of this handler: it closes the progress dialog and shows the network
            // toast.
            @Override
            public void handleExceptionAtThread(Exception exception) {
                hideDisposeDialog();
                ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no));
                Log.e("FMain", "RequestHandler.Exception = " + exception);
            }
        };
    }

    /**
     * Shows the loading dialog and fetches the record off the main thread, using the task id and
     * bill type from the intent. The result is delivered to requestHandler.
     */
    private void getDataFromServer(Activity mActivity) {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        MyThreadWithException netThread = new MyThreadWithException(mActivity) {
            @Override
            public void runCatchException() {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("staskid", theOID);
                params.put("billtype", billtype);
                String strResult = MyApplication.requestHome.HttpRequestDefault(ReverseProxy.getInstance().URL_CRMBID_DEATIL_INFO_FASHOU, params, true);
                // An empty reply skips parsing and posts 200, so root stays hidden.
                if (TextUtils.isEmpty(strResult)) {
                    requestHandler.obtainMessage(200).sendToTarget();
                } else {
                    // Parsing happens on the worker thread, and bidEntity is assigned before
                    // message 100 is posted, so giveDataToView reads the parsed entity.
                    bidEntity  = JsonParser.paserObject(strResult, BidNewDetailEntity.class);
                    requestHandler.obtainMessage(100, strResult).sendToTarget();
                }
            }

            // Exception path of the load thread: it closes the loading dialog and shows the
            // network toast directly.
            @Override
            public void handleExceptionAtThread(Exception exception) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                String string = mActivity.getResources().getString(R.string.crm_bid_apply_net_data_no);
                Toast.makeText(mActivity, string, Toast.LENGTH_SHORT).show();
                Log.e("FMain", "NetThread.Exception = " + exception);
            }
        };
        netThread.start();
    }

    /**
     * Overrides the superclass callback. strAgree '2' sends an enquiry instead of an approval.
     * Otherwise '1' submits state '1' and any other value submits state '2'. For an auto-approval
     * approver, nothing is submitted until col is chosen, and a toast asks for it.
     */
    @Override
    public void isAgree(String reASon, String strAgree) {

        if ("2".equals(strAgree)) {
            // Reads crmbidEntity, so it relies on giveDataToView having run.
            sendEnquiry(mCreatorID, mCreator, crmbidEntity.getBill_Project(), "投标启动申请", reASon, ReverseProxy.getInstance().CRM_ENQUIRY);
        } else if (isAutoApprovalApprover()) {
            if (TextUtils.isEmpty(col)) {
                ToastUtils.show(getString(R.string.crm_bid_apply_is_auto_apply_toast));
            } else {

                if ("1".equals(strAgree)) {
                    submit("1", reASon);
                } else {
                    submit("2", reASon);
                }
            }
        } else {
            if ("1".equals(strAgree)) {
                submit("1", reASon);
            } else {
                submit("2", reASon);
            }

        }

    }

    /**
     * Runs on a plain thread. For an auto-approval approver, it first posts a BeanAutoMatic
     * payload for CRM_BIDAPPLICATION with the record OID and one column holding the col flag. A
     * 'false' result stops there with message 400. Otherwise it posts the approval with task,
     * user, state, opinion and bill type, and hands the reply to submitHandler.
     */
    private void submit(final String isAgree, final String strOpinion) {
        showDisposeDialog();
        new Thread() {
            public void run() {
                try {
                    HashMap<String, String> params = new HashMap<String, String>();
                    String addInfo = "";
                    String strResult = "";
                    JSONObject jsonResult = null;
                    if (isAutoApprovalApprover()) {
                        BeanAutoMatic.BeanAutoMaticCol beanAutoMaticCol = null;
                        // isAgree calls submit for these users only once col is set, so one of
                        // these two branches builds the column.
                        if (col.equals("是")) {
                            beanAutoMaticCol = new BeanAutoMatic.BeanAutoMaticCol("1");
                        } else if (col.equals("否")) {
                            beanAutoMaticCol = new BeanAutoMatic.BeanAutoMaticCol("0");
                        }
                        List<BeanAutoMatic.BeanAutoMaticCol> Cols = new ArrayList();
                        Cols.add(beanAutoMaticCol);
                        BeanAutoMatic beanAutoMatic = new BeanAutoMatic("CRM_BIDAPPLICATION", crmbidEntity.getOID(), Cols);
                        Gson gson = new Gson();
                        addInfo = gson.toJson(beanAutoMatic);
                        params.clear();
                        params.put("addInfo", addInfo);
                        strResult = MyApplication.requestHome.HttpRequestDefault(ReverseProxy.getInstance().URL_CRMBIDAPPLY_ISAOTOAPPR, params, true);
                    }
                    // An empty or absent flag reply leaves jsonResult null, and the flow goes on
                    // to the approval request.
                    if (strResult != null && !"".equals(strResult)) {
                        jsonResult = new JSONObject(strResult);
                    }
                    if (isAutoApprovalApprover() && jsonResult != null && jsonResult.getString("result").equals("false")) {
                        submitHandler.sendEmptyMessage(400);
                    } else {
                        // The map is cleared so the flag's addInfo entry is not sent with the
                        // approval.
                        params.clear();
                        params.put("taskid", theOID);
                        params.put("userid", theUserId);
                        params.put("sapprState", isAgree);
                        params.put("apprInfo", strOpinion);
                        params.put("billtype", billtype);
                        String strSubmitResult = MyApplication.requestHome.HttpRequestDefault(ReverseProxy.getInstance().URL_CRMBID_DEATIL_SUBMIT_APPROVAL, params, true);
                        Log.e("FMain", "CRMBidDetail.SubmitResult = " + strSubmitResult);
                        // An empty approval reply becomes message 200 rather than being parsed.
                        if (TextUtils.isEmpty(strSubmitResult)) {
                            submitHandler.obtainMessage(200).sendToTarget();
                        } else {
                            submitHandler.obtainMessage(100, strSubmitResult).sendToTarget();
                        }
                    }
                } catch (Exception ex) {
                    // Any exception, including a flag reply that is not JSON, ends in message 200
                    // and the network toast.
                    Log.e("AMain", "Exception = " + ex);
                    submitHandler.obtainMessage(200).sendToTarget();
                }
            }
        }.start();
    }

    /**
     * The two dialog buttons set both the visible value and col, then close the dialog. The value
     * field opens that dialog only for 'Wait' tasks.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_auto_cancle:
                tv_sfcfozdsp.setText("否");
                tv_sfcfozdsp.setCompoundDrawables(null, null, null, null);
                col = "否";
                currencyCustomDialog.dismiss();
                break;
            case R.id.tv_auto_enter:
                tv_sfcfozdsp.setText("是");
                tv_sfcfozdsp.setCompoundDrawables(null, null, null, null);
                col = "是";
                currencyCustomDialog.dismiss();
                break;
            case R.id.tv_sfcfozdsp:
                if ("Wait".equals(theType)) {
                    createDialog();
                }
                break;
        }
    }

    /**
     * True for the two CRM user names that get the auto-approval flag; the second name is matched
     * after lowercasing.
     */
    private boolean isAutoApprovalApprover() {
        // Read by initChildViewId to show the auto-approval row, by isAgree to require col, and by
        // submit to send the flag first.
        return "approver.one".equals(StaticTag.getCrmuserName()) || "approver.two".equals(StaticTag.getCrmuserName().toLowerCase());
    }

    /**
     * Builds a new dialog on each tap, with the activity as the listener for both buttons.
     * Touching outside does not close it.
     */
    private void createDialog() {
        View view = View.inflate(this, R.layout.dialog_crm_isaotoappr, null);
        CurrencyCustomDialog.Builder builder = new CurrencyCustomDialog.Builder(this);
        builder.setContentView(view);


        TextView tvcancle = view.findViewById(R.id.tv_auto_cancle);
        TextView tventer = view.findViewById(R.id.tv_auto_enter);
        tvcancle.setOnClickListener(this);
        tventer.setOnClickListener(this);

        currencyCustomDialog = builder.createDialog();
        currencyCustomDialog.setCanceledOnTouchOutside(false);

        currencyCustomDialog.show();
    }

    /**
     * Closes the submit progress dialog before teardown finishes, then calls FileUtil.deleteFile.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        this.hideDisposeDialog();
        FileUtil.deleteFile();
    }

    /**
     * Creates the progress dialog on first use and shows the same instance on later submits.
     */
    private void showDisposeDialog() {
        if (null == this.disposeDialog) {
            this.disposeDialog = new LoadingDisposeDialog(this);
        }
        this.disposeDialog.show();
    }

    /**
     * Safe to call when the dialog was never created or is already hidden.
     */
    private void hideDisposeDialog() {
        if (null != this.disposeDialog && this.disposeDialog.isShowing()) {
            this.disposeDialog.dismiss();
        }
    }

}
