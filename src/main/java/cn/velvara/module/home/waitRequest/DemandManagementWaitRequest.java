/*
 * Posts the user account and a fixed system id to the demand management count endpoint. The parsed
 * BeanWaitCount pre-count is converted to a String and reported to the listener for the given
 * proxy.
 */
package cn.velvara.module.home.waitRequest;

import cn.velvara.activity.apply.demand.bean.BeanWaitCount;
import cn.velvara.module.home.bean.WaitProxy;
import cn.velvara.module.home.inter.IWaitListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;

import java.util.HashMap;
import java.util.Map;

public class DemandManagementWaitRequest extends BaseWaitRequest {
    @Override
    public void requestWaitCount(IWaitListener waitListener, WaitProxy waitProxy) {
        Map<String, String> map = new HashMap<>();
        String url = ReverseProxy.getInstance().GET_DEMAND_MANAGEMENT_WAIT_COUNT;
        map.put("userCode", StaticTag.getUserAccount());
        // systemId is always sent as "1"; this class has no way to ask for any other system's
        // count.
        map.put("systemId", "1");
        NetRequest.sendPostEncryptWaitCount(waitListener, url, map, new XmlCallBack<BeanWaitCount>(BeanWaitCount.class) {
            @Override
            protected void onFinish(NetResult<BeanWaitCount> result) {
                BeanWaitCount t = result.getT();
                // An empty BeanWaitCount replaces a null result before the count is read.
                if (null == t) {
                    t = new BeanWaitCount();
                }
                // String.valueOf turns the count into the String form that waitCount takes.
                waitListener.waitCount(String.valueOf(t.getPreCcount()), waitProxy);
            }
        });
    }
}
