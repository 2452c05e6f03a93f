/*
 * Shows one office supply application in detail and lets the approver submit a decision on it. One
 * of the two static launchers puts the application (as a string or as a serialized
 * OfficeSupplyApply), the wait/done type and the summary flag into the intent. onCreate reads
 * these, binds the views and then loads the detail from the wait endpoint or the done endpoint,
 * depending on the type. The parsed OfficeSupplyApplyDetail is kept in officeDetialBean, and
 * setDatas fills the main, notice, confirmation, approval and reject sections from it. isAgree
 * posts the decision and closes the screen on success, while approver name clicks go through one
 * lazily built listener that also receives activity results.
 */
package cn.velvara.activity.officesupplyapply;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.velvara.R;
import cn.velvara.activity.officesupplyapply.adapter.AdapterApprovalOpinionOffice;
import cn.velvara.activity.officesupplyapply.adapter.AdapterOfficeSupplDetail;
import cn.velvara.activity.officesupplyapply.adapter.AdapterRejectOffice;
import cn.velvara.activity.officesupplyapply.bean.OfficeSupplyApply;
import cn.velvara.activity.officesupplyapply.bean.OfficeSupplyApplyDetail;
import cn.velvara.im.ApprovalNameClickListenerImpl;
import cn.velvara.im.session.extension.ApprovalAttachment;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.myshared.MyShared;
import cn.velvara.okhttp.HttpClient;
import cn.velvara.okhttp.callback.StringXmlDecryptCallback;
import cn.velvara.okhttp.callback.XmlDecryptCallback;
import cn.velvara.ui.business.ApproveBaseActivity;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.DateUtils;
import cn.velvara.util.LogUtil;
import cn.velvara.util.MoneyFormatUtil;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.DetailHeaderView;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.SchemaListView;
import cn.velvara.view.yellowpage.LoadingDisposeDialog;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 办公用品申请详情
 *
 */
public class OfficeSupplyApplyDetialActivity extends ApproveBaseActivity {
    public static final String WFID = "wfid";
    public static final String FORMID = "formid";
    public static final String ISSUMMARY = "isSummary";
    public static final String TASKID = "taskid";
    /**
     * Intent key shared by both launchers. getIntentData reads it as a String in summary mode and
     * as a Serializable OfficeSupplyApply otherwise.
     */
    private static String BEAN = "bean";
    private boolean isSummary = false;
    private String taskid = "";
    /**
     * Set only when the activity is not opened in summary mode. isAgree and the wait branch of
     * getData read its id.
     */
    private OfficeSupplyApply bean;
    /**
     * Whole parsed response from the last successful detail load. Every set*Datas method reads
     * from it.
     */
    private OfficeSupplyApplyDetail officeDetialBean;
    private String formId;

    private List<OfficeSupplyApplyDetail.AuditInfoListBean> auditInfo;
    private OfficeSupplyApplyDetail.FormInfoBean formInfo;
    private List<OfficeSupplyApplyDetail.RejectListBean> rejectList;
    private List<OfficeSupplyApplyDetail.GoodsListBean> goodsFormInfo;//商品信息
    /**
     * Wait/done flag read from the intent under WaitOrDoneFlagUtils' key. getData compares it with
     * the wait type to choose an endpoint, and the approval adapter also receives it.
     */
    private String type = "";

    /**
     * String launcher: callers pass the form id here together with isSummary true, since
     * getIntentData reads BEAN as a String only in that mode. It sets no "itemBean" extra.
     */
    public static void ToOfficeSupplyApplyDetialActivity(Context context, String bean, String type, boolean isSummary) {
        Intent intent = new Intent(context, OfficeSupplyApplyDetialActivity.class);
        intent.putExtra(BEAN, bean);
        intent.putExtra(WaitOrDoneFlagUtils.getWaitOrDoneTypeKey(), type);
        intent.putExtra(ISSUMMARY, isSummary);
        context.startActivity(intent);
    }

