/*
 * Shows one office-supply summary application and lets the current user approve it. The static
 * launcher passes an OfficeSupplyApply and a wait/done flag, and onCreate reads them before it
 * builds the views and requests the detail. Each view starts hidden, and the detail request fills
 * the main, approval and reject sections once it succeeds. For the wait flag it also shows the
 * approval area and chooses one of two button rows from isConfirm. Approving posts a result code
 * and closes the screen when the server answers boolResult "true".
 */
package cn.velvara.activity.officesupplyapply;

import android.content.Context;
import android.content.Intent;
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
import cn.velvara.activity.officesupplyapply.adapter.AdapterOfficeSupplSummary;
import cn.velvara.activity.officesupplyapply.adapter.AdapterRejectOffice;
import cn.velvara.activity.officesupplyapply.bean.OfficeSupplyApply;
import cn.velvara.activity.officesupplyapply.bean.OfficeSupplyApplyDetail;
import cn.velvara.activity.officesupplyapply.bean.OfficeSupplySummaryApplyDetail;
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
import cn.velvara.util.GSONUtil;
import cn.velvara.util.LogUtil;
import cn.velvara.util.MoneyFormatUtil;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.DetailHeaderView;
import cn.velvara.view.LoadingDialog;
import cn.velvara.view.SchemaListView;

import com.google.gson.Gson;

import java.util.List;
import java.util.regex.Pattern;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 办公用品申请汇总单详情
 */
public class OfficeSupplySummaryDetialActivity extends ApproveBaseActivity {

    private DetailHeaderView mainInfo;
    private DetailHeaderView approvalInfo;
    private DetailHeaderView reject_info;
    private LoadingDialog dialog;
    public static final String WFID = "wfid";
    public static final String TASKID = "taskid";
    public static final String FORMID = "formid";
    private String taskid = "";
    /**
     * Extra key that the launcher writes and getIntentData reads; both sides must use this same
     * constant.
     */
    private static String BEAN = "bean";
    /**
     * Read from the intent; its officeApplyId keys both the detail request and the approval
     * request, and its applyLevel picks the level label.
     */
    private OfficeSupplyApply bean;
    private List<OfficeSupplyApplyDetail.RejectListBean> rejectList;
    private List<OfficeSupplyApplyDetail.AuditInfoListBean> auditInfo;
    private OfficeSupplySummaryApplyDetail.FormInfoBean formInfo;
    /**
     * Set only in a successful detail response, just before setDatas, so no section builder may
     * run before a response has arrived.
     */
    private OfficeSupplySummaryApplyDetail officeDetialBean;
    private LinearLayout ll_root;
    private LinearLayout ll_root_confirm;
    private FrameLayout fl_approve;
    private LinearLayout ll_office_supply_content;
    /**
     * Created lazily by generateNameImpl and stays null until an approval list with at least one
     * entry has been shown.
     */
    private ApprovalNameClickListenerImpl nameClickImpl;
    /**
     * Wait/done flag from the intent; it selects the branch in getData and is handed to the
     * approval adapter.
     */
    private String type = "";

