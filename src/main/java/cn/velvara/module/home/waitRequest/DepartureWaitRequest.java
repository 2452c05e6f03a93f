/*
 * Gets the departure-approval pending count through LeaveController.requestWaitData rather than a
 * direct request, and forwards the string result to the listener with this entry's proxy.
 */
package cn.velvara.module.home.waitRequest;

import cn.velvara.module.departureApproval.fragment.controller.LeaveController;
import cn.velvara.module.home.bean.WaitProxy;
import cn.velvara.module.home.inter.IWaitListener;
import cn.velvara.module.interfaces.ICommonHandlerListener;

public class DepartureWaitRequest extends BaseWaitRequest {
    @Override
    public void requestWaitCount(final IWaitListener waitListener, final WaitProxy waitProxy) {
        LeaveController.requestWaitData(waitListener, new ICommonHandlerListener<String>() {

            @Override
            public void handlerResult(String result) {
                // The result is passed on unchanged, with no null check or parsing here.
                waitListener.waitCount(result, waitProxy);
            }
        });
    }
}
