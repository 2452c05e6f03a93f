/*
 * Posts an empty form to a fixed application-list endpoint and parses the XML reply into
 * BopWaitBean. It then hands that bean's data value string to the caller's listener.
 */
package cn.velvara.ui.business.businessPro;

import cn.velvara.module.bopManager.bean.BopWaitBean;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;

import java.util.HashMap;
import java.util.Map;

public class BusinessProController {
    /**
     * 获取应用列表
     */
    public static void requestAppData(Object tag, final
    ICommonHandlerListener commonHandlerListener) {
        String url = "http://203.0.113.10:9999/api/mobilework-application-service/appgroup/assembledatamob";
        // No form fields are sent; the map stays empty.
        Map<String, String> map = new HashMap<>();
        NetRequest.sendPost(tag, url, map, new XmlCallBack<BopWaitBean>(BopWaitBean.class) {
            @Override
            protected void onFinish(NetResult<BopWaitBean> result) {
                BopWaitBean tempData = result.getT();
                // The default is an empty string, so a reply that parses to no bean still reaches
                // the listener, as "".
                String data = "";
                if (tempData != null) {
                    data = tempData.getDataValue();
                }
                commonHandlerListener.handlerResult(data);
            }
        });
    }


}
