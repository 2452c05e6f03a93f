/*
 * Fetches the current user's pending leader-information count. getWait posts the user code to the
 * count endpoint and parses the XML reply into LeaderWaitBean. It passes the preCcount field of
 * that bean's result to the caller's listener.
 */
package cn.velvara.module.leaderInfo;

import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.module.leaderInfo.bean.LeaderWaitBean;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;

import java.util.HashMap;
import java.util.Map;

public class LeaderInfoClient {
    public static void getWait(Object tag, final ICommonHandlerListener<String> commonHandlerListener) {
        Map<String, String> mHashMap = new HashMap<>();
        mHashMap.put("userCode", StaticTag.getUserAccount());
        NetRequest.sendPostEncryptWaitCount(tag, ReverseProxy.getInstance().getPreCcountAndWForRecCountByUserCode, mHashMap, new XmlCallBack<LeaderWaitBean>(LeaderWaitBean.class) {
            @Override
            protected void onFinish(NetResult<LeaderWaitBean> netResult) {
                LeaderWaitBean leaderWaitBean = netResult.getT();
                // A missing body and a missing result both end here without calling the listener,
                // so callers get no notice of an empty or failed reply.
                if (leaderWaitBean == null) {
                    return;
                }
                LeaderWaitBean.ResultBean result = leaderWaitBean.getResult();
                if (result == null) {
                    return;
                }
                String preCcount = result.getPreCcount();
                commonHandlerListener.handlerResult(preCcount);
            }
        });
    }
}
