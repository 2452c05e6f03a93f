/*
 * Gets a combined pending total for two bill types from BUSINESSWAITCOUNT and reports the
 * TaskAllCount total to the listener for the given proxy. The employee number comes from
 * ErsCodeUtils.getCode(), not from the stored user account.
 */
package cn.velvara.module.home.waitRequest;

import cn.velvara.entity.TaskAllCount;
import cn.velvara.module.ErsCodeUtils;
import cn.velvara.module.home.bean.WaitProxy;
import cn.velvara.module.home.inter.IWaitListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.util.ReverseProxy;

import java.util.HashMap;

public class BusinManageWaitRequest extends BaseWaitRequest {
    @Override
    public void requestWaitCount(IWaitListener waitListener, WaitProxy waitProxy) {
        String url = ReverseProxy.getInstance().BUSINESSWAITCOUNT;
        HashMap<String, String> params = new HashMap<>();
        params.put("empno", ErsCodeUtils.getCode());
        // Both bill types go in one request, separated by '|', and the reply carries a single
        // total for them.
        params.put("billtype", "CG_ZCSJWH|CG_WXFKSQD");
        NetRequest.sendPostEncryptWaitCount(waitListener, url, params, new XmlCallBack<TaskAllCount>(TaskAllCount.class) {
            @Override
            protected void onFinish(NetResult<TaskAllCount> result) {
                TaskAllCount t = result.getT();
                // When nothing parses, an empty TaskAllCount is used, so waitCount is still
                // called.
                if (null == t) {
                    t = new TaskAllCount();
                }
                waitListener.waitCount(t.getTotalNum(), waitProxy);
            }
        });

    }
}
