/*
 * Shows one system-repository document for approval and lets the user agree, return or send an
 * enquiry on it. onCreate binds views, reads the list entity passed in the intent, then fetches
 * the detail on a worker thread. The result goes back through handlerRequest to giveDataToViews,
 * which parses the JSON, fills the text fields, the two file lists and the two opinion lists, and
 * decides whether the approval bar appears. An approval choice arrives in isAgree and is posted by
 * sendDataToServer. Its reply goes through submitHandler, which shows a toast and closes the
 * activity on success.
 */
package cn.velvara.ui.business.businessmanagement.activity;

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
import cn.velvara.base.MyApplication;
import cn.velvara.ui.business.ApproveBaseActivity;
import cn.velvara.ui.business.businessmanagement.adapter.SystemApprovalAdapter;
import cn.velvara.ui.business.businessmanagement.adapter.SystemSignAdapter;
import cn.velvara.ui.business.businessmanagement.model.systemreposity.SystemReposityDetail;
import cn.velvara.ui.business.businessmanagement.model.systemreposity.SystemReposityListEntity;
import cn.velvara.ui.custom.crmbid.adapter.BidDetaileFuJianAdapter;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.DateUtils;
import cn.velvara.util.DownLoadUtil;
import cn.velvara.util.FileUtil;
import cn.velvara.util.JsonParser;
import cn.velvara.util.LogUtil;
import cn.velvara.util.MyHandlerWithException;
import cn.velvara.util.MyThreadWithException;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.DetailHeaderView;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.MyListView;
import cn.velvara.view.SchemaListView;
import cn.velvara.view.yellowpage.LoadingDisposeDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class SystemRepositoryDetailActivity extends ApproveBaseActivity {

    /**
     * Log tag used for the detail response and for request-handler errors.
     */
    private static String TAG = "SystemRepositoryDetailActivity";
    /**
     * Kept INVISIBLE from initData until giveDataToViews runs, so empty fields are never shown
     * while loading.
     */
    private ScrollView root;

    //view
    private View view_project_info;     // 基本信息 详情
    private View view_sign_department;  //会签信息
    private View view_approve_advice;   //审批意见
    /**
     * Outer container of the approval buttons, made visible only when type is "wait" and the
     * task's proc state is non-zero.
     */
    private View view_approve;          // 审批

    // 底部审批 按钮
    private LinearLayout ll_return;
    /**
     * The three buttons use the activity itself as their click listener, set in initOnclick.
     */
    private LinearLayout ll_agree;
    private LinearLayout ll_enquiry;

    // 整体的 头部布局
    private DetailHeaderView system_project_info;
    /**
     * Header containers; the inflated child layouts are added into them by addToView.
     */
    private DetailHeaderView system_sign_department;
    private DetailHeaderView system_approve_advice;
    //data
    private String theOID;
    /**
     * Sent as "userid" with the approval result.
     */
    private String theUserId;
    /**
     * Intent extra "type"; only the value "wait" can enable the approval bar.
     */
    private String type;

    /**
     * Must be present in the intent; the ids and, for enquiries, the creator are read from it.
     */
    private SystemReposityListEntity systemListEntity;
    private List datas;
    /**
     * Both stay null until the first successful load; isAgree reads systemkeyEntity for the
     * enquiry title, so it relies on that load having finished.
     */
    private SystemReposityDetail systemReposityDetail;
    private SystemReposityDetail.SYSTEMKEYEntity systemkeyEntity;

    //基本信息 items
    private TextView tv_zdzt;
    private TextView tv_zdmc;
    private TextView tv_zzbm;
    private TextView tv_bzr;
    private TextView tv_qfr;
    private TextView tv_wjbb;
    private TextView tv_sxrq;
    private TextView tv_sfgghq;
    private TextView tv_xgzd;
    private TextView tv_zdwj_word_none;
    private TextView tv_zdwj_pdf_none;
    /**
     * Both file lists are replaced with the parsed lists in setZDWF_word and setZDWF_pdf, and the
     * click listeners index into these fields.
     */
    private MyListView list_zdwj_word;
    private List<SystemReposityDetail.Zdwj1Entity> zdwj1List;
    private MyListView list_zdwj_pdf;
    private List<SystemReposityDetail.Zdwj2Entity> zdwj2List;
    private TextView tv_ywly;
    private TextView tv_ejly;
    private TextView tv_wjcj;
    private TextView tv_txbz;
    private TextView tv_zdbh;
    private TextView tv_zdmd;
    private TextView tv_syfw;
    private TextView tv_xdsm;

    //会签
    private SchemaListView lv_sign_department;
    //审批意见
    private SchemaListView lv_approval_advice;

    //单据类型
    private String theBillType;

    /**
     * Created lazily by showDisplayDialog and used only around the approval submit, separately
     * from the loading dialog.
     */
    private LoadingDisposeDialog disposeDialog;

    //请求数据 的 handler
    private MyHandlerWithException handlerRequest = null;
    /**
     * handlerRequest handles the detail load and submitHandler handles the approval submit; both
     * must exist before any worker thread posts to them.
     */
    private MyHandlerWithException submitHandler = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: initChildViewId must follow addToView, because findViewById on the
        // activity only finds the child views after they are attached to the content view.
        // initHandlerRequest must precede getDataFromServer, since the fetch thread posts to
        // handlerRequest.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_repository_detail);
        // Registers this activity with the shared activity stack helper.
        ActivityStackControlUtil.add(this);
        //初始化View
        initView();
        //初始化数据
        initData();
        initChildView();
        addToView();
        initChildViewId();
        initOnclick();
        initHandlerRequest(this);
        getDataFromServer(this);
    }

    /**
     * title and dialog are not declared here; they are inherited from the base activity and must
     * be set before initData and getDataFromServer use them.
     */
    private void initView() {
        title = (TextView) findViewById(R.id.tv_common_title);
        root = (ScrollView) findViewById(R.id.root);

        // 审批头布局
        system_project_info = (DetailHeaderView) findViewById(R.id.system_project_info);
        system_sign_department = (DetailHeaderView) findViewById(R.id.system_sign_department);
        system_approve_advice = (DetailHeaderView) findViewById(R.id.system_approve_advice);

        // 审批按钮最外层容器
        view_approve = findViewById(R.id.view_approve);
        ll_return = (LinearLayout) findViewById(R.id.ll_return);
        ll_agree = (LinearLayout) findViewById(R.id.ll_agree);
        ll_enquiry = (LinearLayout) findViewById(R.id.ll_enquiry);
        // Loading dialog shown during the detail fetch and dismissed by handlerRequest.
        dialog = new LoadingDialog(this);
    }

    /**
     * Reads the intent and prepares the initial state: approval bar hidden, content invisible,
     * empty lists.
     */
    private void initData() {
        title.setText(getResources().getString(R.string.system_repository_detail_title));
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        // If the "entity" extra is missing, getOID throws a NullPointerException and onCreate
        // fails.
        systemListEntity = (SystemReposityListEntity) intent.getSerializableExtra("entity");
        theOID = systemListEntity.getOID();
        theUserId = systemListEntity.getUSERID();
        // The bill type comes from a string resource, so both the fetch and the submit send the
        // same value.
        theBillType = getResources().getString(R.string.system_repository_billtype);

        // Hidden until the server says the task is still waiting for this user.
        view_approve.setVisibility(View.GONE);
        root.setVisibility(View.INVISIBLE);
        datas = new ArrayList();
        zdwj1List = new ArrayList<>();
        zdwj2List = new ArrayList<>();
    }

    private void initChildView() {
        // Inflated with a null parent; they are attached later by addToView.
        view_project_info = View.inflate(this, R.layout.view_system_repository_detail_info, null);
        view_sign_department = View.inflate(this, R.layout.view_system_repository_detail_sign, null);
        view_approve_advice = View.inflate(this, R.layout.view_purchase_approve_advice, null);
    }

    private void addToView() {
        system_project_info.addView(view_project_info);
        system_sign_department.addView(view_sign_department);
        system_approve_advice.addView(view_approve_advice);
    }

    /**
     * Binds the fields inside the inflated child layouts; this only works after addToView.
     */
    private void initChildViewId() {
        tv_zdzt = (TextView) findViewById(R.id.tv_zdzt);
        tv_zdmc = (TextView) findViewById(R.id.tv_zdmc);
        tv_zzbm = (TextView) findViewById(R.id.tv_zzbm);
        tv_bzr = (TextView) findViewById(R.id.tv_bzr);
        tv_qfr = (TextView) findViewById(R.id.tv_qfr);
        tv_wjbb = (TextView) findViewById(R.id.tv_wjbb);
        tv_sxrq = (TextView) findViewById(R.id.tv_sxrq);
        tv_sfgghq = (TextView) findViewById(R.id.tv_sfgghq);
        tv_xgzd = (TextView) findViewById(R.id.tv_xgzd);

        tv_zdwj_word_none = (TextView) findViewById(R.id.tv_zdwj_word_none);
        tv_zdwj_pdf_none = (TextView) findViewById(R.id.tv_zdwj_pdf_none);
        list_zdwj_word= (MyListView) findViewById(R.id.list_zdwj_word);
        list_zdwj_pdf= (MyListView) findViewById(R.id.list_zdwj_pdf);

        tv_ywly = (TextView) findViewById(R.id.tv_ywly);
        tv_ejly = (TextView) findViewById(R.id.tv_ejly);
        tv_wjcj = (TextView) findViewById(R.id.tv_wjcj);
        tv_txbz = (TextView) findViewById(R.id.tv_txbz);
        tv_zdbh = (TextView) findViewById(R.id.tv_zdbh);
        tv_zdmd = (TextView) findViewById(R.id.tv_zdmd);
        tv_syfw = (TextView) findViewById(R.id.tv_syfw);
        tv_xdsm = (TextView) findViewById(R.id.tv_xdsm);

        lv_sign_department = (SchemaListView) findViewById(R.id.lv_sign_department);
        lv_approval_advice = (SchemaListView) findViewById(R.id.lv_approval_advice);
    }

    private void initOnclick() {
        ll_agree.setOnClickListener(this);
        ll_return.setOnClickListener(this);
        ll_enquiry.setOnClickListener(this);
    }

    /**
     * Both handlers are built against the given activity and run their callbacks on its main
     * thread, so they can touch views and show toasts.
     */
    private void initHandlerRequest(final Activity activity) {
        handlerRequest = new MyHandlerWithException(activity) {
            @Override
            public void handleMessageCatchException(Message msg) {
                // The loading dialog is closed before every message, whether it reports success or
                // failure.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                switch (msg.what) {
                    // 100 carries the raw JSON body from getDataFromServer.
                    case 100:
                        String result = (String) msg.obj;
                        Log.e(TAG, "详情信息 = " + result);
                        giveDataToViews(result);
                        break;
                    // 200 means the server returned an empty body, and only a toast is shown.
                    case 200: {
                        String st = activity.getResources().getString(R.string.crm_bid_apply_net_data_no);
                        Toast.makeText(activity, st, Toast.LENGTH_SHORT).show();
                        break;
                    }

                }
            }

            // Runs when handling a message throws, for example if the JSON cannot be parsed in
            // giveDataToViews.
            @Override
            public void handleExceptionAtThread(Exception exception) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                String st = activity.getResources().getString(R.string.crm_bid_apply_net_data_no);
                Toast.makeText(activity, st, Toast.LENGTH_SHORT).show();
                Log.e(TAG, "RequestHandler.Exception = " + exception);
            }
        };

        // Message codes: 100 is a reply body, 200 is an empty reply or a request error, 300 closes
        // the activity, and 400 shows a failure toast and then closes.
        submitHandler = new MyHandlerWithException(activity) {
            @Override
            public void handleMessageCatchException(Message msg) {
                switch (msg.what) {
                    case 100:
                        hideDisplayDialog();
                        String result = (String) msg.obj;
                        try {
                            JSONObject json = new JSONObject(result);
                            // The "result" value is compared as text, so a JSON boolean true also
                            // matches "true".
                            String theResult = json.getString("result");
                            if (theResult.equals("true")) {
                                String st = activity.getResources().getString(R.string.crm_bid_approval_success);
                                Toast.makeText(activity, st, Toast.LENGTH_SHORT).show();
                                // Finishes 300 ms later through code 300, which leaves time for
                                // the success toast to appear first.
                                submitHandler.sendEmptyMessageDelayed(300, 300);
                            } else if (theResult.equals("false")) {
                                String st = activity.getResources().getString(R.string.crm_bid_approval_fail);
                                Toast.makeText(activity, st, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            String st = activity.getResources().getString(R.string.crm_bid_approval_fail);
                            Toast.makeText(activity, st, Toast.LENGTH_SHORT).show();
                            Log.e("FMain", "JsonObject.Exception = " + e);
                        }
                        break;
                    case 200:
                        hideDisplayDialog();
                        String st = getString(R.string.crm_bid_apply_net_data_no);
                        ToastUtils.show(st);
                        break;
                    // Closes this screen after a success or after code 400.
                    case 300:
                        activity.finish();
                        break;
                    case 400: {
                        String st1 = activity.getResources().getString(R.string.crm_bid_approval_fail);
                        Toast.makeText(activity, st1, Toast.LENGTH_SHORT).show();
                        submitHandler.sendEmptyMessageDelayed(300, 300);
                    }
                        break;
                }

            }

            @Override
            public void handleExceptionAtThread(Exception exception) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                String st = getString(R.string.crm_bid_apply_net_data_no);
                ToastUtils.show(st);
                Log.e("FMain", "RequestHandler.Exception = " + exception);
            }
        };
    }

    /**
     * Shows the loading dialog, then posts the detail to handlerRequest from a worker thread: 100
     * with the body, or 200 if the body is empty.
     */
    private void getDataFromServer(final Activity activity) {
        if (null != dialog && !dialog.isShowing()) {
            dialog.show();
        }
        //用网络请求
        MyThreadWithException myThread = new MyThreadWithException(activity) {
            @Override
            public void runCatchException() {
                HashMap<String, String> hashMap = new HashMap<String, String>();
                // The task id and bill type identify which document's detail to return.
                hashMap.put("staskid", theOID);
                hashMap.put("billtype", theBillType);
                String resultDataBill = MyApplication.requestHome.HttpRequestDefault(ReverseProxy.getInstance().URL_CRMBID_DEATIL_INFO_FASHOU, hashMap, true);
                LogUtil.logIsLong(TAG, "theOID:" + theOID + ", theBillType " + theBillType + " ,resultDataBill  " + resultDataBill);
                if (TextUtils.isEmpty(resultDataBill)) {
                    handlerRequest.obtainMessage(200).sendToTarget();
                } else {
                    handlerRequest.obtainMessage(100, resultDataBill).sendToTarget();
                }
            }

            // Covers exceptions thrown inside runCatchException, such as a failed HTTP call, with
            // the same network toast.
            @Override
            public void handleExceptionAtThread(Exception exception) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                String st = getString(R.string.crm_bid_apply_net_data_no);
                ToastUtils.show(st);
                Log.e("FMain", "NetThread.Exception = " + exception);
            }
        };
        myThread.start();
    }

    /**
     * Runs on the main thread from handlerRequest code 100. It makes the content visible even
     * before parsing, so a parse failure leaves a visible but empty page.
     */
    private void giveDataToViews(String result) {
        root.setVisibility(View.VISIBLE);

        systemReposityDetail = JsonParser.paserObject(result, SystemReposityDetail.class);
        systemkeyEntity = systemReposityDetail.getSYSTEM_KEY();
        // Example: type "wait" with proc state 0 shows the return toast and keeps the bar hidden,
        // while type "wait" with state 1 shows the bar. Any other type always hides it.
        if ("wait".equals(type)) {
            if (systemkeyEntity.getProcState() == 0) {
                ToastUtils.show(getString(R.string.toast_crm_return));
                view_approve.setVisibility(View.GONE);
            } else {
                view_approve.setVisibility(View.VISIBLE);
            }
        } else {
            view_approve.setVisibility(View.GONE);
        }

        tv_zdzt.setText(systemkeyEntity.getSystem_state());
        tv_zdmc.setText(systemkeyEntity.getFile_name());
        tv_zzbm.setText(systemkeyEntity.getSpo_department());
        tv_bzr.setText(systemkeyEntity.getComp_person());
        tv_qfr.setText(systemkeyEntity.getIssuer());
        tv_wjbb.setText(systemkeyEntity.getFile_version());
        // An empty date leaves the field blank, and a date that cannot be converted is only
        // logged, so the rest of the fields are still filled.
        try {
            String time = systemkeyEntity.getRelease_date();
            if (!TextUtils.isEmpty(time)) {
                String release_date = DateUtils.strToDateForm(time);
                tv_sxrq.setText(release_date);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        tv_sfgghq.setText(systemkeyEntity.getSfldsp());
        tv_xgzd.setText(systemkeyEntity.getRelevant_system());
        // Word and PDF lists are filled by separate methods with the same logic over zdwj1 and
        // zdwj2.
        setZDWF_word();
        setZDWF_pdf();

        tv_ywly.setText(systemkeyEntity.getBusiness_domain());
        tv_ejly.setText(systemkeyEntity.getThe_two_stage());
        tv_wjcj.setText(systemkeyEntity.getRecord_category());
        tv_txbz.setText(systemkeyEntity.getRe_system_stand());
        tv_zdbh.setText(systemkeyEntity.getFile_no());
        tv_zdmd.setText(systemkeyEntity.getInst_purpose());
        tv_syfw.setText(systemkeyEntity.getApp_scope());
        tv_xdsm.setText(systemkeyEntity.getRev_description());

        //会签
        List<SystemReposityDetail.CountDepartEntity> countDepartEntityList = systemReposityDetail.getCount_depart();
        // An adapter is only set when there is at least one sign-off entry, so an empty list
        // leaves the list view without an adapter.
        if (countDepartEntityList.size() > 0) {
            SystemSignAdapter systemSignAdapter = new SystemSignAdapter(this, countDepartEntityList);
            lv_sign_department.setAdapter(systemSignAdapter);
        }

        //审批意见
        List<SystemReposityDetail.ApprinfosEntity> approve = systemReposityDetail.getApprinfos();
        // Same rule for approval opinions: nothing is bound when the list is empty.
        if (approve.size() > 0) {
            SystemApprovalAdapter systemAdapter = new SystemApprovalAdapter(this, approve);
            lv_approval_advice.setAdapter(systemAdapter);
        }
    }

    /**
     * 审批操作的回调
     *
     * @param strOpinion：审批意见
     * @param strApprState： 1 是同意  2 是询问  其他 是退回
     *
     * */
    @Override
    public void isAgree(String strOpinion, String strApprState) {
        // Example: state "1" submits sapprState "1", state "2" sends an enquiry to the document's
        // creator titled with the file name, and any other value such as "3" submits sapprState
        // "2".
        if ("1".equals(strApprState)) {
            sendDataToServer("1", strOpinion);
        } else if ("2".equals(strApprState)) {
            sendEnquiry(systemListEntity.getCREATOR(), "a", systemkeyEntity.getFile_name(), "制度库", strOpinion, ReverseProxy.getInstance().CRM_ENQUIRY);
        } else {
            sendDataToServer("2", strOpinion);
        }
    }

    /**
     * 发送意见给服务器
     *
     * @param isAgree
     * @param strOpinion
     */
    private void sendDataToServer(final String isAgree, final String strOpinion) {
        // The dispose dialog stays up until submitHandler handles code 100 or 200, or the thread's
        // exception callback runs.
        showDisplayDialog();

        MyThreadWithException mThreadSubmit = new MyThreadWithException(this) {
            @Override
            public void runCatchException() {
                HashMap<String, String> params = new HashMap<String, String>();
                // Any exception while building or sending the request is turned into code 200, so
                // the user gets the network toast instead of a crash.
                try {
                    params.put("taskid", theOID);
                    params.put("userid", theUserId);
                    params.put("sapprState", isAgree);
                    params.put("apprInfo", strOpinion);
                    params.put("billtype", theBillType);
                    String fullURl = ReverseProxy.getInstance().URL_CRMBID_DEATIL_SUBMIT_APPROVAL;
                    String resultData = MyApplication.requestHome.HttpRequestDefault(fullURl, params, true);
                    if (TextUtils.isEmpty(resultData)) {
                        // 服务器 返回为空
                        submitHandler.obtainMessage(200).sendToTarget();
                    } else {
                        submitHandler.obtainMessage(100, resultData).sendToTarget();
                    }
                } catch (Exception ex) {
                    submitHandler.obtainMessage(200).sendToTarget();
                }
            }

            // Hides the dispose dialog and shows the network toast if the thread's body throws
            // outside the inner try.
            @Override
            public void handleExceptionAtThread(Exception ex) {
                hideDisplayDialog();
                ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no));
            }
        };
        mThreadSubmit.start();
    }

    /**
    * 设置制度文件 pdf
    */
    private void setZDWF_pdf() {
        // 制度文件
        zdwj2List = systemReposityDetail.getZdwj2();
        // A null list and an empty list are treated alike: the "none" text is shown and the list
        // is hidden.
        if(zdwj2List==null){
            tv_zdwj_pdf_none.setVisibility(View.VISIBLE);
            list_zdwj_pdf.setVisibility(View.GONE);
        }else if(zdwj2List!=null && zdwj2List.size()==0){
            tv_zdwj_pdf_none.setVisibility(View.VISIBLE);
            list_zdwj_pdf.setVisibility(View.GONE);
        }else{
            tv_zdwj_pdf_none.setVisibility(View.GONE);
            list_zdwj_pdf.setVisibility(View.VISIBLE);
            // The adapter only receives display names; the full names are kept in zdwj2List for
            // the click handler.
            List<String> list = new ArrayList<>();
            for (SystemReposityDetail.Zdwj2Entity fuJianBean : zdwj2List) {
                list.add(fuJianBean.getName());
            }
            BidDetaileFuJianAdapter adapterZdwj2 = new BidDetaileFuJianAdapter(list, SystemRepositoryDetailActivity.this);
            list_zdwj_pdf.setAdapter(adapterZdwj2);
            list_zdwj_pdf.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Entries with an empty full name cannot be downloaded, so the click is
                    // ignored.
                    if (TextUtils.isEmpty(zdwj2List.get(position).getFullName())) {
                        return;
                    }
                    try {
                        SystemReposityDetail.Zdwj2Entity fuJianBean = zdwj2List.get(position);
                        DownLoadUtil load = new DownLoadUtil(SystemRepositoryDetailActivity.this, fuJianBean.getName());
                        // Download URL is the shared download prefix plus the entry's full name;
                        // for example, a full name "x.pdf" is appended directly after the prefix.
                        // The display name is passed to the downloader.
                        load.getLocation(ReverseProxy.getInstance().URL_CRMBID_DETAIL_FILE_DOWNLOAD + fuJianBean.getFullName());
                    } catch (Exception ex) {

                    }
                }
            });
        }

    }

    /**
    * 设置制度文件 word
    */
    private void setZDWF_word() {

        // Same rules as setZDWF_pdf, applied to the zdwj1 list and its own "none" text.
        zdwj1List = systemReposityDetail.getZdwj1();
        if(zdwj1List==null ){
            tv_zdwj_word_none.setVisibility(View.VISIBLE);
            list_zdwj_word.setVisibility(View.GONE);
        }else if(zdwj1List!=null && zdwj1List.size() ==0){
            tv_zdwj_word_none.setVisibility(View.VISIBLE);
            list_zdwj_word.setVisibility(View.GONE);
        }else{
            tv_zdwj_word_none.setVisibility(View.GONE);
            list_zdwj_word.setVisibility(View.VISIBLE);
            // Holds the display names of the zdwj1 entries, even though the variable name says
            // pdf.
            List<String> listPdf = new ArrayList<>();
            for (SystemReposityDetail.Zdwj1Entity zdwj1 : zdwj1List) {
                listPdf.add(zdwj1.getName());
            }
            BidDetaileFuJianAdapter  adapterZdwj1 = new BidDetaileFuJianAdapter(listPdf, SystemRepositoryDetailActivity.this);
            list_zdwj_word.setAdapter(adapterZdwj1);
            list_zdwj_word.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Skips entries without a full name, as in the PDF list.
                    if (TextUtils.isEmpty(zdwj1List.get(position).getFullName())) {
                        return;
                    }
                    try {
                        SystemReposityDetail.Zdwj1Entity fuJianBean = zdwj1List.get(position);
                        DownLoadUtil load = new DownLoadUtil(SystemRepositoryDetailActivity.this, fuJianBean.getName());
                        load.getLocation(ReverseProxy.getInstance().URL_CRMBID_DETAIL_FILE_DOWNLOAD + fuJianBean.getFullName());
                    } catch (Exception ex) {

                    }
                }
            });
        }
    }

    /**
     * 审批时显示的“处理中，请稍等”对话框
     */
    private void showDisplayDialog() {
        // Creates the dialog once and reuses it, and does not show it again if it is already
        // visible.
        if (disposeDialog == null) {
            disposeDialog = new LoadingDisposeDialog(this);
        }
        if (!disposeDialog.isShowing()) {
            disposeDialog.show();
        }
    }

    /**
     * 隐藏对话框
     */
    private void hideDisplayDialog() {
        // Safe to call before the dialog is created, since it checks for null first.
        if (disposeDialog != null && disposeDialog.isShowing()) {
            disposeDialog.dismiss();
        }
    }
    //删除掉本地的文件
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Deletes local files through FileUtil when the activity is destroyed, after the
        // superclass cleanup.
        FileUtil.deleteFile();
    }
}
