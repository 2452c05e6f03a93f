/*
 * Requests the labor-contract pending count by posting the user account as user through
 * sendPostEncryptWaitCount to URL_LABOR_CONTRACT_COUNT, and passes the GetWork count string to the
 * listener.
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

public class LaborContractWaitRequest extends BaseWaitRequest {

    @Override
    public void requestWaitCount(final IWaitListener waitListener, final WaitProxy waitProxy) {
        // Built without the ERS base parameters; the account is the only parameter.
        Map<String, String> map = new HashMap<>();
        map.put("user", StaticTag.getUserAccount());

        NetRequest.sendPostEncryptWaitCount(waitListener, ReverseProxy.getInstance().URL_LABOR_CONTRACT_COUNT, map, new XmlCallBack<GetWork>(GetWork.class) {
            @Override
            protected void onFinish(NetResult<GetWork> result) {
                GetWork t = result.getT();

                // On a null bean a new GetWork is used, so the listener is called even with no
                // parsed response.
                if (t == null) {
                    t = new GetWork();
                }

                String toDoCount = t.getCount();

                waitListener.waitCount(toDoCount, waitProxy);
            }
        });
    }
}
