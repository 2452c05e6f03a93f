/*
 * Loads one purchase requirement change bill from the server, shows its fields, attachments,
 * recommended suppliers and approval history, and lets the user approve it, return it or send an
 * enquiry. goToActivity packs the pending/done flag and the list item into the launch Bundle, and
 * onCreate reads them back. onCreate then binds the views, attaches the section layouts, creates
 * two handlers and starts a worker thread. The worker posts the JSON reply to handlerRequest,
 * which fills the views on the main thread through giveDataToViews. An approval choice reaches
 * isAgree, which posts the opinion from another worker thread; submitHandler reports the outcome
 * and closes the screen.
 */
package cn.velvara.ui.business.purchasemanagement.activity.RequirementChange;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.im.ApprovalNameClickListenerImpl;
import cn.velvara.im.session.extension.ApprovalAttachment;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.ui.business.ApproveBaseActivity;
import cn.velvara.ui.business.purchasemanagement.adapter.requirementadapter.AdapterApprovalOpinionRequirementChange;
import cn.velvara.ui.business.purchasemanagement.adapter.requirementadapter.RequirementChangeBGFuJiandapter;
import cn.velvara.ui.business.purchasemanagement.adapter.requirementadapter.RequirementChangeFuJiandapter;
import cn.velvara.ui.business.purchasemanagement.model.change.RequirementChangeDetailEntity;
import cn.velvara.ui.business.purchasemanagement.model.change.RequirementChangeListEntity;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.DownLoadUtil;
import cn.velvara.util.FileUtil;
import cn.velvara.util.IntentUitil;
import cn.velvara.util.JsonParser;
import cn.velvara.util.LogUtil;
import cn.velvara.util.MoneyFormatUtil;
import cn.velvara.util.MyHandlerWithException;
import cn.velvara.util.MyThreadWithException;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.ApprovalOptionNewView;
import cn.velvara.view.DetailHeaderView;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.MyListView;
import cn.velvara.view.SchemaListView;
import cn.velvara.view.yellowpage.LoadingDisposeDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Extends ApproveBaseActivity, from which it inherits the dialog and TAG fields, sendEnquiry,
 * setImAccounts and the click listener role used by initOnclick; isAgree,
 * generateApprovalAttachment and isCustomEnquiryClick override hooks of that base.
 */
public class RequirementChangeDetailActivity extends ApproveBaseActivity {

    /**
     * Each DetailHeaderView receives one inflated section layout in addToView; the matching
     * inflated View fields are declared below.
     */
    private DetailHeaderView requirement_change_info;//需求变更信息
    private DetailHeaderView requirement_project_info;//需求关联项目信息
    private DetailHeaderView purchasing_requisition;//采购申请单信息
    private DetailHeaderView related_accessories;//相关附件
    private DetailHeaderView custom_approve_advice;//审批意见

    private ScrollView root;
    private TextView title;
    private View view_approve;
    /**
     * Click targets for the approve bar; initOnclick registers this activity as their listener.
     */
    private LinearLayout ll_return;//退回
    private LinearLayout ll_agree;//同意并提交

    private View view_requirement_change_info;//需求变更关联项目信息
    private View view_project_info;//关联项目信息
    private View view_purchasing_requisition;//采购申请单信息
    private View view_related_accessories;//相关附件
    private View view_approve_advice;//审批意见

    /**
     * Rows of String[] for the recommended-supplier table: setGYSXX adds a two-column header, then
     * setApprovalDatas appends one row per non-blank supplier.
     */
    private ArrayList datas;

    /**
     * Compared with WaitOrDoneFlagUtils.getWaitType() in giveDataToViews; only a pending item can
     * show the approve bar, and the value is also passed to the approval opinion adapter.
     */
    private String type = "";//待办或已办标识
    /**
     * OID of the list item; sent as "staskid" when loading and as "taskid" when submitting.
     */
    private String theOID = "";
    private String theUserId = "";
    /**
     * Read from a string resource in initData, not from REQUIREMENT_CHANGE, and sent as "billtype"
     * on both the load and the submit request.
     */
    private String theBillType = "";
    private MyHandlerWithException handlerRequest = null;
    private MyHandlerWithException submitHandler = null;
    private RequirementChangeDetailEntity requirementChangeDetail;
    /**
     * Incremented once for each supplier row that setApprovalDatas keeps; the header row is not
     * counted.
     */
    private int count = 0;
    private RequirementChangeDetailEntity.CGCGXQBGEntity cg_cgxqbg;
    /**
     * Replaced by the parsed lists in setXQFuJian and setBGFuJian; the item click listeners read
     * these fields, so a tapped position always indexes the list the adapter was built from.
     */
    private List<RequirementChangeDetailEntity.CGXQBGCGNRFJEntity> cgnrfjList = new ArrayList<>();
    private List<RequirementChangeDetailEntity.CGXQBGSCFJAEntity> scfjList = new ArrayList<>();
    private RequirementChangeListEntity requirementChangeListEntity;
    private LoadingDisposeDialog disposeDialog;

