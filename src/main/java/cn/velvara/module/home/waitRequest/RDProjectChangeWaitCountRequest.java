/*
 * Asks BP_ToDoCount for the pending count of the module named by the ModuleName literal and
 * forwards the returned data value to the listener with its proxy. It posts through
 * sendPostEncrypt rather than sendPostEncryptWaitCount.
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

public class RDProjectChangeWaitCountRequest extends BaseWaitRequest {

    @Override
    public void requestWaitCount(IWaitListener waitListener, WaitProxy waitProxy) {
        Map<String, String> map = ErsCodeUtils.getErsParams();
        map.put("ModuleName", "研发项目变更");
        NetRequest.sendPostEncrypt(waitListener, ReverseProxy.getInstance().BP_ToDoCount, map, new XmlCallBack<BopWaitBean>(BopWaitBean.class) {
            @Override
            protected void onFinish(NetResult<BopWaitBean> netResult) {
                BopWaitBean o = netResult.getT();
                // On a null result an empty BopWaitBean stands in, so the listener is called on
                // every finish. No marker-text filter is applied before reporting.
                if (o == null) {
                    o = new BopWaitBean();
                }
                String count = o.getDataValue();
                waitListener.waitCount(count, waitProxy);
            }
        });
    }
}
