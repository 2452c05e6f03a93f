/*
 * Shows one process-library record and, when the item is pending, lets the user submit an approval
 * decision or send an enquiry about it. onCreate builds the views, reads the list entity from the
 * launching Intent, then fetches the detail on a worker thread. handlerRequest receives the raw
 * response, and giveDataToViews parses it into a ProcessReposityDetail and fills the fields, the
 * sign-department list, the approval list and the file list. Decisions arrive through isAgree,
 * which either posts them with sendDataToServer, whose reply goes to submitHandler, or sends an
 * enquiry. Both requests share the OID, user id and bill type read in initData.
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
import cn.velvara.ui.business.businessmanagement.adapter.ProcessApprovalAdapter;
import cn.velvara.ui.business.businessmanagement.adapter.ProcessSignAdapter;
import cn.velvara.ui.business.businessmanagement.model.processreposity.ProcessReposityDetail;
import cn.velvara.ui.business.businessmanagement.model.processreposity.ProcessReposityListEntity;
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

/**
 * 流程库详情的界面
 */

public class ProcessRepositoryDetailActivity extends ApproveBaseActivity {

    private static String TAG = "SystemRepositoryDetailActivity";
    /**
     * 各个子View
     */
    private SchemaListView lv_sign_department, lv_approval_advice;
    private ScrollView root;

    private DetailHeaderView system_project_info, system_sign_department, system_approve_advice;
    private LinearLayout ll_agree, ll_enquiry, ll_return;
    private TextView tv_lczt, tv_lcmc, tv_lcbh, tv_lcbb, tv_zzbm, tv_bzr, tv_qfr, tv_fbrq, tv_qzlc, tv_hzlc,
            tv_lcwj_word_none, tv_ywly, tv_ejly, tv_xgzd, tv_sfgghq, tv_lcsm, tv_xdsm;
    private MyListView list_lcwj_word;
    private View view_process_info, view_sign_department, view_approve_advice;
    private View view_approve;
    private List datas;

    /**
     * 数据
     */
    private ProcessReposityDetail processReposityDetail;
    /**
     * Holds the parsed process files after setLCWJFuJian runs; the list click handler indexes it
     * by row position, so it must stay in the order the adapter was built from.
     */
    private List<ProcessReposityDetail.LcscEntity> lcscList;
    private ProcessReposityListEntity processListEntity;
    /**
     * Set only by giveDataToViews; isAgree reads the file name from it, which works because the
     * approve bar that leads there is shown only after this is filled.
     */
    private ProcessReposityDetail.PROCESSKEYEntity processkeyEntity;
    /**
     * 传过来的数据
     */
    // 待办还是已办
    private String type;
    // 业务编号
    private String theOID;
    // 人员的USERID
    private String theUserId;
    // 业务分类
    private String theBillType;

