/*
 * Requests the pending-task count for the payment bill type from the common ERS wait URL. It
 * reports the returned task number to the listener along with its WaitProxy.
 */
package cn.velvara.module.home.waitRequest;

import cn.velvara.R;
import cn.velvara.entity.TaskCount;
import cn.velvara.module.ErsCodeUtils;
import cn.velvara.module.home.bean.WaitProxy;
import cn.velvara.module.home.inter.IWaitListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.util.ResourcesUtils;

import java.util.Map;

public class PaymentObjectWaitRequest extends BaseWaitRequest {

    @Override
    public void requestWaitCount(IWaitListener waitListener, WaitProxy waitProxy) {
        // The URL comes from ErsCodeUtils rather than ReverseProxy. The target is picked by a
        // billtype string resource instead of a ModuleName value.
        String commonWaitURL = ErsCodeUtils.getCommonWaitURL();
        Map<String, String> ersParams = ErsCodeUtils.getErsParams();
        ersParams.put("billtype",
                ResourcesUtils.getString(R.string._crm_billType_CG_PAYMENT));


        NetRequest.sendPostEncryptWaitCount(waitListener, commonWaitURL, ersParams, new XmlCallBack<TaskCount>(TaskCount.class) {
            @Override
            protected void onFinish(NetResult<TaskCount> pResult) {

                TaskCount taskCount = pResult.getT();
                // When no TaskCount is parsed, the method returns here and the listener gets no
                // waitCount call for this proxy. Sibling requests substitute an empty bean
                // instead.
                if (taskCount == null) return;

                String waitCount = taskCount.getTasknum();
                waitListener.waitCount(waitCount, waitProxy);
            }
        });
    }
}
