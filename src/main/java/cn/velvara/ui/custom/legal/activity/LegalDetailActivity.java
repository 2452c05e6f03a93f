/*
 * Shows one bidding legal-authorization bill for review and lets the approver send a decision back
 * to the server. onCreate reads the task and bill type from the intent, builds the handlers and
 * listeners, and binds the views. getData then fetches the bill on a worker thread, stores the
 * parsed FaShouEntity in a field and posts message 100, so requestHandler fills the text views,
 * the three attachment lists and the approval history. Decisions go through isAgree or submit to
 * sendDataToServer, whose worker posts the server reply to submitHandler; that handler shows the
 * outcome and closes the screen after a successful result. The collapsible section headers share
 * one click listener, and each attachment row downloads its file by appending the file's full name
 * to a base URL.
 */
package cn.velvara.ui.custom.legal.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.velvara.R;
import cn.velvara.activity.crmcenter.CRMBase;
import cn.velvara.base.MyApplication;
import cn.velvara.entity.crm.CRMListItem;
import cn.velvara.entity.crm.fashou.CRM_BIDDINGLAWSGRANT;
import cn.velvara.entity.crm.fashou.FaShouEntity;
import cn.velvara.entity.crm.fashou.FaShouOtherAccessories;
import cn.velvara.entity.crm.fashou.FaShouUploadAuthorization;
import cn.velvara.entity.crm.fashou.FaShouUploadFileReferrals;
import cn.velvara.ui.custom.crmbid.adapter.AdapterCRMFaShouDetailApprovalInfos;
import cn.velvara.ui.custom.crmbid.adapter.AdapterCRMFaShouQiTaFuJianFiles;
import cn.velvara.ui.custom.crmbid.adapter.AdapterCRMFaShouQingShiWenJianFiles;
import cn.velvara.ui.custom.crmbid.adapter.AdapterCRMFaShouShouQuanShuFiles;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.DownLoadUtil;
import cn.velvara.util.JsonParser;
import cn.velvara.util.MoneyFormatUtil;
import cn.velvara.util.MyClickListenerWithException;
import cn.velvara.util.MyHandlerWithException;
import cn.velvara.util.MyItemClickListenerWithException;
import cn.velvara.util.MyThreadWithException;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.ToastUtils;
import cn.velvara.util.ViewUtils;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.MyListView;
import cn.velvara.view.yellowpage.LoadingDisposeDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Relies on CRMBase for the inherited title field, the isAgree callback it overrides and the
 * sendEnquiry call used for the enquiry path.
 */
public class LegalDetailActivity extends CRMBase {
    private ImageView imgBack = null;
    private ImageView iv_notice_fashou = null;

    private RelativeLayout rel_legal_info = null;// 标题

    private ImageView img_legal_info = null;// 展开按钮
    private TextView tv_legal_infoText = null;// 申请信息文本
    private LinearLayout lin_legal_content = null;// 内容父view
    private TextView tv_legal_personName = null;// 申请人
    private TextView tv_legal_task_data = null;// 申请日期
    private TextView tv_legal_department = null;// 申请部门
    private TextView tv_legal_proName = null;// 项目名称
    private TextView tv_legal_proTime = null;// 投标时间
    private TextView tv_legal_temp = null;// 是否为临时项目
    private TextView tv_legal_oppName = null;// 机会点名称
    private TextView tv_legal_markType = null;// 市场分类
    private TextView tv_legal_allMoney = null;// 项目预算金额
    private TextView tv_legal_grossProfit = null;// 期望毛利率/%GP


    private RelativeLayout rel_legal_pay = null;// 支付信息标题

    private ImageView img_legal_pay = null;// 点击隐藏文本按钮
    private TextView tv_legal_payText = null;// 支付信息文本
    private LinearLayout lin_legal_payInfo = null;// 支付信息内容父view

    private TextView tv_legal_bidNo = null;// 是否授权委托人
    private TextView tv_legal_billDept = null;// 是否有电签
    private TextView tv_legal_cstmID = null;// 授权委托人
    private TextView tv_legal_bankAccount = null;// 被授权委托人
    private TextView tv_legal_unionPayno = null;// 被授权委托人所在部门
    private TextView tv_legal_costType = null;// 被授权委托人岗位
    private TextView tv_legal_bidUrv = null;// 原因
    private TextView tv_legal_tax = null;// 备注

    private RelativeLayout rel_legal_document = null;// 文档信息标题

    private ImageView img_legal_document = null;// 点击隐藏文本按钮
    private TextView tv_legal_document = null;// 文档信息文本
    private LinearLayout lin_legal_document = null;// 文档信息内容父view

