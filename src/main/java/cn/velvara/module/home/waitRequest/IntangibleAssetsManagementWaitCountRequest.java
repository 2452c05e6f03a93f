/*
 * Requests the pending count for the intangible-asset transfer module: ERS base parameters plus a
 * ModuleName go through sendPostEncrypt to BP_ToDoCount, and the response bean's data value is
 * passed to the listener unchanged.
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

public class IntangibleAssetsManagementWaitCountRequest extends BaseWaitRequest {

    @Override
    public void requestWaitCount(final IWaitListener waitListener, final WaitProxy waitProxy) {
        Map<String, String> map = ErsCodeUtils.getErsParams();
        // Only this ModuleName value differs from the expense-conversion request; endpoint, call
        // and parsing match.
        map.put("ModuleName", "无形资产转资处理");

        NetRequest.sendPostEncrypt(waitListener, ReverseProxy.getInstance().BP_ToDoCount, map, new XmlCallBack<BopWaitBean>(BopWaitBean.class) {
            @Override
            protected void onFinish(NetResult<BopWaitBean> result) {
                BopWaitBean t = result.getT();

                // A null bean is replaced so the listener gets a callback whatever the response.
                if (t == null) {
                    t = new BopWaitBean();
                }

                String toDoCount = t.getDataValue();

                waitListener.waitCount(toDoCount, waitProxy);
            }
        });
    }
}
