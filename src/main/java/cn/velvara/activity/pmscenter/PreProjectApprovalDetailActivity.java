/*
 * Shows one project-approval record, fetched by the OID passed in the Intent, and sends the user's
 * approve, reject or enquiry decision back to the server. onCreate builds both handlers, reads the
 * extras, creates the click listener, binds views, and only then calls getData. getData fetches on
 * a plain background thread and posts the raw reply to requestHandler as message 100. There it is
 * parsed with Gson and spread over text views and list adapters by giveDataToTextView. Decisions
 * go through isAgree or submit into sendDataToServer, whose thread reports to submitHandler, and
 * message 300 closes the screen.
 */
package cn.velvara.activity.pmscenter;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.velvara.R;
import cn.velvara.activity.crmcenter.CRMBase;
import cn.velvara.adapter.pms.AdapterApprovalRecord;
import cn.velvara.adapter.pms.pmsproapp.AdapterForFinance;
import cn.velvara.adapter.pms.pmsproapp.AdapterForFuJian;
import cn.velvara.adapter.pms.pmsproapp.AdapterForMilepost;
import cn.velvara.base.MyApplication;
import cn.velvara.entity.pms.ApprovalRecord;
import cn.velvara.entity.pmscenter.pmsproapp.Enclosure;
import cn.velvara.entity.pmscenter.pmsproapp.EssInformstring;
import cn.velvara.entity.pmscenter.pmsproapp.Essentia;
import cn.velvara.entity.pmscenter.pmsproapp.Finance;
import cn.velvara.entity.pmscenter.pmsproapp.Milepost;
import cn.velvara.entity.pmscenter.pmsproapp.PreProjectApproval;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.DownLoadUtil;
import cn.velvara.util.MoneyFormatUtil;
import cn.velvara.util.MyClickListenerWithException;
import cn.velvara.util.MyHandlerWithException;
import cn.velvara.util.MyThreadWithException;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.MyListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Detail screen built on CRMBase. Its fields are shared between the UI thread and the two worker
 * threads only through handler messages, except result and map, which getData's thread reads and
 * writes directly.
 */
public class PreProjectApprovalDetailActivity extends CRMBase {

    private ImageView imgBack = null;
    private ImageView iv_notice_fashou = null;

    private LinearLayout ll_root = null;
    private LinearLayout ll_agree = null;
    private LinearLayout ll_return = null;
    private LinearLayout ll_root_confirm = null;

    /**
     * The one dialog is shown by both getData and sendDataToServer, and hidden by whichever
     * handler answers first.
     */
    public LoadingDialog loadingDialog = null;
    /**
     * When true, the screen is read-only: initViews hides the bottom action bar.
     */
    private boolean is_check;

    /**
     * Sent as "OID" when fetching and as "taskid" when submitting a decision, so both requests
     * address the same record.
     */
    private String theOID = "";
    private String theUserId = "";
    private String tracetype = "";
    /**
     * Passed unchanged to the fetch request alongside the OID.
     */
    private String attrCons = "";
    private String dept_name="";

    private MyClickListenerWithException myClickListener = null;
    private MyHandlerWithException requestHandler = null;
    private MyHandlerWithException submitHandler = null;

    /**
     * Written by getData's thread and then posted to requestHandler; it holds only the latest
     * fetch reply.
     */
    private String result;
    private PreProjectApproval preProjectApproval;
    private EssInformstring essInformstring;
    private Essentia essentia;
    private List<Enclosure> enclosureList;
    private List<Finance> financeList;
    private List<Milepost> milepostList;
    private List<ApprovalRecord> approvalRecordList;
    private AdapterForFuJian adapterForFuJian;
    private AdapterForFinance adapterForFinance =null;
    private AdapterForMilepost adapterForMilepost =null;
    private AdapterApprovalRecord adapterApprovalRecord =null;

    /**
     * Built on the UI thread in getData before its thread starts, so the thread reads a fully
     * filled map.
     */
    private Map<String, String> map;

    /**
     * Captured once in onCreate, so initViews can pick the first financial layout; later rotations
     * go through onConfigurationChanged instead.
     */
    private int orientationState;

    private TextView tv_project_name;
    private TextView tv_lxsm;

