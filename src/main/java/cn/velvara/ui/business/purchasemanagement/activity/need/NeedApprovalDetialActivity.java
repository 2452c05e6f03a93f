/*
 * Shows one purchase-need approval record and lets the user approve, reject or query it. onCreate
 * binds views, reads the Intent, then starts a background request; which endpoint it calls depends
 * on the "from" extra. The JSON reply comes back through handlerRequest to giveDataToViews, which
 * parses it into contractPayDetail and cg_zcsjwh and fills every section. Approval actions arrive
 * from the base class through isAgree. That method either posts the decision through
 * sendDataToServer, whose reply goes to submitHandler and may close the screen, or sends an
 * enquiry to the record's creator. cg_zcsjwh must be loaded before approval, attachment generation
 * or the supplier table can be used.
 */
package cn.velvara.ui.business.purchasemanagement.activity.need;

import android.app.Activity;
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
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.im.ApprovalNameClickListenerImpl;
import cn.velvara.im.session.extension.ApprovalAttachment;
import cn.velvara.module.bean.EnclosureFile;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.project.utils.CollectionUtil;
import cn.velvara.ui.business.ApproveBaseActivity;
import cn.velvara.ui.business.purchasemanagement.adapter.NeedFileAdapter;
import cn.velvara.ui.business.purchasemanagement.adapter.needadapter.AdapterApprovalOpinionNeedResult;
import cn.velvara.ui.business.purchasemanagement.model.need.NeedDetailEntity;
import cn.velvara.ui.business.purchasemanagement.model.need.NeedListEntity;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.DownLoadUtil;
import cn.velvara.util.JsonParser;
import cn.velvara.util.LogUtil;
import cn.velvara.util.MoneyFormatUtil;
import cn.velvara.util.MyHandlerWithException;
import cn.velvara.util.MyThreadWithException;
import cn.velvara.util.ResourcesUtils;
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

public class NeedApprovalDetialActivity extends ApproveBaseActivity {

    private DetailHeaderView custom_project_info, custom_purchase_need, custom_approve_advice, customPurchaseOpinion;
    private View view_project_info, view_purchase_need, view_approve_advice, view_approve_opinion;
    private View view_approve;
    private ScrollView root;
    private LoadingDisposeDialog disposeDialog;
    private MyHandlerWithException handlerRequest = null;
    private MyHandlerWithException submitHandler = null;
    /**
     * Task id sent as staskid when loading and as taskid when submitting. It is filled from the
     * Intent's entity and stays empty if no entity was passed.
     */
    private String theOID = "";
    private String theBillType = "";
    private String theUserId = "";
    private String type = "";
    private String TAG = "NeedApprovalDetialActivity";
    private String fileAddress;
    private String from;
    private String contractContent;
    private String shifouxiangmu;
    /**
     * Counts the supplier rows setApprovalDatas added. The header row is not counted.
     */
    private int count = 0;
    private LinearLayout ll_return, ll_agree;
    private LinearLayout ll_enquiry;
    /**
     * Rows for the recommended-supplier table, built by setGYSXX. Row 0 is the header and each
     * later row is a name and reason pair. The list is created once in initData and never cleared.
     */
    private ArrayList<String[]> datas;
    private LinearLayout ll_tjgys;// 添加供应商布局
    private LinearLayout ll_zxmbm;// 是否显示子项目编码
    private LinearLayout llTjgys;//建议与意见里的推荐供应商
    /**
     * Parsed reply from the detail request, set in giveDataToViews. It is null until the first
     * successful load.
     */
    private NeedDetailEntity contractPayDetail;
    private NeedListEntity needListEntity;
    /**
     * The record section of contractPayDetail. Most display code, isAgree and
     * generateApprovalAttachment read it, so they need a completed load first.
     */
    private NeedDetailEntity.CGCGXQSQBean cg_zcsjwh;
    private SchemaListView lv_approval_advice;// 审批意见

    private TextView tv_zxmbh, tv_zxmmc, tv_zxmxssr, tv_sl, tv_zxmcgys;
    private TextView tv_zxmyyys, tv_zxmkyys, tv_zxmcgjd;
    private TextView tv_khjl, tv_xmjl, tv_bcys, tv_cglx, tv_ejfl;
    private TextView tv_tscg, tv_tjgys, tv_cgnrms,
            tv_yyfx, tv_tscgtj, tv_yuan, tv_yuan_zxmcgys,
            tv_yuan_zxmyyys, tv_yuan_zxmkyys;

