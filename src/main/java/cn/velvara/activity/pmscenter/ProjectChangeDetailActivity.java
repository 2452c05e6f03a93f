/*
 * Shows one project change bill and lets the current user approve it, reject it or send an enquiry
 * about it. onCreate looks up the views and inflates each section body, then initData reads the
 * list item from the launching Intent and fetches the bill on a worker thread. The reply comes
 * back through the main-thread handler, and showData parses it into a ProChange and fills every
 * section. isAgree routes an approval choice to sendEnquiry or to submit, whose worker thread
 * reports through the same handler; that handler then toasts and finishes the screen. The ids
 * taken from the list item, the parsed proChange and mBill_project are fields shared between the
 * load path, the list clicks and the approval path.
 */
package cn.velvara.activity.pmscenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.velvara.R;
import cn.velvara.activity.pmscenter.adapter.EnclosureFileAdapter;
import cn.velvara.adapter.pmscenter.PMSApproveAdapter;
import cn.velvara.adapter.pmscenter.PMSPlanChangeAdapter;
import cn.velvara.adapter.pmscenter.PMSSubProjectAdapter;
import cn.velvara.base.MyApplication;
import cn.velvara.entity.pms.PmsListItem;
import cn.velvara.entity.pmscenter.pmsproapp.Enclosure;
import cn.velvara.entity.pmscenter.prochange.ProChange;
import cn.velvara.im.ApprovalNameClickListenerImpl;
import cn.velvara.im.session.extension.ApprovalAttachment;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.project.utils.CollectionUtil;
import cn.velvara.ui.business.ApproveBaseActivity;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.DownLoadUtil;
import cn.velvara.util.JsonParser;
import cn.velvara.util.LogUtil;
import cn.velvara.util.MoneyFormatUtil;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.CustomHeaderView;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.MyListView;
import cn.velvara.view.yellowpage.LoadingDisposeDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Implements the item-click listener for the sub-project list only; the click listener just hands
 * control to the base activity.
 */