    /**
     * 需求变更单据标识
     */
    public static final String REQUIREMENT_CHANGE = "CG_CGXQBG";

    /**
     * activity跳转方法
     *
     * @param context
     * @param itemBean
     * @param type
     */
    public static void goToActivity(Context context, RequirementChangeListEntity itemBean, String type) {
        // The keys used here must match the keys initData reads: the flag under
        // WaitOrDoneFlagUtils.getWaitOrDoneTypeKey() and the item under "itemBean".
        Bundle bundle = new Bundle();
        bundle.putString(WaitOrDoneFlagUtils.getWaitOrDoneTypeKey(), type);
        bundle.putSerializable("itemBean", itemBean);
        IntentUitil.getInstance().TurnActivity(context, RequirementChangeDetailActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order is required. initView must bind title, root and view_approve before initData
        // uses them. addToView must attach the inflated sections before initChildViewId, because
        // the activity's findViewById only finds views that are in its hierarchy. The handlers
        // must exist before getDataFromServer, whose worker posts to handlerRequest.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_requirement_change_detial);
        ActivityStackControlUtil.add(this);
        initView();
        initData();
        initChildView();
        addToView();
        initChildViewId();
        initHandlerRequest(this);
        getDataFromServer(this);

    }

    private void initView() {
        requirement_change_info = (DetailHeaderView) findViewById(R.id.requirement_change_info);
        requirement_project_info = (DetailHeaderView) findViewById(R.id.requirement_project_info);
        purchasing_requisition = (DetailHeaderView) findViewById(R.id.purchasing_requisition);
        related_accessories = (DetailHeaderView) findViewById(R.id.related_accessories);
        custom_approve_advice = (DetailHeaderView) findViewById(R.id.custom_approve_advice);
        root = (ScrollView) findViewById(R.id.root);
        title = (TextView) findViewById(R.id.tv_common_title);
        view_approve = findViewById(R.id.view_approve);
        ll_return = (LinearLayout) findViewById(R.id.ll_return);
        ll_agree = (LinearLayout) findViewById(R.id.ll_agree);
        // Assigns the inherited dialog field; getDataFromServer shows it and handlerRequest
        // dismisses it when a reply or an exception arrives.
        dialog = new LoadingDialog(this);

    }

    private void initData() {
        title.setText(getResources().getString(R.string.requirement_change_title));
        final Intent intent = this.getIntent();
        type = intent.getStringExtra(WaitOrDoneFlagUtils.getWaitOrDoneTypeKey());
        // The itemBean extra must be present: a null item makes getOID throw here, during
        // onCreate.
        requirementChangeListEntity = (RequirementChangeListEntity) intent.getSerializableExtra("itemBean");
        theOID = requirementChangeListEntity.getOID();
        theUserId = requirementChangeListEntity.getUSERID();
        theBillType = getResources().getString(R.string.requirement_change_billtype);// 单据标识
        // The approve bar stays hidden and the content invisible until giveDataToViews has a
        // parsed bill and decides what to show.
        view_approve.setVisibility(View.GONE);
        root.setVisibility(View.INVISIBLE);
        datas = new ArrayList();

    }

    /**
     * Each layout is inflated with a null parent so that addToView can attach it to its header
     * view afterwards.
     */
    private void initChildView() {
        //需求变更关联项目信息
        view_requirement_change_info = View.inflate(this, R.layout.view_requirement_change_info, null);
        //关联项目信息
        view_project_info = View.inflate(this, R.layout.view_requirement_project_info, null);
        //采购申请单信息
        view_purchasing_requisition = View.inflate(this, R.layout.view_purchasing_requisition, null);
        //相关附件
        view_related_accessories = View.inflate(this, R.layout.view_related_accessories, null);
        //审批意见
        view_approve_advice = View.inflate(this, R.layout.view_purchase_approve_advice_contract, null);
    }

    private void addToView() {
        requirement_change_info.addView(view_requirement_change_info);
        requirement_project_info.addView(view_project_info);
        purchasing_requisition.addView(view_purchasing_requisition);
        related_accessories.addView(view_related_accessories);
        custom_approve_advice.addView(view_approve_advice);
    }

    private MyListView bgfj_list_enclosure;
    private TextView bgfj_none;

    private MyListView xqfj_list_enclosure;
    private TextView xqfj_none;

    private SchemaListView lv_approval_advice;

    private TextView tv_xqbglx;
    private LinearLayout ll_jyysje;
    private TextView tv_jyysje, tv_yuan_jyysje;
    private TextView tv_yyms, tv_zxmbh, tv_zxmmc, tv_zxmxssr, tv_sl, tv_zxmcgjd, tv_khjl, tv_xmjl;
    private TextView tv_yuan_zxmxssr, tv_yuan_zxmcgys, tv_yuan_zxmyyys, tv_yuan_zxmkyys;
    private TextView tv_bcys, tv_cglx, tv_ejfl;
    private TextView tv_cgnrms, tv_tscg;
    private TextView tv_tscgtj, tv_yyfx;
    private TextView tv_tjgys, tv_zxmcgys, tv_zxmyyys, tv_zxmkyys;
    private LinearLayout ll_tjgys, ll_tscgtj, ll_yyfx;

    /**
     * Every id here belongs to one of the inflated section layouts, so the lookups return views
     * only after addToView has run.
     */
    private void initChildViewId() {
        tv_xqbglx = (TextView) findViewById(R.id.tv_xqbglx);
        ll_jyysje = (LinearLayout) findViewById(R.id.ll_jyysje);
        tv_jyysje = (TextView) findViewById(R.id.tv_jyysje);
        tv_yuan_jyysje = (TextView) findViewById(R.id.tv_yuan_jyysje);
        tv_yyms = (TextView) findViewById(R.id.tv_yyms);
        tv_zxmbh = (TextView) findViewById(R.id.tv_zxmbh);
        tv_zxmmc = (TextView) findViewById(R.id.tv_zxmmc);
        tv_zxmxssr = (TextView) findViewById(R.id.tv_zxmxssr);
        tv_sl = (TextView) findViewById(R.id.tv_sl);
        tv_zxmcgys = (TextView) findViewById(R.id.tv_zxmcgys);
        tv_zxmyyys = (TextView) findViewById(R.id.tv_zxmyyys);
        tv_zxmkyys = (TextView) findViewById(R.id.tv_zxmkyys);
        tv_zxmcgjd = (TextView) findViewById(R.id.tv_zxmcgjd);
        tv_khjl = (TextView) findViewById(R.id.tv_khjl);
        tv_xmjl = (TextView) findViewById(R.id.tv_xmjl);
        tv_yuan_zxmxssr = (TextView) findViewById(R.id.tv_yuan_zxmxssr);
        tv_yuan_zxmcgys = (TextView) findViewById(R.id.tv_yuan_zxmcgys);
        tv_yuan_zxmyyys = (TextView) findViewById(R.id.tv_yuan_zxmyyys);
        tv_yuan_zxmkyys = (TextView) findViewById(R.id.tv_yuan_zxmkyys);
        tv_bcys = (TextView) findViewById(R.id.tv_bcys);
        tv_cglx = (TextView) findViewById(R.id.tv_cglx);
        tv_ejfl = (TextView) findViewById(R.id.tv_ejfl);
        tv_cgnrms = (TextView) findViewById(R.id.tv_cgnrms);
        // Lets a long purchase content description scroll inside its own TextView; tv_yyfx gets
        // the same treatment below.
        tv_cgnrms.setMovementMethod(new ScrollingMovementMethod());
        tv_tscg = (TextView) findViewById(R.id.tv_tscg);
        tv_tscgtj = (TextView) findViewById(R.id.tv_tscgtj);
        tv_yyfx = (TextView) findViewById(R.id.tv_yyfx);
        tv_yyfx.setMovementMethod(new ScrollingMovementMethod());
        tv_tjgys = (TextView) findViewById(R.id.tv_tjgys);
        ll_tjgys = (LinearLayout) findViewById(R.id.ll_tjgys);
        ll_tscgtj = (LinearLayout) findViewById(R.id.ll_tscgtj);
        ll_yyfx = (LinearLayout) findViewById(R.id.ll_yyfx);

        bgfj_list_enclosure = (MyListView) findViewById(R.id.bgfj_list_enclosure);
        bgfj_none = (TextView) findViewById(R.id.bgfj_none);

        xqfj_list_enclosure = (MyListView) findViewById(R.id.xqfj_list_enclosure);
        xqfj_none = (TextView) findViewById(R.id.xqfj_none);

        lv_approval_advice = (SchemaListView) findViewById(R.id.lv_approval_advice);

    }

    private void initOnclick() {
        ll_agree.setOnClickListener(this);
        ll_return.setOnClickListener(this);
    }

    private void initHandlerRequest(final Activity activity) {
        // Runs on the main thread. It always dismisses the loading dialog first, then handles what
        // 200 (empty reply) with a toast or what 100 (JSON body in obj) by filling the views. Any
        // other what code is ignored.
        handlerRequest = new MyHandlerWithException(activity) {
            @Override
            public void handleMessageCatchException(Message msg) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                switch (msg.what) {
                    case 200:
                        String crm_bid_apply_net_data_no = activity.getResources().getString(R.string.crm_bid_apply_net_data_no);
                        Toast.makeText(activity, crm_bid_apply_net_data_no, Toast.LENGTH_SHORT).show();
                        break;
                    case 100:
                        String resultDataBill = (String) msg.obj;
                        Log.e(TAG, "handler contract detail = " + resultDataBill);
                        giveDataToViews(resultDataBill);
                        break;
                }
            }

            @Override
            public void handleExceptionAtThread(Exception e) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                String crm_bid_apply_net_data_no = activity.getResources().getString(R.string.crm_bid_apply_net_data_no);
                Toast.makeText(activity, crm_bid_apply_net_data_no, Toast.LENGTH_SHORT).show();
                Log.e(TAG, "RequestHandler.Exception = " + e);
            }
        };

