/*
 * Delegates the 流程管理 count to BopManagerController with the GetFlowToDoCount URL. It forwards the
 * String result to the listener unchanged.
 */
package cn.velvara.module.home.waitRequest;

import cn.velvara.module.bopManager.BopManagerController;
import cn.velvara.module.home.bean.WaitProxy;
import cn.velvara.module.home.inter.IWaitListener;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.util.ReverseProxy;

/**
 * 流程管理
 *
 */
public class ProcessManageWaitRequest extends BaseWaitRequest {
    @Override
    public void requestWaitCount(IWaitListener waitListener, WaitProxy waitProxy) {
        // Building and parsing the request belong to requestWaitData. This class only relays the
        // String it hands back, paired with waitProxy.
        BopManagerController.requestWaitData(waitListener, ReverseProxy.getInstance().GetFlowToDoCount, new ICommonHandlerListener<String>() {
            @Override
            public void handlerResult(String result) {
                waitListener.waitCount(result, waitProxy);
            }
        });
    }
}
