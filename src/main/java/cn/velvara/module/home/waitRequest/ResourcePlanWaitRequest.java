/*
 * Delegates the whole lookup to ResourcePlanWait and relays the string it hands back to the
 * listener with this request's proxy. No parsing or null fallback happens in this class.
 */
package cn.velvara.module.home.waitRequest;

import cn.velvara.module.home.bean.WaitProxy;
import cn.velvara.module.home.inter.IWaitListener;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.module.resourcePlanning.ResourcePlanWait;

public class ResourcePlanWaitRequest extends BaseWaitRequest {

    @Override
    public void requestWaitCount(final IWaitListener waitListener, final WaitProxy waitProxy) {
        ResourcePlanWait.getResourcePlanWait(waitListener, new ICommonHandlerListener<String>() {
            @Override
            public void handlerResult(String json) {
                // The string named json is forwarded unchanged as the count.
                waitListener.waitCount(json, waitProxy);
            }
        });
    }
}
