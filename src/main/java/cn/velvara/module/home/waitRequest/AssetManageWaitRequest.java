/*
 * Posts the current user account as userCode to the asset pre-count endpoint through the
 * encrypting wait-count sender. It reports the parsed AssetWait total to the listener for the
 * given proxy.
 */
package cn.velvara.module.home.waitRequest;

import cn.velvara.module.home.bean.AssetWait;
import cn.velvara.module.home.bean.WaitProxy;
import cn.velvara.module.home.inter.IWaitListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;

import java.util.HashMap;
import java.util.Map;

public class AssetManageWaitRequest extends BaseWaitRequest {
    @Override
    public void requestWaitCount(IWaitListener waitListener, WaitProxy waitProxy) {
        Map<String, String> map = new HashMap<>();
        // The raw account goes in the parameter map here, while AccountExternalWaitRequest
        // encrypts it itself and puts it in the URL.
        map.put("userCode", StaticTag.getUserAccount());
        NetRequest.sendPostEncryptWaitCount(waitListener, ReverseProxy.getInstance().ASSET_APPLICATION_PreCount, map, new XmlCallBack<AssetWait>(AssetWait.class) {
            @Override
            protected void onFinish(NetResult<AssetWait> result) {
                AssetWait t = result.getT();
                // A null parse result is replaced by an empty AssetWait, so waitCount is still
                // called for this proxy.
                if (null == t) {
                    t = new AssetWait();
                }
                waitListener.waitCount(t.getTotalNum(), waitProxy);
            }
        });
    }
}
