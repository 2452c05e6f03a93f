/*
 * Gets the to-do count for one fixed module name from the shared BP_ToDoCount endpoint. It passes
 * BopWaitBean's data value to the listener for the given proxy.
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

public class BusinessPreparationWaitRequest extends BaseWaitRequest {
    @Override
    public void requestWaitCount(IWaitListener waitListener, WaitProxy waitProxy) {
        Map<String, String> map = ErsCodeUtils.getErsParams();
        // The module name literal picks which module's count the shared endpoint returns, so it
        // must match the server's name exactly.
        map.put("ModuleName", "商机报备");
        NetRequest.sendPostEncryptWaitCount(waitListener, ReverseProxy.getInstance().BP_ToDoCount, map, new XmlCallBack<BopWaitBean>(BopWaitBean.class) {
            @Override
            protected void onFinish(NetResult<BopWaitBean> result) {
                BopWaitBean t = result.getT();
                // When the result is null, an empty bean is used instead.
                if (null == t) {
                    t = new BopWaitBean();
                }
                waitListener.waitCount(t.getDataValue(), waitProxy);
            }
        });
    }
}
