/*
 * Fetches the current user's pending count from the NEED_TO_COUNT endpoint with an encrypted POST.
 * The XML reply is parsed into NeedToCount, and its count goes to the wait listener as text with
 * the caller's WaitProxy. The endpoint and parameter match LeaveApprovalWaitRequest, but the
 * sender here is sendPostEncryptWaitCount.
 */
package cn.velvara.module.home.waitRequest;

import cn.velvara.entity.mark.NeedToCount;
import cn.velvara.module.home.bean.WaitProxy;
import cn.velvara.module.home.inter.IWaitListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;

import java.util.HashMap;
import java.util.Map;

public class LeaveWaitRequest extends BaseWaitRequest {

    @Override
    public void requestWaitCount(IWaitListener waitListener, WaitProxy waitProxy) {
        // userCode carries the account from StaticTag and is the only parameter sent.
        Map<String, String> params = new HashMap<>();
        params.put("userCode", StaticTag.getUserAccount());
        String path = ReverseProxy.getInstance().NEED_TO_COUNT;
        NetRequest.sendPostEncryptWaitCount(waitListener, path, params,
                new XmlCallBack<NeedToCount>(NeedToCount.class) {
                    @Override
                    protected void onFinish(NetResult<NeedToCount> result) {
                        NeedToCount needToCount = result.getT();
                        // A null parsed body becomes a default NeedToCount, so waitCount is still
                        // called with whatever that default reports.
                        if (needToCount == null)
                            needToCount = new NeedToCount();
                        String waitCount = String.valueOf(needToCount.getCount());
                        /**
                         * 等待数目处理
                         */
                        waitListener.waitCount(waitCount, waitProxy);
                    }

                });
    }
}
