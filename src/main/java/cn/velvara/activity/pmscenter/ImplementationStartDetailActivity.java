/*
 * Loads one implementation-start record and shows it either read-only or with approval controls.
 * onCreate reads the intent extras, attaches seven section layouts, then fetches the record on a
 * worker thread. requestHandler parses the reply with Gson on the main thread, and
 * giveDataToTextView fills the text views, attachment list, subproject and progress lists, three
 * chart WebViews with their tab rows, and the approval history. Decisions made through submit or
 * isAgree are posted by sendDataToServer on another worker thread, and submitHandler reports the
 * outcome and closes the page after a successful approval.
 */
package cn.velvara.activity.pmscenter;

import android.content.Intent;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.velvara.R;
import cn.velvara.activity.crmcenter.CRMBase;
import cn.velvara.adapter.pms.AdapterApprovalRecord;
import cn.velvara.adapter.pms.AdapterForProProcurement;
import cn.velvara.adapter.pms.AdapterForSchQuality;
import cn.velvara.adapter.pms.AdapterForSubproject;
import cn.velvara.adapter.pms.pmsproapp.AdapterForFuJian;
import cn.velvara.base.MyApplication;
import cn.velvara.entity.pms.ApprovalRecord;
import cn.velvara.entity.pms.ChartE;
import cn.velvara.entity.pms.NewEssInformDetail;
import cn.velvara.entity.pms.ProProcurement;
import cn.velvara.entity.pms.SchQuality;
import cn.velvara.entity.pms.SubInformstring;
import cn.velvara.entity.pmscenter.pmsproapp.Enclosure;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.DownLoadUtil;
import cn.velvara.util.MoneyFormatUtil;
import cn.velvara.util.MyClickListenerWithException;
import cn.velvara.util.MyHandlerWithException;
import cn.velvara.util.MyThreadWithException;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.CustomNewHeaderView;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.MyListView;
import cn.velvara.view.yellowpage.LoadingDisposeDialog;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * @ClassName: ImplementationStartDetailActivity
 * @Description:实施启动已办 -- 详情
 */
public class ImplementationStartDetailActivity extends CRMBase {

    /**
     * Text views inside the section layouts; each is set once in giveDataToTextView from the
     * parsed record, mostly as raw strings, with money amounts passed through MoneyFormatUtil
     * first.
     */
    private TextView tv_xmmc, tv_xmbh, tv_xmjl, tv_xmq, tv_zdbm, tv_xmzt, tv_xzbm, tv_ywlx, tv_khfl, tv_sssf;
    private TextView tv_ksrq, tv_jsrq, tv_xmlx, tv_htqe, tv_mll, tv_ml, tv_zylr, tv_mllsm, tv_sjxx;
    private TextView tv_lrsm, tv_cbsm, tv_bz, tv_qqjd, tv_qqfsfy, tv_htqsd, tv_yqsj, tv_bzz, tv_hl, tv_xmdl, tv_bzmlv;
    private TextView tv_htzt, tv_htbh, tv_qdrq, tv_sjzcb, tv_fj;
    private ImageView imgBack = null, iv_notice_fashou = null;
    /**
     * ll_root holds the approval controls; initViews hides it in read-only mode, or when tracetype
     * is "B" outside read-only mode.
     */
    private LinearLayout ll_root = null, ll_agree = null, ll_return = null, ll_root_confirm = null;
    /**
     * Created in initArgs so it already exists when getData, the last step of onCreate, shows it;
     * requestHandler dismisses it when the record reply arrives.
     */
    public LoadingDialog loadingDialog = null;
    /**
     * Record parsed from the last reply; the subproject row and both view-more buttons pass it to
     * the next screen as the "dataStart" extra.
     */
    private NewEssInformDetail essInformDetail;
    private NewEssInformDetail.EssInformstringBean essInformstring;
    private List<ProProcurement> proProcurementList;//采购信息列表
    private List<SubInformstring> subInformstringList; //分包明细列表
    private List<ChartE> srCharts, lrCharts, cbCharts;
    private List<SchQuality> schQualityList; //实施进度信息列表
    private Button bt_cost_viewmore, bt_receive_viewmore;
    private ArrayList<Enclosure> enclosure;
    private AdapterForFuJian adapterForFuJian;

    /**
     * Set only from the "is_check" extra and false when that extra is absent; when true, initViews
     * hides the approval area.
     */
    private boolean is_check;

    // 页面公用信息
    private String theOID = "", theUserId = "", tracetype = "", attrCons = "", dept_name = "";
    /**
     * One listener for the back button, the subproject row and both view-more buttons; onCreate
     * builds it in initClickListener before initViews attaches it, so the views never receive a
     * null listener.
     */
    private MyClickListenerWithException myClickListener;
    /**
     * Receives the record reply posted by getData's worker thread, so it must exist before getData
     * runs.
     */
    private MyHandlerWithException requestHandler;
    private AdapterForSubproject adapterForSubproject;
    private AdapterForProProcurement adapterForProProcurement;
    private AdapterForSchQuality adapterForSchQuality;
    private AdapterApprovalRecord adapterApprovalRecord;
    private List<ApprovalRecord> approvalRecordList;
    /**
     * Request parameters for getData, written on the main thread before the worker thread starts
     * and read inside that thread.
     */
    private Map<String, String> map;
    /**
     * Raw reply text of the last record request, written by the worker thread just before it is
     * posted as message 100.
     */
    private String result;
    private LinearLayout lin_advance_applyContent, ll_grid, ll_grid2, ll_grid3, ll_jdzl_grid, view_web, view_web2, view_web3;

