/*
 * Fetches one pending-item count for the home screen. It posts the shared ERS parameters plus a
 * module name to BP_ToDoCount, then hands the returned data value to the listener with the proxy
 * that identifies the slot.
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

public class PurchaseResultIOPWaitRequest extends BaseWaitRequest {

    @Override
    public void requestWaitCount(IWaitListener waitListener, WaitProxy waitProxy) {
        // The map from getErsParams is extended with ModuleName before sending, and the module
        // literal selects which count the endpoint reports.
        Map<String, String> map = ErsCodeUtils.getErsParams();

        map.put("ModuleName", "编制采购结果");
        NetRequest.sendPostEncryptWaitCount(waitListener, ReverseProxy.getInstance().BP_ToDoCount, map, new XmlCallBack<BopWaitBean>(BopWaitBean.class) {
            @Override
            protected void onFinish(NetResult<BopWaitBean> netResult) {
                BopWaitBean o = netResult.getT();
                if (o == null) {
                    o = new BopWaitBean();
                }
                // A null value, or a value containing the checked marker text, ends the callback
                // without calling waitCount. In either case the listener gets nothing for this
                // response.
                if (o.getDataValue() == null || o.getDataValue().contains("远程")) return;
                String count = o.getDataValue();
                waitListener.waitCount(count, waitProxy);

            }
        });
    }
}
