/*
 * Fetches a pending count for the current user from Meeting_Table_WaitCount with an
 * unencrypted-sender wait-count POST. The reply body is read as a plain string and passed straight
 * to the wait listener with the caller's WaitProxy.
 */
package cn.velvara.module.home.waitRequest;

import cn.velvara.module.home.bean.WaitProxy;
import cn.velvara.module.home.inter.IWaitListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;

import java.util.HashMap;
import java.util.Map;

public class MeetingTableWaitRequest extends BaseWaitRequest {

    @Override
    public void requestWaitCount(IWaitListener waitListener, WaitProxy waitProxy) {
        // Any exception raised while the request is built or sent is printed, and in that case the
        // listener is never called.
        try {
            Map<String, String> params = new HashMap<>();
            // userCode is the only parameter, and it holds the account from StaticTag.
            params.put("userCode", StaticTag.getUserAccount());
            String path = ReverseProxy.getInstance().Meeting_Table_WaitCount;
            NetRequest.sendPostWaitCount(waitListener, path, params,
                    new XmlCallBack<String>(String.class) {
                        @Override
                        protected void onFinish(NetResult<String> result) {
                            // The body is used as the count text, and no default is substituted
                            // when it is null.
                            String count = result.getT();
                            /**
                             * 等待数目处理
                             */
                            waitListener.waitCount(count, waitProxy);
                        }

                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
