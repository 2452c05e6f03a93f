/*
 * Requests the information-management pending count by posting the user account as userCode
 * through sendPostWaitCount to GET_INFO_MANAGEMENT_WAIT_COUNT, and passing the integer result to
 * the listener as a string.
 */
package cn.velvara.module.home.waitRequest;

import cn.velvara.module.home.bean.BeanInfoManagementWaitCount;
import cn.velvara.module.home.bean.WaitProxy;
import cn.velvara.module.home.inter.IWaitListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;

import java.util.HashMap;
import java.util.Map;

public class InfoManagementWaitRequest extends BaseWaitRequest {

    @Override
    public void requestWaitCount(final IWaitListener waitListener, final WaitProxy waitProxy) {
        Map<String, String> map = new HashMap<>();
        String url = ReverseProxy.getInstance().GET_INFO_MANAGEMENT_WAIT_COUNT;
        // The account from StaticTag is sent here, with no ERS base parameters.
        map.put("userCode", StaticTag.getUserAccount());

        NetRequest.sendPostWaitCount(waitListener, url, map, new XmlCallBack<BeanInfoManagementWaitCount>(BeanInfoManagementWaitCount.class) {
            @Override
            protected void onFinish(NetResult<BeanInfoManagementWaitCount> result) {
                BeanInfoManagementWaitCount t = result.getT();

                // With a fresh bean substituted for a null one, the count becomes whatever
                // getResult returns on an empty bean, for example "0" if that int field is left
                // unset.
                if (t == null) {
                    t = new BeanInfoManagementWaitCount();
                }
                int result1 = t.getResult();
                String toDoCount = String.valueOf(result1);

                waitListener.waitCount(toDoCount, waitProxy);
            }
        });
    }
}