    //对镶嵌的 listview 要手动给它设置高度
    private MyListView list_approve_opinion, lv_File, lv_subproject_grid, lv_jdzl;

    private WebView wv_grid_show, wv_grid2_show, wv_grid3_show;
    /**
     * Receives the outcome of sendDataToServer; what codes are 100 for a non-empty reply, 200 for
     * an empty reply or failure, 300 to close the page and 400 for failure followed by closing.
     */
    private MyHandlerWithException submitHandler;

    // 自定义Header
    protected CustomNewHeaderView head_customer_info; //一、客户基本信息
    protected CustomNewHeaderView head_business_declare_info; //二、商务申请信息
    protected CustomNewHeaderView head_income; //三、收入信息
    protected CustomNewHeaderView head_profit_info; //四、利润信息
    protected CustomNewHeaderView head_cost_info; //五、费用信息
    protected CustomNewHeaderView head_quality_progress; //六、质量与进度
    protected CustomNewHeaderView head_apprval_opinions; //七、审批意见

    /**
     * Id of the highlighted tab in chart groups 1, 2 and 3; each stays -1 until addHeadView builds
     * that group's first tab, and is then replaced by the id of every tab the user selects.
     */
    int choiceId1 = -1, choiceId2 = -1, choiceId3 = -1;
    //TAB标题栏
    private LinearLayout ll_head_tabs1, ll_head_tabs2, ll_head_tabs3;
    /**
     * Project name (XMMC) taken from the record; isAgree passes it to sendEnquiry, so it is null
     * if no record has been filled in.
     */
    private String mBill_project;
    private LoadingDisposeDialog disposeDialog;

    private TextView mTvLXZT;

    private LinearLayout mFLROOTSTATE;
    private TextView mTVSQPGBG, mTvSJName, mTvKeHuJingLi, mTvXiangMuZongJian, mTvXSBF, mTVSQPGDate;
    private TextView mTvHangYe, mTvFAJL, mTvZDJHBM, mTvDouBiaoTanPan, mTvDouBiaoTanPanRate, mTvQianYueJiaGe;
    private TextView mTvQianYueRate, mTvNeiBuPingGuChengBen;
    private RelativeLayout ll_fbqk;
    private LinearLayout ll_customer_info;
    private LinearLayout ll_business_declare_info;


    /**
     * mCreatorID and mCreator come from the "creatorId" and "creatorName" extras and are used only
     * as the enquiry target in isAgree.
     */
    private String mCreatorID;

