/*
 * Fetches the pending count for the transfer module and passes it, with its WaitProxy, to the wait
 * listener. requestWaitCount builds a JSON parameter holding the encrypted user account. It posts
 * that with an API id to the TRANSFER endpoint and parses the XML reply into GetWork.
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

public class TransferRequest extends BaseWaitRequest {
    @Override
    public void requestWaitCount(final IWaitListener waitListener, final WaitProxy waitProxy) {
        try {
            JSONObject jsonObject = new JSONObject();
            // The account is encrypted before it goes into the JSON; an exception here or in put
            // skips the request, so waitCount is never called.
            jsonObject.put("user", EncryptUtils.encryptString(StaticTag.getUserAccount()));
            Map<String, String> mHashMap = new HashMap<>();
            mHashMap.put("APIID", "YOUR_API_ID");
            mHashMap.put("JsonParas", jsonObject.toString());
            NetRequest.sendPostEncryptWaitCount(waitListener, ReverseProxy.getInstance().TRANSFER, mHashMap, new XmlCallBack<GetWork>(GetWork.class) {
                @Override
                protected void onFinish(NetResult<GetWork> netResult) {
                    GetWork work = netResult.getT();
                    // A missing parsed body is replaced by an empty GetWork so the listener is
                    // still called, with whatever getCount returns for an empty bean.
                    if (work == null) {
                        work = new GetWork();
                    }
                    String count = work.getCount();
                    waitListener.waitCount(count, waitProxy);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
