/*
 * Fetches the pending work-hours approval count. It posts an empty NetHashMap to the
 * GetHourAppCount address held by the ReverseProxy singleton, parses the XML reply into a
 * ResourceWaitBean and hands its data value to the listener.
 */
package cn.velvara.module.workingHours;

import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.module.resourcePlanning.bean.ResourceWaitBean;
import cn.velvara.net.NetHashMap;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.util.ReverseProxy;

/**
 * @描述: 工时审批获取
 */

public class WorkHoursWait {

    public static void getWorkHoursWait(Object obj, final ICommonHandlerListener<String> commonHandlerListener) {
        NetRequest.sendPostWaitCount(obj, ReverseProxy.getInstance().GetHourAppCount, new NetHashMap(), new XmlCallBack<ResourceWaitBean>(ResourceWaitBean.class) {

            @Override
            protected void onFinish(NetResult<ResourceWaitBean> netResult) {

                ResourceWaitBean bean = netResult.getT();

                // With no parsed bean the listener is never called, so callers get no result at
                // all rather than an empty one.
                if (bean == null) {
                    return;
                }

                commonHandlerListener.handlerResult(bean.getDataValue());
            }
        });
    }
}