    private String mCreator;
    /**
     * Sent as FUNCID by getData; null when the "funcid" extra is missing.
     */
    private String mFuncid;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order below matters: both handlers must exist before any worker thread posts to
        // them, initArgs must set is_check, tracetype and loadingDialog before initViews and
        // getData read them, and initClickListener must build myClickListener before initViews
        // attaches it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pms_detail);
        ActivityStackControlUtil.add(this);
        initSubmitHandler();
        initRequestHandler();
        initArgs();
        initClickListener();
        initViews();
        getData();
    }


    /**
     * 1.设置页面参数 2.头布局数据
     */
    private void initArgs() {

        // Built here rather than in initViews because getData shows it and relies only on initArgs
        // having run.
        loadingDialog = new LoadingDialog(this);

        Intent intent = getIntent();

        //判断是否只查看
        if (intent.hasExtra("is_check")) {
            is_check = intent.getBooleanExtra("is_check", false);
        }
        // Each extra is copied only when present, so a missing one keeps its default: an empty
        // string for theUserId, theOID, tracetype, attrCons and dept_name, and null for
        // mCreatorID, mCreator and mFuncid.
        if (intent.hasExtra("userid"))
            theUserId = intent.getStringExtra("userid");
        if (intent.hasExtra("OID"))
            theOID = intent.getStringExtra("OID");
        if (intent.hasExtra("tracetype"))
            tracetype = intent.getStringExtra("tracetype");
        if (intent.hasExtra("attrCons"))
            attrCons = intent.getStringExtra("attrCons");
        if (intent.hasExtra("dept_name"))
            dept_name = intent.getStringExtra("dept_name");
        if (intent.hasExtra("creatorId"))
            mCreatorID = intent.getStringExtra("creatorId");
        if (intent.hasExtra("creatorName"))
            mCreator = intent.getStringExtra("creatorName");
        if (intent.hasExtra("funcid"))
            mFuncid = intent.getStringExtra("funcid");

    }

    /**
     * @return void
     * @Description: 初始化组件等
     */
    private void initViews() {

        iv_notice_fashou = (ImageView) findViewById(R.id.iv_notice_fashou);

        // title is not declared in this class, so it comes from CRMBase.
        title = (TextView) findViewById(R.id.tv_common_title);
        title.setText("实施启动详情");

        imgBack = (ImageView) findViewById(R.id.back);
        imgBack.setOnClickListener(myClickListener);

        head_customer_info = (CustomNewHeaderView) findViewById(R.id.head_customer_info); //一、客户基本信息
        head_business_declare_info = (CustomNewHeaderView) findViewById(R.id.head_business_declare_info); //二、商务申请信息
        head_income = (CustomNewHeaderView) findViewById(R.id.head_income); //三、收入信息
        head_profit_info = (CustomNewHeaderView) findViewById(R.id.head_profit_info); //四、利润信息
        head_cost_info = (CustomNewHeaderView) findViewById(R.id.head_cost_info); //五、费用信息
        head_quality_progress = (CustomNewHeaderView) findViewById(R.id.head_quality_progress); //六、质量与进度
        head_apprval_opinions = (CustomNewHeaderView) findViewById(R.id.head_apprval_opinions); //七、审批意见

        // The section layouts are attached here, before the lookups below; findViewById searches
        // the attached hierarchy, so views defined inside those section layouts can be found only
        // after this call.
        addChildView();

        tv_xmmc = (TextView) findViewById(R.id.tv_xmmc);
        tv_xmbh = (TextView) findViewById(R.id.tv_xmbh);
        tv_xmjl = (TextView) findViewById(R.id.tv_xmjl);
        tv_xmq = (TextView) findViewById(R.id.tv_xmq);
        tv_zdbm = (TextView) findViewById(R.id.tv_zdbm);
        tv_xmzt = (TextView) findViewById(R.id.tv_xmzt);
        tv_xzbm = (TextView) findViewById(R.id.tv_xzbm);
        tv_ywlx = (TextView) findViewById(R.id.tv_ywlx);
        tv_khfl = (TextView) findViewById(R.id.tv_khfl);
        tv_sssf = (TextView) findViewById(R.id.tv_sssf);
        tv_ksrq = (TextView) findViewById(R.id.tv_ksrq);
        tv_jsrq = (TextView) findViewById(R.id.tv_jsrq);
        tv_xmlx = (TextView) findViewById(R.id.tv_xmlx);
        tv_htqe = (TextView) findViewById(R.id.tv_htqe);
        tv_mll = (TextView) findViewById(R.id.tv_mll);
        tv_ml = (TextView) findViewById(R.id.tv_ml);
        tv_zylr = (TextView) findViewById(R.id.tv_zylr);
        tv_mllsm = (TextView) findViewById(R.id.tv_mllsm);
        tv_lrsm = (TextView) findViewById(R.id.tv_lrsm);
        tv_cbsm = (TextView) findViewById(R.id.tv_cbsm);
        tv_bz = (TextView) findViewById(R.id.tv_bz);
        tv_qqjd = (TextView) findViewById(R.id.tv_qqjd);
        tv_qqfsfy = (TextView) findViewById(R.id.tv_qqfsfy);
        tv_htqsd = (TextView) findViewById(R.id.tv_htqsd);
        tv_yqsj = (TextView) findViewById(R.id.tv_yqsj);
        tv_bzz = (TextView) findViewById(R.id.tv_bzz);
        tv_hl = (TextView) findViewById(R.id.tv_hl);
        tv_xmdl = (TextView) findViewById(R.id.tv_xmdl);
        tv_bzmlv = (TextView) findViewById(R.id.tv_bzmlv);
        tv_htzt = (TextView) findViewById(R.id.tv_htzt);
        tv_htbh = (TextView) findViewById(R.id.tv_htbh);
        tv_qdrq = (TextView) findViewById(R.id.tv_qdrq);
        tv_sjxx = (TextView) findViewById(R.id.tv_sjxx);
        tv_sjzcb = (TextView) findViewById(R.id.tv_sjzcb);
        tv_fj = (TextView) findViewById(R.id.tv_fj);

        lv_File = (MyListView) findViewById(R.id.lv_File);

        bt_cost_viewmore = (Button) findViewById(R.id.bt_cost_viewmore);
        bt_cost_viewmore.setOnClickListener(myClickListener);

        bt_receive_viewmore = (Button) findViewById(R.id.bt_receive_viewmore);
        bt_receive_viewmore.setOnClickListener(myClickListener);
        lv_subproject_grid = (MyListView) findViewById(R.id.lv_subproject_grid);
        lv_jdzl = (MyListView) findViewById(R.id.lv_jdzl);

        ll_customer_info = (LinearLayout) findViewById(R.id.ll_customer_info);

        ll_head_tabs1 = (LinearLayout) findViewById(R.id.ll_head_tabs1);
        ll_head_tabs2 = (LinearLayout) findViewById(R.id.ll_head_tabs2);
        ll_head_tabs3 = (LinearLayout) findViewById(R.id.ll_head_tabs3);

        mTvLXZT = (TextView) findViewById(R.id.mTvLXZT);
        mFLROOTSTATE = (LinearLayout) findViewById(R.id.mFL_ROOT_STATE);
        mTVSQPGBG = (TextView) findViewById(R.id.mTVSQPGBG);
        mTvSJName = (TextView) findViewById(R.id.mTvSJName);
        mTvKeHuJingLi = (TextView) findViewById(R.id.mTvKeHuJingLi);
        mTvXiangMuZongJian = (TextView) findViewById(R.id.mTvXiangMuZongJian);
        mTvXSBF = (TextView) findViewById(R.id.mTvXSBF);
        mTVSQPGDate = (TextView) findViewById(R.id.mTVSQPGDate);
        mTvHangYe = (TextView) findViewById(R.id.mTvHangYe);
        mTvFAJL = (TextView) findViewById(R.id.mTvFAJL);
        mTvZDJHBM = (TextView) findViewById(R.id.mTvZDJHBM);
        mTvDouBiaoTanPan = (TextView) findViewById(R.id.mTvDouBiaoTanPan);
        mTvDouBiaoTanPanRate = (TextView) findViewById(R.id.mTvDouBiaoTanPanRate);
        mTvQianYueJiaGe = (TextView) findViewById(R.id.mTvQianYueJiaGe);
        mTvQianYueRate = (TextView) findViewById(R.id.mTvQianYueRate);
        mTvNeiBuPingGuChengBen = (TextView) findViewById(R.id.mTvNeiBuPingGuChengBen);
        ll_business_declare_info = (LinearLayout) findViewById(R.id.ll_business_declare_info);
        ll_grid = (LinearLayout) findViewById(R.id.ll_grid);
        ll_grid2 = (LinearLayout) findViewById(R.id.ll_grid2);
        ll_grid3 = (LinearLayout) findViewById(R.id.ll_grid3);
        ll_jdzl_grid = (LinearLayout) findViewById(R.id.ll_jdzl_grid);

        wv_grid_show = (WebView) findViewById(R.id.wv_grid_show);
        wv_grid2_show = (WebView) findViewById(R.id.wv_grid2_show);
        wv_grid3_show = (WebView) findViewById(R.id.wv_grid3_show);

        view_web = (LinearLayout) findViewById(R.id.view_web);
        view_web2 = (LinearLayout) findViewById(R.id.view_web2);
        view_web3 = (LinearLayout) findViewById(R.id.view_web3);

        // All three chart WebViews get the same settings here, before giveDataToTextView loads any
        // chart address into them.
        initWebView(wv_grid_show);
        initWebView(wv_grid2_show);
        initWebView(wv_grid3_show);

        lin_advance_applyContent = (LinearLayout) findViewById(R.id.lin_advance_applyContent);
        ll_fbqk = (RelativeLayout) findViewById(R.id.ll_fbqk);
        // Tapping the subproject row opens PackageSubProjectDetailActivity with the current
        // record.
        ll_fbqk.setOnClickListener(myClickListener);
        list_approve_opinion = (MyListView) findViewById(R.id.list_approve_opinion);

        ll_root = (LinearLayout) findViewById(R.id.ll_root);
        ll_agree = (LinearLayout) findViewById(R.id.ll_agree);
        ll_return = (LinearLayout) findViewById(R.id.ll_return);

        // The two checks combine: is_check true hides the area with no toast, whatever tracetype
        // is; is_check false with tracetype "B" hides it and also shows the return toast; any
        // other case leaves it visible.
        if (is_check) {
            // 只查看时不需要审批界面
            ll_root.setVisibility(View.GONE);
        }
        if ("B".equals(tracetype) && !is_check) {
            ll_root.setVisibility(View.GONE);
            ToastUtils.show(getString(R.string.toast_crm_return));
        }

        ll_root_confirm = (LinearLayout) findViewById(R.id.ll_root_confirm);

    }

    /**
     * 添加各区块的子布局
     */
    private void addChildView() {

        /**一、客户基本信息*/
        View customer_info = View.inflate(this, R.layout.view_implementation_start_detail_main_info, null);
        // Each inflate passes no parent, so a section layout joins the page only through addView
        // on its header.
        head_customer_info.addView(customer_info);

        /**二、商务申请信息*/
        View business_declare_info = View.inflate(this, R.layout.view_implementation_start_detail_business_declare_info, null);
        head_business_declare_info.addView(business_declare_info);

        /**三、收入信息*/
        View income = View.inflate(this, R.layout.view_implementation_start_detail_income, null);
        head_income.addView(income);

        /**四、利润信息*/
        View profit_info = View.inflate(this, R.layout.view_implementation_start_detail_profit_info, null);
        head_profit_info.addView(profit_info);

        /**五、费用信息*/
        View cost_info = View.inflate(this, R.layout.view_implementation_start_detail_cost_info, null);
        head_cost_info.addView(cost_info);

        /**六、质量与进度*/
        View quality_progress = View.inflate(this, R.layout.view_implementation_start_detail_quality_progress, null);
        head_quality_progress.addView(quality_progress);

        /**七、审批意见*/
        View apprval_opinions = View.inflate(this, R.layout.view_approve_opinion_pms, null);
        head_apprval_opinions.addView(apprval_opinions);

    }

    /**
     * Prepares one chart WebView: JavaScript, overview mode, app cache and DOM storage are turned
     * on, both scroll bars are hidden, and background 0 is the fully transparent colour, so the
     * page behind shows through around the chart.
     */
    public void initWebView(final WebView web) {
        WebSettings webSettings = web.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // 隐藏WebView组件的滚动条
        web.setHorizontalScrollBarEnabled(false);
        web.setVerticalScrollBarEnabled(false);
        web.setBackgroundColor(0); // 设置背景色
        // Setting any WebViewClient keeps link navigation inside this WebView instead of handing
        // it to another app; the only override here is the certificate-error case.
        web.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书无效时不加载页面
                handler.cancel();
            }
        });
    }

    private void initClickListener() {
        // A single listener dispatches on the clicked view's id; ids that are not listed fall
        // through the switch and do nothing.
        myClickListener = new MyClickListenerWithException() {
            @Override
            public void onClickWithException(View v) {
                switch (v.getId()) {
                    case R.id.back:
                        // 头标题--返回
                        finish();
                        break;
                    case R.id.ll_fbqk:
                        Intent intent = new Intent();
                        intent.setClass(ImplementationStartDetailActivity.this, PackageSubProjectDetailActivity.class);
                        // The record goes along as a serializable or parcelable extra under
                        // "dataStart", the same key the two view-more buttons use.
                        intent.putExtra("dataStart", essInformDetail);
                        startActivity(intent);
                        break;

                    case R.id.bt_cost_viewmore:
                        Intent ImplementationIntent = new Intent();
                        ImplementationIntent.setClass(ImplementationStartDetailActivity.this, CostSubProjectDetailActivity.class);
                        ImplementationIntent.putExtra("dataStart", essInformDetail);
                        startActivity(ImplementationIntent);
                        break;

                    case R.id.bt_receive_viewmore:
                        Intent intentRecive = new Intent();
                        intentRecive.setClass(ImplementationStartDetailActivity.this, ReceiveSubProjectDetailActivity.class);
                        intentRecive.putExtra("dataStart", essInformDetail);
                        startActivity(intentRecive);
                        break;

                }

            }
        };
    }


    private void initSubmitHandler() {
        // Runs on the main thread and handles every outcome of sendDataToServer; cases 100 and 200
        // both hide the dispose dialog first.
        submitHandler = new MyHandlerWithException(this) {
            @Override
            public void handleMessageCatchException(Message msg) {
                switch (msg.what) {
                    case 100:
                        hideDisplayDialog();
                        String result = (String) msg.obj;
                        try {
                            // Only the "result" field is read: "true" shows success and schedules
                            // message 300, "false" shows failure and keeps the page open, any
                            // other value only hides the dialog, and unparseable text or a missing
                            // field ends in the catch, which shows failure.
                            JSONObject jsonObject = new JSONObject(result);
                            String str = jsonObject.getString("result");
                            if (str.equals("true")) {
                                String toast = getResources().getString(R.string.crm_bid_approval_success);
                                Toast.makeText(ImplementationStartDetailActivity.this, toast, Toast.LENGTH_SHORT).show();
                                // The page closes through message 300 after 300 ms rather than
                                // finishing immediately.
                                submitHandler.sendEmptyMessageDelayed(300, 300);
                            } else if (str.equals("false")) {
                                String toast = getResources().getString(R.string.crm_bid_approval_fail);
                                Toast.makeText(ImplementationStartDetailActivity.this, toast, Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            String toast = getResources().getString(R.string.crm_bid_approval_fail);
                            Toast.makeText(ImplementationStartDetailActivity.this, toast, Toast.LENGTH_SHORT).show();
                            Log.e("FMain", "JsonObject.Exception = " + e);
                        }
                        break;
                    // Empty reply or request failure: only the network toast is shown, and the
                    // page stays open so the user can try again.
                    case 200:
                        hideDisplayDialog();
                        String msgnet = getString(R.string.crm_bid_apply_net_data_no);
                        ToastUtils.show(msgnet);

                        break;
                    case 300:
                        finish();
                        break;
                    // Failure that also closes the page, using the same delayed message 300 as the
                    // success path.
                    case 400:
                        String str = getResources().getString(R.string.crm_bid_approval_fail);
                        Toast.makeText(ImplementationStartDetailActivity.this, str, Toast.LENGTH_SHORT).show();
                        submitHandler.sendEmptyMessageDelayed(300, 300);
                        break;
                }
            }

            @Override
            public void handleExceptionAtThread(Exception e) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }

                String msg = getString(R.string.crm_bid_apply_net_data_no);
                ToastUtils.show(msg);
                Log.e("FMain", "RequestHandler.Exception = " + e);
            }
        };
    }

    private void initRequestHandler() {
        // Runs on the main thread, turns the record reply into NewEssInformDetail and fills the
        // page.
        requestHandler = new MyHandlerWithException(this) {
            @Override
            public void handleMessageCatchException(Message msg) {
                switch (msg.what) {
                    case 100:
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        // String.valueOf turns a null reply into the text "null"; Gson parses that
                        // to null, and giveDataToTextView then throws on its first call, so a null
                        // reply ends in the catch and shows "数据异常", as does malformed JSON or any
                        // failure while filling the views.
                        String json = String.valueOf(msg.obj);
                        try {
                            Gson gson = new Gson();
                            // The TypeToken subclass supplies the runtime Type for
                            // NewEssInformDetail that Gson needs to build the object.
                            essInformDetail = gson.fromJson(json, new TypeToken<NewEssInformDetail>() {
                            }.getType());

                            giveDataToTextView(essInformDetail);
                        } catch (Exception e) {
                            ToastUtils.show("数据异常");

                        }
                        break;
                    // Request failure: dismiss the loading dialog and show the network toast
                    // without touching the views.
                    case 200:
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }

                        String strToast200 = getString(R.string.crm_bid_apply_net_data_no);
                        ToastUtils.show(strToast200);
                        break;
                }
            }

            @Override
            public void handleExceptionAtThread(Exception e) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }

                String msg = getString(R.string.crm_bid_apply_net_data_no);
                ToastUtils.show(msg);
                Log.e("FMain", "RequestHandler.Exception = " + e);
            }
        };
    }

    /**
     * 审批通过
     */
    public void submit(View view) {
        // Approves with an empty opinion, which is the same request that isAgree sends for "1"
        // with an empty reason.
        String opinion = "";
        sendDataToServer("1", opinion);
    }

    @Override
    public void isAgree(String reason, String agree) {
        // Maps the dialog choice to an action: "2" sends an enquiry to the creator with the
        // project name and the CRM_ENQUIRY address and submits no decision; "1" approves with the
        // reason; any other value, for example "0" or null, is submitted as state "2".
        if ("2".equals(agree)) {
            //发起询问
            sendEnquiry(mCreatorID, mCreator, mBill_project, getString(R.string.pms_enquiry_start_name), reason,
                    ReverseProxy.getInstance().CRM_ENQUIRY);
        } else if ("1".equals(agree)) {
            //通过传1
            sendDataToServer("1", reason);
        } else {
            //其他
            sendDataToServer("2", reason);
        }
    }

    /**
     * @param isAgree   是否同意
     * @param strOpinon 审批意见
     * @return void
     * @Description: 向服务器发送“同意 、 驳回、其他 等”数据
     */
    private void sendDataToServer(String isAgree, String strOpinon) {
        // The dialog is shown on the main thread before the worker starts; both normal worker
        // outcomes reach submitHandler case 100 or 200, which hide it again.
        showDisplayDialog();
        MyThreadWithException myThread = new MyThreadWithException(this) {
            @Override
            public void runCatchException() {
                // Runs on the worker thread; isAgree and strOpinon are captured by the anonymous
                // class, so they must stay effectively final.
                Map<String, String> map = new HashMap<String, String>();
                try {
                    map.put("taskid", theOID);
                    map.put("userid", theUserId);
                    map.put("sapprState", isAgree);
                    map.put("apprInfo", strOpinon);
                    //立项提交字段billtype
                    map.put("billtype","PROJECTSTART");
                    // 请求地址
                    String url = ReverseProxy.getInstance().URL_CRMBID_DEATIL_SUBMIT_APPROVAL;
                    boolean isAffectIp = true;
                    String result = MyApplication.requestHome.HttpRequestDefault(url, map, isAffectIp);
                    // TextUtils.isEmpty treats null and "" alike, so both become message 200; any
                    // non-empty text, even text that is not JSON, goes to message 100 and is
                    // judged by submitHandler.
                    if (TextUtils.isEmpty(result)) {
                        submitHandler.obtainMessage(200).sendToTarget(); // 请求失败
                    } else {
                        submitHandler.obtainMessage(100, result).sendToTarget(); // 请求成功
                    }

                } catch (Exception e) {
                    // Any exception while building or sending the request is reported as message
                    // 200, the same as an empty reply.
                    submitHandler.obtainMessage(200).sendToTarget(); // 请求失败
                }

            }


            @Override
            public void handleExceptionAtThread(Exception e) {

                hideDisplayDialog();
                ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no));
            }
        };
        myThread.start();

    }


    private  void giveDataToTextView(NewEssInformDetail essInformDetail){
        // Without essInformstring the method returns before touching any view, so the contract
        // fields, charts, attachments, lists and approval history are all left unset.
        essInformstring =essInformDetail.getEssInformstring();
        if(essInformstring==null){
            return;
        }
        mTvXiangMuZongJian.setText(essInformstring.getXMZJ());
        String lxlb =essInformstring.getLXLB();
        mTvLXZT.setText(lxlb);

        NewEssInformDetail.Sqpg data=essInformDetail.getSqpg();
        if(data==null){
            // A missing Sqpg is replaced by a new empty instance, so the evaluation and contract
            // getter calls below need no null check.
            data=new NewEssInformDetail.Sqpg();
        }

        // Only the type text "正常立项" shows and fills the evaluation block; any other value, null
        // included, hides it and leaves its fields unset.
        if("正常立项".equals(lxlb)){
            mFLROOTSTATE.setVisibility(View.VISIBLE);
            //赋值
            mTVSQPGBG.setText(data.getBIANHAO());
            mTvSJName.setText(data.getMINGCHENG());
            mTvKeHuJingLi.setText(data.getKEHUJNGLI());
            mTvXSBF.setText(data.getXIAOSHOUGONGSI());
            mTVSQPGDate.setText(data.getSHOUQIANSHIJIAN());
            mTvHangYe.setText(data.getHANGYE());
            mTvFAJL.setText(data.getFANGANJINGLI());
            mTvZDJHBM.setText(data.getZHUDAOBUMEN());
            mTvDouBiaoTanPan.setText(MoneyFormatUtil.formatMoney(data.getBAOJIA()));
            mTvDouBiaoTanPanRate.setText(data.getMAILILV());
            // The three signing fields are filled only when Qyinfor is present; otherwise they
            // keep whatever text the layout gave them.
            NewEssInformDetail.Qyinfor qyinfor=essInformDetail.getQyinfor();
            if(qyinfor!=null){
                mTvQianYueJiaGe.setText(MoneyFormatUtil.formatMoney(qyinfor.getQYJG()));
                mTvQianYueRate.setText( qyinfor.getQYMLL());
                mTvNeiBuPingGuChengBen.setText(MoneyFormatUtil.formatMoney(qyinfor.getYGCB()));
            }

        }else{
            mFLROOTSTATE.setVisibility(View.GONE);

        }

        //赋值 合同信息
        tv_htzt.setText(data.getHETONGZHUANGTAI());
        tv_htbh.setText(data.getHETONGBIANHAO());
        tv_qdrq.setText(data.getQIANYUERIQI());


        /**当数据填充完毕再添加到页面中去 防止之前的空数据布局与有值的较为布局同时显示占用空间*/
        view_web.setVisibility(View.VISIBLE);
        view_web2.setVisibility(View.VISIBLE);
        view_web3.setVisibility(View.VISIBLE);

        // Kept for isAgree, which sends it with an enquiry.
        mBill_project = essInformstring.getXMMC();

        tv_xmbh.setText(essInformstring.getXMBH());
        tv_xmmc.setText(essInformstring.getXMMC());
        tv_xmjl.setText(essInformstring.getXMJL());
        tv_xmq.setText(essInformstring.getXMQXX());
        tv_zdbm.setText(essInformstring.getLEADINGDEPT());
        tv_xmzt.setText(essInformstring.getPROJECTSTATUS());
        tv_xzbm.setText(essInformstring.getCOLLABORATIONSECTOR());
        tv_ywlx.setText(essInformstring.getYWLX());
        tv_khfl.setText(essInformstring.getPROJECTORIGIN());
        tv_sssf.setText(essInformstring.getPROJECTDIQU());
        tv_ksrq.setText(essInformstring.getSTARTDATE());
        tv_jsrq.setText(essInformstring.getENDDATE());
        tv_xmlx.setText(essInformstring.getPROJECTTYPE());
        tv_htqe.setText(MoneyFormatUtil.formatMoney(essInformstring.getINITIALESTIMATE()));
        tv_mll.setText(essInformstring.getMLV());
        tv_ml.setText(MoneyFormatUtil.formatMoney(essInformstring.getML()));
        tv_zylr.setText(essInformstring.getMAINCONTENT());
        tv_mllsm.setText(essInformstring.getBGMLLSM());
        tv_lrsm.setText(essInformstring.getSRLRSM());
        tv_cbsm.setText(essInformstring.getCBSM());
        tv_bz.setText(essInformstring.getBZ());
        tv_qqjd.setText(essInformstring.getSTEP());
        tv_qqfsfy.setText(essInformstring.getQQYFSFY());
        tv_htqsd.setText(essInformstring.getHETONGQSD());
        tv_yqsj.setText(essInformstring.getYJHTQDTIME());
        tv_bzz.setText(essInformstring.getCURRENCY());
        tv_hl.setText(essInformstring.getEXCHANGERATE());
        tv_xmdl.setText(essInformstring.getXMDL());
        tv_bzmlv.setText(essInformstring.getSTANGROSSMARGIN());
        tv_sjxx.setText(essInformstring.getGETBCASE());

        // This is the one amount formatted with the two-argument form of formatMoney; every other
        // amount uses the one-argument form.
        tv_sjzcb.setText(MoneyFormatUtil.formatMoney(essInformstring.getSJZCB(), true));

        enclosure = (ArrayList<Enclosure>) essInformDetail.getEnclosure();
        //处理附件的显示
        if (enclosure != null && enclosure.size() > 0) {
            lv_File.setVisibility(View.VISIBLE);
            tv_fj.setVisibility(View.GONE);

            adapterForFuJian = new AdapterForFuJian(enclosure, getBaseContext());
            lv_File.setAdapter(adapterForFuJian);

        } else {

            lv_File.setVisibility(View.GONE);
            tv_fj.setVisibility(View.VISIBLE);
            tv_fj.setText("无附件");
        }

        // The item listener is attached in both cases; a tap creates a DownLoadUtil named after
        // the entry, builds the address by appending the entry's url to URL_PMS_FJ_LOCATION, and
        // passes that address together with the bare url to getLocation.
        lv_File.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DownLoadUtil downLoadUtil = new DownLoadUtil(ImplementationStartDetailActivity.this, enclosure.get(position).getName());
                String str = enclosure.get(position).getUrl();
                String url = ReverseProxy.getInstance().URL_PMS_FJ_LOCATION + str;
                downLoadUtil.getLocation(url, str);
            }
        });
        //分包详情
        subInformstringList = essInformDetail.getSubInformstring();
        // The subproject and progress adapters receive the lists exactly as parsed, with no empty
        // check.
        adapterForSubproject = new AdapterForSubproject(ImplementationStartDetailActivity.this, subInformstringList);
        lv_subproject_grid.setAdapter(adapterForSubproject);

        //项目进度质量
        schQualityList = essInformDetail.getSchQuality();
        adapterForSchQuality = new AdapterForSchQuality(ImplementationStartDetailActivity.this, schQualityList);
        lv_jdzl.setAdapter(adapterForSchQuality);

        srCharts = essInformDetail.getSRChart();
        // The first chart of each list is loaded before its tabs are built, so a list without
        // charts is skipped. Group numbers 1, 2 and 3 tie each tab row to its WebView and to
        // choiceId1, choiceId2 and choiceId3.
        if (srCharts != null && srCharts.size() > 0) {
            wv_grid_show.loadUrl(pms_chart + srCharts.get(0).getSrc());
            addHeadView(ll_head_tabs1, srCharts, 1);
        }

        lrCharts = essInformDetail.getLirunChart();
        if (lrCharts != null && lrCharts.size() > 0) {
            Log.i("url", "url  " + pms_chart + lrCharts.get(0).getSrc());
            wv_grid2_show.loadUrl(pms_chart + lrCharts.get(0).getSrc());
            addHeadView(ll_head_tabs2, lrCharts, 2);
        }

        cbCharts = essInformDetail.getChengbenChart();
        if (cbCharts != null && cbCharts.size() > 0) {
            wv_grid3_show.loadUrl(pms_chart + cbCharts.get(0).getSrc());
            addHeadView(ll_head_tabs3, cbCharts, 3);
        }

        //审批意见的信息
        approvalRecordList =essInformDetail.getApprovalRecord();
        // The approval history adapter is created only for a non-empty list; otherwise the list
        // view keeps no adapter.
        if (approvalRecordList != null && approvalRecordList.size() > 0) {
           adapterApprovalRecord = new AdapterApprovalRecord(this, approvalRecordList);
            list_approve_opinion.setAdapter(adapterApprovalRecord);
            Log.i(TAG, "setValue: " + ( approvalRecordList.toString()));
            adapterApprovalRecord.notifyDataSetChanged();
        }

    }
    /**
     * Builds one tab per chart, in list order, inside ll. Each tab is a vertical LinearLayout with
     * a title at child 0 and an underline at child 1, the order changeWebView relies on. The first
     * tab starts highlighted and records its id in the group's choice field; tapping a tab calls
     * changeWebView with that group's WebView and current choice, and then stores the tapped id as
     * the new choice.
     */
    public void addHeadView(LinearLayout ll, final List<ChartE> list, final int x) {

        for (int i = 0; i < list.size(); i++) {
            final int child = i;
            // The id is the group number followed by the index, read as a decimal number: group 2,
            // index 3 gives "23", which is 23.
            final int id = Integer.parseInt("" + x + i);
            final LinearLayout llHead = new LinearLayout(this);
            llHead.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams llHeadParmas = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            llHead.setId(id);

            TextView mTvTitle = new TextView(this);
            LinearLayout.LayoutParams mTvTitleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mTvTitleParams.bottomMargin = 10;
            mTvTitleParams.topMargin = 20;
            mTvTitle.setText(list.get(i).getChartName());
            mTvTitle.setTextSize(14);
            mTvTitle.setGravity(Gravity.CENTER);

            TextView mTvLine = new TextView(this);
            // A 1-pixel-high line under the title; its colour, blue or white, marks whether the
            // tab is selected.
            LinearLayout.LayoutParams mTvLineParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
            mTvLineParams.topMargin = 10;
            mTvLineParams.gravity = Gravity.BOTTOM;


            // The first tab starts selected, which matches the WebView already showing chart 0
            // when this method is called.
            if (i == 0) {
                if (x == 1) {
                    choiceId1 = id;
                } else if (x == 2) {
                    choiceId2 = id;
                } else {
                    choiceId3 = id;
                }
                mTvTitle.setTextColor(Color.parseColor("#3B71DE"));
                mTvLine.setBackgroundColor(Color.parseColor("#3B71DE"));
            } else {
                mTvTitle.setTextColor(Color.parseColor("#666666"));
                mTvLine.setBackgroundColor(Color.parseColor("#ffffff"));
            }

            llHead.addView(mTvTitle, mTvTitleParams);
            llHead.addView(mTvLine, mTvLineParams);
            ll.addView(llHead, llHeadParmas);
            llHead.setOnClickListener(new View.OnClickListener() {//切换图表
                @Override
                public void onClick(View v) {
                    if (x == 1) {
                        changeWebView(wv_grid_show, choiceId1, v, list, child, llHead);
                        // The choice is updated only after changeWebView has run, so the
                        // previously selected id is still available for it to un-highlight.
                        choiceId1 = v.getId();
                    } else if (x == 2) {
                        changeWebView(wv_grid2_show, choiceId2, v, list, child, llHead);
                        choiceId2 = v.getId();
                    } else {
                        changeWebView(wv_grid3_show, choiceId3, v, list, child, llHead);
                        choiceId3 = v.getId();
                    }
                }
            });
        }
    }

    public void changeWebView(WebView wv, int choiceId, View v, List<ChartE> list, int child, LinearLayout llHead) {
        // Tapping the already selected tab does nothing. Otherwise the tapped chart is loaded, the
        // previous tab is found by its id, its title (child 0) turns grey and its underline (child
        // 1) turns white, and then the tapped tab's title and underline turn blue.
        if (v.getId() != choiceId) {
            wv.loadUrl(pms_chart + list.get(child).getSrc());
            // choiceId always names a tab that exists once addHeadView has built the group,
            // because the first tab sets it and each tap replaces it with another tab's id.
            LinearLayout ll = (LinearLayout) findViewById(choiceId);
            ((TextView) ll.getChildAt(0)).setTextColor(Color.parseColor("#666666"));
            ll.getChildAt(1).setBackgroundColor(Color.parseColor("#ffffff"));
            ((TextView) llHead.getChildAt(0)).setTextColor(Color.parseColor("#3B71DE"));
            llHead.getChildAt(1).setBackgroundColor(Color.parseColor("#3B71DE"));
        }
    }

    /*************************
     * 获取数据
     *****************************************************************/
    private String pms_chart;

    {
        // This instance initializer runs while the activity object is constructed, before
        // onCreate, so pms_chart already holds the chart address prefix when giveDataToTextView
        // appends each chart's src; getInstance is called first, then the static field is read.
        ReverseProxy.getInstance();
        pms_chart = ReverseProxy.pms_chart;
    }

    private void getData() {
        // Shows the loading dialog only when it exists and is not already showing, so a repeated
        // call does not show it twice.
        if (loadingDialog != null) {
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
        map = new HashMap<String, String>();
        // RPTINSTOID comes from the "attrCons" extra, FUNCID from "funcid", and EMPNO from the
        // current user name in StaticTag.
        map.put("RPTINSTOID", attrCons);
        map.put("FUNCID", mFuncid);
        map.put("EMPNO", StaticTag.getCrmuserName());

        // The try covers only creating and starting the thread; an exception thrown inside run is
        // not caught here.
        try {
            Thread thread = new Thread() {


                @Override
                public void run() {
                    // The reply is posted as message 100 whatever it is, null or empty included,
                    // and requestHandler decides how to treat it.
                    result = MyApplication.requestHome.HttpRequestDefault(ReverseProxy.getInstance().PMS_IMPLEMENTATION_START, map, true);
                    Log.e(TAG, "实施启动---: " + result);
                    Message message = requestHandler.obtainMessage();
                    message.what = 100;
                    message.obj = result;
                    requestHandler.sendMessage(message);
                }
            };
            thread.start();

        } catch (Exception e) {
            Log.e(TAG, "实施启动---: " + e.toString());

        }


    }

    /**
     * The dispose dialog is created on first use and reused afterwards; it is shown only when it
     * is not already on screen.
     */
    private void showDisplayDialog() {
        if (disposeDialog == null)
            disposeDialog = new LoadingDisposeDialog(this);
        if (!disposeDialog.isShowing())
            disposeDialog.show();
    }

    /**
     * Does nothing when the dialog was never created or is already hidden, so every path can call
     * it without checks.
     */
    private void hideDisplayDialog() {
        if (disposeDialog != null && disposeDialog.isShowing())
            disposeDialog.dismiss();
    }


    @Override
    protected void onDestroy() {
        // Both dialogs are dismissed so neither stays showing after the activity is destroyed.
        super.onDestroy();
        hideDisplayDialog();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