        // Codes: 100 carries the submit reply, 200 means an empty reply or a request exception,
        // 300 closes the screen, 400 shows the failure toast and then closes. Codes 100, 200 and
        // 300 hide the dispose dialog.
        submitHandler = new MyHandlerWithException(activity) {
            @Override
            public void handleMessageCatchException(Message msg) {

                switch (msg.what) {
                    case 100:
                        hideDisposeDialog();
                        String submitData = (String) msg.obj;
                        try {
                            JSONObject jsonObject = new JSONObject(submitData);
                            String result = jsonObject.getString("result");
                            // "true" shows the success toast, then queues what 300 after 300 ms,
                            // which finishes the activity. A "result" value other than "true" or
                            // "false" shows nothing and leaves the screen open.
                            if (result.equals("true")) {
                                String crm_bid_approval_success = activity.getResources().getString(R.string.crm_bid_approval_success);
                                Toast.makeText(activity, crm_bid_approval_success, Toast.LENGTH_SHORT).show();
                                submitHandler.sendEmptyMessageDelayed(300, 300);
                            } else if (result.equals("false")) {
                                String crm_bid_approval_fail = activity.getResources().getString(R.string.crm_bid_approval_fail);
                                Toast.makeText(activity, crm_bid_approval_fail, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            String crm_bid_approval_fail = activity.getResources().getString(R.string.crm_bid_approval_fail);
                            Toast.makeText(activity, crm_bid_approval_fail, Toast.LENGTH_SHORT).show();
                            Log.e(TAG, "JsonObject.Exception = " + e);
                        }
                        break;
                    case 200:
                        hideDisposeDialog();
                        ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no));
                        break;
                    case 300:
                        hideDisposeDialog();
                        activity.finish();
                        break;
                    case 400:
                        String crm_bid_approval_fail = activity.getResources().getString(R.string.crm_bid_approval_fail);
                        Toast.makeText(activity, crm_bid_approval_fail, Toast.LENGTH_SHORT).show();
                        // Posts to itself, so the close happens 300 ms after the failure toast, as
                        // in the success path.
                        submitHandler.sendEmptyMessageDelayed(300, 300);
                        break;
                }
            }

            @Override
            public void handleExceptionAtThread(Exception e) {
                hideDisposeDialog();
                ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no));
                Log.e("FMain", "RequestHandler.Exception = " + e);
            }
        };

    }

    /**
     * The dialog is shown only if it is not already showing, so repeated calls do not stack
     * dialogs.
     */
    private void getDataFromServer(final Activity activity) {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        new MyThreadWithException(activity) {
            @Override
            public void runCatchException() {
                HashMap<String, String> mHashMapBill = new HashMap<String, String>();
                mHashMapBill.put("staskid", theOID);
                mHashMapBill.put("billtype", theBillType);
                String resultDataBill = MyApplication.requestHome.HttpRequestDefault(ReverseProxy.getInstance().URL_CRMBID_DEATIL_INFO_FASHOU, mHashMapBill, true);
                LogUtil.logIsLong(TAG, "theOID:" + theOID + ", theBillType " + theBillType + " ,resultDataBill  " + resultDataBill);
                // TextUtils.isEmpty treats both null and "" as empty, so either one becomes what
                // 200 instead of a parse attempt.
                if (TextUtils.isEmpty(resultDataBill)) {
                    handlerRequest.obtainMessage(200).sendToTarget();
                } else {
                    handlerRequest.obtainMessage(100, resultDataBill).sendToTarget();
                }
            }

            @Override
            public void handleExceptionAtThread(Exception e) {
                // Handles exceptions thrown by the request itself; nothing is posted to
                // handlerRequest in that case.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no));
                Log.e("FMain", "NetThread.Exception = " + e);
            }
        }.start();
    }

    private void giveDataToViews(String resultDataBill) {

        // The content is made visible before parsing, so it is revealed even if a later step
        // fails.
        root.setVisibility(View.VISIBLE);
        requirementChangeDetail = JsonParser.paserObject(resultDataBill, RequirementChangeDetailEntity.class);
        cg_cgxqbg = requirementChangeDetail.getCG_CGXQBG();

        // A pending item shows the approve bar unless ProcState is 0, in which case it shows the
        // returned toast and keeps the bar hidden. A done item never shows the bar.
        if (WaitOrDoneFlagUtils.getWaitType().equals(type)) {
            if (cg_cgxqbg.getProcState() == 0) {
                ToastUtils.show(getString(R.string.toast_crm_return));
                view_approve.setVisibility(View.GONE);
            } else {
                view_approve.setVisibility(View.VISIBLE);
            }
        } else {
            view_approve.setVisibility(View.GONE);
        }

        // "1".equals(x) is used so that a null change type falls through to the last branch. For
        // example "1" shows the budget change text and the proposed amount row, "2" shows the
        // termination text, and null or any other value shows the other-change text.
        String cgxqbg_XQBGLX = cg_cgxqbg.getCGXQBG_XQBGLX();
        // 需求变更类型。1：预算变更。2：需求终止。其他：其他变更。
        if ("1".equals(cgxqbg_XQBGLX)) {
            tv_xqbglx.setText("预算变更");
        } else if ("2".equals(cgxqbg_XQBGLX)) {
            tv_xqbglx.setText("需求终止");
        } else {
            tv_xqbglx.setText("其他变更");
        }

        //如果是预算变更
        if ("1".equals(cgxqbg_XQBGLX)) {

            ll_jyysje.setVisibility(View.VISIBLE);
            // The yuan sign follows the raw BCCGYS string here, while the later amounts pass the
            // formatted string to isShowYuan.
            String cgysTemp =cg_cgxqbg.getCGXQBG_BCCGYS();
            String cgysAlTemp = MoneyFormatUtil.formatMoney(cgysTemp);
            tv_jyysje.setText(cgysAlTemp);
            isShowYuan(cgysTemp,tv_yuan_jyysje);
        } else {
            ll_jyysje.setVisibility(View.GONE);
        }

        tv_yyms.setText(cg_cgxqbg.getCGXQBG_YYMS());
        tv_zxmbh.setText(cg_cgxqbg.getCGXQBG_ZXMBH());
        tv_zxmmc.setText(cg_cgxqbg.getXQCGBG_ZXMMC());
        String zxmxssrTemp = cg_cgxqbg.getCGXQBG_ZXMXSSR();
        String zxmxssrTemp2 =MoneyFormatUtil.formatMoney(zxmxssrTemp);
        // Calling isEmpty requires formatMoney to return a non-null string; an empty result clears
        // the text and, through isShowYuan, hides the yuan sign.
        tv_zxmxssr.setText(zxmxssrTemp2.isEmpty()?"":zxmxssrTemp2);
        isShowYuan(zxmxssrTemp2,tv_yuan_zxmxssr);

        // The rate is shown as a percentage by appending "%", so a value of 13 displays as 13%.
        tv_sl.setText(cg_cgxqbg.getCGXQBG_SL()+"%");
        String cgysTemp = cg_cgxqbg.getCGXQBG_CGYS();
        cgysTemp =MoneyFormatUtil.formatMoney(cgysTemp);
        tv_zxmcgys.setText(cgysTemp.isEmpty()?"":cgysTemp);
        isShowYuan(cgysTemp,tv_yuan_zxmcgys);

        String yyysTemp = cg_cgxqbg.getCGXQBG_YYYS();
        yyysTemp =MoneyFormatUtil.formatMoney(yyysTemp);
        tv_zxmyyys.setText(yyysTemp.isEmpty()?"":yyysTemp);
        isShowYuan(yyysTemp,tv_yuan_zxmyyys);


        String kyysTemp = cg_cgxqbg.getCGXQ_KYYS();
        kyysTemp = MoneyFormatUtil.formatMoney(kyysTemp);
        tv_zxmkyys.setText(kyysTemp.isEmpty()?"":kyysTemp);
        isShowYuan(kyysTemp,tv_yuan_zxmkyys);


        tv_zxmcgjd.setText(cg_cgxqbg.getCGXQBG_ZXMCGJD());
        tv_khjl.setText(cg_cgxqbg.getCGXQBG_KHJL());
        tv_xmjl.setText(cg_cgxqbg.getCGXQBG_XMJL());

        // The current budget is formatted like the other amounts, but its yuan sign is not
        // toggled.
        String ysTemp = cg_cgxqbg.getCGXQBG_BCYS();
        ysTemp =MoneyFormatUtil.formatMoney(ysTemp);

        tv_bcys.setText(ysTemp.isEmpty()?"":ysTemp);

        tv_cglx.setText(cg_cgxqbg.getCGXQBG_CGLX());
        tv_ejfl.setText(cg_cgxqbg.getCGXQBG_EJFL());
        // The description view is hidden when the text is empty. getCGXQBG_CGNRMS must not return
        // null, because isEmpty is called on it.
        if (cg_cgxqbg.getCGXQBG_CGNRMS().isEmpty()) {
            tv_cgnrms.setVisibility(View.GONE);
        } else {
            tv_cgnrms.setText(cg_cgxqbg.getCGXQBG_CGNRMS());
        }
        // TSCG "1" fills the condition text and shows the risk text unless it is empty. "2" hides
        // both rows. Any other value leaves the layout as it was inflated. The getter must not be
        // null, because equals is called on it.
        if (cg_cgxqbg.getCGXQBG_TSCG().equals("1")) {
            tv_tscg.setText("是");
            tv_tscgtj.setText(cg_cgxqbg.getCGXQBG_DYLY());
            if (cg_cgxqbg.getCGXQBG_YYJFXPG().isEmpty()) {
                tv_yyfx.setVisibility(View.GONE);
            } else {
                tv_yyfx.setText(cg_cgxqbg.getCGXQBG_YYJFXPG());
            }
        } else if (cg_cgxqbg.getCGXQBG_TSCG().equals("2")) {
            tv_tscg.setText("否");
            ll_tscgtj.setVisibility(View.GONE);
            ll_yyfx.setVisibility(View.GONE);
            tv_yyfx.setVisibility(View.GONE);
        }
        // Only TJGYS "1" builds the supplier table; "2" just shows the "no" text, and other values
        // change nothing.
        if (cg_cgxqbg.getCGXQBG_TJGYS().equals("1")) {
            tv_tjgys.setText("是");
            setGYSXX();
        } else if (cg_cgxqbg.getCGXQBG_TJGYS().equals("2")) {
            tv_tjgys.setText("否");
        }


        // The change attachments and the requirement attachments are filled separately, each with
        // its own empty-state label.
        setBGFuJian();
        setXQFuJian();

        //审批意见
        List<RequirementChangeDetailEntity.ApprinfosEntity> apprinfos = requirementChangeDetail.getApprinfos();
        // With null or empty apprinfos the opinion list stays without an adapter and no IM
        // accounts are passed to setImAccounts.
        if (apprinfos != null && apprinfos.size() > 0) {
            final AdapterApprovalOpinionRequirementChange adapter = new AdapterApprovalOpinionRequirementChange(this, apprinfos);
            adapter.setNameClickListener(generateNameImpl());
            adapter.setType(type);
            lv_approval_advice.setAdapter(adapter);

            //找到所有审批人的账号
            ArrayList<String> approvalAccounts = new ArrayList<>();
            for (int i = 0; i < apprinfos.size(); i++) {
                // Each approver's AD number is lowercased before it is passed to setImAccounts; a
                // null AD number would throw here.
                approvalAccounts.add(apprinfos.get(i).getApprUserADNo().toLowerCase());
            }
            setImAccounts(approvalAccounts);
        }
    }

    /**
     * Created lazily by generateNameImpl and read by onActivityResult, so both use the same
     * instance.
     */
    private ApprovalNameClickListenerImpl nameClickImpl;

    public ApprovalNameClickListenerImpl getNameClickImpl() {
        return nameClickImpl;
    }

    /**
     * The listener and its ApprovalAttachment are built once, on the first call. That call comes
     * from giveDataToViews, after cg_cgxqbg has been set.
     */
    private ApprovalNameClickListenerImpl generateNameImpl() {
        if (nameClickImpl == null) {
            nameClickImpl = new ApprovalNameClickListenerImpl(generateApprovalAttachment(), this);
        }
        return nameClickImpl;
    }


    /**
     * A null list and an empty list both show the "none" label and hide the list view; otherwise
     * an adapter is set and taps start a download.
     */
    private void setXQFuJian() {
        cgnrfjList = requirementChangeDetail.getCGXQBG_CGNRFJ();
        if (cgnrfjList == null) {
            xqfj_none.setVisibility(View.VISIBLE);
            xqfj_list_enclosure.setVisibility(View.GONE);
        } else {
            if (cgnrfjList != null && cgnrfjList.size() == 0) {
                xqfj_none.setVisibility(View.VISIBLE);
                xqfj_list_enclosure.setVisibility(View.GONE);
            } else {
                xqfj_none.setVisibility(View.GONE);
                xqfj_list_enclosure.setVisibility(View.VISIBLE);
                RequirementChangeFuJiandapter requirementChangeFuJiandapter = new RequirementChangeFuJiandapter(cgnrfjList, this);
                xqfj_list_enclosure.setAdapter(requirementChangeFuJiandapter);
                xqfj_list_enclosure.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        //文件名为空时,点击没反应
                        String filename = cgnrfjList.get(position).getFullName();
                        if (TextUtils.isEmpty(filename)) {
                            return;
                        }
                        try {
                            RequirementChangeDetailEntity.CGXQBGCGNRFJEntity cgxqbgcgnrfjEntity = cgnrfjList.get(position);
                            // The download URL is the base download URL with the entry's full name
                            // appended, and getName is passed as the local name. Any exception
                            // during the download setup is swallowed, so a failed tap does
                            // nothing.
                            DownLoadUtil downLoadUtil = new DownLoadUtil(RequirementChangeDetailActivity.this, cgxqbgcgnrfjEntity.getName());
                            downLoadUtil.getLocation(ReverseProxy.getInstance().URL_CRMBID_DETAIL_FILE_DOWNLOAD + cgxqbgcgnrfjEntity.getFullName());
                        } catch (Exception e) {
                        }
                    }
                });
            }
        }
    }

    /**
     * Mirrors setXQFuJian for the SCFJA change attachments, with its own list, adapter and "none"
     * label.
     */
    private void setBGFuJian() {
        scfjList = requirementChangeDetail.getCGXQBG_SCFJA();
        if (scfjList == null) {
            bgfj_none.setVisibility(View.VISIBLE);
            bgfj_list_enclosure.setVisibility(View.GONE);
        } else {
            if (scfjList != null && scfjList.size() == 0) {
                bgfj_none.setVisibility(View.VISIBLE);
                bgfj_list_enclosure.setVisibility(View.GONE);
            } else {
                bgfj_none.setVisibility(View.GONE);
                bgfj_list_enclosure.setVisibility(View.VISIBLE);
                RequirementChangeBGFuJiandapter requirementChangeFuJiandapter = new RequirementChangeBGFuJiandapter(scfjList, this);
                bgfj_list_enclosure.setAdapter(requirementChangeFuJiandapter);
                bgfj_list_enclosure.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        //文件名为空时,点击没反应
                        String filename = scfjList.get(position).getFullName();
                        if (TextUtils.isEmpty(filename)) {
                            return;
                        }
                        try {
                            RequirementChangeDetailEntity.CGXQBGSCFJAEntity cgxqbgscfjaEntity = scfjList.get(position);
                            DownLoadUtil downLoadUtil = new DownLoadUtil(RequirementChangeDetailActivity.this, cgxqbgscfjaEntity.getName());
                            downLoadUtil.getLocation(ReverseProxy.getInstance().URL_CRMBID_DETAIL_FILE_DOWNLOAD + cgxqbgscfjaEntity.getFullName());
                        } catch (Exception e) {
                        }
                    }
                });
            }
        }
    }

    /**
     * Builds a two-column table, a header plus up to three supplier/reason pairs (A, B, C), and
     * adds it under ll_tjgys. For example, if only A has data, datas holds the header and one row.
     */
    private void setGYSXX() {
        ApprovalOptionNewView apor_myyygys = new ApprovalOptionNewView(this);
        datas.add(new String[]{"供应商名称", "推荐理由"});
        setApprovalDatas(cg_cgxqbg.getCGXQBG_GYSMCA(), cg_cgxqbg.getCGXQBG_TJLYA());
        setApprovalDatas(cg_cgxqbg.getCGXQBG_GYSMCB(), cg_cgxqbg.getCGXQBG_TJLYB());
        setApprovalDatas(cg_cgxqbg.getCGXQBG_GYSMCC(), cg_cgxqbg.getCGXQBG_TJLYC());
        apor_myyygys.setDatas(datas, ApprovalOptionNewView.ColumnType.COLUMN_SECOND);
        ll_tjgys.addView(apor_myyygys);
    }

    /**
     * A row is kept when either the name or the reason is non-empty, so ("", "reason") is kept and
     * ("", "") is skipped. Both arguments must be non-null because isEmpty is called on them.
     */
    private void setApprovalDatas(String supplierName, String reason) {
        if (!supplierName.isEmpty() || !reason.isEmpty()) {
            datas.add(new String[]{supplierName, reason});
            count++;
        }
    }

    /**
     * iStatus "1" submits approval with sapprState "1". "2" sends an enquiry to the bill's creator
     * through the base sendEnquiry, using the project name and the opinion. Any other value
     * submits a return with sapprState "2".
     */
    @Override
    public void isAgree(String opinion, String iStatus) {
        if ("1".equals(iStatus)) {
            sendDataToServer("1", opinion);
        } else if ("2".equals(iStatus)) {
            sendEnquiry(requirementChangeListEntity.getCREATOR(), "a", cg_cgxqbg.getXQCGBG_ZXMMC(), "需求变更", opinion, ReverseProxy.getInstance().CRM_ENQUIRY);
        } else {
            sendDataToServer("2", opinion);
        }
    }

    private void sendDataToServer(final String isAgree, final String Opinion) {
        // The dispose dialog shown here is hidden by submitHandler when it receives what 100, 200
        // or 300.
        showDisposeDialog();
        //提交审批
        MyThreadWithException myThreadWithException = new MyThreadWithException(this) {
            @Override
            public void runCatchException() {
                HashMap<String, String> mHashMapBill = new HashMap<String, String>();
                // Exceptions from building or sending the request are caught here and become what
                // 200, so the dispose dialog is still hidden.
                try {
                    mHashMapBill.put("taskid", theOID);// 单据id
                    mHashMapBill.put("userid", theUserId);
                    mHashMapBill.put("sapprState", isAgree);// 审批状态
                    mHashMapBill.put("apprInfo", Opinion);// 审批意见
                    mHashMapBill.put("billtype", theBillType);// 单据标识
                    String urlString = ReverseProxy.getInstance().URL_CRMBID_DEATIL_SUBMIT_APPROVAL;
                    String resultDataBill = MyApplication.requestHome.HttpRequestDefault(urlString, mHashMapBill, true);
                    if (TextUtils.isEmpty(resultDataBill)) {
                        submitHandler.obtainMessage(200).sendToTarget();
                    } else {
                        submitHandler.obtainMessage(100, resultDataBill).sendToTarget();
                    }

                } catch (Exception e) {
                    submitHandler.obtainMessage(200).sendToTarget();
                }
            }

            // Only exceptions that escape runCatchException reach this method; it dismisses the
            // inherited loading dialog, not the dispose dialog.
            @Override
            public void handleExceptionAtThread(Exception e) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no));
            }
        };
        myThreadWithException.start();
    }

    /**
     * 根据实际金额数判断显示/隐藏人民币符号
     *
     * @param bcys
     * @param textView
     */
    private void isShowYuan(String bcys, TextView textView) {
        // Null or empty input hides the yuan sign with INVISIBLE rather than GONE, so the row
        // keeps its layout space.
        if (TextUtils.isEmpty(bcys)) {
            textView.setVisibility(View.INVISIBLE);
        } else {
            textView.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, including when submitHandler finishes the activity after a
        // submit.
        FileUtil.deleteFile();
    }

    private void showDisposeDialog() {
        // Created on first use and reused for later submits.
        if (disposeDialog == null) {
            disposeDialog = new LoadingDisposeDialog(this);
        }
        disposeDialog.show();
    }

    private void hideDisposeDialog() {
        // Does nothing when no dialog has been created yet or when it is already hidden.
        if (disposeDialog != null && disposeDialog.isShowing()) {
            disposeDialog.dismiss();
        }
    }

    /**
     * 处理名字点击事件邀请人的activity回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only after an approval list has been shown, because that is when
        // generateNameImpl creates the listener.
        if (getNameClickImpl() != null) {
            getNameClickImpl().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected ApprovalAttachment generateApprovalAttachment() {
        // Builds the chat attachment from the list item and the change reason, so cg_cgxqbg must
        // already be loaded; generateNameImpl only calls this after parsing.
        ApprovalAttachment approvalAttachment = new ApprovalAttachment().generateCaiGouXuQiuXuQiuBianGengAttachemnt(requirementChangeListEntity, cg_cgxqbg.getCGXQBG_YYMS());
        return approvalAttachment;
    }

    @Override
    public boolean isCustomEnquiryClick() {
        return false;
    }
}
