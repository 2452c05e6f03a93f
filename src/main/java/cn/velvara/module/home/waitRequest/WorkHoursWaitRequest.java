/*
 * Delegates the count lookup to WorkHoursWait.getWorkHoursWait, passing the wait listener as its
 * first argument. It forwards the delivered string, with the WaitProxy unchanged, to waitCount.
 */
package cn.velvara.module.home.waitRequest;

import cn.velvara.module.home.bean.WaitProxy;
import cn.velvara.module.home.inter.IWaitListener;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.module.workingHours.WorkHoursWait;

public class WorkHoursWaitRequest extends BaseWaitRequest {
    @Override
    public void requestWaitCount(final IWaitListener waitListener, final WaitProxy waitProxy) {
        WorkHoursWait.getWorkHoursWait(waitListener, new ICommonHandlerListener<String>() {
            @Override
            public void handlerResult(String s) {
                waitListener.waitCount(s, waitProxy);
            }
        });
    }
}
