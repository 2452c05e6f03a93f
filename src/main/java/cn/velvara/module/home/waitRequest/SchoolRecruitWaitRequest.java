/*
 * Delegates the request to ControllerSchoolRecruit. When its handler fires with a NetResult, it
 * reads the count from BeanSchoolRecruitWaitCount and reports it to the listener with the proxy.
 */
package cn.velvara.module.home.waitRequest;

import cn.velvara.activity.schoolrecruit.ControllerSchoolRecruit;
import cn.velvara.activity.schoolrecruit.bean.BeanSchoolRecruitWaitCount;
import cn.velvara.module.home.bean.WaitProxy;
import cn.velvara.module.home.inter.IWaitListener;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.net.bean.NetResult;

public class SchoolRecruitWaitRequest extends BaseWaitRequest {

    @Override
    public void requestWaitCount(IWaitListener waitListener, WaitProxy waitProxy) {
        // If starting the request throws, the exception is printed and no count is reported for
        // this slot.
        try {
            ControllerSchoolRecruit.getSchoolRecruitWaitCount(waitListener, new ICommonHandlerListener<NetResult<BeanSchoolRecruitWaitCount>>() {
                @Override
                public void handlerResult(NetResult<BeanSchoolRecruitWaitCount> netResult) {
                    BeanSchoolRecruitWaitCount entity = netResult.getT();
                    // A null body is replaced by an empty BeanSchoolRecruitWaitCount, so getCount
                    // is read safely from a fresh object and waitCount is still called.
                    if (entity == null) {
                        entity = new BeanSchoolRecruitWaitCount();
                    }
                    String count = entity.getCount();
                    waitListener.waitCount(count, waitProxy);

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
