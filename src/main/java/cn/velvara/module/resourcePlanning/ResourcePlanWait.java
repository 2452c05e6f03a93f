/*
 * Posts an empty NetHashMap to the GetHrmAppCount address from ReverseProxy and parses the XML
 * reply into ResourceWaitBean. Only its DataValue string is passed on to the caller's listener.
 */
package cn.velvara.module.resourcePlanning;

import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.module.resourcePlanning.bean.ResourceWaitBean;
import cn.velvara.net.NetHashMap;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.util.ReverseProxy;

public class ResourcePlanWait {
    public static void getResourcePlanWait(Object object, final ICommonHandlerListener<String> commonHandlerListener) {
        NetHashMap mapValue = new NetHashMap();
        NetRequest.sendPostWaitCount(object, ReverseProxy.getInstance().GetHrmAppCount, mapValue, new XmlCallBack<ResourceWaitBean>(ResourceWaitBean.class) {
            protected void onFinish(NetResult<ResourceWaitBean> netResult) {
                ResourceWaitBean resultBean = netResult.getT();
                // If the reply cannot be turned into a bean, the listener is never called. Callers
                // therefore get no callback at all for a failed parse.
                if (resultBean == null) {
                    return;
                }
                commonHandlerListener.handlerResult(resultBean.getDataValue());
            }
        });
    }
}
