/*
 * Fetches the current user's pending count with an encrypted POST to the NEED_TO_COUNT endpoint.
 * The XML reply is parsed into NeedToCount, and its count goes to the wait listener as a string
 * together with the caller's WaitProxy. The request goes through sendPostEncrypt, not the
 * sendPostEncryptWaitCount variant that LeaveWaitRequest uses for the same endpoint.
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

public class LeaveApprovalWaitRequest extends BaseWaitRequest {

    @Override
    public void requestWaitCount(IWaitListener waitListener, WaitProxy waitProxy) {
        // The only parameter is userCode, which holds the account returned by
        // StaticTag.getUserAccount().
        Map<String, String> params = new HashMap<>();
        params.put("userCode", StaticTag.getUserAccount());
        String path = ReverseProxy.getInstance().NEED_TO_COUNT;
        NetRequest.sendPostEncrypt(waitListener, path, params,
                new XmlCallBack<NeedToCount>(NeedToCount.class) {
                    @Override
                    protected void onFinish(NetResult<NeedToCount> result) {
                        NeedToCount needToCount = result.getT();
                        // An empty reply is replaced by a default NeedToCount, so the listener is
                        // still called, and the default's getCount decides the reported number.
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
