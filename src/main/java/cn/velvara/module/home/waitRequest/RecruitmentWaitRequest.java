/*
 * Requests the recruitment pending count from RECRUIT_WAIT_NUM for the current user. It parses the
 * reply into RecruitAllCount and reports its total string to the listener together with the proxy
 * that marks the home slot.
 */
package cn.velvara.module.home.waitRequest;

import cn.velvara.entity.mark.RecruitAllCount;
import cn.velvara.module.home.bean.WaitProxy;
import cn.velvara.module.home.inter.IWaitListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;

import java.util.HashMap;
import java.util.Map;

public class RecruitmentWaitRequest extends BaseWaitRequest {

    @Override
    public void requestWaitCount(IWaitListener waitListener, WaitProxy waitProxy) {
        String CG_NUM = ReverseProxy.getInstance().RECRUIT_WAIT_NUM;
        Map<String, String> paramsRequest6 = new HashMap<>();
        // The same account value is sent under two keys, user and UserCode.
        paramsRequest6.put("user", StaticTag.getUserAccount());
        paramsRequest6.put("UserCode", StaticTag.getUserAccount());
        // type joins two category codes with a pipe, so a single request names both.
        paramsRequest6.put("type", "Recruitment|Interview");
        NetRequest.sendPostEncryptWaitCount(waitListener,
                CG_NUM,
                paramsRequest6,
                new XmlCallBack<RecruitAllCount>(RecruitAllCount.class) {

                    @Override
                    protected void onFinish(NetResult<RecruitAllCount> netResult) {
                        RecruitAllCount entity = netResult.getT();
                        // A null parse result becomes an empty RecruitAllCount, so waitCount is
                        // still invoked rather than the callback failing on getTotalNum.
                        if (entity == null) {
                            entity = new RecruitAllCount();
                        }
                        String count = entity.getTotalNum();
                        waitListener.waitCount(count, waitProxy);
                    }
                }
        );
    }
}
