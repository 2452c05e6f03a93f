/*
 * Base detail screen for training approvals, which reads the launch parameters and submits an
 * approve or return decision. onCreate calls super first and then initBaseData, so a subclass's
 * own onCreate can use trainParamsBean right after its super call. approval maps the chosen action
 * to a status value and sends it to the URL the subclass supplies in getApproveUrl. The reply goes
 * to defaultCrmHandler, which shows a toast and closes the screen only on success.
 */
package cn.velvara.ui.business.train.activity;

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
import cn.velvara.ui.business.laborcontract.model.LaborContractApprovalEntity;
import cn.velvara.ui.business.train.bean.TrainParamsBean;
import cn.velvara.util.GSONUtil;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.StaticTag;
import cn.velvara.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public  abstract class BaseTrainDetailAty extends BaseTrainApprovalActivity
{
    protected TrainParamsBean trainParamsBean;
    protected List<ActionInfosBean> mActionInfos = new ArrayList<ActionInfosBean>();//按钮集
    protected String appro;// 审批状态:同意TongGuo不同意BuTongGuo
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        initBaseData();
    }
    private void initBaseData()
    {
        Intent intent = getIntent();
        if (intent != null)
        {
            trainParamsBean = (TrainParamsBean) intent.getSerializableExtra(ResourcesUtils.getString(R.string.KEY));
        }
        // Falls back to an empty bean when there is no intent or no extra, so later getRecordId
        // calls have an object to read from.
        if (trainParamsBean==null)
        {
            trainParamsBean = new TrainParamsBean();
        }
    }
    @Override
    public void approval(String flag, String text)
    {
        // The flag is matched against string resources. If it matches neither one, appro keeps its
        // previous value (null on the first call) and the request is still sent.
        if (ResourcesUtils.getString(R.string._return).equals(flag))
        {
            appro = "BuTongGuo";
        }
        else if (ResourcesUtils.getString(R.string._agree).equals(flag))
        {
            appro = "TongGuo";
            // Only an agree with empty text gets the default wording; a return keeps whatever text
            // was given, including empty.
            if (TextUtils.isEmpty(text))//审批内容不能为空
                text = "同意";
        }
        examineAndApprove(getApproveUrl(),text);
    }
    
    public abstract String getApproveUrl();
    
    /**
     * Wraps one entity (login account, empty user id, record id, content and appro) in a list and
     * sends it as JSON under "jsonValue" by encrypted POST. The dialog opened here is closed in
     * onFinish before the result is handled.
     */
    private void examineAndApprove(String jsonValueApprove,String messageContent)
    {
        showDialog("正在审批...");
        LaborContractApprovalEntity bean = new LaborContractApprovalEntity();
        bean.setLoginId(StaticTag.getUserAccount());
        bean.setUserId("");
        bean.setrId(trainParamsBean.getRecordId());
        bean.setContent(messageContent);
        bean.setStatusValue(appro);
        Map<String, String> map = new NetHashMap();
        List<LaborContractApprovalEntity> list = new ArrayList<>();
        list.add(bean);
        map.put("jsonValue", GSONUtil.toJson(list));
        NetRequest.sendPostEncrypt(getBaseContext(),jsonValueApprove, map, new XmlCallBack<CrmApprovalResult>(CrmApprovalResult.class)
        {
            @Override
            protected void onFinish(NetResult<CrmApprovalResult> netResult)
            {
                closeDialog();
                defaultCrmHandler(netResult);
            }
        });
    }
    @Override
    public void defaultCrmHandler(NetResult<CrmApprovalResult> netResult)
    {
        // A reply reaches the branches below only with code 200 and a non-null body; any other
        // reply falls through to the generic failure toast. When getBoolTiShi is non-null, the
        // server's message is shown instead of checking boolResult.
        if (netResult.getCode() == 200)
        {
            CrmApprovalResult result = netResult.getT();
            if (result != null)
            {
                if(result.getBoolTiShi()==null)
                {
                    String boolResult = result.getBoolResult();
                    // Success means boolResult equals the R.string._true resource. Only then is
                    // the activity finished; any other value leaves the screen open for another
                    // try.
                    if (ResourcesUtils.getString(R.string._true).equals(boolResult))
                    {
                        ToastUtils.show(ResourcesUtils.getString(R.string.crm_bid_approval_success));
                        finish();
                    }else
                    {
                        ToastUtils.show(ResourcesUtils.getString(R.string.crm_bid_approval_fail));
                    }
                }else
                {
                    ToastUtils.show(result.getMsg());
                }
                return;
            }
        }
        ToastUtils.show(ResourcesUtils.getString(R.string.crm_bid_approval_fail));
    }
}