    /**
     * Object launcher: puts the same OfficeSupplyApply under BEAN, which getIntentData reads, and
     * under "itemBean", which generateApprovalAttachment reads.
     */
    public static void ToOfficeSupplyApplyDetialActivity(Context context, OfficeSupplyApply bean, String type, boolean isSummary) {
        Intent intent = new Intent(context, OfficeSupplyApplyDetialActivity.class);
        intent.putExtra(BEAN, bean);
        intent.putExtra("itemBean", bean);
        intent.putExtra(WaitOrDoneFlagUtils.getWaitOrDoneTypeKey(), type);
        intent.putExtra(ISSUMMARY, isSummary);
        context.startActivity(intent);
    }

    private LoadingDialog dialog;
    private LoadingDisposeDialog disposeDialog;
    /**
     * 主信息
     */
    private DetailHeaderView mainInfo;
    /**
     * 驳回信息
     */
    private DetailHeaderView reject_info;
    /**
     * 确认信息
     */
    private DetailHeaderView confimInfo;
    /**
     * 领取信息
     */
    private DetailHeaderView recive_info;
    /**
     * 审批意见
     */
    private DetailHeaderView approvalInfo;
    /**
     * 提示信息
     */
    private DetailHeaderView notice;

    private SchemaListView slv_operation;
    private FrameLayout fl_approve;
    private LinearLayout ll_office_supply_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: getIntentData fills type, bean and formId before getData uses them,
        // and initViews binds the views before the network callbacks touch them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_office_supply_apply_detial);
        ActivityStackControlUtil.add(this);
        getIntentData();
        initViews();
        getData();
    }

    private LinearLayout ll_root;
    private LinearLayout ll_root_confirm;//领取界面
    private ApprovalNameClickListenerImpl nameClickImpl;

    @Override
    public void isAgree(String sugges, String type) {

        showDisposeDialog();
        HttpClient.submitOfficeSupplyApprovalResult(this, MyShared.getUser().getUserName(), bean, type, sugges, new StringXmlDecryptCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hideDisposeDialog();
                ToastUtils.show("审批失败");
                LogUtil.logIsLong(TAG, "error:" + e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                hideDisposeDialog();
                try {
                    LogUtil.logIsLong(TAG, "respose:" + response);
                    JSONObject jsJson = new JSONObject(response);
                    String jsonString = jsJson.getString("boolResult");
                    if (jsonString.equals("true")) {
                        Toast.makeText(OfficeSupplyApplyDetialActivity.this, R.string.crm_bid_approval_success, Toast.LENGTH_SHORT).show();
                        finish();
                    } else if (jsonString.equals("false")) {
                        Toast.makeText(OfficeSupplyApplyDetialActivity.this, R.string.crm_bid_approval_fail, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(OfficeSupplyApplyDetialActivity.this, R.string.crm_bid_approval_fail, Toast.LENGTH_SHORT).show();
                    Log.e(TAG, "捕获异常:" + e.getMessage());
                }
            }
        });
    }

    private void getIntentData() {
        if (getIntent() != null) {
            isSummary = getIntent().getBooleanExtra(ISSUMMARY, false);
            // In summary mode the BEAN extra holds the form id string itself. Otherwise formId is
            // taken from the serialized application's officeApplyId.
            if (isSummary) {
                formId = getIntent().getStringExtra(BEAN);
            } else {
                bean = (OfficeSupplyApply) getIntent().getSerializableExtra(BEAN);
                formId = String.valueOf(bean.getOfficeApplyId());
            }
            type = getIntent().getStringExtra(WaitOrDoneFlagUtils.getWaitOrDoneTypeKey());
        } else {
            ToastUtils.show("获取数据失败");
            finish();
        }
    }

    /**
     * Hides the content and the approve bar until a detail response arrives. Both collect-state
     * layouts start GONE, and isShow picks one of them later.
     */
    private void initViews() {
        initActionBar();
        mainInfo = (DetailHeaderView) findViewById(R.id.main_info);
        notice = (DetailHeaderView) findViewById(R.id.notice);
        confimInfo = (DetailHeaderView) findViewById(R.id.confirm_info);
        recive_info = (DetailHeaderView) findViewById(R.id.recive_info);
        approvalInfo = (DetailHeaderView) findViewById(R.id.approval_info);
        reject_info = (DetailHeaderView) findViewById(R.id.reject_info);
        ll_root = (LinearLayout) findViewById(R.id.ll_root);
        ll_root_confirm = (LinearLayout) findViewById(R.id.ll_root_confirm);

        fl_approve = (FrameLayout) findViewById(R.id.fl_approve);
        ll_office_supply_content = (LinearLayout) findViewById(R.id.ll_office_supply_content);
        ll_office_supply_content.setVisibility(View.INVISIBLE);
        fl_approve.setVisibility(View.INVISIBLE);
        ll_root_confirm.setOnClickListener(this);
        ll_root.setVisibility(View.GONE);
        ll_root_confirm.setVisibility(View.GONE);
    }

    private void initActionBar() {
        TextView textView = (TextView) findViewById(R.id.tv_common_title);
        textView.setText(R.string.office_supply_apply_detial);
        findViewById(R.id.back).setOnClickListener(this);
    }

    /**
     * Button handler that approves with an empty suggestion and the fixed decision type "1".
     */
    public void submit(View v) {
        isAgree("", "1");

    }

    /**
     * 根据领取状态,判断那个界面展示.0为没有领取,其它为已领取
     *
     * @param deliverStatus
     */
    private void isShow(int deliverStatus) {
        // Example: deliverStatus 0 shows ll_root and hides the confirm layout, while any other
        // value such as 1 or -1 does the reverse.
        Log.e(TAG, "MF:" + deliverStatus);
        if (deliverStatus == 0) {
            ll_root.setVisibility(View.VISIBLE);
            ll_root_confirm.setVisibility(View.GONE);
        } else {
            ll_root.setVisibility(View.GONE);
            ll_root_confirm.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the loading dialog, then requests the detail. The wait type uses the application id
     * from bean, and any other type uses formId on the done endpoint. Both callbacks parse the
     * response with Gson, so a parse failure becomes a null result, and both close the dialog on
     * error and on response.
     */
    private void getData() {
        showDialog();
        if (TextUtils.equals(WaitOrDoneFlagUtils.getWaitType(), type)) {
            HttpClient.getOfficeSupplyWaitDetial(this, MyShared.getUser().getUserName(), String.valueOf(bean.getOfficeApplyId()),
                    new XmlDecryptCallback<OfficeSupplyApplyDetail>() {
                        @Override
                        public OfficeSupplyApplyDetail parseResponse(String response) {
                            Log.e(TAG, "wait detail response:" + response);
                            try {
                                Gson gson = new Gson();
                                OfficeSupplyApplyDetail bean = gson
                                        .fromJson(
                                                response,
                                                OfficeSupplyApplyDetail.class);
                                return bean;
                            } catch (Exception e) {
                                Log.e(TAG, "error:" + e.getMessage()
                                        .toString());
                                return null;
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            hideDialog();
                            String response = getResources()
                                    .getString(R.string.crm_bid_apply_net_data_no);
                            Toast.makeText(OfficeSupplyApplyDetialActivity.this,
                                    response, Toast.LENGTH_SHORT)
                                    .show();
                            Log.e(TAG, "error:" + e.getMessage());
                        }

                        @Override
                        public void onResponse(OfficeSupplyApplyDetail response, int id) {
                            hideDialog();
                            if (response == null) {
                                String result = getResources()
                                        .getString(R.string.crm_bid_apply_net_data_no);
                                Toast.makeText(
                                        OfficeSupplyApplyDetialActivity.this,
                                        result, Toast.LENGTH_SHORT).show();
                                return;
                            }
                            officeDetialBean = response;
                            // In the wait case the approve bar is shown and the collect layout is
                            // chosen from the form's isConfirm value. The done branch below hides
                            // the approve bar and never calls isShow, so both collect layouts stay
                            // GONE there.
                            ll_office_supply_content.setVisibility(View.VISIBLE);
                            fl_approve.setVisibility(View.VISIBLE);
                            setDatas();
                            isShow(officeDetialBean.getFormInfo().getIsConfirm());
                        }
                    });

        } else {
            HttpClient.getOfficeSupplyDoneDetial(this, MyShared.getUser().getUserName(), formId,
                    new XmlDecryptCallback<OfficeSupplyApplyDetail>() {
                        @Override
                        public OfficeSupplyApplyDetail parseResponse(String response) {
                            Log.e(TAG, "done detail response:" + response);
                            try {
                                Gson gson = new Gson();
                                OfficeSupplyApplyDetail bean = gson
                                        .fromJson(
                                                response,
                                                OfficeSupplyApplyDetail.class);
                                return bean;
                            } catch (Exception e) {
                                Log.e(TAG, "error:" + e.getMessage()
                                        .toString());
                                return null;
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            hideDialog();
                            String response = getResources()
                                    .getString(R.string.crm_bid_apply_net_data_no);
                            Toast.makeText(OfficeSupplyApplyDetialActivity.this,
                                    response, Toast.LENGTH_SHORT)
                                    .show();
                            Log.e(TAG, "error:" + e.getMessage());
                        }

                        @Override
                        public void onResponse(OfficeSupplyApplyDetail response, int id) {
                            hideDialog();
                            if (response == null) {
                                String result = getResources()
                                        .getString(R.string.crm_bid_apply_net_data_no);
                                Toast.makeText(
                                        OfficeSupplyApplyDetialActivity.this,
                                        result, Toast.LENGTH_SHORT).show();
                                return;
                            }
                            officeDetialBean = response;
                            ll_office_supply_content.setVisibility(View.VISIBLE);
                            fl_approve.setVisibility(View.GONE);
                            setDatas();
                        }
                    });
        }
    }

    /**
     * Caches the audit, form and reject parts in fields, then fills every section. Each set*
     * method inflates a new view and appends it to its header, so calling this twice for one
     * screen would stack duplicate sections.
     */
    private void setDatas() {
        auditInfo = officeDetialBean.getAuditInfoList();
        formInfo = officeDetialBean.getFormInfo();
        rejectList = officeDetialBean.getRejectList();

        setMainInfo();
        setNoticeDatas();
        setConfirmDatas();
        setReciveDatas();
        setApprovalDatas();
        setRejectDatas();
    }

    /**
     * Fills the applicant, department, level (1 shows company level, any other value shows
     * department level), date and record number. It then binds the goods list to slv_operation and
     * writes the formatted total of all items. The color map and header row built here are not
     * passed to any view.
     */
    private void setMainInfo() {
        View mainView = getLayoutInflater().inflate(
                R.layout.office_supply_apply_main_info, null);
        TextView tv_sqrxm = (TextView) mainView.findViewById(R.id.sqrxm);
        TextView tv_gsbm = (TextView) mainView.findViewById(R.id.gsbm);
        TextView tv_sqlx = (TextView) mainView.findViewById(R.id.sqlx);
        TextView tv_sqrq = (TextView) mainView.findViewById(R.id.sqrq);
        TextView tvHj = (TextView) mainView.findViewById(R.id.hj);
        TextView tvZhj = (TextView) mainView.findViewById(R.id.zhj);
        tv_sqrxm.setText(formInfo.getCreateUsername());//申请人
        tv_gsbm.setText(formInfo.getDepartmentName());//部门
        tv_sqlx.setText(formInfo.getApplyLevel() == 1 ? "公司级" : "部门级");//申请等级
        tv_sqrq.setText(DateUtils.strToDateForm(formInfo.getApplyDate()));//申请时间
        tvHj.setText(formInfo.getRecordNumber());


        slv_operation = (SchemaListView) mainView
                .findViewById(R.id.slv_operation);
        List<OfficeSupplyApplyDetail.GoodsListBean> goodsInfos = officeDetialBean.getGoodsList();
        AdapterOfficeSupplDetail adapterOffice = new AdapterOfficeSupplDetail(
                this, goodsInfos);
        slv_operation.setAdapter(adapterOffice);
        HashMap<Integer, Integer> map = new HashMap<Integer, Integer>();
        map.put(0, Color.parseColor("#666666"));
        map.put(1, Color.parseColor("#666666"));
        map.put(2, Color.parseColor("#ff0072"));
        map.put(3, Color.parseColor("#ff0072"));

        List<String[]> group = new ArrayList<String[]>();
        String keys[] = new String[]{"名称", "数量", "单价", "小计"};
        group.add(keys);
        // Accepts only digits with at most one dot, such as "10" or "10.5". The empty string also
        // matches, because every part of the pattern is optional.
        Pattern p = Pattern.compile("\\d*\\.?\\d*");
        double allJiaGe = 0;
        goodsFormInfo = officeDetialBean.getGoodsList();
        // 总价：累加每件商品的单价×数量，结果非数字的不计入
        for (int i = 0; i < goodsFormInfo.size(); i++) {
            OfficeSupplyApplyDetail.GoodsListBean goodsListBean = goodsFormInfo.get(i);
            // The product is matched as text. Example: a unit price of 2.5 and a count of 4 give
            // "10.0", which matches, so 10.0 is added. A product whose text has a minus sign,
            // letters such as NaN or Infinity, or an exponent such as 1.0E7 fails the match and
            // adds nothing.
            Matcher matcher = p.matcher(goodsListBean.getUnitPrice() * goodsListBean.getCount() + "");
            if (!matcher.matches()) {
                allJiaGe += 0;
            } else {
                allJiaGe += (goodsListBean.getUnitPrice() * goodsListBean.getCount());
            }
        }
        // The total is passed to MoneyFormatUtil as its string form, for example "10.0".
        tvZhj.setText(MoneyFormatUtil.formatMoney("" + allJiaGe, true));
        mainInfo.addView(mainView);
    }

    /**
     * The notice section appears only when the form exists and has a non-empty notice sender. It
     * then shows that sender and the notice send time.
     */
    private void setNoticeDatas() {
        View mainView = getLayoutInflater().inflate(
                R.layout.view_office_supply_apply_notice_data, null);
        TextView tv_gly = (TextView) mainView.findViewById(R.id.tv_gly);
        TextView tv_lqsj = (TextView) mainView.findViewById(R.id.tv_lqsj);
        TextView tv_qrxx = (TextView) mainView.findViewById(R.id.tv_qrxx); //去领取
        if (officeDetialBean.getFormInfo() == null || TextUtils.isEmpty(officeDetialBean.getFormInfo().getNoticesender())) {
            notice.setVisibility(View.GONE);
        } else {
            tv_gly.setText(officeDetialBean.getFormInfo().getNoticesender());//操作人
            tv_lqsj.setText(officeDetialBean.getFormInfo().getNoticesendtime());//领取时间
            notice.addView(mainView);
            notice.setVisibility(View.VISIBLE);
        }

    }


    /**
     * The confirmation section appears only when a receiver name is present. It then shows the
     * receiver's name and receive time.
     */
    private void setConfirmDatas() {
        View mainView = getLayoutInflater().inflate(
                R.layout.view_office_supply_apply_confirm_data, null);
        TextView tv_operate = (TextView) mainView.findViewById(R.id.tv_confirm_name);
        TextView tv_operate_time = (TextView) mainView.findViewById(R.id.tv_confirm_time);
        if (officeDetialBean.getFormInfo() == null || TextUtils.isEmpty(officeDetialBean.getFormInfo().getReceivename())) {
            confimInfo.setVisibility(View.GONE);
        } else {
            tv_operate.setText(officeDetialBean.getFormInfo().getReceivename());
            tv_operate_time.setText(officeDetialBean.getFormInfo().getReceivetime());
            confimInfo.setVisibility(View.VISIBLE);
            confimInfo.addView(mainView);
        }
    }

    /**
     * The receive section is always hidden, so whatever the response holds, it never shows.
     */
    private void setReciveDatas() {
        recive_info.setVisibility(View.GONE);
    }

    /**
     * The approval opinion adapter is attached only when the audit list is non-empty. The inflated
     * view is added to approvalInfo in every case, so an empty list leaves an empty list view
     * under the header.
     */
    private void setApprovalDatas() {
        View mainView = getLayoutInflater().inflate(
                R.layout.view_office_approve_advice, null);
        SchemaListView slv_approval_advice = (SchemaListView) mainView
                .findViewById(R.id.lv_approval_advice);
        if (auditInfo != null && auditInfo.size() > 0) {
            AdapterApprovalOpinionOffice adapterApprovalOpinion = new AdapterApprovalOpinionOffice(
                    this, auditInfo);
            // Every row shares the single listener from generateNameImpl, so results returned to
            // this activity can be forwarded to it.
            adapterApprovalOpinion.setNameClickListener(generateNameImpl());
            adapterApprovalOpinion.setType(type);
            slv_approval_advice.setAdapter(adapterApprovalOpinion);
        }
        approvalInfo.addView(mainView);
    }

    /**
     * Can return null until setApprovalDatas has built the listener. onActivityResult checks for
     * that.
     */
    public ApprovalNameClickListenerImpl getNameClickImpl() {
        return nameClickImpl;
    }

    /**
     * Builds the listener on first use from the approval attachment and this activity, then
     * returns the same instance each later time.
     */
    private ApprovalNameClickListenerImpl generateNameImpl() {
        if (nameClickImpl == null) {
            nameClickImpl = new ApprovalNameClickListenerImpl(
                    generateApprovalAttachment(), this);
        }
        return nameClickImpl;
    }

    /**
     * Shows the reject section only when the reject list has entries. Its view is appended either
     * way, so a hidden header still holds an empty list.
     */
    private void setRejectDatas() {
        View mainView = getLayoutInflater()
                .inflate(R.layout.view_office_reject_adapter,
                        null);
        SchemaListView slv_approval_advice = (SchemaListView) mainView
                .findViewById(R.id.lv_reject);
        if (rejectList != null && rejectList.size() > 0) {
            reject_info.setVisibility(View.VISIBLE);
            AdapterRejectOffice adapterRejectOffice = new AdapterRejectOffice(
                    this, rejectList);
            slv_approval_advice.setAdapter(adapterRejectOffice);
        } else {
            reject_info.setVisibility(View.GONE);
        }
        reject_info.addView(mainView);
    }

    /**
     * Done type hides the approve bar and wait type shows it. Any other type leaves the current
     * visibility as it is.
     */
    private void setApprovalButton() {
        View button = findViewById(R.id.fl_approve);
        if (TextUtils.equals(WaitOrDoneFlagUtils.getDoneType(), type)) {
            button.setVisibility(View.GONE);
        } else if (TextUtils.equals(WaitOrDoneFlagUtils.getWaitType(), type)) {
            button.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showDialog() {
        if (dialog == null) {
            dialog = new LoadingDialog(this);
        }
        dialog.show();
    }

    private void hideDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Separate dialog shown while a decision is being submitted. It is created lazily, reused, and
     * dismissed only if showing.
     */
    private void showDisposeDialog() {
        if (disposeDialog == null) {
            disposeDialog = new LoadingDisposeDialog(this);
        }
        disposeDialog.show();
    }

    private void hideDisposeDialog() {
        if (disposeDialog != null && disposeDialog.isShowing()) {
            disposeDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only after the name click listener exists, so an approver chooser
        // it started can get its answer back.
        if (getNameClickImpl() != null) {
            getNameClickImpl().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public ApprovalAttachment generateApprovalAttachment() {
        // Reads the "itemBean" extra, which only the OfficeSupplyApply launcher sets. The
        // attachment is built from that application.
        OfficeSupplyApply itemBean = (OfficeSupplyApply) getIntent().getSerializableExtra("itemBean");
        return new ApprovalAttachment().generateZiChanGuanLiBanGongYongPin(itemBean);
    }
}
