/*
 * Hands the GetRuleToDoCount URL and the listener to BopManagerController.requestWaitData. The
 * string result is passed straight to the listener with this request's proxy, with no parsing or
 * null handling in this class.
 */
package cn.velvara.module.home.waitRequest;

import cn.velvara.module.bopManager.BopManagerController;
import cn.velvara.module.home.bean.WaitProxy;
import cn.velvara.module.home.inter.IWaitListener;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.util.ReverseProxy;

public class SystemManageWaitRequest extends BaseWaitRequest {

    @Override
    public void requestWaitCount(final IWaitListener waitListener, final WaitProxy waitProxy) {
        String URL = ReverseProxy.getInstance().GetRuleToDoCount;
        BopManagerController.requestWaitData(waitListener, URL,
                new ICommonHandlerListener<String>() {
                    @Override
                    public void handlerResult(String json) {
                        // The json string is reported as the count exactly as received.
                        waitListener.waitCount(json, waitProxy);
                    }
                });
    }
}
