/*
 * Base for the transfer detail screens: it reads the record id handed over by the list, sends the
 * approve-or-return decision and reports the outcome. onCreate loads trainParamsBean from the
 * intent. approval maps the chosen status to a server value, and examineAndApprove posts it to the
 * URL the subclass returns from getApproveUrl. defaultCrmHandler handles the reply, shows a toast
 * with the result and finishes the screen only on success.
 */
package cn.velvara.ui.business.transfer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.velvara.R;
import cn.velvara.module.bean.CrmApprovalResult;
import cn.velvara.module.bopManager.processManage.bean.ActionInfosBean;
import cn.velvara.net.NetHashMap;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.okhttp.EncryptUtils;
import cn.velvara.ui.business.laborcontract.model.LaborContractApprovalEntity;
import cn.velvara.ui.business.train.activity.BaseTrainApprovalActivity;
import cn.velvara.ui.business.train.bean.TrainParamsBean;
import cn.velvara.util.GSONUtil;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.StaticTag;
import cn.velvara.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * @描述: 详情界面需要继承此类
 */

public abstract class BaseTransferDetailAty extends BaseTrainApprovalActivity {

    protected TrainParamsBean trainParamsBean;
    protected List<ActionInfosBean> mActionInfos = new ArrayList<>();
    protected String appro;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs right after super.onCreate, so subclasses can use trainParamsBean once their own
        // super.onCreate call returns.
        initBaseData();
    }

    private void initBaseData() {
        Intent intent = getIntent();
        if (intent != null) {
            trainParamsBean = (TrainParamsBean) intent.getSerializableExtra(ResourcesUtils.getString(R.string.KEY));
        }
        // Makes sure trainParamsBean is never null after onCreate, even with no intent or extra.
        // In that case the record id is whatever an empty bean returns.
        if (trainParamsBean == null) {
            trainParamsBean = new TrainParamsBean();
        }
    }

    @Override
    public void approval(String approvalStatus, String approvalComment) {
        // The return status maps to "BuTongGuo" and agree maps to "TongGuo". Any other status
        // leaves appro at its previous value, which is null on the first call. Only an agree with
        // no comment gets the default text.
        if (ResourcesUtils.getString(R.string._return).equals(approvalStatus)) {
            appro = "BuTongGuo";
        } else if (ResourcesUtils.getString(R.string._agree).equals(approvalStatus)) {
            appro = "TongGuo";
            if (TextUtils.isEmpty(approvalComment)) {
                approvalComment = "同意";
            }
        }
        examineAndApprove(getApproveUrl(), approvalComment);
    }

    private void examineAndApprove(String url, String approvalComment) {
        showDialog("正在审批...");
        try {
            // The record id comes from trainParamsBean and the status from appro, so approval must
            // set appro before this runs.
            LaborContractApprovalEntity crmApproval = new LaborContractApprovalEntity();
            crmApproval.setLoginId(StaticTag.getUserAccount());
            crmApproval.setUserId("");
            crmApproval.setrId(trainParamsBean.getRecordId());
            crmApproval.setContent(approvalComment);
            crmApproval.setStatusValue(appro);
            Map<String, String> reqData = new NetHashMap();
            // The single entity is wrapped in a list, serialized with GSON and encrypted as one
            // string under jsonValue.
            List<LaborContractApprovalEntity> crmApprovalList = new ArrayList<>();
            crmApprovalList.add(crmApproval);
            String jsonComture = GSONUtil.toJson(crmApprovalList);
            JSONObject jsonObjectApproval = new JSONObject();
            jsonObjectApproval.put("jsonValue", EncryptUtils.encryptString(jsonComture));
            reqData.put("APIID", "379f4e95-e9d2-487f-8069-1ccaffebee2e");
            reqData.put("JsonParas", jsonObjectApproval.toString());
            NetRequest.sendPostEncrypt(getBaseContext(), url, reqData,
                    new XmlCallBack<CrmApprovalResult>(CrmApprovalResult.class) {
                        @Override
                        protected void onFinish(NetResult<CrmApprovalResult> netResult) {
                            // The progress dialog opened above is closed before the reply is
                            // handled, whatever the result.
                            closeDialog();
                            defaultCrmHandler(netResult);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void defaultCrmHandler(NetResult<CrmApprovalResult> netResult) {
        if (netResult.getCode() == 200) {
            CrmApprovalResult crmApprovalResult = netResult.getT();
            if (crmApprovalResult != null) {
                // A non-null boolTiShi takes priority: its message is shown and the screen stays
                // open, even when boolResult says true.
                if (crmApprovalResult.getBoolTiShi() != null) {
                    // 存在boolTishi字段
                    ToastUtils.show(crmApprovalResult.getMsg());
                    return;
                }
                if (ResourcesUtils.getString(R.string._true).equals(crmApprovalResult.getBoolResult())) {
                    ToastUtils.show(ResourcesUtils.getString(R.string.crm_bid_approval_success));
                    finish();
                } else {
                    ToastUtils.show(ResourcesUtils.getString(R.string.crm_bid_approval_fail));
                }
                return;
            }
        }
        // Reached for any non-200 code or an empty body.
        ToastUtils.show(ResourcesUtils.getString(R.string.crm_bid_approval_fail));
    }

    abstract public String getApproveUrl();
}
