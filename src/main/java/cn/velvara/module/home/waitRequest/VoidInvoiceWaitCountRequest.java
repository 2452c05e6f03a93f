/*
 * Requests the to-do count for the module named in ModuleName from the shared BP_ToDoCount
 * endpoint. It parses the XML reply into BopWaitBean and reports getDataValue to the wait listener
 * with its WaitProxy.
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

public class VoidInvoiceWaitCountRequest extends BaseWaitRequest {
    @Override
    public void requestWaitCount(final IWaitListener waitListener, final WaitProxy waitProxy) {
        // Starts from the common parameter map from ErsCodeUtils; among the requests sharing this
        // endpoint here, only the ModuleName value differs.
        Map<String, String> mHashMap = ErsCodeUtils.getErsParams();
        mHashMap.put("ModuleName", "开票作废");
        NetRequest.sendPostEncrypt(waitListener, ReverseProxy.getInstance().BP_ToDoCount, mHashMap, new XmlCallBack<BopWaitBean>(BopWaitBean.class) {
            @Override
            protected void onFinish(NetResult<BopWaitBean> netResult) {
                BopWaitBean work = netResult.getT();
                // An empty bean stands in for a missing reply so waitCount is still called.
                if (work == null) {
                    work = new BopWaitBean();
                }
                String count = work.getDataValue();
                waitListener.waitCount(count, waitProxy);
            }
        });
    }
}
