/*
 * Posts the user account to the authorize task count endpoint and reports the parsed Authorize
 * pre-count to the listener for the given proxy. A missing parse result is replaced by a new
 * Authorize before the count is read.
 */
package cn.velvara.module.home.waitRequest;

import cn.velvara.entity.mark.Authorize;
import cn.velvara.module.home.bean.WaitProxy;
import cn.velvara.module.home.inter.IWaitListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;

import java.util.HashMap;
import java.util.Map;

public class AuthorizeWaitRequest extends BaseWaitRequest {
    @Override
    public void requestWaitCount(IWaitListener waitListener, WaitProxy waitProxy) {
        Map<String, String> map = new HashMap<>();
        // The parameter key is userCode, the same key that AssetManageWaitRequest uses.
        map.put("userCode", StaticTag.getUserAccount());
        NetRequest.sendPostEncryptWaitCount(waitListener, ReverseProxy.getInstance().AUTHORIZE_TASK_LIST_COUNT, map, new XmlCallBack<Authorize>(Authorize.class) {
            @Override
            protected void onFinish(NetResult<Authorize> result) {
                Authorize t=result.getT();
                if (null==t){
                    t=new Authorize();
                }
                // String.valueOf turns the count into the String that waitCount takes.
                waitListener.waitCount(String.valueOf(t.getPreCcount()), waitProxy);
            }
        });
    }
}
