/*
 * Asks LeaderInfoClient for a pending count and hands the returned string to the wait listener,
 * passing the caller's WaitProxy back with it.
 */
package cn.velvara.module.home.waitRequest;

import cn.velvara.module.home.bean.WaitProxy;
import cn.velvara.module.home.inter.IWaitListener;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.module.leaderInfo.LeaderInfoClient;

public class LeaderInfoWaitRequest extends BaseWaitRequest {

    @Override
    public void requestWaitCount(IWaitListener waitListener, WaitProxy waitProxy) {

        // The wait listener is also the first argument of getWait, and the result string reaches
        // waitCount as it arrives, without parsing or a null check.
        LeaderInfoClient.getWait(waitListener, new ICommonHandlerListener<String>() {
            @Override
            public void handlerResult(String result) {
                /**
                 * 等待数目处理
                 */
                waitListener.waitCount(result, waitProxy);
            }
        });
    }

}