    /**
     * Receives the detail fetch result: what 100 carries the response string, what 200 means an
     * empty response.
     */
    private MyHandlerWithException handlerRequest = null;
    /**
     * Receives the approval submit result: 100 with the reply JSON, 200 for an empty or failed
     * request, and 300 to close the screen.
     */
    private MyHandlerWithException submitHandler = null;
    /**
     * Created lazily by showDisplayDialog and reused for every later submit; it is separate from
     * the loading dialog used for the detail fetch.
     */
    private LoadingDisposeDialog disposeDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_repository_detail);
        ActivityStackControlUtil.add(this);
        // initView must come before initData, because initData writes to title, root and
        // view_approve.
        initView();
        initData();
        initChildView();
        addToView();// 先加入到父容器，
        // The child layouts are inflated detached, so the activity's findViewById can only find
        // their TextViews once addToView has attached them; swapping these two calls would leave
        // those fields null.
        initChildViewId();
        initOnclick();
        // The handlers must exist before the fetch starts, because the worker thread posts its
        // result to handlerRequest.
        initHandlerRequest(this);
        getDataFromServer(this);
    }

    /**
     * 初始化View
     */
    private void initView() {
        // title and dialog are not declared in this class; they are inherited and are assigned
        // here.
        title = (TextView) findViewById(R.id.tv_common_title);
        root = (ScrollView) findViewById(R.id.root);
        system_project_info = (DetailHeaderView) findViewById(R.id.system_project_info);
        system_sign_department = (DetailHeaderView) findViewById(R.id.system_sign_department);
        system_approve_advice = (DetailHeaderView) findViewById(R.id.system_approve_advice);
        view_approve = findViewById(R.id.view_approve);
        ll_return = (LinearLayout) findViewById(R.id.ll_return);
        ll_agree = (LinearLayout) findViewById(R.id.ll_agree);
        ll_enquiry = (LinearLayout) findViewById(R.id.ll_enquiry);
        dialog = new LoadingDialog(this);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        title.setText(getResources().getString(R.string.process_repository_detail_title));
        Intent intent = getIntent();
        // Compared with "wait" in giveDataToViews; any other value, including null, keeps the
        // approve bar hidden.
        type = intent.getStringExtra("type");
        // The launching Intent must carry a ProcessReposityListEntity under "entity"; its OID keys
        // the detail request and the approval submit, and its USERID goes into the submit.
        processListEntity = (ProcessReposityListEntity) intent.getSerializableExtra("entity");
        theOID = processListEntity.getOID();
        theUserId = processListEntity.getUSERID();
        theBillType = getResources().getString(R.string.process_repository_billType);
        // The approve bar and the whole content stay hidden until the detail response arrives, so
        // the user cannot act on an empty form.
        view_approve.setVisibility(View.GONE);
        root.setVisibility(View.INVISIBLE);
        datas = new ArrayList();
        lcscList = new ArrayList<>();
    }

    /**
     * 初始化子容器的View
     */
    private void initChildView() {
        view_process_info = View.inflate(this, R.layout.view_process_repository_detail_info, null);
        view_sign_department = View.inflate(this, R.layout.view_system_repository_detail_sign, null);
        view_approve_advice = View.inflate(this, R.layout.view_purchase_approve_advice, null);
    }

    /**
     * 将子容器加入父容器
     */
    private void addToView() {
        system_project_info.addView(view_process_info);
        system_sign_department.addView(view_sign_department);
        system_approve_advice.addView(view_approve_advice);
    }

    /**
     * 初始化View
     */
    private void initChildViewId() {

        tv_lczt = (TextView) findViewById(R.id.tv_lczt);// 流程状态
        tv_lcmc = (TextView) findViewById(R.id.tv_lcmc);// 流程名称
        tv_lcbh = (TextView) findViewById(R.id.tv_lcbh);// 流程编号
        tv_lcbb = (TextView) findViewById(R.id.tv_lcbb);// 流程版本
        tv_zzbm = (TextView) findViewById(R.id.tv_zzbm);// 主责部门
        tv_bzr = (TextView) findViewById(R.id.tv_bzr);// 编制人
        tv_qfr = (TextView) findViewById(R.id.tv_qfr);// 签发人
        tv_fbrq = (TextView) findViewById(R.id.tv_fbrq);// 发布日期
        tv_qzlc = (TextView) findViewById(R.id.tv_qzlc);// 前置流程
        tv_hzlc = (TextView) findViewById(R.id.tv_hzlc);// 后置流程
        tv_lcwj_word_none = (TextView) findViewById(R.id.tv_lcwj_word_none);// 流程文件
        list_lcwj_word = (MyListView) findViewById(R.id.list_lcwj_word);
        tv_ywly = (TextView) findViewById(R.id.tv_ywly);// 业务领域
        tv_ejly = (TextView) findViewById(R.id.tv_ejly);// 二级领域
        tv_xgzd = (TextView) findViewById(R.id.tv_xgzd);// 相关制度
        tv_sfgghq = (TextView) findViewById(R.id.tv_sfgghq);// 是否公共互签
        tv_lcsm = (TextView) findViewById(R.id.tv_lcsm);// 流程说明
        tv_xdsm = (TextView) findViewById(R.id.tv_xdsm);// 修订说明
        lv_sign_department = (SchemaListView) findViewById(R.id.lv_sign_department);// 会签部门
        lv_approval_advice = (SchemaListView) findViewById(R.id.lv_approval_advice);// 审批意见

    }

    /**
     * 对View的监听
     */
    private void initOnclick() {
        // The activity itself is passed as the listener, so all three buttons share one click
        // handler.
        ll_agree.setOnClickListener(this);
        ll_return.setOnClickListener(this);
        ll_enquiry.setOnClickListener(this);
    }

    /**
     * 处理请求信息的handler
     *
     * @param activity
     */
    private void initHandlerRequest(Activity activity) {
        handlerRequest = new MyHandlerWithException(activity) {

            @Override
            public void handleMessageCatchException(Message msg) {
                // The loading dialog is dismissed before the message code is checked, so it closes
                // on success and on an empty response alike.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                switch (msg.what) {
                    case 100:// 请求成功
                        String resultDataBill = (String) msg.obj;
                        Log.e(TAG, "详情信息 = " + resultDataBill);
                        // Parsing and filling the views happens here, after the response is back
                        // on this handler, and not on the worker thread.
                        giveDataToViews(resultDataBill);
                        return;

                    case 200:// 网络返回的数据异常
                        String strNetResultDataNo = activity.getResources().getString(R.string.crm_bid_apply_net_data_no);
                        Toast.makeText(activity, strNetResultDataNo, Toast.LENGTH_SHORT).show();
                        return;

                }
            }

            @Override
            public void handleExceptionAtThread(Exception e) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                String strReqException = activity.getResources().getString(R.string.crm_bid_apply_net_data_no);
                Toast.makeText(activity, strReqException, Toast.LENGTH_SHORT).show();
                Log.e(TAG, "RequestHandler.Exception = " + e);
            }
        };

        submitHandler = new MyHandlerWithException(activity) {

            @Override
            public void handleMessageCatchException(Message msg) {
                switch (msg.what) {
                    case 100:
                        hideDisplayDialog();
                        String strJsonObject = (String) msg.obj;
                        try {
                            // The reply must be a JSON object with a string "result". "true" shows
                            // success and closes the screen 300 ms later. "false" shows failure
                            // and leaves the screen open. Any other value shows nothing. A missing
                            // key or invalid JSON lands in the catch and shows failure.
                            JSONObject jn = new JSONObject(strJsonObject);
                            String strResult = jn.getString("result");
                            if (strResult.equals("true")) {
                                String strNetResultDataNo = activity.getResources().getString(R.string.crm_bid_approval_success);
                                Toast.makeText(activity, strNetResultDataNo, Toast.LENGTH_SHORT).show();
                                // The delay lets the success toast start before message 300
                                // finishes the activity.
                                submitHandler.sendEmptyMessageDelayed(300, 300);
                            } else if (strResult.equals("false")) {
                                String strNetResultDataNo = activity.getResources().getString(R.string.crm_bid_approval_fail);
                                Toast.makeText(activity, strNetResultDataNo, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            String strReqException = activity.getResources().getString(R.string.crm_bid_approval_fail);
                            Toast.makeText(activity, strReqException, Toast.LENGTH_SHORT).show();
                            Log.e("FMain", "JsonObject.Exception = " + e);
                        }
                        return;

                    case 200:
                        // The 200 case closes the submit dialog itself, because the worker's own
                        // catch reports failures as 200 and not through handleExceptionAtThread.
                        hideDisplayDialog();
                        ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no));
                        return;

                    case 300:
                        activity.finish();
                        return;

                    case 400:
                        String strReqException = activity.getResources().getString(R.string.crm_bid_approval_fail);
                        Toast.makeText(activity, strReqException, Toast.LENGTH_SHORT).show();
                        submitHandler.sendEmptyMessageDelayed(300, 300);
                        return;
                }
            }

            @Override
            public void handleExceptionAtThread(Exception e) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no));
                Log.e("FMain", "RequestHandler.Exception = " + e);
            }
        };
    }

    /**
     * 网络请求
     */
    private void getDataFromServer(Activity activity) {

        // 当对话框不为空，且没有在显示中
        if (null != dialog && !dialog.isShowing()) {
            dialog.show();// 显示对话框
        }

        Thread thread = new MyThreadWithException(activity) {

            @Override
            public void runCatchException() {
                // 根据URL请求网络，获取返回的对象
                // 请求网络
                HashMap<String, String> map = new HashMap<>();// 请求参数集
                // The detail request sends the record OID as staskid together with the bill type
                // from resources.
                map.put("staskid", theOID);
                map.put("billtype", theBillType);
                String resultDataBill = MyApplication.requestHome.HttpRequestDefault(ReverseProxy.getInstance()
                        .URL_CRMBID_DEATIL_INFO_FASHOU, map, true);
                LogUtil.logIsLong(TAG, "theOID:" + theOID + ", theBillType " + theBillType + " ,resultDataBill " +
                        " " + resultDataBill);
                // A null or empty response is reported as what 200; otherwise the raw string is
                // posted as what 100 for the handler to parse.
                if (TextUtils.isEmpty(resultDataBill)) {
                    handlerRequest.obtainMessage(200).sendToTarget();
                    return;
                }
                // 获取对象完成
                handlerRequest.obtainMessage(100, resultDataBill).sendToTarget();
            }

            @Override
            public void handleExceptionAtThread(Exception e) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // 线程异常
                ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no));
                Log.e("FMain", "NetThread.Exception = " + e);
            }
        };
        thread.start();
    }

    /**
     * 给各个组件赋值
     */
    private void giveDataToViews(String resultDataBill) {
        // The content is revealed here, so it stays invisible for the whole session if the fetch
        // fails.
        root.setVisibility(View.VISIBLE);
        processReposityDetail = JsonParser.paserObject(resultDataBill, ProcessReposityDetail.class);
        processkeyEntity = processReposityDetail.getPROCESS_KEY();

        // The approve bar shows only when the screen was opened as "wait" and the process state is
        // not 0. For example, "wait" with state 0 shows the toast and hides the bar, "wait" with
        // state 2 shows the bar, and any other type hides it whatever the state.
        if ("wait".equals(type)) {
            if (processkeyEntity.getProcState() == 0) {
                ToastUtils.show(getString(R.string.toast_crm_return));
                view_approve.setVisibility(View.GONE);
            } else {
                view_approve.setVisibility(View.VISIBLE);
            }
        } else {
            view_approve.setVisibility(View.GONE);
        }

        tv_lczt.setText(processkeyEntity.getPROCESS_state());// 流程状态
        tv_lcmc.setText(processkeyEntity.getFile_name());// 流程名称
        tv_lcbh.setText(processkeyEntity.getFile_no());// 流程编号
        tv_lcbb.setText(processkeyEntity.getFile_version());// 流程版本
        tv_zzbm.setText(processkeyEntity.getSpo_department());// 主责部门
        tv_bzr.setText(processkeyEntity.getComp_person());// 编制人
        tv_qfr.setText(processkeyEntity.getIssuer());// 签发人
        // 发布日期
        try {
            if (!TextUtils.isEmpty(processkeyEntity.getRelease_date())) {
                tv_fbrq.setText(DateUtils.strToDateForm(processkeyEntity.getRelease_date()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        tv_qzlc.setText(processkeyEntity.getQianzhi());// 前置流程
        tv_hzlc.setText(processkeyEntity.getHouzhi());// 后置流程
        setLCWJFuJian();
        tv_ywly.setText(processkeyEntity.getBusiness_domain());// 业务领域
        tv_ejly.setText(processkeyEntity.getThe_two_stage());// 二级领域
        tv_xgzd.setText(processkeyEntity.getRelevant_system());// 相关制度
        tv_sfgghq.setText(processkeyEntity.getSfldsp());// 是否公共互签
        tv_lcsm.setText(processkeyEntity.getApp_scope());// 流程说明
        tv_xdsm.setText(processkeyEntity.getRev_description());// 修订说明
        // 会签部门
        List<ProcessReposityDetail.CountDepartcEntity> count_departc = processReposityDetail.getCount_departc();
        // Adapters are attached only for non-empty lists; an empty list leaves the list view
        // without an adapter.
        if (count_departc.size() > 0) {
            ProcessSignAdapter processSignAdapter = new ProcessSignAdapter(this, count_departc);
            lv_sign_department.setAdapter(processSignAdapter);
        }

        // 审批意见
        List<ProcessReposityDetail.ApprinfosEntity> apprinfos = processReposityDetail.getApprinfos();
        if (apprinfos.size() > 0) {
            ProcessApprovalAdapter processSignAdapter = new ProcessApprovalAdapter(this, apprinfos);
            lv_approval_advice.setAdapter(processSignAdapter);
        }
    }

    @Override
    public void isAgree(String strOpinion, String strApprState) {
        // strApprState picks the action and strOpinion is the opinion text. "1" submits with
        // sapprState "1". "2" sends an enquiry to the record's creator. Any other value submits
        // with sapprState "2".
        if ("1".equals(strApprState)) {
            sendDataToServer("1", strOpinion);
        } else if ("2".equals(strApprState)) {
            // The enquiry goes to the CREATOR of the list entity, and its subject is the process
            // file name from the loaded detail.
            sendEnquiry(processListEntity.getCREATOR(), "a", processkeyEntity.getFile_name(), "流程库", strOpinion, ReverseProxy.getInstance().CRM_ENQUIRY);
        } else {
            sendDataToServer("2", strOpinion);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        FileUtil.deleteFile();
    }

    /**
     * isAgree passes "1" or "2" as isAgree and it is sent as sapprState; the reply is handled by
     * submitHandler.
     */
    private void sendDataToServer(final String isAgree, final String strOpinion) {
        showDisplayDialog();
        Thread thread = new MyThreadWithException(this) {

            @Override
            public void runCatchException() {
                String strNetResultData;
                // 请求参数
                HashMap<String, String> map = new HashMap<>();
                try {
                    map.put("taskid", theOID);
                    map.put("userid", theUserId);
                    map.put("sapprState", isAgree);
                    map.put("apprInfo", strOpinion);
                    map.put("billtype", theBillType);

                    String strUrl = ReverseProxy.getInstance().URL_CRMBID_DEATIL_SUBMIT_APPROVAL;
                    strNetResultData = MyApplication.requestHome.HttpRequestDefault(strUrl, map, true);

                    // An empty reply and any exception thrown by the request both become message
                    // 200, which hides the submit dialog and shows the generic network error.
                    if (TextUtils.isEmpty(strNetResultData)) {
                        submitHandler.obtainMessage(200).sendToTarget();
                        return;
                    }
                    submitHandler.obtainMessage(100, strNetResultData).sendToTarget();
                } catch (Exception e) {
                    submitHandler.obtainMessage(200).sendToTarget();
                }
            }

            @Override
            public void handleExceptionAtThread(Exception e) {
                hideDisplayDialog();
                ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no));
            }
        };
        thread.start();
    }

    /**
     * 流程文件相关数据的显示
     */
    private void setLCWJFuJian() {
        // Replaces the list created in initData with the server list, which may be null.
        lcscList = processReposityDetail.getLcsc();
        if (lcscList == null) {
            tv_lcwj_word_none.setVisibility(View.VISIBLE);
            list_lcwj_word.setVisibility(View.GONE);
            return;// 流程文件为空
        }
        if (lcscList != null && lcscList.size() == 0) {
            tv_lcwj_word_none.setVisibility(View.VISIBLE);
            list_lcwj_word.setVisibility(View.GONE);
            return;// 流程文件为空
        }

        tv_lcwj_word_none.setVisibility(View.GONE);
        list_lcwj_word.setVisibility(View.VISIBLE);
        // 不为空的情况下
        List<String> fujian = new ArrayList<>();
        for (ProcessReposityDetail.LcscEntity lcBean : lcscList) {
            fujian.add(lcBean.getName());
        }
        BidDetaileFuJianAdapter adapter = new BidDetaileFuJianAdapter(fujian, this);
        list_lcwj_word.setAdapter(adapter);
        list_lcwj_word.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Entries with an empty full name have no server file to fetch, so clicking them
                // does nothing.
                if (TextUtils.isEmpty(lcscList.get(i).getFullName())) {
                    return;
                }

                try {
                    ProcessReposityDetail.LcscEntity lcnameBean = lcscList.get(i);
                    DownLoadUtil downLoadUtil = new DownLoadUtil(ProcessRepositoryDetailActivity.this, lcnameBean
                            .getName());
                    // The download URL is the shared download base with the entry's full name
                    // appended, and the display name is passed to DownLoadUtil separately.
                    downLoadUtil.getLocation(ReverseProxy.getInstance().URL_CRMBID_DETAIL_FILE_DOWNLOAD + lcnameBean
                            .getFullName());
                } catch (Exception e) {
                    Log.e(TAG, "DownLoad.Exception = " + e);
                    ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no));
                }

            }
        });
    }

    /**
     * 开启网络请求对话框
     */
    private void showDisplayDialog() {
        // The dialog is created on first use and reused afterwards; the isShowing check keeps a
        // second submit from calling show() on a visible dialog.
        if (disposeDialog == null) {
            disposeDialog = new LoadingDisposeDialog(this);
        }
        if (!disposeDialog.isShowing()) {
            disposeDialog.show();
        }
    }

    /**
     * 关闭网络请求对话框
     */
    private void hideDisplayDialog() {
        // The null check allows this to be called before any submit has created the dialog.
        if (disposeDialog != null && disposeDialog.isShowing()) {
            disposeDialog.dismiss();
        }
    }
}