    private TextView tv_yghtje;
    private TextView tv_sqysbl;
    private TextView tv_shijian;
    private TextView tv_khfl;
    private TextView tv_khmc;
    private TextView tv_ywlx;
    private TextView tv_htqsd;
    private TextView tv_ssxmq;
    private TextView tv_xmzynr;
    private TextView tv_fjlb;

    private MyListView lv_finance_v;
    private MyListView lv_finance_h;
    private MyListView lv_lcbjh;
    private MyListView lv_File;

    private RelativeLayout rl_customer_info;
    private ImageView img_customer_info;
    private TextView tv_customer_info;
    private LinearLayout ll_customer_info;

    private TextView tv_product_info;
    private LinearLayout ll_product_info;
    private RelativeLayout rl_product_info;
    private ImageView img_product_info;

    private RelativeLayout rl_business_declare_info;
    private ImageView img_business_declare_info;
    private TextView tv_business_declare_info;
    private LinearLayout ll_business_declare_info;

    private LinearLayout ll_cwxx_v;
    private LinearLayout ll_cwxx_h;

    private RelativeLayout rl_jdzl;
    private ImageView img_jdzl;
    private TextView tv_jdzl;
    private LinearLayout ll_jdzl_grid;

    private RelativeLayout rel_advance_apply;
    private ImageView img_advance_apply;
    private TextView tv_advance_applyText;
    private LinearLayout lin_advance_applyContent;
    private MyListView lv_advance_applyInfo;

