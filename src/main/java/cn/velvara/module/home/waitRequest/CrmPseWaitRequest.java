/*
 * Posts the ERS base parameters with a presale bill type to the common wait URL and reports the
 * TaskCount task number to the listener. It uses sendPostEncrypt, and both the URL and the base
 * parameters come from ErsCodeUtils.
 */
package cn.velvara.module.home.waitRequest;

import cn.velvara.entity.TaskCount;
import cn.velvara.module.ErsCodeUtils;
import cn.velvara.module.home.bean.WaitProxy;
import cn.velvara.module.home.inter.IWaitListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;

import java.util.Map;

public class CrmPseWaitRequest extends BaseWaitRequest {
    @Override
    public void requestWaitCount(IWaitListener waitListener, WaitProxy waitProxy) {
        Map<String, String> params = ErsCodeUtils.getErsParams();
        // The bill type alone sets this request apart from CrmPurchaseWaitRequest, which posts to
        // the same URL.
        params.put("billtype", "PRESALE_EVAL");
        NetRequest.sendPostEncrypt(waitListener, ErsCodeUtils.getCommonWaitURL(), params, new XmlCallBack<TaskCount>(TaskCount.class) {
            @Override
            protected void onFinish(NetResult<TaskCount> result) {
                TaskCount t = result.getT();
                // A null result becomes an empty TaskCount, so the listener is still answered.
                if (null == t) {
                    t = new TaskCount();
                }
                waitListener.waitCount(t.getTasknum(), waitProxy);
            }
        });
    }
}
