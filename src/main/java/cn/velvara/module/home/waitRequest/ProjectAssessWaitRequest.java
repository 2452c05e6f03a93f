/*
 * Requests the 项目评估 pending count from GET_WAIT_COUNT_PROJECT_ASSESS for the current user. It
 * passes the ResourceWaitBean's data value to the listener with the matching WaitProxy.
 */
package cn.velvara.module.home.waitRequest;

import cn.velvara.module.home.bean.WaitProxy;
import cn.velvara.module.home.inter.IWaitListener;
import cn.velvara.module.resourcePlanning.bean.ResourceWaitBean;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.okhttp.EncryptUtils;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;

import java.util.HashMap;
import java.util.Map;

/**
 * 项目评估请求待办数
 *
 */
public class ProjectAssessWaitRequest extends BaseWaitRequest {
    @Override
    public void requestWaitCount(IWaitListener waitListener, WaitProxy waitProxy) {
        String waitCountUrl = ReverseProxy.getInstance().GET_WAIT_COUNT_PROJECT_ASSESS;

        Map<String, String> params = new HashMap<>();
        // The account is sent under the key UserCode, not the empno or user keys used by the other
        // requests here.
        params.put("UserCode", StaticTag.getUserAccount());

        // The map is encrypted with EncryptUtils.encryptParamsMap before posting with
        // sendPostWaitCount. Most siblings instead pass a plain map to a sendPostEncrypt method.
        NetRequest.sendPostWaitCount(waitListener, waitCountUrl, EncryptUtils.encryptParamsMap(params), new XmlCallBack<ResourceWaitBean>(ResourceWaitBean.class) {
            @Override
            protected void onFinish(NetResult<ResourceWaitBean> pResult) {
                ResourceWaitBean waitBean = pResult.getT();
                // A null body becomes an empty ResourceWaitBean, so the listener is still called
                // once per finished request.
                if (waitBean == null) {
                    waitBean = new ResourceWaitBean();
                }
                String waitCount = waitBean.getDataValue();
                waitListener.waitCount(waitCount, waitProxy);
            }
        });
    }
}