    private MyListView listVCertificateOfAuthorizationCRMLegal = null;// 授权函附件列表
    private TextView textCertificateOfAuthorizationCRMLegal = null;// 授权函附件没有数据时的提示
    private MyListView listVRequestForInstructionsCRMLegal = null;// 请示文件附件列表
    private TextView textRequestForInstructionsCRMLegal = null;// 请示文件附件没有数据时的提示
    // 其他附件列表
    private MyListView listVOtherFilesCRMLegal = null;
    // 其他附件没有数据时的提示
    private TextView textOtherFilesCRMLegal = null;

    private RelativeLayout rel_legal_apply = null;// 申请记录标题

    private ImageView img_legal_apply = null;// 点击隐藏文本按钮
    private TextView tv_legal_applyText = null;// 申请记录文本
    private LinearLayout lin_legal_applyContent = null;// 申请记录内容父view
    private MyListView lv_legal_applyInfo = null;// 申请记录list

    private LinearLayout ll_root = null;// 审批view
    private LinearLayout ll_agree = null;// 同意按钮
    private LinearLayout ll_return = null;// 驳回按钮
    private LinearLayout ll_root_confirm = null;// 异议view
    //提示加载中
    public LoadingDialog loadingDialog = null;

    /**
     * Set only when the intent carries "BeanItem". initViews, loadingAnimation and the
     * approval-bar logic read its emergency level and trace type.
     */
    private CRMListItem beanListItem = null;
    private FaShouEntity faShouEntity = null;
    /**
     * Task id taken from the list item. It is sent as "staskid" when the bill is loaded and as
     * "taskid" when a decision is submitted.
     */
    private String theOID = "";
    /**
     * Sent only with the decision request, as "userid".
     */
    private String theUserId = "";
    private String theType = "";
    /**
     * Default bill type, replaced by the "billtype" extra when one is present. Both the load
     * request and the submit request send it as "billtype".
     */
    private String theBillType = "CRM_BiddingApplication";// 单据类型 法授投标法授申请

    /**
     * Assigned only in giveDataToTextView, so it is still null if an enquiry is sent before the
     * bill has loaded.
     */
    private String mBill_project;// 计划主题
    private String mCreator;// 申请人名称
    private String mCreatorID;// 申请人ID

    private MyClickListenerWithException myClickListener = null;
    private MyHandlerWithException requestHandler = null;

    // 审批记录适配器
    private AdapterCRMFaShouDetailApprovalInfos adapterForApprovalInfos = null;
    // 授权书附件适配器
    private AdapterCRMFaShouShouQuanShuFiles adapterForShouQuanShuFiles = null;
    // 请示文件附件适配器
    private AdapterCRMFaShouQingShiWenJianFiles adapterForQingShiWenJianFiles = null;
    // 其他附件适配器
    private AdapterCRMFaShouQiTaFuJianFiles adapterForQiTaWenJianFiles = null;
    /**
     * Each list starts empty in initArgs and is replaced by the entity's list once the bill loads.
     * The row listeners read these fields at click time, so they index the same list the adapter
     * was given.
     */
    private List<FaShouUploadAuthorization> listSQS = null;
    private List<FaShouUploadFileReferrals> listQSWJ = null;
    private List<FaShouOtherAccessories> listQTWJ = null;

    private MyItemClickListenerWithException itemClickForSQS = null;
    private MyItemClickListenerWithException itemClickForQSWJ = null;
    private MyItemClickListenerWithException itemClickForQTWJ = null;

    /**
     * Receives the decision reply: 100 carries the JSON string, 200 means the network failed, 300
     * closes the screen and 400 reports a failure and then closes.
     */
    private MyHandlerWithException submitHandler = null;