    private TextView tvMsjy;//项目负责人描述建议
    private TextView tvJianliyiju;//建议依据
    private TextView tvTuijiangongyingshang;//推荐供应商
    private TextView tvTuijianliyou;//推荐理由
    private TextView mTvFDouBiaoShuoming;//非斗标说明
    private TextView tvYuan;
    private TextView textView23;

    private TextView tv_xingxishuoming;
    private TextView mTvCaigouYuanying;//采购原因
    private TextView mTvTqcg;
    private TextView mTvTqyy;
    private TextView mTvJhwcg;
    private TextView mTvWcaigouyuanying;
    private TextView mTvTbzq;
    private List<EnclosureFile> cgnrfj;
    private TableRow mTrYuanYing;//提前采购原因
    private TableRow mTrCaigouYuanYing;//非计划内采购原因
    private MyListView mListViewFile;//采购内容附件
    private TextView mTvNoFile;//无附件

    private TableRow ll_tscgtj;// 特殊采购是否显示
    private TableRow ll_yyfx;
    private ApprovalNameClickListenerImpl nameClickImpl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The steps run in a fixed order. initView binds title, root and view_approve, which
        // initData uses. initChildView and addToView inflate the section layouts and attach them
        // to the headers. Only after that can initChildViewId find the fields inside those layouts
        // by id. The handlers are created before any request starts, because the worker thread
        // posts its result to handlerRequest.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_need_approval_detial);
        ActivityStackControlUtil.add(this); // 把当前Activity压栈
        initView();
        initData();
        initChildView();
        addToView();
        initIMApprovalLayout();
        initChildViewId();
        initHandlerRequest(this);
        // A "from" extra equal to "contract" loads by contract content and conBilltype. Every
        // other case, including a missing extra, loads by task id and the fixed bill type.
        if (!TextUtils.isEmpty(from) && from.equals("contract")) {
            getDataFromServer_Contract(this);
        } else {
            getDataFromServer(this);
        }

    }

    private void initView() {
        custom_project_info = (DetailHeaderView) findViewById(R.id.custom_project_info);
        custom_purchase_need = (DetailHeaderView) findViewById(R.id.custom_purchase_need);
        custom_approve_advice = (DetailHeaderView) findViewById(R.id.custom_approve_advice);
        customPurchaseOpinion = (DetailHeaderView) findViewById(R.id.custom_purchase_opinion);
        root = (ScrollView) findViewById(R.id.root);
        title = (TextView) findViewById(R.id.tv_common_title);
        view_approve = findViewById(R.id.view_approve);
        ll_return = (LinearLayout) findViewById(R.id.ll_return);
        ll_agree = (LinearLayout) findViewById(R.id.ll_agree);
        ll_enquiry = (LinearLayout) findViewById(R.id.ll_enquiry);
        // dialog is the loading dialog for the detail fetch. Submissions use the separate
        // disposeDialog.
        dialog = new LoadingDialog(this);
    }

    private void initData() {
        title.setText(getResources().getString(R.string.need_detail_title));
        Intent intent = getIntent();
        // The type extra is compared later with WaitOrDoneFlagUtils.getWaitType() to decide
        // whether approval controls may appear.
        type = intent.getStringExtra(ResourcesUtils.getString(R.string.TYPE));

        needListEntity = (NeedListEntity) intent.getSerializableExtra("entity");
        if (needListEntity != null) {
            theOID = needListEntity.getOID();
            theUserId = needListEntity.getUSERID();
        }
        // The bill type comes from a string resource, not from the Intent. It is sent with both
        // the detail request and the approval submission.
        theBillType = getResources().getString(R.string.need_detail_billtype);
        contractContent = intent.getStringExtra("content");//经维
        from = intent.getStringExtra("from");//经维
        conBilltype = intent.getStringExtra("conBilltype");//经维
        // The approval bar starts hidden and the content starts invisible. Only giveDataToViews
        // reveals them, so a failed load leaves an empty screen with a toast.
        view_approve.setVisibility(View.GONE);
        root.setVisibility(View.INVISIBLE);
        datas = new ArrayList<>();
    }

    private void initChildView() {
        // The section layouts are inflated without a parent. addToView then places each one inside
        // its DetailHeaderView.
        view_project_info = View.inflate(this, R.layout.view_need_project_info, null);
        view_purchase_need = View.inflate(this, R.layout.view_need_purchase_need, null);
        view_approve_advice = View.inflate(this, R.layout.view_purchase_approve_advice_contract, null);
        view_approve_opinion = View.inflate(this, R.layout.view_need_purchase_opinion, null);
    }

    private void addToView() {
        custom_project_info.addView(view_project_info);
        custom_purchase_need.addView(view_purchase_need);
        custom_approve_advice.addView(view_approve_advice);
        customPurchaseOpinion.addView(view_approve_opinion);
    }

    private void initChildViewId() {
        // These lookups go through the activity window. They only succeed because addToView has
        // already attached the inflated section layouts.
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
        tv_bcys = (TextView) findViewById(R.id.tv_bcys);
        tv_cglx = (TextView) findViewById(R.id.tv_cglx);
        tv_ejfl = (TextView) findViewById(R.id.tv_ejfl);
        tv_cgnrms = (TextView) findViewById(R.id.tv_cgnrms);
        mTvCaigouYuanying = (TextView) findViewById(R.id.mTvCaigouYuanying);
        mTvTqcg = (TextView) findViewById(R.id.mTvTqcg);
        mTvTqyy = (TextView) findViewById(R.id.mTvTqyy);
        mTvJhwcg = (TextView) findViewById(R.id.mTvJhwcg);
        mTvWcaigouyuanying = (TextView) findViewById(R.id.mTvWcaigouyuanying);
        mTvTbzq = (TextView) findViewById(R.id.mTvTbzq);

        // Long descriptions scroll inside the TextView instead of growing the page.
        tv_cgnrms.setMovementMethod(new ScrollingMovementMethod());// 采购内容证明可以滚动
        tv_tscg = (TextView) findViewById(R.id.tv_tscg);
        tv_tscgtj = (TextView) findViewById(R.id.tv_tscgtj);
        tv_yyfx = (TextView) findViewById(R.id.tv_yyfx);
        tv_yyfx.setMovementMethod(new ScrollingMovementMethod());
        tv_tjgys = (TextView) findViewById(R.id.tv_tjgys);
        lv_approval_advice = (SchemaListView) findViewById(R.id.lv_approval_advice);

        ll_tjgys = (LinearLayout) findViewById(R.id.ll_tjgys);
        ll_tscgtj = (TableRow) findViewById(R.id.ll_tscgtj);
        ll_yyfx = (TableRow) findViewById(R.id.ll_yyfx);
        ll_zxmbm = (LinearLayout) findViewById(R.id.ll_zxmbm);
        // The sub-project code row stays hidden on this screen whatever the data holds.
        ll_zxmbm.setVisibility(View.GONE);

        initOnclick();

        // 小写元
        tv_yuan = (TextView) findViewById(R.id.tv_yuan);
        tv_yuan_zxmcgys = (TextView) findViewById(R.id.tv_yuan_zxmcgys);
        tv_yuan_zxmyyys = (TextView) findViewById(R.id.tv_yuan_zxmyyys);
        tv_yuan_zxmkyys = (TextView) findViewById(R.id.tv_yuan_zxmkyys);

        //项目负责人描述建议
        tvYuan = (TextView) findViewById(R.id.tv_yuan);
        tvMsjy = (TextView) findViewById(R.id.tv_msjy);
        tvJianliyiju = (TextView) findViewById(R.id.tv_jianliyiju);
        tv_xingxishuoming = (TextView) findViewById(R.id.tv_xingxishuoming);
        mTvFDouBiaoShuoming = (TextView) findViewById(R.id.mTvFDouBiaoShuoming);
        tvTuijiangongyingshang = (TextView) findViewById(R.id.tv_tuijiangongyingshang);
        textView23 = (TextView) findViewById(R.id.textView23);
        tvTuijianliyou = (TextView) findViewById(R.id.tv_tuijianliyou);
        llTjgys = (LinearLayout) findViewById(R.id.ll_tjgys);
        mListViewFile = (MyListView) findViewById(R.id.mListViewFile);
        mTvNoFile = (TextView) findViewById(R.id.mTvNoFile);
        mTrYuanYing = (TableRow) findViewById(R.id.mTrYuanYing);
        mTrCaigouYuanYing = (TableRow) findViewById(R.id.mTrCaigouYuanYing);

    }

    private void initOnclick() {
        // The three buttons all go to onClick in this class, which hands them to the base class.
        ll_agree.setOnClickListener(this);
        ll_return.setOnClickListener(this);
        ll_enquiry.setOnClickListener(this);
    }

    private void initHandlerRequest(Activity activity) {
        // The handler runs on the main thread and receives what the fetch threads post. what 100
        // carries the reply string and what 200 means the reply was empty. The loading dialog is
        // closed first in every case.
        handlerRequest = new MyHandlerWithException(activity) {

            @Override
            public void handleMessageCatchException(Message msg) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                switch (msg.what) {
                    case 100:
                        String string = (String) msg.obj;
                        Log.e("zxx", "handler contract detail = " + string);

                        giveDataToViews(string);

                        break;
                    case 200:
                        String text_no_data = activity.getResources().getString(R.string.crm_bid_apply_net_data_no);
                        Toast.makeText(activity, text_no_data, Toast.LENGTH_SHORT).show();
                        break;
                }
            }

            @Override
            public void handleExceptionAtThread(Exception exception) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                String text_no_data = activity.getResources().getString(R.string.crm_bid_apply_net_data_no);
                Toast.makeText(activity, text_no_data, Toast.LENGTH_SHORT).show();

                Log.e("zxx", "RequestHandler.Exception = " + exception);
            }

        };
        // Receives submission results. what 100 carries the reply body and what 200 is an empty
        // reply or a request exception. what 300 closes the screen. what 400 shows a failure toast
        // and then closes.
        submitHandler = new MyHandlerWithException(activity) {
            @Override
            public void handleMessageCatchException(Message msg) {
                switch (msg.what) {
                    case 100: // 提交成功，解析结果
                        hideDisposeDialog();
                        String objData = (String) msg.obj;
                        try {
                            JSONObject jsonObject = new JSONObject(objData);
                            String string = jsonObject.getString("result");
                            // Only result "true" leads to closing: a success toast, then what 300
                            // after 300 ms, so the toast shows before finish. "false" shows a
                            // failure toast and keeps the screen open. Any other value shows
                            // nothing. A body without a result field goes to the catch and shows
                            // the failure toast.
                            if (string.equals("true")) {
                                String text_success = activity.getResources()
                                        .getString(R.string.crm_bid_approval_success);
                                Toast.makeText(activity, text_success, Toast.LENGTH_SHORT).show();
                                submitHandler.sendEmptyMessageDelayed(300, 300);
                            } else if (string.equals("false")) {
                                String text_fail = activity.getResources()
                                        .getString(R.string.crm_bid_approval_fail);
                                Toast.makeText(activity, text_fail, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception exception) {
                            String text_fail = activity.getResources().getString(R.string.crm_bid_approval_fail);
                            Toast.makeText(activity, text_fail, Toast.LENGTH_SHORT).show();
                            Log.e("FMain", "JsonObject.Exception = " + exception);
                        }
                        break;

                    case 200: // 数据获取失败
                        hideDisposeDialog();
                        ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no));
                        break;

                    case 300:
                        hideDisposeDialog();
                        activity.finish();
                        break;

                    case 400:
                        String text_exception = activity.getResources().getString(R.string.crm_bid_approval_fail);
                        Toast.makeText(activity, text_exception, Toast.LENGTH_SHORT).show();
                        submitHandler.sendEmptyMessageDelayed(300, 300);
                        break;
                }
            }

            @Override
            public void handleExceptionAtThread(Exception exception) {
                hideDisposeDialog();
                ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no));
                Log.e("FMain", "RequestHandler.Exception = " + exception);
            }
        };
    }

    /**
     * 数据解析到views
     *
     * @param strData
     */
    private void giveDataToViews(String strData) {
        // Called once per successful fetch, on the main thread. The content becomes visible before
        // parsing, so a later exception still leaves the screen shown, with fields partly filled.
        root.setVisibility(View.VISIBLE);

        contractPayDetail = JsonParser.paserObject(strData, NeedDetailEntity.class);
        cg_zcsjwh = contractPayDetail.getCG_CGXQSQ();

        // Approval controls appear only when the screen was opened from the to-do list and the
        // record's process state is not 0. State 0 shows a return notice and keeps them hidden.
        if (!WaitOrDoneFlagUtils.getWaitType().equals(type)) {
            // 不是待办页面进来的，隐藏审批
            view_approve.setVisibility(View.GONE);
        } else {
            // 是待办页面进来的，根据是否单据是否打回进行判断
            if (cg_zcsjwh.getProcState() == 0) {
                ToastUtils.show(getString(R.string.toast_crm_return));
                view_approve.setVisibility(View.GONE);
            } else {
                view_approve.setVisibility(View.VISIBLE);
            }
        }

        tv_zxmbh.setText(cg_zcsjwh.getCGXQ_ZXMBH());
        tv_zxmmc.setText(cg_zcsjwh.getCGXQ_ZXMMC());
        String xssr = MoneyFormatUtil.formatMoney(cg_zcsjwh.getCGXQ_ZXMXSSR());
        // Each amount is formatted first, and an empty formatted string leaves the field blank.
        // isShowYuan then hides the currency label, so no unit stands alone.
        tv_zxmxssr.setText(xssr.isEmpty() ? "" : xssr);// 子项目销售收入

        // 金额为空时隐藏单位
        isShowYuan(xssr, tv_yuan);

        // The stored value is shown with a percent sign appended. A reply value of 13 shows as
        // "13%".
        tv_sl.setText(cg_zcsjwh.getCGXQ_SL() + "%");
        String cgys = MoneyFormatUtil.formatMoney(cg_zcsjwh.getCGXQ_CGYS());
        tv_zxmcgys.setText(cgys.isEmpty() ? "" : cgys);// 子项目采购预算
        isShowYuan(cgys, tv_yuan_zxmcgys);

        String yyys = MoneyFormatUtil.formatMoney(cg_zcsjwh.getCGXQ_YYYS());// 子项目应用预算
        tv_zxmyyys.setText(yyys.isEmpty() ? "" : yyys);
        isShowYuan(yyys, tv_yuan_zxmyyys);

        String kyys = MoneyFormatUtil.formatMoney(cg_zcsjwh.getCGXQ_KYYS());// 子项目可使用预算
        tv_zxmkyys.setText(kyys.isEmpty() ? "" : kyys);
        isShowYuan(kyys, tv_yuan_zxmkyys);

        tv_zxmcgjd.setText(cg_zcsjwh.getCGXQ_ZXMCGJD());
        tv_khjl.setText(cg_zcsjwh.getCGXQ_KHJL());
        tv_xmjl.setText(cg_zcsjwh.getCGXQ_XMJL());
        String bccgys = MoneyFormatUtil.formatMoney(cg_zcsjwh.getCGXQ_BCCGYS());
        // This amount has no currency-label toggle, unlike the three amounts above.
        tv_bcys.setText(bccgys.isEmpty() ? "" : bccgys);// 本次采购预算
        tv_cglx.setText(cg_zcsjwh.getCGXQ_CGLX());

        tv_ejfl.setText(cg_zcsjwh.getCGXQ_EJFL());
        // The description view is hidden when empty, so the row collapses instead of showing a
        // blank scrolling box.
        if (cg_zcsjwh.getCGXQ_CGNRMS().isEmpty()) {
            tv_cgnrms.setVisibility(View.GONE);
        } else {
            tv_cgnrms.setText(cg_zcsjwh.getCGXQ_CGNRMS());
        }

        // "1" shows the special-purchase condition and, if present, the risk text. "2" hides those
        // rows. Any other value leaves the layout defaults untouched.
        if (cg_zcsjwh.getCGXQ_TSCG().equals("1")) {
            tv_tscg.setText("是");
            tv_tscgtj.setText(cg_zcsjwh.getCGXQ_DYLY());
            if (cg_zcsjwh.getCGXQ_YYJFXPG().isEmpty()) {
                tv_yyfx.setVisibility(View.GONE);
            } else {
                tv_yyfx.setText(cg_zcsjwh.getCGXQ_YYJFXPG());
            }
        } else if (cg_zcsjwh.getCGXQ_TSCG().equals("2")) {
            tv_tscg.setText("否");
            ll_tscgtj.setVisibility(View.GONE);
            ll_yyfx.setVisibility(View.GONE);
            tv_yyfx.setVisibility(View.GONE);
        }

        // Only "1" builds the supplier table through setGYSXX. "2" just shows the no label, and
        // other values change nothing.
        if (cg_zcsjwh.getCGXQ_SFTJGYS().equals("1")) {
            tv_tjgys.setText("是");
            setGYSXX();
        } else if (cg_zcsjwh.getCGXQ_SFTJGYS().equals("2")) {
            tv_tjgys.setText("否");
        }


        List<NeedDetailEntity.ApprinfosBean> apprinfos = contractPayDetail.getApprinfos();
        // With no approval history, no adapter is set and no IM accounts are registered. In that
        // case nameClickImpl stays null.
        if (apprinfos.size() > 0) {
            // 审批意见
            AdapterApprovalOpinionNeedResult adapterApprovalOpinion = new AdapterApprovalOpinionNeedResult(
                    this, apprinfos);
            // generateNameImpl builds its listener from generateApprovalAttachment. That reads
            // cg_zcsjwh, which is set above.
            adapterApprovalOpinion.setNameClickListener(generateNameImpl());
            adapterApprovalOpinion.setType(type);
            lv_approval_advice.setAdapter(adapterApprovalOpinion);

            ArrayList<String> imAccounts = new ArrayList<>();
            for (int i = 0; i < apprinfos.size(); i++) {
                String userAdNo = apprinfos.get(i).getApprUserADNo();
                // Account numbers are lowercased before they are handed to setImAccounts. A value
                // of "ABC01" becomes "abc01".
                imAccounts.add(userAdNo.toLowerCase());
            }
            setImAccounts(imAccounts);
        }

        tvMsjy.setText(cg_zcsjwh.getCgmsjy());//项目负责人描述建议
        tvJianliyiju.setText(cg_zcsjwh.getJyyj());//建议依据
        mTvFDouBiaoShuoming.setText(cg_zcsjwh.getFzbsm());
        tvTuijiangongyingshang.setText(cg_zcsjwh.getTjgysmc());//推荐供应商
        tvTuijianliyou.setText(cg_zcsjwh.getTjly());//推荐理由
        tv_xingxishuoming.setText(cg_zcsjwh.getCgxgxxsm());//信息说明
        mTvCaigouYuanying.setText(cg_zcsjwh.getCgyy());//采购原因
        mTvTbzq.setText(cg_zcsjwh.getCgjhtbzq());//投标周期
        String istqcg = cg_zcsjwh.getIstqcg();
        mTvTqcg.setText(istqcg);//提前采购
        // The early-purchase reason row is hidden only when the flag is exactly 否. Any other text,
        // including empty, keeps the row.
        if ("否".equals(istqcg)) {
            mTrYuanYing.setVisibility(View.GONE);
        }
        String tqcgyy = cg_zcsjwh.getTqcgyy();
        mTvTqyy.setText(tqcgyy);//提前采购原因
        String isjhwcg = cg_zcsjwh.getIsjhwcg();
        mTvJhwcg.setText(isjhwcg);//计划外采购
        // Same rule for the out-of-plan reason row.
        if ("否".equals(isjhwcg)) {
            mTrCaigouYuanYing.setVisibility(View.GONE);
        }
        String jhwcgyy = cg_zcsjwh.getJhwcgyy();
        mTvWcaigouyuanying.setText(jhwcgyy);//计划外采购原因
        //附件
        cgnrfj = contractPayDetail.getCgnrfj();
        // An empty or null attachment list shows the no-file text and sets no adapter, so nothing
        // can be tapped.
        if (CollectionUtil.isEmpty(cgnrfj)) {
            mTvNoFile.setVisibility(View.VISIBLE);
            mTvNoFile.setText(ResourcesUtils.getString(R.string.no_file));
        } else {
            mTvNoFile.setVisibility(View.GONE);
            NeedFileAdapter needFileAdapter = new NeedFileAdapter(mContext, cgnrfj);
            mListViewFile.setAdapter(needFileAdapter);
            mListViewFile.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The position indexes cgnrfj directly, which matches the adapter built from
                    // that same list.
                    EnclosureFile enclosureFile = cgnrfj.get(position);
                    String name = enclosureFile.getName();
                    // An entry whose name equals the no-file text is a placeholder and starts no
                    // download.
                    if (name.equals(getResources().getString(R.string.no_file))) {
                        return;
                    }
                    DownLoadUtil downLoadUtil = new DownLoadUtil(NeedApprovalDetialActivity.this, name);
                    String fullName = enclosureFile.getFullName();
                    // The download URL is the fixed file-download prefix followed by the entry's
                    // full name. With a prefix ending in "file=" and a full name of "a/b.pdf", the
                    // request goes to "...file=a/b.pdf".
                    String url = ReverseProxy.getInstance().URL_CRMBID_DETAIL_FILE_DOWNLOAD + fullName;
                    downLoadUtil.getLocation(url);
                }
            });
        }
    }

    public ApprovalNameClickListenerImpl getNameClickImpl() {
        // May return null when no approval history was loaded. onActivityResult checks for that.
        return nameClickImpl;
    }

    private ApprovalNameClickListenerImpl generateNameImpl() {
        // Created at most once and then reused, so every adapter and the result forwarding share
        // one listener.
        if (nameClickImpl == null) {
            nameClickImpl = new ApprovalNameClickListenerImpl(generateApprovalAttachment(), this);
        }
        return nameClickImpl;
    }

    private void setGYSXX() {
        // Appends the header row and up to three supplier pairs to datas, then adds one table view
        // to ll_tjgys. datas is not cleared first, so each call appends to the rows already
        // present.
        ApprovalOptionNewView aoView = new ApprovalOptionNewView(this);

        datas.add(new String[]{"供应商名称", "推荐理由"});

        // Each of the three supplier slots is added only if its name or reason is non-empty. If
        // slot A is filled, slot B is fully empty and slot C has only a reason, datas ends with
        // the header, A and C, and count becomes 2.
        setApprovalDatas(cg_zcsjwh.getCGXQ_GYSMC(), cg_zcsjwh.getCGXQ_TJLY());
        setApprovalDatas(cg_zcsjwh.getCGXQ_GYSMCB(), cg_zcsjwh.getCGXQ_TJLYB());
        setApprovalDatas(cg_zcsjwh.getCGXQ_GYSMCC(), cg_zcsjwh.getCGXQ_TJLYC());

        aoView.setDatas(datas, ApprovalOptionNewView.ColumnType.COLUMN_SECOND);

        ll_tjgys.addView(aoView);
    }

    private void setApprovalDatas(String supplierName, String reason) {
        // A pair is skipped only when both parts are empty. Null parts are not handled here,
        // because isEmpty is called on both.
        if (!supplierName.isEmpty() || !reason.isEmpty()) {
            datas.add(new String[]{supplierName, reason});
            count++;
        }
    }

    /**
     * 开启新的线程获取数据
     */
    private void getDataFromServer(final Activity activity) {
        // The dialog is shown only if it is not already open. handlerRequest or the thread's
        // exception path closes it.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }

        new MyThreadWithException(activity) {

            @Override
            public void runCatchException() {
                // Runs on a worker thread and never touches views directly. The outcome goes to
                // handlerRequest as what 200 for an empty reply or what 100 with the body.
                HashMap<String, String> map = new HashMap<>();

                // The record is looked up by task id plus the fixed bill type.
                map.put("staskid", theOID);// 需求ID
                map.put("billtype", theBillType);// 表单标识

                String resultDataBill = MyApplication.requestHome.HttpRequestDefault(ReverseProxy.getInstance().URL_CRMBID_DEATIL_INFO_FASHOU,
                        map, true);
                LogUtil.logIsLong(TAG, "theOID:" + theOID + ", theBillType " + theBillType + " ,resultDataBill  "
                        + resultDataBill);

                if (TextUtils.isEmpty(resultDataBill)) {
                    handlerRequest.obtainMessage(200).sendToTarget();
                } else {
                    handlerRequest.obtainMessage(100, resultDataBill).sendToTarget();
                }
            }

            @Override
            public void handleExceptionAtThread(Exception exception) {
                // Runs when the request itself throws. The dialog is closed and the no-data toast
                // is shown without any handler message.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no));
                Log.e("FMain", "NetThread.Exception = " + exception);
            }
        }.start();
    }

    //经维 特殊   url  billtype
    private String conBilltype;

    private void getDataFromServer_Contract(final Activity activity) {

        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }

        new MyThreadWithException(activity) {

            @Override
            public void runCatchException() {
                // Same flow as getDataFromServer, but the record is found from the Intent's
                // content and conBilltype extras. The key is spelled "concent" as the request
                // expects.
                HashMap<String, String> map = new HashMap<String, String>();

                map.put("concent", contractContent);// 合同编码
                map.put("billtype", conBilltype);// 表单标识

                String resultDataBill = MyApplication.requestHome.HttpRequestDefault(ReverseProxy.getInstance().URL_PUBLIC_CONTRACT_TO_PRUCHASE_DELETE,
                        map, true);

                LogUtil.logIsLong(TAG, "theOID:" + theOID + ", theBillType " + theBillType + " ,resultDataBill  "
                        + resultDataBill);

                // An empty reply means no data, the same as in the task-id path.
                if (TextUtils.isEmpty(resultDataBill)) {
                    handlerRequest.obtainMessage(200).sendToTarget();
                } else {
                    handlerRequest.obtainMessage(100, resultDataBill).sendToTarget();
                }
            }

            @Override
            public void handleExceptionAtThread(Exception exception) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no));
                Log.e("FMain", "NetThread.Exception = " + exception);
            }
        }.start();
    }

    @Override
    public void onClick(View v) {
        // All button handling happens in the base class; this override only delegates.
        super.onClick(v);
        v.getId();
    }

    /**
     * 金额单位是否显示
     */
    private void isShowYuan(String money, TextView tv_yuan) {
        // INVISIBLE rather than GONE keeps the label's space, so rows with and without an amount
        // stay aligned.
        if (TextUtils.isEmpty(money)) {
            tv_yuan.setVisibility(View.INVISIBLE);

        } else {
            tv_yuan.setVisibility(View.VISIBLE);

        }
    }


    // *************************************** 审批部分 ***************************************

    @Override
    public void isAgree(String str, String isAgree) {
        // "1" submits approval as state "1". "2" sends an enquiry to the record's creator instead
        // of submitting. Every other value, including null, submits state "2".
        if ("1".equals(isAgree)) {
            sendDataToServer("1", str);
        } else if ("2".equals(isAgree)) {
            // The enquiry title joins the record number and the sub-project name. Both
            // needListEntity and the loaded cg_zcsjwh are required here.
            sendEnquiry(needListEntity.getCREATOR(), "a", cg_zcsjwh.getNo() + cg_zcsjwh.getCGXQ_ZXMMC(),
                    "需求审批", str, ReverseProxy.getInstance().CRM_ENQUIRY);
        } else {
            sendDataToServer("2", str);
        }
    }

    /**
     * 数据到后台
     */
    private void sendDataToServer(final String isAgree, final String strOpinion) {
        // The dispose dialog stays open until submitHandler receives what 100, 200 or 300, or the
        // thread reports an exception.
        showDisposeDialog();

        new MyThreadWithException(this) {

            @Override
            public void runCatchException() {
                HashMap<String, String> map = new HashMap<String, String>();
                // Any failure while building or sending the request is reported as what 200.
                // submitHandler then shows the network toast and leaves the screen open.
                try {
                    map.put("taskid", theOID);
                    map.put("userid", theUserId);
                    // The decision code comes straight from isAgree, so it is "1" or "2".
                    map.put("sapprState", isAgree);
                    map.put("apprInfo", strOpinion);
                    map.put("billtype", theBillType);

                    String url = ReverseProxy.getInstance().URL_CRMBID_DEATIL_SUBMIT_APPROVAL;
                    String resultData = MyApplication.requestHome.HttpRequestDefault(url, map, true);

                    // An empty reply is handled the same as a failed request.
                    if (TextUtils.isEmpty(resultData)) {
                        submitHandler.obtainMessage(200).sendToTarget();
                    } else {
                        submitHandler.obtainMessage(100, resultData).sendToTarget();
                    }

                } catch (Exception e) {
                    submitHandler.obtainMessage(200).sendToTarget();
                }
            }

            @Override
            public void handleExceptionAtThread(Exception exception) {
                // Reached only if something escapes the inner catch. It closes the loading dialog
                // and shows the no-data toast.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no));
            }

        }.start();
    }

    private void showDisposeDialog() {
        // Built lazily and reused for every later submission.
        if (disposeDialog == null) {
            disposeDialog = new LoadingDisposeDialog(this);
        }
        disposeDialog.show();
    }

    private void hideDisposeDialog() {
        // Safe to call when no submission was ever made, because the null check skips the dismiss.
        if (disposeDialog != null && disposeDialog.isShowing()) {
            disposeDialog.dismiss();
        }
    }
    // *************************************** 审批部分 ***************************************

    @Override
    public boolean isCustomEnquiryClick() {
        // Delegates enquiry-click handling to the base class's shared implementation.
        return myCustomImEnquiryClick();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only when the name-click listener was created. That happens only
        // after approval history was loaded.
        if (getNameClickImpl() != null) {
            getNameClickImpl().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected ApprovalAttachment generateApprovalAttachment() {
        // Builds the chat attachment from the list entity and the purchase reason. It must run
        // after giveDataToViews has set cg_zcsjwh.
        return new ApprovalAttachment().generateCaiGouXuQiuXuQiuShenPiAttachemnt(needListEntity, cg_zcsjwh.getCgyy());
    }

}
