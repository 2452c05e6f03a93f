/*
 * Requests a count from URL_OPERATEINFO_COUNT with an encrypted wait-count POST that has no
 * parameters. The reply body is taken as a plain string and handed unchanged to the wait listener
 * with the caller's WaitProxy.
 */
package cn.velvara.module.home.waitRequest;

import cn.velvara.module.home.bean.WaitProxy;
import cn.velvara.module.home.inter.IWaitListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.util.ReverseProxy;

import java.util.HashMap;

public class OperateInfoWaitRequest extends BaseWaitRequest {

    @Override
    public void requestWaitCount(IWaitListener waitListener, WaitProxy waitProxy) {
        // The map stays empty, so no user account or other value is sent with this request.
        HashMap<String, String> params = new HashMap<>();
        String path = ReverseProxy.getInstance().URL_OPERATEINFO_COUNT;
        NetRequest.sendPostEncryptWaitCount(waitListener, path, params,
                new XmlCallBack<String>(String.class) {
                    @Override
                    protected void onFinish(NetResult<String> result) {
                        // The raw body is the count text, and a null body is forwarded as null.
                        String count = result.getT();
                        /**
                         * 等待数目处理
                         */
                        waitListener.waitCount(count, waitProxy);
                    }

                });
    }
}