public class ProjectChangeDetailActivity extends ApproveBaseActivity implements
        AdapterView.OnItemClickListener, View.OnClickListener {

    /**
     * Holds the launching Intent once initData has run; onItemClick builds its own local Intent
     * under the same name, so this field is not touched there.
     */
    private Intent intent = null;
    /**
     * Bill id from the list item, sent as "OID" in the detail request and again as "taskid" when
     * the approval is submitted.
     */
    private String oID;
    /**
     * Taken from the item's RPTINSTOID and sent only with the detail request.
     */
    private String attrCons;
    /**
     * Stays null until showData parses a reply; onItemClick reads the sub-project rows from it.
     */
    private ProChange proChange = null;
    /**
     * Created in initView, so the handler's FAILED branch and showData both rely on initView
     * having run first.
     */
    private LoadingDialog loadingDialog = null;

    /**
     * Each header receives exactly one inflated section body in addChildView.
     */
    private CustomHeaderView headerJibenxinxi;
    private CustomHeaderView headerShouqianpingguxingxi;
    private CustomHeaderView headerHetongxinxi;
    private CustomHeaderView head_change_note;
    private CustomHeaderView head_budget_change;
    private CustomHeaderView head_AdditionInfoCrmBid;
    private CustomHeaderView head_plan_change;
    private CustomHeaderView head_sub_project;
    private CustomHeaderView head_approve_opinion;

    private TextView tv_project_name;
    private TextView tv_common_title;

    /**
     * Before-change column of the budget table, filled from the Budget getters ending in BE.
     */
    private TextView before_plan_income;
    private TextView before_budget_amount;
    private TextView before_contract_amount;
    private TextView before_estimate_gross_profit_rate;

    /**
     * After-change column, filled from the getters ending in AF; it is recoloured when the
     * matching change amount is nonzero.
     */
    private TextView late_plan_income;
    private TextView late_budget_amount;
    private TextView late_contract_amount;
    private TextView late_estimate_gross_profit_rate;

    /**
     * Change-amount column, filled from the Budget getters that have no suffix.
     */
    private TextView measure_plan_income;
    private TextView measure_budget_amount;
    private TextView measure_contract_amount;
    private TextView measure_estimate_gross_profit_rate;

    /**
     * Declared apart from the other change amounts, but filled from BGLHJ alongside them in
     * showData and coloured like them.
     */
    private TextView measure_cost_change_total;

    /**
     * Cost figures before the change, from the getters ending in Q; the total comes from YSBGQHE.
     */
    private TextView before_cost_change_purchase;
    private TextView before_cost_change_inside_people;
    private TextView before_cost_change_outside_people;
    private TextView before_cost_change_expense;
    private TextView before_cost_change_total;

    /**
     * Cost figures after the change, from the getters ending in H; the total comes from YSBGHHE.
     */
    private TextView late_cost_change_purchase;
    private TextView late_cost_change_inside_people;
    private TextView late_cost_change_outside_people;
    private TextView late_cost_change_expense;
    private TextView late_cost_change_total;

    /**
     * Cost change amounts, from the getters ending in L.
     */
    private TextView measure_cost_change_purchase;
    private TextView measure_cost_change_inside_people;
    private TextView measure_cost_change_outside_people;
    private TextView measure_cost_change_expense;

    /**
     * Amounts already incurred, from the SJ-prefixed getters of the cost change data.
     */
    private TextView budget_before_cost_change_purchase;
    private TextView budget_before_cost_change_inside_people;
    private TextView budget_before_cost_change_outside_people;
    private TextView budget_before_cost_change_expense;
    private TextView budget_before_cost_change_total;

    /**
     * Budget still available, from the SJKY and KY getters of the cost change data.
     */
    private TextView actual_cost_change_purchase;
    private TextView actual_cost_change_inside_people;
    private TextView actual_cost_change_outside_people;
    private TextView actual_cost_change_expense;
    private TextView actual_cost_change_total = null;

    /**
     * Shows the change note, the BGSM value of the EssInformstring block.
     */
    private TextView tv_change_note_detail;
    /**
     * Row clicks on this list open SubProjectDetailActivity through onItemClick.
     */
    private MyListView list_sub_project_change;
    private MyListView list_cost_change = null;
    private MyListView list_approve_opinion;
    private MyListView list_budget_change;

    private MyListView list_plan_change;
    private TextView tv_budget_change;

    private TextView tv_change_note;

    private TextView tv_cost_change;
    private TextView tv_sub_project;
    private TextView tv_approve_opinion;
    private TextView tv_plan_change;

    private LinearLayout ll_budget_change_before;
    private LinearLayout ll_budget_change_late;
    private LinearLayout ll_budget_change_measure;

    /**
     * The five cost-change row containers are hidden together when the reply has no cost change
     * block; ll_cost_change itself is never hidden.
     */
    private LinearLayout ll_cost_change;
    private LinearLayout ll_cost_change_before;
    private LinearLayout ll_cost_change_late;
    private LinearLayout ll_cost_change_measure;
    private LinearLayout ll_cost_change_actual;
    private LinearLayout ll_cost_change_use;
    private LinearLayout ll_plan_change;
    private LinearLayout ll_change_note = null;
    private LinearLayout linearAdditionInfoCRMBid;
    private LinearLayout ll_approve_opinion;

    /**
     * Created lazily by generateNameImpl and kept for the life of the screen, so the approval
     * adapter and onActivityResult share one instance.
     */
    private ApprovalNameClickListenerImpl nameClickImpl;

    /**
     * Text fields of the basic info, pre-sale evaluation and contract sections, filled from the
     * Sqpg, EssInformstring and Qyinfor blocks.
     */
    private TextView mTvhetongjine;
    private TextView mTvqianyueshijian;
    private TextView mTvXianmuzhuangtai;
    private TextView mTvLixiangzhuangtai;
    private TextView mTvshouqianpinggubianhao;
    private TextView mTvshouqianpingguriqi;
    private TextView mTvshangjimingcheng;
    private TextView mTvKehujingli;
    private TextView mTvxiaoshoufenbu;
    private TextView mTvhangye;
    private TextView mTvFanganjingli;
    private TextView mTvZhudaobumen;

    /**
     * Bid and signing figures; the money values pass through formatMoney, while the two margin
     * rates are shown as received.
     */
    private TextView mTvToubiaoBaojia;
    private TextView mTvToubiaoMolilv;
    private TextView mTvqianyuejiage;
    private TextView mTvqianyueMolilv;
    private TextView mTvNeiBuPingGuChengBen;

    private TextView mTvqiandingshijian;
    private TextView mTvhetongbianhao;
    private TextView mThetongzhuangtai;
    /**
     * Exactly one of mListViewFile and mTvNoFile is made visible, depending on whether the
     * attachment list is empty.
     */
    private MyListView mListViewFile;
    private TextView mTvNoFile;

    /**
     * Covers approval submission only; it is created on first use by showDisplayDialog, separate
     * from loadingDialog.
     */
    private LoadingDisposeDialog disposeDialog;

    /**
     * Message codes on the shared handler: the detail thread posts SUCCESSFUL or FAILED, and the
     * submit thread posts APPROVE_SUCCESSFUL or APPROVE_FAILED.
     */
    static final int SUCCESSFUL = 1;
    static final int APPROVE_SUCCESSFUL = 2;
    static final int APPROVE_FAILED = 3;
    static final int FAILED = 0;
    /**
     * Trace type from the list item; the value "B" on a bill that is not yet done hides the
     * approval bar and shows a toast.
     */
    private String trace_type = null;

    /**
     * True when the Intent type equals the done type, which means the bill is only viewed and the
     * approval bar is hidden.
     */
    private boolean is_check;
    private String user_id;
    /**
     * The project name (XMMC) taken from the reply. It stays null until showData has run, and it
     * is used only as the bill name in an enquiry.
     */
    private String mBill_project;
    private String mType;
    private String title;

    /**
     * Creator id and name from the list item, used as the enquiry recipient in isAgree.
     */
    private String mCreatorID;
    private String mCreator;

    /**
     * Created with the no-argument constructor on the thread that builds the activity, so
     * handleMessage runs on the UI thread while both worker threads only post messages to it.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SUCCESSFUL:// 成功
                    // obj carries the raw reply string that the detail thread attached.
                    String data = (String) msg.obj;
                    showData(data);
                    break;
                case FAILED:// 失败
                    // A failed load only closes the spinner, with no toast, and leaves every
                    // section empty.
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    break;

                case APPROVE_SUCCESSFUL:
                    // 审批提交返回结果
                    hideDisplayDialog();
                    // The reply must be JSON with a string "result". "true" or "false" shows a
                    // toast and finishes the screen; a missing key or a body that is not JSON
                    // throws and ends in the failure toast plus finish. Any other value, for
                    // example "1", matches neither branch, so the screen stays open with its
                    // dialog already hidden.
                    try {
                        String json = (String) msg.obj;
                        JSONObject jsonObject = new JSONObject(json);
                        String result = jsonObject.getString("result");
                        if ("true".equals(result)) {
                            ToastUtils.show(getString(R.string.crm_bid_approval_success));
                            finish();
                        } else if ("false".equals(result)) {
                            ToastUtils.show(getString(R.string.crm_bid_approval_fail));
                            finish();
                        }
                    } catch (Exception e) {
                        ToastUtils.show(getString(R.string.crm_bid_approval_fail));
                        finish();
                    }
                    break;
                // An empty submit reply only hides the dialog, leaving the screen open so the user
                // can submit again.
                case APPROVE_FAILED:
                    // 审批提交无返回结果
                    hideDisplayDialog();
                    break;
            }
        }
    };

    /**
     * initView must run before initData, because the load thread's messages reach showData, which
     * writes to views found in initView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_change_detail);
        ActivityStackControlUtil.add(this);
        initView();
        initData();
    }

    /**
     * Finds every view once and sets the page title; nothing is filled with data here.
     */
    private void initView() {
        loadingDialog = new LoadingDialog(this);
        tv_project_name = (TextView) findViewById(R.id.tv_project_name);
        tv_common_title = (TextView) findViewById(R.id.tv_common_title);
        tv_common_title.setText(this.getResources().getString(R.string.project_change_detail));

        headerJibenxinxi = (CustomHeaderView) findViewById(R.id.header_jibenxinxi);
        headerShouqianpingguxingxi = (CustomHeaderView) findViewById(R.id.header_shouqianpingguxingxi);
        headerHetongxinxi = (CustomHeaderView) findViewById(R.id.header_hetongxinxi);
        head_change_note = (CustomHeaderView) findViewById(R.id.head_change_note);
        head_budget_change = (CustomHeaderView) findViewById(R.id.head_budget_change);
        head_AdditionInfoCrmBid = (CustomHeaderView) findViewById(R.id.head_AdditionInfoCrmBid);
        head_plan_change = (CustomHeaderView) findViewById(R.id.head_plan_change);
        head_sub_project = (CustomHeaderView) findViewById(R.id.head_sub_project);
        head_approve_opinion = (CustomHeaderView) findViewById(R.id.head_approve_opinion);
        // Runs before the lookups below, so any of those ids that sit inside the inflated section
        // layouts can be found from the activity.
        addChildView();
        mListViewFile = (MyListView) findViewById(R.id.mListViewFile);
        mTvNoFile = (TextView) findViewById(R.id.mTvNoFile);
        tv_change_note_detail = (TextView) findViewById(R.id.tv_change_note_detail);

        // 子项目变更
        list_sub_project_change = (MyListView) findViewById(R.id.list_sub_project_change);
        // Sub-project rows are the only list wired to this activity's onItemClick.
        list_sub_project_change.setOnItemClickListener(this);
        // 审批意见
        list_approve_opinion = (MyListView) findViewById(R.id.list_approve_opinion);

        // 计划项目变更
        list_plan_change = (MyListView) findViewById(R.id.list_plan_change);
        list_cost_change = (MyListView) findViewById(R.id.list_cost_change);
        // 变更前
        before_plan_income = (TextView) findViewById(R.id.before_plan_income);// 计画收入
        before_budget_amount = (TextView) findViewById(R.id.before_budget_amount);// 预算金额
        before_contract_amount = (TextView) findViewById(R.id.before_contract_amount);// 合同金额
        before_estimate_gross_profit_rate = (TextView) findViewById(R.id.before_estimate_gross_profit_rate);// 预估毛利率
        // 变更后
        late_plan_income = (TextView) findViewById(R.id.late_plan_income);// 计画收入
        late_budget_amount = (TextView) findViewById(R.id.late_budget_amount);// 预算金额
        late_contract_amount = (TextView) findViewById(R.id.late_contract_amount);// 合同金额
        late_estimate_gross_profit_rate = (TextView) findViewById(R.id.late_estimate_gross_profit_rate);// 预估毛利率
        // 变更量
        measure_plan_income = (TextView) findViewById(R.id.measure_plan_income);// 计画收入
        measure_budget_amount = (TextView) findViewById(R.id.measure_budget_amount);// 预算金额
        measure_contract_amount = (TextView) findViewById(R.id.measure_contract_amount);// 合同金额
        measure_estimate_gross_profit_rate = (TextView) findViewById(R.id.measure_estimate_gross_profit_rate);// 预估毛利率

        measure_cost_change_total = (TextView) findViewById(R.id.measure_cost_change_total);
        // 变更前
        before_cost_change_purchase = (TextView) findViewById(R.id.before_cost_change_purchase);// 采购预算前
        before_cost_change_inside_people = (TextView) findViewById(R.id.before_cost_change_inside_people);// 内部人工前
        before_cost_change_outside_people = (TextView) findViewById(R.id.before_cost_change_outside_people);// 外部人工前
        before_cost_change_expense = (TextView) findViewById(R.id.before_cost_change_expense);// 费用预算前
        before_cost_change_total = (TextView) findViewById(R.id.before_cost_change_total);// 合计预算前
        // 变更后
        late_cost_change_purchase = (TextView) findViewById(R.id.late_cost_change_purchase);// 采购预算后
        late_cost_change_inside_people = (TextView) findViewById(R.id.late_cost_change_inside_people);// 内部人工后
        late_cost_change_outside_people = (TextView) findViewById(R.id.late_cost_change_outside_people);// 外部人工后
        late_cost_change_expense = (TextView) findViewById(R.id.late_cost_change_expense);// 费用预算后
        late_cost_change_total = (TextView) findViewById(R.id.late_cost_change_total);// 合计预算后

        // 变更量
        measure_cost_change_purchase = (TextView) findViewById(R.id.measure_cost_change_purchase);
        measure_cost_change_inside_people = (TextView) findViewById(R.id.measure_cost_change_inside_people);
        measure_cost_change_outside_people = (TextView) findViewById(R.id.measure_cost_change_outside_people);
        measure_cost_change_expense = (TextView) findViewById(R.id.measure_cost_change_expense);

        // 预算发生额
        budget_before_cost_change_purchase = (TextView) findViewById(R.id
                .budget_before_cost_change_purchase);
        budget_before_cost_change_inside_people = (TextView) findViewById(R.
                id.budget_before_cost_change_inside_people);
        budget_before_cost_change_outside_people = (TextView) findViewById(R.id
                .budget_before_cost_change_outside_people);
        budget_before_cost_change_expense = (TextView) findViewById(R.id
                .budget_before_cost_change_expense);
        budget_before_cost_change_total = (TextView) findViewById(R.id
                .budget_before_cost_change_total);
        // 可用预算

        actual_cost_change_purchase = (TextView) findViewById(R.id
                .actual_cost_change_purchase);
        actual_cost_change_inside_people = (TextView) findViewById(R.id
                .actual_cost_change_inside_people);
        actual_cost_change_outside_people = (TextView) findViewById(R.id
                .actual_cost_change_outside_people);
        actual_cost_change_expense = (TextView) findViewById(R.id
                .actual_cost_change_expense);
        actual_cost_change_total = (TextView) findViewById(R.id.actual_cost_change_total);
        ll_budget_change_before = (LinearLayout) findViewById(R.id.ll_budget_change_before);
        ll_budget_change_late = (LinearLayout) findViewById(R.id.ll_budget_change_late);
        ll_budget_change_measure = (LinearLayout) findViewById(R.id.ll_budget_change_measure);
        ll_cost_change_before = (LinearLayout) findViewById(R.id.ll_cost_change_before);
        ll_cost_change_late = (LinearLayout) findViewById(R.id.ll_cost_change_late);
        ll_cost_change_measure = (LinearLayout) findViewById(R.id.ll_cost_change_measure);
        ll_cost_change_actual = (LinearLayout) findViewById(R.id.ll_cost_change_actual);
        ll_cost_change_use = (LinearLayout) findViewById(R.id.ll_cost_change_use);
        ll_cost_change = (LinearLayout) findViewById(R.id.ll_cost_change);
        linearAdditionInfoCRMBid = (LinearLayout) findViewById(R.id.linearAdditionInfoCRMBid);
        ll_plan_change = (LinearLayout) findViewById(R.id.ll_plan_change);
        ll_approve_opinion = (LinearLayout) findViewById(R.id.ll_approve_opinion);

        mTvhetongjine = (TextView) findViewById(R.id.mTvhetongjine);
        mTvqianyueshijian = (TextView) findViewById(R.id.mTvqianyueshijian);
        mTvXianmuzhuangtai = (TextView) findViewById(R.id.mTvXianmuzhuangtai);
        mTvLixiangzhuangtai = (TextView) findViewById(R.id.mTvLixiangzhuangtai);
        mTvshouqianpinggubianhao = (TextView) findViewById(R.id.mTvshouqianpinggubianhao);
        mTvshangjimingcheng = (TextView) findViewById(R.id.mTvshangjimingcheng);
        mTvKehujingli = (TextView) findViewById(R.id.mTvKehujingli);
        mTvxiaoshoufenbu = (TextView) findViewById(R.id.mTvxiaoshoufenbu);
        mTvshouqianpingguriqi = (TextView) findViewById(R.id.mTvshouqianpingguriqi);
        mTvhangye = (TextView) findViewById(R.id.mTvhangye);
        mTvFanganjingli = (TextView) findViewById(R.id.mTvFanganjingli);
        mTvZhudaobumen = (TextView) findViewById(R.id.mTvZhudaobumen);

        mTvToubiaoBaojia = (TextView) findViewById(R.id.mTvToubiaoBaojia);
        mTvToubiaoMolilv = (TextView) findViewById(R.id.mTvToubiaoMolilv);
        mTvqianyuejiage = (TextView) findViewById(R.id.mTvqianyuejiage);
        mTvqianyueMolilv = (TextView) findViewById(R.id.mTvqianyueMolilv);
        mTvNeiBuPingGuChengBen = (TextView) findViewById(R.id.mTvNeiBuPingGuChengBen);

        mThetongzhuangtai = (TextView) findViewById(R.id.mThetongzhuangtai);
        mTvhetongbianhao = (TextView) findViewById(R.id.mTvhetongbianhao);
        mTvqiandingshijian = (TextView) findViewById(R.id.mTvqiandingshijian);
    }

    /**
     * Inflates one body layout into each of the nine headers, passing a null parent, so each body
     * is attached only by the addView call that follows.
     */
    private void addChildView() {
        View viewjibenxinxi = View.inflate(this, R.layout.view_project_change_jibenxinxi, null);
        headerJibenxinxi.addView(viewjibenxinxi);

        View viewshouqianpingguxingxi = View.
                inflate(this, R.layout.view_project_change_xiaoshoupingguxinxi, null);
        headerShouqianpingguxingxi.addView(viewshouqianpingguxingxi);

        View viewhetongxinxi = View.
                inflate(this, R.layout.view_project_change_hetongxinxi, null);
        headerHetongxinxi.addView(viewhetongxinxi);

        View viewTouzibiangeng = View.
                inflate(this, R.layout.view_project_change_detail_change_note, null);
        head_change_note.addView(viewTouzibiangeng);

        View viewbudget_change = View.
                inflate(this, R.layout.view_budget_change, null);
        head_budget_change.addView(viewbudget_change);

        View viewfuadd_zengshou = View.
                inflate(this, R.layout.view_additioninfo_crmbid, null);
        head_AdditionInfoCrmBid.addView(viewfuadd_zengshou);

        View viewplan_change = View.
                inflate(this, R.layout.view_plan_change, null);
        head_plan_change.addView(viewplan_change);

        View viewsub_project = View.
                inflate(this, R.layout.view_sub_project, null);
        head_sub_project.addView(viewsub_project);

        View viewapprove_opinion = View.
                inflate(this, R.layout.view_approve_opinion_pms, null);
        head_approve_opinion.addView(viewapprove_opinion);
    }

    private void initData() {
        // The loading dialog is shown before the request starts. Either the FAILED message or
        // showData closes it.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        // A missing list item is replaced by an empty PmsListItem, so the fields below take
        // whatever that empty item returns, and the request is still sent with those values.
        intent = getIntent();
        mType = intent.getStringExtra(ResourcesUtils.getString(R.string.TYPE));
        // TextUtils.equals treats two nulls as equal and otherwise compares the text, so a missing
        // type counts as done only if the done type is also null.
        is_check = TextUtils.equals(mType, WaitOrDoneFlagUtils.getDoneType());
        PmsListItem itemBean = (PmsListItem) intent.getSerializableExtra(ResourcesUtils.getString(R.string.KEY));
        if (itemBean == null) {
            itemBean = new PmsListItem();
        }
        oID = itemBean.getOID();
        attrCons = itemBean.getRPTINSTOID();
        mCreatorID = itemBean.getCREATOR();
        mCreator = itemBean.getCreatorName();
        user_id = itemBean.getUSERID();
        trace_type = itemBean.getTRACETYPE();
        // The two checks hide the same approval layout: this one for a returned, still pending
        // bill, with a toast, and the next one for any bill that is already done.
        if ("B".equals(trace_type) && !is_check) {
            ToastUtils.show(getResources().getString(R.string.toast_crm_return));
            findViewById(R.id.approve_layout).setVisibility(View.GONE);
        }
        if (is_check) {
            findViewById(R.id.approve_layout).setVisibility(View.GONE);
        }
        // The network call runs off the UI thread; its result reaches the views only through the
        // handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String result = null;
                Map<String, String> params = new HashMap<>();
                params.put("OID", oID);
                params.put("attrCons", attrCons);
                result = MyApplication.requestHome.HttpRequestDefault(ReverseProxy.getInstance()
                        .PMS_PROCHANGE, params, true);
                LogUtil.logIsLong("TAG", "detail result-- " + result);
                // A plain substring test: null, or any reply that contains the text false anywhere
                // (such as {"result":"false"}), posts FAILED; every other reply goes to showData.
                if (result != null && !(result.contains("false"))) {
                    Message msg = handler.obtainMessage(SUCCESSFUL);
                    msg.obj = result;
                    msg.sendToTarget();
                } else {
                    Message msg = handler.obtainMessage(FAILED);
                    msg.sendToTarget();
                }
            }
        }).start();
    }

    /**
     * Called by the base activity with the opinion text and a choice code. "2" sends an enquiry to
     * the creator, "1" submits state "1", and any other code, for example "3", submits state "2".
     */
    @Override
    public void isAgree(String objectInfo, String chooce) {
        if ("2".equals(chooce)) {
            // The enquiry carries the creator as recipient, the project name parsed by showData,
            // and a fixed plan-change label.
            sendEnquiry(mCreatorID, mCreator, mBill_project, getString(R.string.pms_enquiry_plan_name), objectInfo,
                    ReverseProxy.getInstance().CRM_ENQUIRY);
        } else if ("1".equals(chooce)) {
            submit("1", objectInfo);
        } else {
            submit("2", objectInfo);
        }
    }

    /**
     * Posts the approval to the bid approval endpoint with bill type PJPLANCHANGE, using the bill
     * id from initData as the task id.
     */
    private void submit(final String flag, final String strOpinion) {
        // Shown on the UI thread before the worker starts; either APPROVE message hides it again.
        showDisplayDialog();
        new Thread() {
            @Override
            public void run() {
                String result = null;
                String catalogue = ReverseProxy.getInstance().URL_CRMBID_DEATIL_SUBMIT_APPROVAL;
                Map<String, String> params = new HashMap<String, String>();
                params.put("taskid", oID); // 单据 oid
                params.put("userid", user_id);
                params.put("sapprState", flag); // 审批状态
                params.put("apprInfo", strOpinion); // 审批意见
                params.put("billtype", "PJPLANCHANGE"); // 单据类型
                result = MyApplication.requestHome.HttpRequestDefault(catalogue, params,
                        true);
                Log.e("FMain", "CRMBidDetail.SubmitResult = " + result);
                // Null or empty text means no usable reply and posts APPROVE_FAILED; anything else
                // is handed over for JSON parsing.
                if (TextUtils.isEmpty(result)) {
                    handler.obtainMessage(APPROVE_FAILED).sendToTarget();
                } else {
                    Message msg = handler.obtainMessage(APPROVE_SUCCESSFUL);
                    msg.obj = result;
                    msg.sendToTarget();
                }
            }
        }.start();
    }

    /**
     * Parses the reply and fills every section. Each block of the reply is checked for null on its
     * own, so a missing block leaves only its own section empty.
     */
    private void showData(String result) {
        proChange = JsonParser.paserObject(result, ProChange.class);
        // A reply that cannot be parsed closes the spinner and leaves the whole page unfilled.
        if (proChange == null) {
            loadingDialog.dismiss();
            return;
        }

        final List<Enclosure> enclosureList = proChange.getEnclosure();
        // An empty or null attachment list shows the no-file text instead of the list.
        if (CollectionUtil.isEmpty(enclosureList)) {
            mTvNoFile.setVisibility(View.VISIBLE);
            mTvNoFile.setText(ResourcesUtils.getString(R.string.no_file));
            mListViewFile.setVisibility(View.GONE);
        } else {
            mListViewFile.setVisibility(View.VISIBLE);
            mTvNoFile.setVisibility(View.GONE);
            mListViewFile.setAdapter(new EnclosureFileAdapter(mContext, enclosureList));
            mListViewFile.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Reads from the same final list that was handed to the adapter. A row whose
                    // name equals the no_file text is ignored; any other row downloads from the
                    // file download base URL with the item's url appended.
                    Enclosure enclosure = enclosureList.get(position);
                    String name = enclosure.getName();
                    if (getResources().getString(R.string.no_file).equals(name)) {
                        return;
                    }
                    DownLoadUtil downLoadUtil = new DownLoadUtil(ProjectChangeDetailActivity.this, name);
                    String url = enclosure.getUrl();
                    downLoadUtil.getLocation(ReverseProxy.getInstance().URL_CRMBID_DETAIL_FILE_DOWNLOAD + url);
                }
            });
        }

        // Each of these blocks may be missing, and its fields are written only when it is present.
        ProChange.Sqpg sqpg = proChange.getSqpg();
        ProChange.EssInformstringBean essInformstringBean = proChange.getEssInformstring();

        if (essInformstringBean != null) {
            mTvqianyueshijian.setText(essInformstringBean.getYJHTQDTIME());
            mTvXianmuzhuangtai.setText(essInformstringBean.getProjectstatus());
            mTvLixiangzhuangtai.setText(essInformstringBean.getLXLB());
        }

        if (sqpg != null) {
            mTvhetongjine.setText(MoneyFormatUtil.formatMoney(sqpg.getHETONGJE()));
            mTvshouqianpinggubianhao.setText(sqpg.getBIANHAO());
            mTvshangjimingcheng.setText(sqpg.getMINGCHENG());
            mTvKehujingli.setText(sqpg.getKEHUJNGLI());
            mTvxiaoshoufenbu.setText(sqpg.getXIAOSHOUGONGSI());
            mTvshouqianpingguriqi.setText(sqpg.getSHOUQIANSHIJIAN());
            mTvhangye.setText(sqpg.getHANGYE());
            mTvFanganjingli.setText(sqpg.getFANGANJINGLI());
            mTvZhudaobumen.setText(sqpg.getZHUDAOBUMEN());
            mTvToubiaoBaojia.setText(MoneyFormatUtil.formatMoney(sqpg.getBAOJIA()));
            // Qyinfor is read only inside the Sqpg branch, so the signing figures stay empty
            // whenever Sqpg is missing, even if Qyinfor is present.
            ProChange.Qyinfor qyinfor = proChange.getQyinfor();
            // 投标毛利率
            mTvToubiaoMolilv.setText(sqpg.getMAILILV());
            if (qyinfor != null) {
                mTvqianyuejiage.setText(MoneyFormatUtil.formatMoney(qyinfor.getQYBJ()));
                mTvqianyueMolilv.setText(qyinfor.getQYMLL());
                mTvNeiBuPingGuChengBen.setText(MoneyFormatUtil.formatMoney(qyinfor.getYGCB()));
            }
            mThetongzhuangtai.setText(sqpg.getHETONGZHUANGTAI());
            mTvhetongbianhao.setText(sqpg.getHETONGBIANHAO());
            mTvqiandingshijian.setText(sqpg.getQDRQ());
        }

        // The header joins XMBH, XMMC, ZDRBM and ZDR with single spaces: for example X-1, Demo,
        // Dept and User give "X-1 Demo Dept User". A null part appears as the text null.
        final ProChange.EssInformstringBean essInformstring = proChange.getEssInformstring();
        if (essInformstring != null) {
            title = essInformstring.getXMBH() + " " + essInformstring.getXMMC() + " " + essInformstring.getZDRBM() + " "
                    + essInformstring.getZDR();
            // Kept so that isAgree can name the bill when it sends an enquiry.
            mBill_project = essInformstring.getXMMC();
            tv_project_name.setText(title); // 项目 名称
            tv_change_note_detail.setText(essInformstring.getBGSM());
        }
        // 子项目变更数据
        PMSSubProjectAdapter subProjectAdapter = new PMSSubProjectAdapter(proChange.getSubprojectchange());
        list_sub_project_change.setAdapter(subProjectAdapter);

        PMSApproveAdapter approveAdapter = new PMSApproveAdapter(proChange.getApprovalRecord());
        // The approval adapter gets the view type and the shared name-click listener; that
        // listener is created on first use here.
        approveAdapter.setType(mType);
        approveAdapter.setNameClickListener(generateNameImpl());
        list_approve_opinion.setAdapter(approveAdapter);

        PMSPlanChangeAdapter changeAdapter = new PMSPlanChangeAdapter(proChange.getPlannedchange());
        list_plan_change.setAdapter(changeAdapter);
        // measureColor marks a nonzero change amount, and actualCostColor marks the after-change
        // value that goes with it.
        int measureColor = ContextCompat.getColor(this, R.color.measure);
        int actualCostColor = ContextCompat.getColor(this, R.color.actual_cost);
        // 计划项目变更
        if (proChange.getBudget() != null) {
            before_plan_income.setText(MoneyFormatUtil.formatMoney(proChange
                    .getBudget().getINCOMEBE().trim()));
            before_budget_amount.setText(MoneyFormatUtil.formatMoney(proChange
                    .getBudget().getBUDGETBE().trim()));
            before_contract_amount.setText(MoneyFormatUtil.formatMoney(proChange
                    .getBudget().getCONTRACTBE().trim()));
            before_estimate_gross_profit_rate.setText(proChange.getBudget().getMARGINBE().trim());

            late_plan_income.setText(MoneyFormatUtil.formatMoney(proChange
                    .getBudget().getINCOMEAF().trim()));
            late_budget_amount.setText(MoneyFormatUtil.formatMoney(proChange
                    .getBudget().getBUDGETAF().trim()));
            late_contract_amount.setText(MoneyFormatUtil.formatMoney(proChange
                    .getBudget().getCONTRACTAF().trim()));
            late_estimate_gross_profit_rate.setText(proChange.getBudget().getMARGINAF().trim());

            measure_plan_income.setText(MoneyFormatUtil.formatMoney(proChange
                    .getBudget().getINCOME().trim()));
            measure_budget_amount.setText(MoneyFormatUtil.formatMoney(proChange
                    .getBudget().getBUDGET().trim()));
            measure_contract_amount.setText(MoneyFormatUtil.formatMoney(proChange
                    .getBudget().getCONTRACT().trim()));
            measure_estimate_gross_profit_rate.setText(proChange.getBudget().getMARGIN().trim());
            // Colouring uses a string comparison with "0" after trimming, so "0" stays uncoloured
            // while "0.00" or "-5" counts as a change. Margin has no colouring rule.
            if (!"0".equals(proChange.getBudget().getINCOME().trim())) {
                measure_plan_income.setTextColor(measureColor);
                late_plan_income.setTextColor(actualCostColor);
            }
            if (!"0".equals(proChange.getBudget().getBUDGET().trim())) {
                measure_budget_amount.setTextColor(measureColor);
                late_budget_amount.setTextColor(actualCostColor);
            }
            if (!"0".equals(proChange.getBudget().getCONTRACT().trim())) {
                measure_contract_amount.setTextColor(measureColor);
                late_contract_amount.setTextColor(actualCostColor);
            }
        }
        // 费用变更
        if (proChange.getCostchange() != null) {
            before_cost_change_purchase.setText(MoneyFormatUtil.formatMoney(proChange
                    .getCostchange().getCGYSQ().trim()));
            before_cost_change_inside_people.setText(MoneyFormatUtil.formatMoney(proChange
                    .getCostchange().getNBRGQ().trim()));
            before_cost_change_outside_people.setText(MoneyFormatUtil.formatMoney(proChange
                    .getCostchange().getWXRGQ().trim()));
            before_cost_change_expense.setText(MoneyFormatUtil.formatMoney(proChange
                    .getCostchange().getFYYSQ().trim()));
            before_cost_change_total.setText(MoneyFormatUtil.formatMoney(proChange
                    .getCostchange().getYSBGQHE().trim()));

            late_cost_change_purchase.setText(MoneyFormatUtil.formatMoney(proChange
                    .getCostchange().getCGYSH().trim()));
            late_cost_change_inside_people.setText(MoneyFormatUtil.formatMoney(proChange
                    .getCostchange().getNBRGH().trim()));
            late_cost_change_outside_people.setText(MoneyFormatUtil.formatMoney(proChange
                    .getCostchange().getWXRGH().trim()));
            late_cost_change_expense.setText(MoneyFormatUtil.formatMoney(proChange
                    .getCostchange().getFYYSH().trim()));
            late_cost_change_total.setText(MoneyFormatUtil.formatMoney(proChange
                    .getCostchange().getYSBGHHE().trim()));

            measure_cost_change_purchase.setText(MoneyFormatUtil.formatMoney(proChange
                    .getCostchange().getCGYSL().trim()));
            measure_cost_change_inside_people.setText(MoneyFormatUtil.formatMoney(proChange
                    .getCostchange().getNBRGL().trim()));
            measure_cost_change_outside_people.setText(MoneyFormatUtil.formatMoney(proChange
                    .getCostchange().getWXRGL().trim()));
            measure_cost_change_expense.setText(MoneyFormatUtil.formatMoney(proChange
                    .getCostchange().getFYYSL().trim()));
            measure_cost_change_total.setText(MoneyFormatUtil.formatMoney(proChange
                    .getCostchange().getBGLHJ().trim()));

            budget_before_cost_change_purchase.setText(MoneyFormatUtil.formatMoney(proChange
                    .getCostchange().getSJYFSCG().trim()));
            budget_before_cost_change_inside_people.setText(MoneyFormatUtil.formatMoney(proChange
                    .getCostchange().getSJNBRG().trim()));
            budget_before_cost_change_outside_people.setText(MoneyFormatUtil.formatMoney(proChange
                    .getCostchange().getSJWBRG().trim()));
            budget_before_cost_change_expense.setText(MoneyFormatUtil.formatMoney(proChange
                    .getCostchange().getSJFY().trim()));
            budget_before_cost_change_total.setText(MoneyFormatUtil.formatMoney(proChange
                    .getCostchange().getSJYFSHJ().trim()));

            actual_cost_change_purchase.setText(MoneyFormatUtil.formatMoney(proChange
                    .getCostchange().getSJKYCG().trim()));
            actual_cost_change_inside_people.setText(MoneyFormatUtil.formatMoney(proChange
                    .getCostchange().getKYNBRG().trim()));
            actual_cost_change_outside_people.setText(MoneyFormatUtil.formatMoney(proChange
                    .getCostchange().getKYWBRG().trim()));
            actual_cost_change_expense.setText(MoneyFormatUtil.formatMoney(proChange
                    .getCostchange().getKYFY().trim()));
            actual_cost_change_total.setText(MoneyFormatUtil.formatMoney(proChange
                    .getCostchange().getSJKYHJ().trim()));

            // 费用变更-变更量 颜色显示
            if (!"0".equals(proChange.getCostchange().getFYYSL().trim())) {
                measure_cost_change_expense.setTextColor(measureColor);
                late_cost_change_expense.setTextColor(actualCostColor);
            }
            if (!"0".equals(proChange.getCostchange().getBGLHJ().trim())) {
                measure_cost_change_total.setTextColor(measureColor);
                late_cost_change_total.setTextColor(actualCostColor);
            }
        } else {
            // With no cost change block, all five row containers are hidden and their text views
            // are never filled.
            ll_cost_change_before.setVisibility(View.GONE);
            ll_cost_change_late.setVisibility(View.GONE);
            ll_cost_change_measure.setVisibility(View.GONE);
            ll_cost_change_actual.setVisibility(View.GONE);
            ll_cost_change_use.setVisibility(View.GONE);
        }
        // For a parsed reply, the loading dialog closes only after every section has been filled.
        loadingDialog.dismiss();
    }

    /**
     * The position is an index into proChange's sub-project list, the same list given to
     * subProjectAdapter. The TITLE extra joins item number, item name, department short name and
     * employee name with spaces, just as the page title is built.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this,
                SubProjectDetailActivity.class);
        intent.putExtra("NEW_ITEMPNO", proChange.
                getSubprojectchange().get(position).getNEW_ITEMPNO());
        intent.putExtra("OID", proChange.
                getSubprojectchange().get(position).getOID());
        intent.putExtra("TITLE", proChange.
                getSubprojectchange().get(position).getNEW_ITEMPNO() + " "
                + proChange.getSubprojectchange().get(position).getITEMPNAME() + " "
                + proChange.getSubprojectchange().get(position).getDEPT_SHORTNAME() + " "
                + proChange.getSubprojectchange().get(position).getEMP_NAME());
        startActivity(intent);
    }

    /**
     * Adds nothing of its own and passes every click to the base activity.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    /**
     * Builds the dialog on first use and avoids showing it twice, so repeated submits reuse one
     * instance.
     */
    private void showDisplayDialog() {
        if (disposeDialog == null) {
            disposeDialog = new LoadingDisposeDialog(this);
        }
        if (!disposeDialog.isShowing()) {
            disposeDialog.show();
        }
    }

    /**
     * Does nothing if no submit has created the dialog yet.
     */
    private void hideDisplayDialog() {
        if (disposeDialog != null) {
            if (disposeDialog.isShowing()) {
                disposeDialog.dismiss();
            }
        }
    }

    /**
     * Forwards results to the name-click helper only after showData has created it; before that
     * the result is handled by the base class alone.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (getNameClickImpl() != null) {
            getNameClickImpl().onActivityResult(requestCode, resultCode, data);
        }
    }

    public ApprovalNameClickListenerImpl getNameClickImpl() {
        return nameClickImpl;
    }

    /**
     * Creates the helper once with this screen's approval attachment, then returns the same
     * instance on every later call.
     */
    private ApprovalNameClickListenerImpl generateNameImpl() {
        if (nameClickImpl == null) {
            nameClickImpl = new ApprovalNameClickListenerImpl(generateApprovalAttachment(), this);
        }
        return nameClickImpl;
    }

    /**
     * Reads the Serializable extra under the key "itemBean" from the Intent on each call and
     * builds a plan-change attachment from it.
     */
    @Override
    public ApprovalAttachment generateApprovalAttachment() {
        PmsListItem itemBean = (PmsListItem) getIntent().
                getSerializableExtra("itemBean");
        return new ApprovalAttachment().
                generateTouZiBianGengJiHuaBianGengAttachment(itemBean);
    }
}
