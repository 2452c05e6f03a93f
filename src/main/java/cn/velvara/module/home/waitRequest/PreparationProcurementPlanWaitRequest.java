/*
 * Fetches the 提报采购方案 pending count from the shared BP_ToDoCount endpoint. It passes the bean's
 * data value to the listener for the given WaitProxy.
 */
package cn.velvara.module.home.waitRequest;

import cn.velvara.module.ErsCodeUtils;
import cn.velvara.module.bopManager.bean.BopWaitBean;
import cn.velvara.module.home.bean.WaitProxy;
import cn.velvara.module.home.inter.IWaitListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.util.ReverseProxy;

import java.util.Map;

/**
 * 提报采购方案
 *
 */
public class PreparationProcurementPlanWaitRequest extends BaseWaitRequest {
    @Override
    public void requestWaitCount(IWaitListener waitListener, WaitProxy waitProxy) {
        // The request is the shared ERS map plus ModuleName. Only that value separates this
        // request from the other BP_ToDoCount requests sent the same way.
        Map<String, String> ersParams = ErsCodeUtils.getErsParams();
        ersParams.put("ModuleName", "提报采购方案");
        NetRequest.sendPostEncryptWaitCount(waitListener, ReverseProxy.getInstance().BP_ToDoCount, ersParams, new XmlCallBack<BopWaitBean>(BopWaitBean.class) {

            @Override
            protected void onFinish(NetResult<BopWaitBean> pResult) {
                // A null result becomes an empty BopWaitBean, so the listener is called even when
                // nothing was parsed.
                BopWaitBean bean = pResult.getT();
                if (bean == null)
                    bean = new BopWaitBean();

                String waitCount = bean.getDataValue();
                waitListener.waitCount(waitCount, waitProxy);
            }
        });
    }
}
