/*
 * Gets a count through the generic TRANSFER endpoint. It sends an API identifier together with a
 * JSON parameter string that carries the encrypted user account. The parsed GetWork count is
 * reported to the listener.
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

public class BreakOffWaitRequest extends BaseWaitRequest {

    @Override
    public void requestWaitCount(IWaitListener waitListener, WaitProxy waitProxy) {
        // The whole build-and-send step sits in one try block, so an exception thrown while
        // building the JSON or encrypting is only printed. In that case no request is sent and the
        // listener is never told a count for this proxy.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("user", EncryptUtils.encryptString(StaticTag.getUserAccount()));
            Map<String, String> map = new HashMap<>();
            map.put("APIID", "379f4e95-e9d2-487f-8069-1ccaffebee4a");
            // The parameters travel as a JSON string under JsonParas, for example
            // {"user":"<encrypted account>"}, rather than as separate form fields.
            map.put("JsonParas", jsonObject.toString());
            NetRequest.sendPostEncryptWaitCount(waitListener, ReverseProxy.getInstance().TRANSFER, map, new XmlCallBack<GetWork>(GetWork.class) {
                @Override
                protected void onFinish(NetResult<GetWork> result) {
                    GetWork t = result.getT();
                    // A null result falls back to an empty GetWork before the count is read.
                    if (null == t) {
                        t = new GetWork();
                    }
                    waitListener.waitCount(t.getCount(), waitProxy);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
