/*
 * Requests a pending count through the TRANSFER endpoint with an encrypted wait-count POST. The
 * request carries a fixed APIID and a JSON parameter string that holds the encrypted account. The
 * XML reply is parsed into GetWork, and its count string goes to the wait listener with the
 * caller's WaitProxy.
 */
package cn.velvara.module.home.waitRequest;

import cn.velvara.entity.mark.GetWork;
import cn.velvara.module.home.bean.WaitProxy;
import cn.velvara.module.home.inter.IWaitListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.okhttp.EncryptUtils;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MoreWorkWaitRequest extends BaseWaitRequest {

    @Override
    public void requestWaitCount(IWaitListener waitListener, WaitProxy waitProxy) {
        // JSONObject.put declares a checked JSONException, so this try is needed. Any exception is
        // printed and the listener is then not called.
        try {
            JSONObject object = new JSONObject();
            // The account value is encrypted before it is placed in the JSON, in addition to
            // whatever the encrypted send does to the request.
            object.put("user", EncryptUtils.encryptString(StaticTag.getUserAccount()));
            Map<String, String> params = new HashMap<>();
            // The fixed APIID is sent as written, next to JsonParas.
            params.put("APIID", "379f4e95-e9d2-487f-8069-1ccaffebee3a");
            // JsonParas carries JSON text shaped like {"user":"<encrypted account>"}.
            params.put("JsonParas", object.toString());
            String path = ReverseProxy.getInstance().TRANSFER;
            NetRequest.sendPostEncryptWaitCount(waitListener, path, params,
                    new XmlCallBack<GetWork>(GetWork.class) {
                        @Override
                        protected void onFinish(NetResult<GetWork> result) {
                            GetWork getWork = result.getT();
                            // A null body falls back to a default GetWork, so the listener is
                            // still reached.
                            if (getWork == null)
                                getWork = new GetWork();
                            // getCount already yields text and is forwarded without parsing.
                            String waitCount = getWork.getCount();
                            /**
                             * 等待数目处理
                             */
                            waitListener.waitCount(waitCount, waitProxy);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