    /**
     * Stores the same bean under two keys: BEAN is read by getIntentData, and "itemBean" is read
     * by generateApprovalAttachment.
     */
    public static void ToOfficeSupplyApplyDetialActivity(Context context, OfficeSupplyApply bean, String type) {
        Intent intent = new Intent(context, OfficeSupplySummaryDetialActivity.class);
        intent.putExtra(BEAN, bean);
        intent.putExtra("itemBean", bean);
        intent.putExtra(WaitOrDoneFlagUtils.getWaitOrDoneTypeKey(), type);

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_office_supply_summary_detial);
        ActivityStackControlUtil.add(this);
        // The order matters: bean and type must be set before getData reads them, and the views
        // must exist before the async callbacks touch them.
        getIntentData();
        initViews();
        getData();
    }

    /**
     * Posts the user name, apply id, result code and opinion. A boolResult of "true" shows success
     * and finishes, "false" shows failure, and any other string shows nothing. Parsing errors also
     * show failure.
     */
    @Override
    public void isAgree(String message, String isSuccess) {
        showDialog();
        HttpClient.submitOfficeSummaryApprovalResult(this, MyShared.getUser().getUserName(), String.valueOf(bean.getOfficeApplyId()),
                isSuccess, message, new StringXmlDecryptCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The loading dialog is hidden on both the error path and the response
                        // path, so it never stays on screen after a request.
                        hideDialog();
                        ToastUtils.show("审批失败");
                        LogUtil.logIsLong(TAG, "error:" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hideDialog();
                        try {
                            LogUtil.logIsLong(TAG, "respose:" + response);
                            JSONObject jsonObject1 = new JSONObject(response);
                            // getString throws when the key is absent, and that lands in the catch
                            // below as a failure toast.
                            String result = jsonObject1.getString("boolResult");
                            if (result.equals("true")) {// 审批成功
                                Toast.makeText(OfficeSupplySummaryDetialActivity.this, R.string.crm_bid_approval_success, Toast.LENGTH_SHORT).show();
                                finish();
                            } else if (result.equals("false")) {
                                Toast.makeText(OfficeSupplySummaryDetialActivity.this, R.string.crm_bid_approval_fail, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // 抓获异常
                            Toast.makeText(OfficeSupplySummaryDetialActivity.this, R.string.crm_bid_approval_fail, Toast.LENGTH_SHORT).show();
                            Log.e(TAG, "捕获异常:" + e.getMessage());

                        }
                    }
                });
    }

    /**
     * 获取上页面的数据
     */
    private void getIntentData() {
        if (getIntent() != null) {
            bean = (OfficeSupplyApply) getIntent().getSerializableExtra(BEAN);
            type = getIntent().getStringExtra(WaitOrDoneFlagUtils.getWaitOrDoneTypeKey());

        } else {
            ToastUtils.show("获取数据失败");
            finish();
        }
    }

    private void initViews() {
        initActionBar();
        mainInfo = (DetailHeaderView) findViewById(R.id.main_info);
        approvalInfo = (DetailHeaderView) findViewById(R.id.approval_info);
        reject_info = (DetailHeaderView) findViewById(R.id.reject_info);
        ll_root = (LinearLayout) findViewById(R.id.ll_root);
        ll_root_confirm = (LinearLayout) findViewById(R.id.ll_root_confirm);
        fl_approve = (FrameLayout) findViewById(R.id.fl_approve);
        ll_office_supply_content = (LinearLayout) findViewById(R.id.ll_office_supply_content);
        // INVISIBLE keeps the layout space while the content is empty, until a successful response
        // makes it VISIBLE.
        ll_office_supply_content.setVisibility(View.INVISIBLE);
        fl_approve.setVisibility(View.INVISIBLE);
        ll_root_confirm.setOnClickListener(this);
        // Both button rows stay GONE until isShow picks exactly one of them in the wait branch.
        ll_root.setVisibility(View.GONE);
        ll_root_confirm.setVisibility(View.GONE);
    }

    private void initActionBar(){
        ((TextView)findViewById(R.id.tv_common_title)).setText(R.string.office_supply_summary_detial);
        findViewById(R.id.back).setOnClickListener(this);
    }

    /**
     * Sends code "2" with an empty opinion through isAgree, which handles the dialog and the
     * response.
     */
    public void submit(View view) {
        // 提交服务器，2：同意，意见传空
        isAgree("", "2");
    }

    /**
     * Only 0 shows ll_root. Any other value, such as 1 or -1, shows ll_root_confirm instead, so
     * exactly one row is visible after the call.
     */
    private void isShow(int mf) {
        Log.e(TAG, "MF:" + mf);
        if (mf == 0) {
            ll_root.setVisibility(View.VISIBLE);
            ll_root_confirm.setVisibility(View.GONE);
        } else {
            ll_root.setVisibility(View.GONE);
            ll_root_confirm.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both branches call the same endpoint with the same apply id. They differ in the JSON parser,
     * and in what follows: the wait branch shows the approval frame and picks a button row, while
     * the done branch hides the frame.
     */
    private void getData() {
        showDialog();
        if (TextUtils.equals(type,WaitOrDoneFlagUtils.getWaitType())){
            HttpClient.getOfficeSupplySummaryDetial(this, MyShared.getUser().getUserName(), String.valueOf(bean.getOfficeApplyId())
                    , new XmlDecryptCallback<OfficeSupplySummaryApplyDetail>() {

                        @Override
                        public OfficeSupplySummaryApplyDetail parseResponse(String response) {
                            Log.e(TAG, "wait detail response:" + response);
                            OfficeSupplySummaryApplyDetail officeSupplySummaryApplyDetail = null;
                            try {
                                officeSupplySummaryApplyDetail = GSONUtil.fromJson(response, OfficeSupplySummaryApplyDetail.class);
                            } catch (Exception e) {
                                Log.e(TAG, "error:" + e.getMessage().toString());
                            }
                            return officeSupplySummaryApplyDetail;
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            hideDialog();
                            String data_not_exit = getResources().getString(R.string.crm_bid_apply_net_data_no);
                            Toast.makeText(OfficeSupplySummaryDetialActivity.this, data_not_exit, Toast.LENGTH_SHORT).show();
                            Log.e(TAG, "error:" + e.getMessage());
                        }

                        @Override
                        public void onResponse(OfficeSupplySummaryApplyDetail officeSupplySummaryApplyDetail, int id) {
                            hideDialog();
                            // A null result comes from a failed parse in parseResponse.
                            if (null == officeSupplySummaryApplyDetail) {
                                String data_not_exit = getResources().getString(R.string.crm_bid_apply_net_data_no);
                                Toast.makeText(OfficeSupplySummaryDetialActivity.this, data_not_exit, Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // Must be assigned before setDatas, because setDatas and every section
                            // builder read this field.
                            officeDetialBean = officeSupplySummaryApplyDetail;
                            //设置展示数据
                            ll_office_supply_content.setVisibility(View.VISIBLE);
                            fl_approve.setVisibility(View.VISIBLE);
                            setDatas();
                            // The isConfirm value from the server decides which button row
                            // appears; see isShow.
                            isShow(officeDetialBean.getIsConfirm());
                        }
                    });
        }else {
            HttpClient.getOfficeSupplySummaryDetial(this, MyShared.getUser().getUserName(), String.valueOf(bean.getOfficeApplyId())
                    , new XmlDecryptCallback<OfficeSupplySummaryApplyDetail>() {

                        @Override
                        public OfficeSupplySummaryApplyDetail parseResponse(String response) {
                            Log.e(TAG, "done detail response:" + response);
                            OfficeSupplySummaryApplyDetail officeSupplySummaryApplyDetail = null;
                            try {
                                Gson gson = new Gson();
                                officeSupplySummaryApplyDetail = gson.fromJson(response,OfficeSupplySummaryApplyDetail.class);
                            } catch (Exception e) {
                                Log.e(TAG, "error:" + e.getMessage().toString());
                            }
                            return officeSupplySummaryApplyDetail;
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            hideDialog();
                            String data_not_exit = getResources().getString(R.string.crm_bid_apply_net_data_no);
                            Toast.makeText(OfficeSupplySummaryDetialActivity.this, data_not_exit, Toast.LENGTH_SHORT).show();
                            Log.e(TAG, "error:" + e.getMessage());
                        }

                        @Override
                        public void onResponse(OfficeSupplySummaryApplyDetail officeSupplySummaryApplyDetail, int id) {
                            hideDialog();
                            if (null == officeSupplySummaryApplyDetail) {
                                String data_not_exit = getResources().getString(R.string.crm_bid_apply_net_data_no);
                                Toast.makeText(OfficeSupplySummaryDetialActivity.this, data_not_exit, Toast.LENGTH_SHORT).show();
                                return;
                            }
                            officeDetialBean = officeSupplySummaryApplyDetail;
                            //设置展示数据
                            ll_office_supply_content.setVisibility(View.VISIBLE);
                            // In the done branch the approval frame is removed, and both button
                            // rows keep the GONE state set in initViews.
                            fl_approve.setVisibility(View.GONE);
                            setDatas();
                        }
                    });
        }
    }

    /**
     * Copies the three lists into fields, then builds each section. Each call appends newly
     * inflated views to the headers instead of replacing them, so a second call would add a second
     * copy of every section.
     */
    private void setDatas() {
        auditInfo = officeDetialBean.getAuditInfoList();
        formInfo = officeDetialBean.getFormInfo();
        rejectList = officeDetialBean.getRejectList();
        setMainInfo();
        setApprovalDatas();
        setRejectDatas();
    }

    /**
     * 设置主要布局
     */
    private void setMainInfo() {

        // Inflated without a parent, then attached to mainInfo by the addView at the end of the
        // method.
        View view = getLayoutInflater().inflate(R.layout.office_supply_summary_main_info, null);
        TextView czr = (TextView) view.findViewById(R.id.czr);
        TextView gsbm = (TextView) view.findViewById(R.id.gsbm);
        TextView sqlx = (TextView) view.findViewById(R.id.sqlx);
        TextView hzrq = (TextView) view.findViewById(R.id.hzrq);
        TextView zhj = (TextView) view.findViewById(R.id.zhj);
        SchemaListView slv_operation = (SchemaListView) view.findViewById(R.id.slv_operation);


        List<OfficeSupplySummaryApplyDetail.ApplyGoodsBean> applyGoods = officeDetialBean.getApplyGoods();
        //设置数据
        AdapterOfficeSupplSummary adapterOfficeSupply = new AdapterOfficeSupplSummary(this, applyGoods);
        slv_operation.setAdapter(adapterOfficeSupply);

        czr.setText(formInfo.getOPERATEUSERNAME());
        gsbm.setText(formInfo.getOPERATEDEMPTNAME());
        // An applyLevel of 1 gives the company-level label, and any other value gives the
        // department level.
        String level = bean.getApplyLevel() == 1 ? "公司级" : "部门级";
        sqlx.setText(level);
        hzrq.setText(DateUtils.formatDate(formInfo.getSUMMERYDATE()));

        // Accepts digits with at most one dot, for example "12.5", "3." or "". A value whose text
        // is negative or in exponent form, such as "-3.0" or "1.0E7", fails the match.
        Pattern pattern = Pattern.compile("\\d*\\.?\\d*");
        double sum = 0;
        // Sums every goods line across all groups. A unit sum whose text fails the pattern adds 0,
        // so lines of 12.5 and -3.0 give a total of 12.5.
        for (int i = 0; i < applyGoods.size(); i++) {
            List<OfficeSupplySummaryApplyDetail.ApplyGoodsBean.GoodsListBean> goodsList = applyGoods.get(i).getGoodsList();
            for (int i1 = 0; i1 < goodsList.size(); i1++) {
                OfficeSupplySummaryApplyDetail.ApplyGoodsBean.GoodsListBean listBean = goodsList.get(i1);
                String unitSumStr = String.valueOf(listBean.getUNITSUM());
                if (!pattern.matcher(unitSumStr).matches()) {
                    double moneyNum = 0;
                    sum += moneyNum;
                } else {
                    double moneyNum = listBean.getUNITSUM();
                    sum += moneyNum;
                }
            }
        }
        // String concatenation prints the double in Java form, for example 12.5 becomes "12.5",
        // before it goes to the money formatter.
        String moneyStr = sum + "";
        zhj.setText(MoneyFormatUtil.formatMoney(moneyStr, true));
        mainInfo.addView(view);
    }

    /**
     * 设置审批信息
     */
    private void setApprovalDatas() {
        View approvalView = getLayoutInflater().inflate(R.layout.view_office_approve_advice, null);
        SchemaListView slv = (SchemaListView) approvalView.findViewById(R.id.lv_approval_advice);

        // With a null or empty audit list the whole approval header is hidden and no adapter or
        // name listener is created.
        if (auditInfo == null || auditInfo.size() <= 0) {
            approvalInfo.setVisibility(View.GONE);
        } else {

            AdapterApprovalOpinionOffice adapter = new AdapterApprovalOpinionOffice(this, auditInfo);
            adapter.setType(type);
            // The name listener is shared through generateNameImpl, so onActivityResult can
            // forward results to the same instance.
            adapter.setNameClickListener(generateNameImpl());
            slv.setAdapter(adapter);
        }
        // The inflated view is added even when the header is hidden, which keeps the tree shape
        // the same in both cases.
        approvalInfo.addView(approvalView);
    }
    /**
     * Returns null until generateNameImpl has run, which is why onActivityResult checks for null.
     */
    public ApprovalNameClickListenerImpl getNameClickImpl(){
        return nameClickImpl;
    }

    /**
     * Builds the listener once from the attachment made from the "itemBean" extra, then returns
     * that same instance on later calls.
     */
    private ApprovalNameClickListenerImpl generateNameImpl(){
        if(nameClickImpl==null){
            nameClickImpl=new ApprovalNameClickListenerImpl(generateApprovalAttachment(),this);
        }
        return nameClickImpl;
    }

    /**
     * 设置驳回信息
     */
    private void setRejectDatas() {
        View rejectView = getLayoutInflater().inflate(R.layout.view_office_reject_adapter, null);
        SchemaListView slv = (SchemaListView) rejectView.findViewById(R.id.lv_reject);
        // Same rule as the approval section: a null or empty list hides the reject header. The
        // else branch sets it visible explicitly.
        if (rejectList == null || rejectList.size() <= 0) {
            reject_info.setVisibility(View.GONE);
        } else {
            reject_info.setVisibility(View.VISIBLE);
            AdapterRejectOffice adapter1 = new AdapterRejectOffice(this, rejectList);
            slv.setAdapter(adapter1);
        }
        reject_info.addView(rejectView);
    }

    /**
     * 是否显示审批按钮
     */
    private void setApprovalButton() {
        // Hides the approval frame for the done flag and shows it for the wait flag. Any other
        // flag leaves its visibility unchanged.
        View fl = findViewById(R.id.fl_approve);
        if (TextUtils.equals(WaitOrDoneFlagUtils.getDoneType(), type)) {
            fl.setVisibility(View.GONE);
        } else if (TextUtils.equals(WaitOrDoneFlagUtils.getWaitType(), type)) {
            fl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reuses one LoadingDialog across getData and isAgree, creating it on first use.
     */
    @Override
    public void showDialog() {
        if (dialog == null) {
            dialog = new LoadingDialog(this);
        }
        dialog.show();
    }

    /**
     * The null and isShowing checks make extra calls harmless, for example when a request returns
     * after the dialog was already dismissed.
     */
    private void hideDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Results are forwarded only when the name listener exists, meaning an approval list was
     * shown.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(getNameClickImpl()!=null){
            getNameClickImpl().onActivityResult(requestCode,resultCode,data);
        }
    }

    /**
     * Reads the "itemBean" extra written by the launcher, and generateNameImpl calls this to build
     * the attachment its listener receives.
     */
    @Override
    public ApprovalAttachment generateApprovalAttachment() {
        OfficeSupplyApply item = (OfficeSupplyApply) getIntent().getSerializableExtra("itemBean");
        ApprovalAttachment approvalAttachment = new ApprovalAttachment().generateZiChanGuanLiBanGongYongPin(item);
        return approvalAttachment;
    }
}
