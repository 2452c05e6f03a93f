/*
 * Queries PROBATION_NUM with the current user's account. It passes the returned count to the
 * listener for the given WaitProxy.
 */
package cn.velvara.module.home.waitRequest;

import cn.velvara.entity.mark.GetWork;
import cn.velvara.module.home.bean.WaitProxy;
import cn.velvara.module.home.inter.IWaitListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;

import java.util.HashMap;
import java.util.Map;

/**
 * 试用期管理
 *
 */
public class ProbationPeriodWaitRequest extends BaseWaitRequest {
    @Override
    public void requestWaitCount(IWaitListener waitListener, WaitProxy waitProxy) {
        // Builds a fresh map holding only the user key instead of the ERS parameter map, so none
        // of the shared ERS fields are sent.
        Map<String, String> param = new HashMap<>();
        param.put("user", StaticTag.getUserAccount());

        NetRequest.sendPostEncryptWaitCount(waitListener, ReverseProxy.getInstance().PROBATION_NUM, param, new XmlCallBack<GetWork>(GetWork.class) {
            @Override
            protected void onFinish(NetResult<GetWork> pResult) {
                GetWork getWork = pResult.getT();
                // An unparsed response becomes an empty GetWork, so waitCount still runs, with
                // whatever getCount returns on a fresh instance.
                if (getWork == null)
                    getWork = new GetWork();
                String waitCount = getWork.getCount();
                waitListener.waitCount(waitCount, waitProxy);
            }
        });
    }
}
