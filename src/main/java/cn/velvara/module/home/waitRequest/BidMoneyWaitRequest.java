/*
 * Gets the to-do count from BP_ToDoCount for the module named by a string resource and passes
 * BopWaitBean's data value to the listener. Only the ModuleName value sets it apart from the other
 * BP_ToDoCount requests.
 */
package cn.velvara.module.home.waitRequest;

import cn.velvara.R;
import cn.velvara.module.ErsCodeUtils;
import cn.velvara.module.bopManager.bean.BopWaitBean;
import cn.velvara.module.home.bean.WaitProxy;
import cn.velvara.module.home.inter.IWaitListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;

import java.util.Map;

public class BidMoneyWaitRequest extends BaseWaitRequest {
    @Override
    public void requestWaitCount(IWaitListener waitListener, WaitProxy waitProxy) {
        Map<String, String> map = ErsCodeUtils.getErsParams();
        // The module name comes from a string resource, whereas the sibling classes hardcode their
        // names as literals. The value must match what the server expects for this module.
        map.put("ModuleName", ResourcesUtils.getString(R.string.requestModuleName_work_module_bid_money));
        NetRequest.sendPostEncryptWaitCount(waitListener, ReverseProxy.getInstance().BP_ToDoCount, map, new XmlCallBack<BopWaitBean>(BopWaitBean.class) {
            @Override
            protected void onFinish(NetResult<BopWaitBean> result) {
                BopWaitBean t = result.getT();
                // A null result becomes an empty bean, so the listener still receives a value for
                // this proxy.
                if (null == t) {
                    t = new BopWaitBean();
                }
                waitListener.waitCount(t.getDataValue(), waitProxy);
            }
        });
    }
}