    // 动画效果
    private Animation.AnimationListener animListener = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_legal_detail);
        ActivityStackControlUtil.add(this);
        // The order matters: the handlers must exist before any worker posts to them, initArgs
        // must fill beanListItem and theType before initViews reads them, and the click listener
        // must exist before initViews attaches it, otherwise a null listener would be set. The
        // data load runs last, after all views are bound.
        initSubmitHandler();
        initRequestHandler();
        initArgs();
        initItemClickListener();
        initClickListener();
        initViews();
        getData(this);
    }

    private void initArgs() {
        // Created here, before getData runs, because getData only shows the dialog when this field
        // is non-null.
        loadingDialog = new LoadingDialog(LegalDetailActivity.this);
        Intent intent = getIntent();
        // Without the "BeanItem" extra, beanListItem and the ids stay at their defaults.
        if (intent.hasExtra("BeanItem")) {
            beanListItem = (CRMListItem) intent.getSerializableExtra("BeanItem");
            theOID = beanListItem.getOID();// 任务表ID
            theUserId = beanListItem.getUSERID();// 用户id
            mCreator = beanListItem.getCreatorName();
            mCreatorID = beanListItem.getCREATOR();
        }
        // theType decides whether the approval bar can appear: only "Wait" is checked for that.
        if (intent.hasExtra("theType")) {
            theType = intent.getStringExtra("theType");
        }
        if (intent.hasExtra("billtype")) {
            theBillType = intent.getStringExtra("billtype");
        }
        // These guards keep the lists non-null, so a row click before the bill loads finds an
        // empty list rather than null.
        if (listSQS == null) {
            listSQS = new ArrayList<>();
        }
        if (listQSWJ == null) {
            listQSWJ = new ArrayList<>();
        }
        if (listQTWJ == null) {
            listQTWJ = new ArrayList<>();
        }
        // 动画监听
        animListener = new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                // The listener only logs the start event; repeat and end do nothing.
                Log.d("FMain", "@@@@@ Animation - Start @@@@@");
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }
        };
    }

    /**
     * 加急标识加载动画
     */
    private void loadingAnimation() {
        // 非加急不加载动画
        if ("0".equals(beanListItem.getEmergencyLevel())) {
            // An emergency level of "0" leaves the badge where initViews placed it, with no
            // slide-in.
            return;
        }
        // 获取加急标识控件宽度
        int[] iv_index_wh = ViewUtils.getWidgetWidthOrHeight(iv_notice_fashou);
        // 动画效果
        TranslateAnimation translateAnimation = new TranslateAnimation(
                -iv_index_wh[0], 0, 0, 0);
        // Example: with a measured badge width of 60, the badge starts at x = -60 and slides to 0
        // over 500 ms. fillAfter keeps it at the end position instead of snapping back.
        translateAnimation.setFillAfter(true);
        translateAnimation.setDuration(500);
        // For level "271", initViews left the badge INVISIBLE, so it is made visible here just
        // before it slides in. A badge already GONE stays GONE.
        if (iv_notice_fashou.getVisibility() == View.INVISIBLE) {
            iv_notice_fashou.setVisibility(View.VISIBLE);
        }
        iv_notice_fashou.setAnimation(translateAnimation);
        translateAnimation.start();
    }


    private void initViews() {
        // The badge visibility is set from the emergency level. "272" turns an INVISIBLE badge
        // into GONE, "271" makes it INVISIBLE so loadingAnimation can reveal it, and any other
        // level keeps the layout's visibility.
        iv_notice_fashou = (ImageView) findViewById(R.id.iv_notice_fashou);
        if ("272".equals(beanListItem.getEmergencyLevel())) {
            if (iv_notice_fashou.getVisibility() == View.INVISIBLE) {
                iv_notice_fashou.setVisibility(View.GONE);
            }
        } else if ("271".equals(beanListItem.getEmergencyLevel())) {
            iv_notice_fashou.setVisibility(View.INVISIBLE);
        }
        // title is an inherited field, not declared in this class.
        title = (TextView) findViewById(R.id.tv_common_title);
        title.setText(getResources().getString(R.string.crm_fashou_title_detail));
        imgBack = (ImageView) findViewById(R.id.back);
        // myClickListener must already be built by initClickListener; every section header and the
        // back button share this one listener.
        imgBack.setOnClickListener(myClickListener);

        rel_legal_info = (RelativeLayout) findViewById(R.id.rel_legal_info);
        rel_legal_info.setOnClickListener(myClickListener);

        img_legal_info = (ImageView) findViewById(R.id.img_legal_info);
        tv_legal_infoText = (TextView) findViewById(R.id.tv_legal_infoText);
        lin_legal_content = (LinearLayout) findViewById(R.id.lin_legal_content);
        tv_legal_personName = (TextView) findViewById(R.id.tv_legal_personName);
        tv_legal_task_data = (TextView) findViewById(R.id.tv_legal_task_data);
        tv_legal_department = (TextView) findViewById(R.id.tv_legal_department);
        tv_legal_proName = (TextView) findViewById(R.id.tv_legal_proName);
        tv_legal_proTime = (TextView) findViewById(R.id.tv_legal_proTime);
        tv_legal_temp = (TextView) findViewById(R.id.tv_legal_temp);
        tv_legal_oppName = (TextView) findViewById(R.id.tv_legal_oppName);
        tv_legal_markType = (TextView) findViewById(R.id.tv_legal_markType);
        tv_legal_allMoney = (TextView) findViewById(R.id.tv_legal_allMoney);
        tv_legal_grossProfit = (TextView) findViewById(R.id.tv_legal_grossProfit);
        rel_legal_pay = (RelativeLayout) findViewById(R.id.rel_legal_pay);
        rel_legal_pay.setOnClickListener(myClickListener);
        img_legal_pay = (ImageView) findViewById(R.id.img_legal_pay);
        tv_legal_payText = (TextView) findViewById(R.id.tv_legal_payText);
        lin_legal_payInfo = (LinearLayout) findViewById(R.id.lin_legal_payInfo);
        tv_legal_bidNo = (TextView) findViewById(R.id.tv_legal_bidNo);
        tv_legal_billDept = (TextView) findViewById(R.id.tv_legal_billDept);
        tv_legal_cstmID = (TextView) findViewById(R.id.tv_legal_cstmID);
        tv_legal_bankAccount = (TextView) findViewById(R.id.tv_legal_bankAccount);
        tv_legal_unionPayno = (TextView) findViewById(R.id.tv_legal_unionPayno);
        tv_legal_costType = (TextView) findViewById(R.id.tv_legal_costType);
        tv_legal_bidUrv = (TextView) findViewById(R.id.tv_legal_bidUrv);
        tv_legal_tax = (TextView) findViewById(R.id.tv_legal_tax);
        rel_legal_document = (RelativeLayout) findViewById(R.id.rel_legal_document);
        rel_legal_document.setOnClickListener(myClickListener);
        img_legal_document = (ImageView) findViewById(R.id.img_legal_document);
        tv_legal_document = (TextView) findViewById(R.id.tv_legal_document);
        lin_legal_document = (LinearLayout) findViewById(R.id.lin_legal_document);

        // Each attachment section pairs a list with a hint text. giveDataToTextView shows the hint
        // in place of the list when that section has no files.
        listVCertificateOfAuthorizationCRMLegal = findViewById(R.id.listVCertificateOfAuthorizationCRMLegal);
        textCertificateOfAuthorizationCRMLegal = findViewById(R.id.textCertificateOfAuthorizationCRMLegal);
        listVRequestForInstructionsCRMLegal = findViewById(R.id.listVRequestForInstructionsCRMLegal);
        textRequestForInstructionsCRMLegal = findViewById(R.id.textRequestForInstructionsCRMLegal);
        listVOtherFilesCRMLegal = findViewById(R.id.listVOtherFilesCRMLegal);
        textOtherFilesCRMLegal = findViewById(R.id.textOtherFilesCRMLegal);

        rel_legal_apply = (RelativeLayout) findViewById(R.id.rel_legal_apply);
        rel_legal_apply.setOnClickListener(myClickListener);
        img_legal_apply = (ImageView) findViewById(R.id.img_legal_apply);
        tv_legal_applyText = (TextView) findViewById(R.id.tv_legal_applyText);
        lin_legal_applyContent = (LinearLayout) findViewById(R.id.lin_legal_applyContent);
        lv_legal_applyInfo = (MyListView) findViewById(R.id.lv_legal_applyInfo);

        ll_root = (LinearLayout) findViewById(R.id.ll_root);
        // The approval bar starts hidden whatever the type. Only giveDataToTextView can show it,
        // after the bill has loaded.
        ll_root.setVisibility(View.GONE);
        ll_agree = (LinearLayout) findViewById(R.id.ll_agree);
        ll_return = (LinearLayout) findViewById(R.id.ll_return);
        if ("Done".equals(theType)) {
            ll_root.setVisibility(View.GONE);// 已审批
        }
        // The objection bar is only made visible in giveDataToTextView, when the bill is flagged
        // ISDIFF "1".
        ll_root_confirm = (LinearLayout) findViewById(R.id.ll_root_confirm);
    }

    private void initClickListener() {
        // One listener dispatches on the view id, so each new clickable header needs its own case
        // here.
        myClickListener = new MyClickListenerWithException() {

            @Override
            public void onClickWithException(View view) {

                switch (view.getId()) {
                    case R.id.back:
                        finish();
                        break;

                    case R.id.rel_legal_info:// 展开/隐藏申请信息列表
                        // Each header flips its content between GONE and VISIBLE and swaps the
                        // arrow icon and the text background to match. A content view that is
                        // INVISIBLE matches neither branch, so nothing changes.
                        if (lin_legal_content.getVisibility() == View.GONE) {
                            lin_legal_content.setVisibility(View.VISIBLE);
                            img_legal_info.setImageResource(R.drawable.baishang);
                            tv_legal_infoText.setBackgroundResource(R.drawable.text_bg_open);
                        } else if (lin_legal_content.getVisibility() == View.VISIBLE) {
                            lin_legal_content.setVisibility(View.GONE);
                            img_legal_info.setImageResource(R.drawable.baixia);
                            tv_legal_infoText.setBackgroundResource(R.drawable.text_bg_fybx);
                        }
                        break;

                    case R.id.rel_legal_pay:// 展开/隐藏支付信息列表
                        if (lin_legal_payInfo.getVisibility() == View.GONE) {
                            lin_legal_payInfo.setVisibility(View.VISIBLE);
                            img_legal_pay.setImageResource(R.drawable.baishang);
                            tv_legal_payText.setBackgroundResource(R.drawable.text_bg_open);
                        } else if (lin_legal_payInfo.getVisibility() == View.VISIBLE) {
                            lin_legal_payInfo.setVisibility(View.GONE);
                            img_legal_pay.setImageResource(R.drawable.baixia);
                            tv_legal_payText.setBackgroundResource(R.drawable.text_bg_fybx);
                        }
                        break;

                    case R.id.rel_legal_document:// 展开/隐藏文档信息列表
                        if (lin_legal_document.getVisibility() == View.GONE) {
                            lin_legal_document.setVisibility(View.VISIBLE);
                            img_legal_document.setImageResource(R.drawable.baishang);
                            tv_legal_document.setBackgroundResource(R.drawable.text_bg_open);
                        } else if (lin_legal_document.getVisibility() == View.VISIBLE) {
                            lin_legal_document.setVisibility(View.GONE);
                            img_legal_document.setImageResource(R.drawable.baixia);
                            tv_legal_document.setBackgroundResource(R.drawable.text_bg_fybx);
                        }
                        break;

                    case R.id.rel_legal_apply:// 展开/隐藏申请记录列表
                        if (lin_legal_applyContent.getVisibility() == View.GONE) {
                            lin_legal_applyContent.setVisibility(View.VISIBLE);
                            img_legal_apply.setImageResource(R.drawable.baishang);
                            tv_legal_applyText.setBackgroundResource(R.drawable.text_bg_open);
                        } else if (lin_legal_applyContent.getVisibility() == View.VISIBLE) {
                            lin_legal_applyContent.setVisibility(View.GONE);
                            img_legal_apply.setImageResource(R.drawable.baixia);
                            tv_legal_applyText.setBackgroundResource(R.drawable.text_bg_fybx);
                        }
                        break;

                    default:
                        break;
                }
            }
        };
    }


    /**
     * All three listeners work the same way: the clicked position picks an attachment, its display
     * name goes to DownLoadUtil, and its full name is appended to the download base URL.
     */
    private void initItemClickListener() {
        // 授权书
        itemClickForSQS = new MyItemClickListenerWithException() {

            @Override
            public void onItemClickWithException(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes listSQS as read at click time, which is the list passed to
                // the adapter in giveDataToTextView.
                DownLoadUtil downloadBid = new DownLoadUtil(LegalDetailActivity.this,
                        listSQS.get(i).getName());
                String FullName = listSQS.get(i).getFullName();
                // Example: a base URL ending in "/" plus a FullName of "a/b.pdf" yields the base
                // followed directly by "a/b.pdf"; nothing is encoded or separated here.
                String Url = ReverseProxy.getInstance().URL_CRMBID_DETAIL_FILE_DOWNLOAD + FullName;
                downloadBid.getLocation(Url);
            }
        };
        // 请示文件
        itemClickForQSWJ = new MyItemClickListenerWithException() {

            @Override
            public void onItemClickWithException(AdapterView<?> adapterView, View view, int i, long l) {
                // Same download flow as above, using the request-document list.
                DownLoadUtil downloadBid = new DownLoadUtil(LegalDetailActivity.this,
                        listQSWJ.get(i).getName());
                String FullName = listQSWJ.get(i).getFullName();
                String Url = ReverseProxy.getInstance().URL_CRMBID_DETAIL_FILE_DOWNLOAD + FullName;
                downloadBid.getLocation(Url);
            }
        };
        // 其他文件
        itemClickForQTWJ = new MyItemClickListenerWithException() {
            @Override
            public void onItemClickWithException(AdapterView<?> adapterView, View view, int i, long l) {
                // Same download flow, using the other-attachments list.
                DownLoadUtil downloadBid = new DownLoadUtil(LegalDetailActivity.this,
                        listQTWJ.get(i).getName());
                String FullName = listQTWJ.get(i).getFullName();
                String Url = ReverseProxy.getInstance().URL_CRMBID_DETAIL_FILE_DOWNLOAD + FullName;
                downloadBid.getLocation(Url);
            }
        };
    }

    // 提交审批结果
    private void initSubmitHandler() {
        // The JSON in message 100 must hold a "result" key. The outcome toast appears first, and
        // the screen then closes through message 300.
        submitHandler = new MyHandlerWithException(this) {

            @Override
            public void handleMessageCatchException(Message message) {
                switch (message.what) {
                    case 100:
                        // The processing dialog is dismissed before the reply is parsed, so it
                        // also closes when parsing fails.
                        hideDisposeDialog();
                        String data = (String) message.obj;
                        try {
                            JSONObject object = new JSONObject(data);
                            String result = object.getString("result");
                            // "true" shows success and schedules message 300 to finish the
                            // activity 300 ms later. "false" shows failure and keeps the screen
                            // open, and any other value shows nothing.
                            if (result.equals("true")) {
                                String success = getResources().getString(R.string.crm_bid_approval_success);
                                Toast.makeText(LegalDetailActivity.this, success, Toast.LENGTH_SHORT)
                                        .show();
                                submitHandler.sendEmptyMessageDelayed(300, 300);
                            } else if (result.equals("false")) {
                                String fail = getResources().getString(R.string.crm_bid_approval_fail);
                                Toast.makeText(LegalDetailActivity.this, fail, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // Malformed JSON or a missing "result" key lands here and is treated
                            // as a failed approval; the screen stays open.
                            String fail = getResources().getString(R.string.crm_bid_approval_fail);
                            Toast.makeText(LegalDetailActivity.this, fail, Toast.LENGTH_SHORT).show();
                            Log.e("FMain", "JsonObject.Exception = " + e);
                        }
                        break;
                    // Sent by the worker when the response is empty or the request threw an
                    // exception.
                    case 200:// 联网失败提示
                        hideDisposeDialog();
                        ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no));
                        break;
                    case 300:
                        // The 300 ms delay gives the toast a moment before the activity closes.
                        finish();
                        break;
                    case 400:
                        // Unlike the false-result case, this path also closes the screen after 300
                        // ms.
                        String fail = getResources().getString(R.string.crm_bid_approval_fail);
                        Toast.makeText(LegalDetailActivity.this, fail, Toast.LENGTH_SHORT).show();
                        submitHandler.sendEmptyMessageDelayed(300, 300);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void handleExceptionAtThread(Exception e) {
                // Dismisses the processing dialog, shows the network-failure message and logs the
                // exception.
                hideDisposeDialog();
                ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no));
                Log.e("FMain", "RequestHandler.Exception = " + e);
            }
        };
    }

    // 请求数据结果
    private void initRequestHandler() {
        requestHandler = new MyHandlerWithException(this) {

            @Override
            public void handleMessageCatchException(Message message) {
                switch (message.what) {
                    // The view data comes from the faShouEntity field that the worker assigned
                    // before posting, not from message.obj.
                    case 100:
                        if (loadingDialog.isShowing())
                            loadingDialog.dismiss();
                        // If parsing produced null, giveDataToTextView returns at once, so the
                        // dialog closes and the fields keep their layout text.
                        giveDataToTextView(faShouEntity);
                        break;
                    // Sent when the load response is empty.
                    case 200:// 联网失败提示
                        if (loadingDialog.isShowing())
                            loadingDialog.dismiss();
                        ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no));
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void handleExceptionAtThread(Exception e) {
                if (loadingDialog.isShowing())
                    loadingDialog.dismiss();
                ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no));
                Log.e("FMain", "RequestHandler.Exception = " + e);
            }
        };
    }

    // 发送同意与否结果给服务器
    private void sendDataToServer(final String isAgree, final String strOpinion) {
        // The processing dialog opens before the thread starts; each submitHandler branch for 100
        // and 200 hides it again.
        showDisposeDialog();
        new MyThreadWithException(this) {

            @Override
            public void runCatchException() {
                // Form fields: the task and user ids, the decision state, the opinion text and the
                // bill type.
                HashMap<String, String> maps = new HashMap<String, String>();
                try {
                    maps.put("taskid", theOID);
                    maps.put("userid", theUserId);
                    maps.put("sapprState", isAgree);
                    maps.put("apprInfo", strOpinion);
                    maps.put("billtype", theBillType);
                    String url = ReverseProxy.getInstance().URL_CRMBID_DEATIL_SUBMIT_APPROVAL;
                    String result = MyApplication.requestHome.HttpRequestDefault(url, maps, true);
                    // An empty reply is reported as a network failure (200), not as a rejected
                    // approval.
                    if (TextUtils.isEmpty(result)) {
                        submitHandler.obtainMessage(200).sendToTarget();
                    } else {
                        submitHandler.obtainMessage(100, result).sendToTarget();
                    }
                } catch (Exception e) {
                    // Any exception while building or sending the request is also turned into
                    // message 200, so the dialog gets hidden.
                    submitHandler.obtainMessage(200).sendToTarget();
                }
            }

            @Override
            public void handleExceptionAtThread(Exception e) {
                if (loadingDialog.isShowing())
                    loadingDialog.dismiss();
                ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no));
            }
        }.start();
    }

    /**
     * Fills every section from the loaded entity, binds the three attachment adapters and the
     * approval history, then decides which action bar to show.
     */
    private void giveDataToTextView(FaShouEntity faShouEntity) {
        // A null entity leaves the screen with its layout defaults and no action bar.
        if (faShouEntity == null) {
            return;
        }
        CRM_BIDDINGLAWSGRANT beanCRM_BIDDINGLAW = faShouEntity.getCRM_BIDDINGLAWSGRANT();
        // 进入界面时，如果加急，开启动画效果
        loadingAnimation();
        mBill_project = beanCRM_BIDDINGLAW.getBill_project();
        // 标题获取焦点
        rel_legal_info.setFocusableInTouchMode(true);
        rel_legal_info.setFocusable(true);

        tv_legal_personName.setText(beanCRM_BIDDINGLAW.getCreator());// 申请人
        tv_legal_task_data.setText(beanCRM_BIDDINGLAW.getBillDate());// 申请日期
        tv_legal_department.setText(beanCRM_BIDDINGLAW.getCreateDept());// 申请部门
        tv_legal_proName.setText(mBill_project);// 计划主题
        tv_legal_proTime.setText(beanCRM_BIDDINGLAW.getBid_startdate());// 投标时间
        // Only "0" and "1" are mapped, to 否 and 是. Any other value leaves the TextView's existing
        // text in place.
        if ("0".equals(beanCRM_BIDDINGLAW.getIs_temp())) {
            tv_legal_temp.setText("否");// 临时项目
        } else if ("1".equals(beanCRM_BIDDINGLAW.getIs_temp())) {
            tv_legal_temp.setText("是");
        }
        tv_legal_oppName.setText(beanCRM_BIDDINGLAW.getOpp_id());// 机会点名称
        tv_legal_markType.setText(beanCRM_BIDDINGLAW.getCustom_MarketType());// 市场分类
        // 项目预算金额
        tv_legal_allMoney.setText(MoneyFormatUtil.formatMoney(beanCRM_BIDDINGLAW.getBid_expectamount()));
        tv_legal_grossProfit.setText(beanCRM_BIDDINGLAW.getBid_expectrate());// 期望毛利率

        tv_legal_bidNo.setText(beanCRM_BIDDINGLAW.getAuthorization());// 是否授权委托人
        // Uses the same "0"/"1" mapping as the temporary-project field; other values leave the
        // text unchanged.
        if ("0".equals(beanCRM_BIDDINGLAW.getElectronicSignature())) {// 是否有电签
            tv_legal_billDept.setText("否");
        } else if ("1".equals(beanCRM_BIDDINGLAW.getElectronicSignature())) {
            tv_legal_billDept.setText("是");
        }
        tv_legal_cstmID.setText(beanCRM_BIDDINGLAW.getAuthorizer());// 授权委托人
        tv_legal_bankAccount.setText(beanCRM_BIDDINGLAW.getAuthorizedPerson());// 被授权委托人
        tv_legal_unionPayno.setText(beanCRM_BIDDINGLAW.getLicenseeDept());// 被授权委托人所在部门
        tv_legal_costType.setText(beanCRM_BIDDINGLAW.getLicenseePost());// 被授权委托人岗位
        tv_legal_bidUrv.setText(beanCRM_BIDDINGLAW.getAuthorizingReasons());// 原因
        tv_legal_tax.setText(beanCRM_BIDDINGLAW.getNote());// 备注

        // The field is reassigned before the adapter is built, so the row listener and the adapter
        // share this list.
        listSQS = faShouEntity.getUploadAuthorization();
        adapterForShouQuanShuFiles = new AdapterCRMFaShouShouQuanShuFiles(this,
                listSQS);
        listVCertificateOfAuthorizationCRMLegal
                .setAdapter(adapterForShouQuanShuFiles);
        listVCertificateOfAuthorizationCRMLegal
                .setOnItemClickListener(itemClickForSQS);
        // An empty list is hidden and its hint shown. A non-empty list keeps the layout's
        // visibility; nothing resets a hint shown earlier.
        if (listSQS.size() == 0) {
            listVCertificateOfAuthorizationCRMLegal.setVisibility(View.GONE);
            textCertificateOfAuthorizationCRMLegal
                    .setVisibility(View.VISIBLE);
        }

        listQSWJ = faShouEntity.getUploadFileReferrals();
        adapterForQingShiWenJianFiles = new AdapterCRMFaShouQingShiWenJianFiles(
                this, listQSWJ);
        listVRequestForInstructionsCRMLegal
                .setAdapter(adapterForQingShiWenJianFiles);
        listVRequestForInstructionsCRMLegal
                .setOnItemClickListener(itemClickForQSWJ);
        if (listQSWJ.size() == 0) {
            listVRequestForInstructionsCRMLegal.setVisibility(View.GONE);
            textRequestForInstructionsCRMLegal.setVisibility(View.VISIBLE);
        }

        listQTWJ = faShouEntity.getOtherAccessories();
        adapterForQiTaWenJianFiles = new AdapterCRMFaShouQiTaFuJianFiles(this,
                listQTWJ);
        listVOtherFilesCRMLegal.setAdapter(adapterForQiTaWenJianFiles);
        listVOtherFilesCRMLegal.setOnItemClickListener(itemClickForQTWJ);
        if (listQTWJ.size() == 0) {
            listVOtherFilesCRMLegal.setVisibility(View.GONE);
            textOtherFilesCRMLegal.setVisibility(View.VISIBLE);
        }

        // The approval history is bound without any empty-state hint.
        adapterForApprovalInfos = new AdapterCRMFaShouDetailApprovalInfos(
                LegalDetailActivity.this, faShouEntity.getApprinfos());
        lv_legal_applyInfo.setAdapter(adapterForApprovalInfos);

        // 审核状态
        if ("Wait".equals(theType)) {
            // 是否有异议
            if (("1").equals(beanCRM_BIDDINGLAW.getISDIFF())) {
                // For a pending task flagged ISDIFF "1", the objection bar replaces the normal
                // approve/return bar.
                ll_root.setVisibility(View.GONE);// 正常审批不可见
                ll_root_confirm.setVisibility(View.VISIBLE);// 异议按钮可见
            } else {
                if ("Wait".equals(theType)) {
                    //当前审批是否为退回的 B：退回
                    if ("B".equals(beanListItem.getTRACETYPE())) {
                        // For a pending task whose trace type is "B", the approval bar stays
                        // hidden and a returned-task message is shown. Any other trace type shows
                        // the approval bar.
                        ll_root.setVisibility(View.GONE);
                        ToastUtils.show(getString(R.string.toast_crm_return));
                    } else {
                        ll_root.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    // 确定按钮
    public void submit(View view) {
        sendDataToServer("1", "");
    }

    @Override
    public void isAgree(String mOpinion, String type) {
        if ("1".equals(type)) {

            sendDataToServer("1", mOpinion);
        } else {
            if ("2".equals(type)) {
                // The enquiry uses the applicant id and name from the list item and the plan
                // subject from the loaded bill.
                sendEnquiry(mCreatorID, mCreator, mBill_project,
                        "投标法授申请", mOpinion, ReverseProxy.getInstance().CRM_ENQUIRY);
            } else {
                // Every type other than "1" and "2" ends up here, so an unexpected type is
                // submitted as state "2".
                sendDataToServer("2", mOpinion);
            }
        }
    }

    /**
     * Shows the loading dialog, then requests the bill on a worker thread. The parsed entity is
     * stored in faShouEntity before message 100 is posted, so requestHandler reads it after the
     * assignment.
     */
    private void getData(final Activity context) {
        // The dialog is shown only if it exists and is not already showing, so calling getData
        // again does not show it twice.
        if (loadingDialog != null) {
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
        new MyThreadWithException(context) {
            @Override
            public void runCatchException() {
                HashMap<String, String> maps = new HashMap<String, String>();
                // Unlike the submit request, the task id is sent here under the key "staskid".
                maps.put("staskid", theOID);
                maps.put("billtype", theBillType);
                String resultDataBill = MyApplication.requestHome
                        .HttpRequestDefault(
                                ReverseProxy.getInstance().URL_CRMBID_DEATIL_INFO_FASHOU, maps,
                                true);
                Log.i("FMain", theOID + " theBillType " + theBillType + " resultDataBill  " + resultDataBill);
                // An empty or null response is treated as a network failure and posts 200 without
                // parsing.
                if (TextUtils.isEmpty(resultDataBill)) {
                    requestHandler.obtainMessage(200).sendToTarget();
                } else {
                    // The parse result may be null; giveDataToTextView handles that by returning
                    // early.
                    faShouEntity = JsonParser.paserObject(resultDataBill,
                            FaShouEntity.class);
                    requestHandler.obtainMessage(100, resultDataBill)
                            .sendToTarget();
                }
            }

            @Override
            public void handleExceptionAtThread(Exception e) {
                if (loadingDialog.isShowing())
                    loadingDialog.dismiss();
                ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no));
                Log.e("FMain", "NetThread.Exception = " + e);
            }
        }.start();
    }

    /**
     * Created lazily on the first submit and reused for every later one.
     */
    private LoadingDisposeDialog disposeDialog;

    // 显示请求框提示
    private void showDisposeDialog() {
        // Builds the dialog only once, so repeated submits reuse the same instance.
        if (disposeDialog == null) {
            disposeDialog = new LoadingDisposeDialog(LegalDetailActivity.this);
        }
        disposeDialog.show();
    }

    // 隐藏请求框提示
    private void hideDisposeDialog() {
        // Checks both null and isShowing, so this can run before any dialog has been shown without
        // error.
        if (disposeDialog != null)
            if (disposeDialog.isShowing()) {
                disposeDialog.dismiss();
            }
    }


}