    /**
     * mCreatorID and mCreator come from the Intent and may stay null when the extras are absent;
     * they are passed on to sendEnquiry as given.
     */
    private String mCreatorID;
    private String mCreator;
    /**
     * Set only after the record loads (from XMMC), so an enquiry sent before loading passes null.
     */
    private String mBill_project;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order below matters: handlers exist before any thread can post to them, and
        // myClickListener exists before initViews attaches it. Otherwise setOnClickListener would
        // receive null and the section headers would not respond.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_project_detail);
        ActivityStackControlUtil.add(this);
        orientationState = getResources().getConfiguration().orientation;
        initSubmitHandler();
        initRequestHandler();
        initArgs();
        initClickListener();
        initViews();
        // Runs last because it shows loadingDialog, which initArgs creates, and posts to
        // requestHandler.
        getData();


    }


    /**
     * Each extra replaces its default only when present, so a missing extra leaves "" (or false
     * for is_check, null for the creator fields). The loading dialog is created here, so this must
     * run before getData or sendDataToServer.
     */
    private void initArgs() {
        loadingDialog = new LoadingDialog(this);
        Intent intent = getIntent();
        if (intent.hasExtra("is_check")) {
            is_check = intent.getBooleanExtra("is_check", false);
        }
        if (intent.hasExtra("userid")) {
            theUserId = intent.getStringExtra("userid");
        }
        if (intent.hasExtra("OID")) {
            theOID = intent.getStringExtra("OID");
        }

        if (intent.hasExtra("tracetype")) {
            tracetype = intent.getStringExtra("tracetype");
        }
        if (intent.hasExtra("attrCons")) {
            attrCons = intent.getStringExtra("attrCons");
        }
        if (intent.hasExtra("dept_name")) {
            dept_name = intent.getStringExtra("dept_name");
        }
        if (intent.hasExtra("creatorId")) {
            mCreatorID = intent.getStringExtra("creatorId");
        }
        if (intent.hasExtra("creatorName")) {
            mCreator = intent.getStringExtra("creatorName");
        }
    }

    private void initViews() {
        //title附件
        iv_notice_fashou = (ImageView) findViewById(R.id.iv_notice_fashou);
        //公共title
        title = (TextView) findViewById(R.id.tv_common_title);
        // Fixed screen title text; title is inherited rather than declared here.
        title.setText("项目立项详情");
        imgBack = (ImageView) findViewById(R.id.back);
        imgBack.setOnClickListener(myClickListener);

        tv_project_name = (TextView) findViewById(R.id.tv_project_name);
        tv_lxsm = (TextView) findViewById(R.id.tv_lxsm);

        tv_yghtje = (TextView) findViewById(R.id.tv_yghtje);
        tv_sqysbl = (TextView) findViewById(R.id.tv_sqysbl);
        tv_shijian = (TextView) findViewById(R.id.tv_shijian);
        tv_khfl = (TextView) findViewById(R.id.tv_khfl);
        tv_khmc = (TextView) findViewById(R.id.tv_khmc);
        tv_ywlx = (TextView) findViewById(R.id.tv_ywlx);
        tv_htqsd = (TextView) findViewById(R.id.tv_htqsd);
        tv_ssxmq = (TextView) findViewById(R.id.tv_ssxmq);

        tv_xmzynr = (TextView) findViewById(R.id.tv_xmzynr);
        tv_fjlb = (TextView) findViewById(R.id.tv_fjlb);
        lv_File = (MyListView) findViewById(R.id.lv_File);
        lv_finance_h = (MyListView) findViewById(R.id.lv_finance_h);
        lv_finance_v = (MyListView) findViewById(R.id.lv_finance_v);

        lv_lcbjh = (MyListView) findViewById(R.id.lv_lcbjh);
        //立项部分
        rl_customer_info = (RelativeLayout) findViewById(R.id.rl_customer_info);
        rl_customer_info.setOnClickListener(myClickListener);
        img_customer_info = (ImageView) findViewById(R.id.img_customer_info);
        tv_customer_info = (TextView) findViewById(R.id.tv_customer_info);
        ll_customer_info = (LinearLayout) findViewById(R.id.ll_customer_info);

        rl_product_info = (RelativeLayout) findViewById(R.id.rl_product_info);
        rl_product_info.setOnClickListener(myClickListener);
        ll_product_info = (LinearLayout) findViewById(R.id.ll_product_info);
        tv_product_info = (TextView) findViewById(R.id.tv_product_info);
        img_product_info = (ImageView) findViewById(R.id.img_product_info);


        rl_business_declare_info = (RelativeLayout) findViewById(R.id.rl_business_declare_info);
        rl_business_declare_info.setOnClickListener(myClickListener);
        img_business_declare_info = (ImageView) findViewById(R.id.img_business_declare_info);
        tv_business_declare_info = (TextView) findViewById(R.id.tv_business_declare_info);
        ll_business_declare_info = (LinearLayout) findViewById(R.id.ll_business_declare_info);

        ll_cwxx_v = (LinearLayout) findViewById(R.id.ll_cwxx_v);
        ll_cwxx_h = (LinearLayout) findViewById(R.id.ll_cwxx_h);
        // The financial block has a portrait and a landscape variant. Exactly one is visible,
        // chosen from the orientation captured in onCreate.
        if (orientationState == Configuration.ORIENTATION_PORTRAIT) {
            ll_cwxx_v.setVisibility(View.VISIBLE);
            ll_cwxx_h.setVisibility(View.GONE);
        } else {
            ll_cwxx_v.setVisibility(View.GONE);
            ll_cwxx_h.setVisibility(View.VISIBLE);
        }

        rl_jdzl = (RelativeLayout) findViewById(R.id.rl_jdzl);
        rl_jdzl.setOnClickListener(myClickListener);
        img_jdzl = (ImageView) findViewById(R.id.img_jdzl);
        tv_jdzl = (TextView) findViewById(R.id.tv_jdzl);
        ll_jdzl_grid = (LinearLayout) findViewById(R.id.ll_jdzl_grid);

        rel_advance_apply = (RelativeLayout) findViewById(R.id.rel_advance_apply);
        rel_advance_apply.setOnClickListener(myClickListener);
        img_advance_apply = (ImageView) findViewById(R.id.img_advance_apply);
        tv_advance_applyText = (TextView) findViewById(R.id.tv_advance_applyText);
        lin_advance_applyContent = (LinearLayout) findViewById(R.id.lin_advance_applyContent);
        lv_advance_applyInfo = (MyListView) findViewById(R.id.lv_advance_applyInfo);

        //底部root按钮
        ll_root = (LinearLayout) findViewById(R.id.ll_root);
        ll_agree = (LinearLayout) findViewById(R.id.ll_agree);
        ll_return = (LinearLayout) findViewById(R.id.ll_return);
        // A read-only screen never shows the approve/return buttons.
        if (is_check) {
            ll_root.setVisibility(View.GONE);
        }
        // For tracetype "B" on an actionable screen, the buttons are also hidden and a toast
        // explains why. When is_check is already true, this branch is skipped, so no toast
        // appears.
        if ("B".equals(tracetype) && !is_check) {
            ll_root.setVisibility(View.GONE);
            ToastUtils.show(getString(R.string.toast_crm_return));
        }
        ll_root_confirm = (LinearLayout) findViewById(R.id.ll_root_confirm);

        // Row positions index enclosureList directly. This works because the adapter was built
        // from a copy of that same list in the same order. Before the data arrives the list has no
        // adapter, so no rows can be tapped.
        lv_File.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DownLoadUtil downLoadUtil = new DownLoadUtil(
                        PreProjectApprovalDetailActivity.this,
                        enclosureList.get(position).getName());

                String url = enclosureList.get(position).getUrl();
                // The full download address is the PMS attachment base plus the record's relative
                // url; the relative url is also passed on its own as the second argument.
                downLoadUtil.getLocation(
                        ReverseProxy.getInstance().URL_PMS_FJ_LOCATION + url,
                        url);
            }
        });
    }

    /**
     * One listener serves the back button and five collapsible headers. Each header flips its
     * content between GONE and VISIBLE, swapping the arrow (baishang when open, baixia when
     * closed) and the header background (text_bg_open when open, text_bg_fybx when closed). A
     * section that is INVISIBLE matches neither branch and is left as it is.
     */
    private void initClickListener() {
        myClickListener = new MyClickListenerWithException() {
            @Override
            public void onClickWithException(View v) {
                switch (v.getId()) {
                    case R.id.back:
                        // Back simply closes the screen; no pending request is cancelled.
                        finish();
                        break;
                    case R.id.rel_advance_apply:
                        if (lin_advance_applyContent.getVisibility() == View.GONE) {
                            lin_advance_applyContent.setVisibility(View.VISIBLE);
                            img_advance_apply.setImageResource(R.drawable.baishang);
                            tv_advance_applyText.setBackgroundResource(R.drawable.text_bg_open);
                        } else if (lin_advance_applyContent.getVisibility() == View.VISIBLE) {
                            lin_advance_applyContent.setVisibility(View.GONE);
                            img_advance_apply.setImageResource(R.drawable.baixia);
                            tv_advance_applyText.setBackgroundResource(R.drawable.text_bg_fybx);
                        }
                        break;
                    case R.id.rl_jdzl:
                        if (ll_jdzl_grid.getVisibility() == View.GONE) {
                            ll_jdzl_grid.setVisibility(View.VISIBLE);
                            img_jdzl.setImageResource(R.drawable.baishang);
                            tv_jdzl.setBackgroundResource(R.drawable.text_bg_open);
                        } else if (ll_jdzl_grid.getVisibility() == View.VISIBLE) {
                            ll_jdzl_grid.setVisibility(View.GONE);
                            img_jdzl.setImageResource(R.drawable.baixia);
                            tv_jdzl.setBackgroundResource(R.drawable.text_bg_fybx);
                        }
                        break;
                    case R.id.rl_customer_info:
                        if (ll_customer_info.getVisibility() == View.GONE) {
                            ll_customer_info.setVisibility(View.VISIBLE);
                            img_customer_info.setImageResource(R.drawable.baishang);
                            tv_customer_info.setBackgroundResource(R.drawable.text_bg_open);
                        } else if (ll_customer_info.getVisibility() == View.VISIBLE) {
                            ll_customer_info.setVisibility(View.GONE);
                            img_customer_info.setImageResource(R.drawable.baixia);
                            tv_customer_info.setBackgroundResource(R.drawable.text_bg_fybx);
                        }
                        break;
                    case R.id.rl_product_info:
                        if (ll_product_info.getVisibility() == View.GONE) {
                            ll_product_info.setVisibility(View.VISIBLE);
                            img_product_info.setImageResource(R.drawable.baishang);
                            tv_product_info.setBackgroundResource(R.drawable.text_bg_open);
                        } else if (ll_product_info.getVisibility() == View.VISIBLE) {
                            ll_product_info.setVisibility(View.GONE);
                            img_product_info.setImageResource(R.drawable.baixia);
                            tv_product_info.setBackgroundResource(R.drawable.text_bg_fybx);
                        }
                        break;
                    case R.id.rl_business_declare_info:
                        if (ll_business_declare_info.getVisibility() == View.GONE) {
                            ll_business_declare_info.setVisibility(View.VISIBLE);
                            img_business_declare_info.setImageResource(R.drawable.baishang);
                            tv_business_declare_info.setBackgroundResource(R.drawable.text_bg_open);
                        } else if (ll_business_declare_info.getVisibility() == View.VISIBLE) {
                            ll_business_declare_info.setVisibility(View.GONE);
                            img_business_declare_info.setImageResource(R.drawable.baixia);
                            tv_business_declare_info.setBackgroundResource(R.drawable.text_bg_fybx);
                        }
                        break;
                }
            }
        };

    }




    /**
     * Message codes for the decision request: 100 carries the server's JSON reply, 200 means an
     * empty or failed request, 300 closes the screen, and 400 shows the failure toast and then
     * schedules 300.
     */
    private void initSubmitHandler() {
        submitHandler = new MyHandlerWithException(PreProjectApprovalDetailActivity.this) {
            @Override
            public void handleMessageCatchException(Message msg) {
                switch (msg.what) {
                    case 100:
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        String result = (String) msg.obj;

                        // The reply must be a JSON object whose "result" is the string "true" or
                        // "false". A missing key or malformed text lands in the catch below.
                        try {
                            JSONObject JsonObject = new JSONObject(result);
                            String result1 = JsonObject.getString("result");
                            // On "true", the success toast is shown and finish is delayed by 300
                            // ms through message 300, so the toast is queued before the screen
                            // closes.
                            if (result1.equals("true")) {
                                String str = getResources().getString(R.string.crm_bid_approval_success);
                                Toast.makeText(PreProjectApprovalDetailActivity.this, str, Toast.LENGTH_SHORT).show();
                                submitHandler.sendEmptyMessageDelayed(300, 300);
                            } else if (result1.equals("false")) {
                                String fail_str = getResources().getString(R.string.crm_bid_approval_fail);
                                Toast.makeText(PreProjectApprovalDetailActivity.this, fail_str, Toast.LENGTH_SHORT).show();
                                finish();
                            }

                        } catch (Exception e) {
                            // A reply that cannot be parsed counts as a failure: toast, log,
                            // close.
                            String falil_str = getResources().getString(R.string.crm_bid_approval_fail);
                            Toast.makeText(PreProjectApprovalDetailActivity.this, falil_str, Toast.LENGTH_SHORT).show();
                            Log.e("FMain", "JsonObject.Exception = " + e);
                            finish();
                        }
                        break;
                    case 200:
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        // An empty reply keeps the screen open, so the user can try the decision
                        // again.
                        ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no));
                        break;
                    case 300:
                        finish();
                        break;
                    case 400:
                        String fail_str = getResources().getString(R.string.crm_bid_approval_fail);
                        Toast.makeText(PreProjectApprovalDetailActivity.this, fail_str, Toast.LENGTH_SHORT).show();
                        submitHandler.sendEmptyMessageDelayed(300, 300);
                        break;
                    default:
                        break;
                }
            }

            // Called when the handler's own processing throws; it only hides the dialog and
            // reports a network-data error without closing.
            @Override
            public void handleExceptionAtThread(Exception e) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no));
                Log.e("FMain", "RequestHandler.Exception = " + e);
            }
        };
    }

    /**
     * Handles the fetch reply. Code 100 carries the raw response text and code 200 reports a
     * network failure.
     */
    private void initRequestHandler() {
        requestHandler = new MyHandlerWithException(PreProjectApprovalDetailActivity.this) {
            @Override
            public void handleMessageCatchException(Message msg) {
                switch (msg.what) {
                    case 100:
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        // String.valueOf turns a null reply into the text "null". Gson parses that
                        // to a null object, so giveDataToTextView throws and the catch shows the
                        // data-error toast.
                        String jsonstr = String.valueOf(msg.obj);//返回的json数据
                        //直接把获取到的json数据转换为实体类对象
                        try {
                            Gson gson = new Gson();
                            // The whole reply maps onto PreProjectApproval in one step. Fields
                            // absent from the JSON stay null in the entity.
                            preProjectApproval = gson.fromJson(jsonstr, new TypeToken<PreProjectApproval>() {
                            }.getType());
                            giveDataToTextView(preProjectApproval);

                        } catch (Exception e) {
                            // Any failure while parsing or filling views stops here. Views filled
                            // before the failure keep their values and later sections stay empty.
                            ToastUtils.show("数据异常");
                            return;
                        }

                        break;
                    case 200:
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no));
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void handleExceptionAtThread(Exception e) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no));
                Log.e("FMain", "RequestHandler.Exception = " + e);
            }
        };
    }


    /**
     * sapprState is "1" to agree and "2" to disagree, as chosen in isAgree; strOpinion is the
     * free-text opinion and may be empty.
     */
    private void sendDataToServer(final String sapprState, final String strOpinion) {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        MyThreadWithException myThreadWithException = new MyThreadWithException(PreProjectApprovalDetailActivity.this) {
            @Override
            public void runCatchException() {
                // A fresh local map is used, so this request never shares state with the fetch map
                // field.
                HashMap<String, String> map = new HashMap<>();
                try {
                    map.put("taskid", theOID);// 任务ID

                    map.put("userid", theUserId);// 用户id
                    map.put("sapprState", sapprState);// 审批标识
                    map.put("apprInfo", strOpinion);// 意见
                    // The bill type is fixed for every decision sent from this screen.
                    map.put("billtype", "PROJECTAPPLICATION");
                    String url = ReverseProxy.getInstance().URL_CRMBID_DEATIL_SUBMIT_APPROVAL;
                    String strSubmitApproval = MyApplication.requestHome.HttpRequestDefault(url, map, true);
                    // Both a null and an empty reply count as failure (code 200), keeping the
                    // screen open.
                    if (TextUtils.isEmpty(strSubmitApproval)) {
                        submitHandler.obtainMessage(200).sendToTarget();
                    } else {
                        submitHandler.obtainMessage(100, strSubmitApproval).sendToTarget();
                    }

                } catch (Exception e) {
                    // Request errors are reported the same way as an empty reply, so the user sees
                    // one network-error message for both.
                    submitHandler.obtainMessage(200).sendToTarget();
                }
            }

            // Reached only if something escapes runCatchException's own try block.
            @Override
            public void handleExceptionAtThread(Exception e) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no));
            }
        };
        myThreadWithException.start();
    }

    /**
     * Fills every section from the parsed record. With no essInformstring it returns at once, so
     * all fields stay blank and mBill_project stays null.
     */
    private void giveDataToTextView(PreProjectApproval preProjectApproval) {
        essInformstring = preProjectApproval.getEssInformstring();
        if (essInformstring == null) return;

        // Builds the header from four fields joined by single spaces. For example, XMBH "A1", XMMC
        // "X", ZDR "Y" and ZDRBM "Z" give "A1 X Y Z". A null field appears as the text "null".
        String project_name = essInformstring.getXMBH() + " " + essInformstring.getXMMC() + " " + essInformstring.getZDR() + " " + essInformstring.getZDRBM();

        tv_project_name.setText(project_name);
        mBill_project = essInformstring.getXMMC();


        tv_lxsm.setText(essInformstring.getBGSM());
        essentia = preProjectApproval.getEssentia();

        // The amount goes through MoneyFormatUtil rather than being shown raw.
        tv_yghtje.setText(MoneyFormatUtil.formatMoney(essentia.getYGHTJE()));
        tv_sqysbl.setText(essentia.getSQYSBL());
        tv_shijian.setText(essentia.getSHIJIAN());
        tv_khfl.setText(essentia.getXMLY());
        tv_khmc.setText(essentia.getKHMC());
        tv_ywlx.setText(essentia.getYWLX());
        tv_htqsd.setText(essentia.getHTQSD());
        tv_ssxmq.setText(essentia.getXMQ());
        String Temp = essentia.getXMZYNR();

        // Removes every literal "<br/>" marker from the content text, so "a<br/>b" is shown as
        // "ab". Text without the marker, or null, is set unchanged.
        if (Temp != null && Temp.contains("<br/>")) {
            Temp = Temp.replaceAll("<br/>", "");
            tv_xmzynr.setText(Temp);
        } else {
            tv_xmzynr.setText(Temp);
        }

        // Copies the attachments into a separate list for the adapter. The row-click handler still
        // reads enclosureList, so both must keep the same order. A null attachment list throws
        // here, and the caller's catch turns that into the data-error toast.
        ArrayList fjlbs = new ArrayList<>();
        enclosureList = preProjectApproval.getEnclosure();
        fjlbs.addAll(enclosureList);

        // With attachments, the list is shown and the "no attachments" label hidden; with none,
        // the reverse, and the label reads 无附件.
        if (fjlbs.size() > 0) {
            lv_File.setVisibility(View.VISIBLE);
            tv_fjlb.setVisibility(View.GONE);
            adapterForFuJian = new AdapterForFuJian(fjlbs, getBaseContext());
            lv_File.setAdapter(adapterForFuJian);
        } else {
            lv_File.setVisibility(View.GONE);
            tv_fjlb.setVisibility(View.VISIBLE);
            tv_fjlb.setText("无附件");
        }

        // The same finance list feeds two adapters, true for the portrait list and false for the
        // landscape one, so a rotation needs no reload. The field ends up holding the landscape
        // adapter.
        financeList = preProjectApproval.getFinance();
        adapterForFinance = new AdapterForFinance(this, financeList, true);
        lv_finance_v.setAdapter(adapterForFinance);
        adapterForFinance = new AdapterForFinance(this, financeList, false);
        lv_finance_h.setAdapter(adapterForFinance);

        milepostList = preProjectApproval.getMilepost();

        adapterForMilepost = new AdapterForMilepost(this, milepostList);
        lv_lcbjh.setAdapter(adapterForMilepost);

         /*
        进度记录
         */
        approvalRecordList = preProjectApproval.getApprovalRecord();
        // Approval records are bound only when at least one exists; otherwise that list keeps no
        // adapter and shows nothing.
        if (approvalRecordList != null && approvalRecordList.size() > 0) {
            adapterApprovalRecord = new AdapterApprovalRecord(this, approvalRecordList);
            lv_advance_applyInfo.setAdapter(adapterApprovalRecord);
            Log.i(TAG, "setValue: " + approvalRecordList.toString());
            adapterApprovalRecord.notifyDataSetChanged();
        }

    }

    /**
     * Its public View-taking signature lets it serve as a click handler. It always agrees with an
     * empty opinion.
     */
    public void submit(View view) {
        sendDataToServer("1", "");
    }


    /**
     * Override of the CRMBase hook carrying the user's choice. "2" sends an enquiry to the
     * record's creator, "1" agrees, and any other value, including null, is sent as a disagreement
     * ("2").
     */
    @Override
    public void isAgree(String opinion, String isAgree) {
        if ("2".equals(isAgree)) {//我要问询
            sendEnquiry(mCreatorID, mCreator, mBill_project, getString(R.string.pms_enquiry_approval_name), opinion, ReverseProxy.getInstance().CRM_ENQUIRY);
        } else if ("1".equals(isAgree)) {//同意
            sendDataToServer("1", opinion);
        } else {//不同意
            sendDataToServer("2", opinion);
        }
    }

    /**
     * Starts the fetch. The dialog is shown only if it is not already visible, so repeated calls
     * never stack dialogs.
     */
    private void getData() {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        map = new HashMap<>();
        map.put("OID", theOID);
        map.put("attrCons", attrCons);
        Log.e(TAG, "OID:" + theOID);
        Log.e(TAG, "attrCons:" + attrCons);
        try {
            // A plain Thread always posts code 100, even for an empty or null reply;
            // requestHandler's parse step deals with those. The surrounding try covers only
            // creating and starting the thread, not the request inside run.
            new Thread() {
                @Override
                public void run() {
                    result = MyApplication.requestHome.HttpRequestDefault(ReverseProxy.getInstance().PMS_APPPRO, map, true);
                    Log.e(TAG, "项目立项---: " + result);
                    Message msg = requestHandler.obtainMessage();
                    msg.what = 100;
                    msg.obj = result;
                    requestHandler.sendMessage(msg);
                }
            }.start();
        } catch (Exception e) {
            Log.e(TAG, "项目立项---: " + e.toString());
        }

    }

    /**
     * Android calls this only when the activity is declared to handle configuration changes
     * itself. It then re-applies the portrait/landscape choice made in initViews without reloading
     * data; otherwise the activity is recreated and initViews makes the choice again.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            ll_cwxx_v.setVisibility(View.VISIBLE);
            ll_cwxx_h.setVisibility(View.GONE);
        } else {
            ll_cwxx_v.setVisibility(View.GONE);
            ll_cwxx_h.setVisibility(View.VISIBLE);
        }
    }
}
