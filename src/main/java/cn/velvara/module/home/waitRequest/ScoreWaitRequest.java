/*
 * Fetches the score pending count from GET_SCORE_COUNT and reports the count string to the
 * listener with its proxy. The user account is encrypted individually through EncryptUtils, and
 * the request is posted with plain sendPost rather than an encrypting send method.
 */
package cn.velvara.module.home.waitRequest;

import cn.velvara.activity.score.bean.BeanScoreWaitCount;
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

public class ScoreWaitRequest extends BaseWaitRequest {

    @Override
    public void requestWaitCount(IWaitListener waitListener, WaitProxy waitProxy) {
        try {
            String SCOREURL = ReverseProxy.getInstance().GET_SCORE_COUNT;
            Map<String, String> paramsRequest1 = new HashMap<>();
            // Only the account value is encrypted before it goes into the map. If encryptString
            // throws, the catch below prints the exception and the listener receives no count.
            paramsRequest1.put("user", EncryptUtils.encryptString(StaticTag.getUserAccount()));
            NetRequest.sendPost(waitListener,
                    SCOREURL,
                    paramsRequest1,
                    new XmlCallBack<BeanScoreWaitCount>(BeanScoreWaitCount.class) {

                        @Override
                        protected void onFinish(NetResult<BeanScoreWaitCount> netResult) {
                            BeanScoreWaitCount entity = netResult.getT();
                            // Starting from an empty string means a missing body is reported as an
                            // empty count instead of skipping the listener call. For example, a
                            // null entity gives waitCount(""), while a parsed entity gives its
                            // getCount value.
                            String count = "";
                            if (entity != null) {
                                count = entity.getCount();
                            }
                            waitListener.waitCount(count, waitProxy);
                        }
                    }
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
