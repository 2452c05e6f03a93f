/*
 * Requests the health-approval pending count by posting an empty parameter map through
 * sendPostEncryptWaitCount to GET_HEALTH_APPROVAL_COUNT, then converts the nested total to a
 * string for the listener.
 */
package cn.velvara.module.home.waitRequest;

import cn.velvara.activity.jsbrige.bean.BeanHealthApprovalCount;
import cn.velvara.module.home.bean.WaitProxy;
import cn.velvara.module.home.inter.IWaitListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.util.ReverseProxy;

import java.util.HashMap;

public class HealthApprovalWaitRequest extends BaseWaitRequest {

    @Override
    public void requestWaitCount(final IWaitListener waitListener, final WaitProxy waitProxy) {
        HashMap<String, String> map = new HashMap<>();

        NetRequest.sendPostEncryptWaitCount(waitListener, ReverseProxy.getInstance().GET_HEALTH_APPROVAL_COUNT, map, new XmlCallBack<BeanHealthApprovalCount>(BeanHealthApprovalCount.class) {
            @Override
            protected void onFinish(NetResult<BeanHealthApprovalCount> result) {
                BeanHealthApprovalCount t = result.getT();

                // Both the bean and its nested data value are filled with empty instances when
                // absent, so getTotal can be read without a null check and the listener is called
                // each time onFinish runs.
                if (t == null) {
                    t = new BeanHealthApprovalCount();
                }
                if (t.getDataValue() == null) {
                    t.setDataValue(new BeanHealthApprovalCount.DataValueBean());
                }
                String toDoCount = String.valueOf(t.getDataValue().getTotal());

                waitListener.waitCount(toDoCount, waitProxy);
            }
        });
    }
}
