/*
 * Base screen for overtime approval details. In onCreate it loads the overtime item from the
 * launching intent, substituting an empty bean when none is there. When the approval UI reports a
 * decision, approval maps it to a status value and examineAndApprove posts one encrypted record
 * for that item. The reply goes to defaultCrmHandler, which toasts the outcome and finishes the
 * screen on success. Subclasses supply only the approval URL.
 */
package cn.velvara.ui.business.work.activity;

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
import cn.velvara.ui.business.work.bean.WorkListBean;
import cn.velvara.util.GSONUtil;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.StaticTag;
import cn.velvara.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public abstract class BaseJBDetailAty extends BaseTrainApprovalActivity {
    /**
     * After onCreate this is never null, because initBaseData substitutes an empty bean.
     */
    public WorkListBean.JBListBean jbListBean;
    protected List<ActionInfosBean> mActionInfos = new ArrayList<>();
    /**
     * Set by approval just before each request and sent as StatusValue; it keeps its previous
     * value when the result matches neither option.
     */
    protected String appro;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs right after super.onCreate. Subclasses call super.onCreate first, so the bean is
        // already loaded before they build views or request data.
        initBaseData();
    }

    private void initBaseData() {
        Intent intent = getIntent();
        if (intent != null) {
            // The key must match the one WorkController.startNewAty writes with the R.string.KEY
            // resource.
            jbListBean = (WorkListBean.JBListBean) intent.getSerializableExtra(ResourcesUtils.getString(R.string.KEY));
        }
        if (jbListBean == null) {
            // The empty fallback avoids a null bean, but its record and user IDs are then whatever
            // a new bean holds.
            jbListBean = new WorkListBean.JBListBean();
        }
    }

    public abstract String getApproveUrl();

    @Override
    public void approval(String result, String reason) {
        // The result is compared with resource strings. A default opinion is filled in only for
        // agree; a return decision is sent with the reason exactly as given.
        if (ResourcesUtils.getString(R.string._return).equals(result)) {
            appro = "BuTongGuo";
        } else if (ResourcesUtils.getString(R.string._agree).equals(result)) {
            appro = "TongGuo";

            if (TextUtils.isEmpty(reason)) {
                reason = "同意";
            }
        }
        examineAndApprove(getApproveUrl(), reason);
    }

    /**
     * Wraps one approval record in a single-element list, serialises it with Gson and encrypts the
     * whole JSON as one jsonValue. This differs from WorkController, which encrypts each field
     * separately.
     */
    private void examineAndApprove(String url, String opinion) {
        showDialog("正在审批...");
        try {
            LaborContractApprovalEntity body = new LaborContractApprovalEntity();
            body.setLoginId(StaticTag.getUserAccount());
            body.setUserId(jbListBean.getAddWordID());
            body.setrId(jbListBean.getRecordId());
            body.setContent(opinion);
            body.setStatusValue(appro);

            Map<String, String> map = new NetHashMap();
            List<LaborContractApprovalEntity> arrayPara = new ArrayList<>();
            arrayPara.add(body);
            String JsonParas = GSONUtil.toJson(arrayPara);

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("jsonValue", EncryptUtils.encryptString(JsonParas));

            map.put("APIID", "379f4e95-e9d2-487f-8069-1ccaffebee3e");
            map.put("JsonParas", jsonObject.toString());

            NetRequest.sendPostEncrypt(getBaseContext(), url, map, new XmlCallBack<CrmApprovalResult>(CrmApprovalResult.class) {
                @Override
                protected void onFinish(NetResult<CrmApprovalResult> result) {
                    // The progress dialog from showDialog is closed before the result is
                    // inspected, whatever the outcome.
                    closeDialog();
                    defaultCrmHandler(result);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void defaultCrmHandler(NetResult<CrmApprovalResult> result) {
        if (result.getCode() == 200) {
            CrmApprovalResult approvalResult = result.getT();
            if (approvalResult != null) {
                if (approvalResult.getBoolTiShi() == null) {
                    if (ResourcesUtils.getString(R.string._true).equals(approvalResult.getBoolResult())) {
                        ToastUtils.show(ResourcesUtils.getString(R.string.crm_bid_approval_success));
                        finish();
                    } else {
                        ToastUtils.show(ResourcesUtils.getString(R.string.crm_bid_approval_fail));
                    }
                } else {
                    ToastUtils.show(approvalResult.getMsg());
                }
            } else {
                ToastUtils.show(ResourcesUtils.getString(R.string.crm_bid_approval_fail));
            }
        } else {
            ToastUtils.show(ResourcesUtils.getString(R.string.crm_bid_approval_fail));
        }
    }

}
