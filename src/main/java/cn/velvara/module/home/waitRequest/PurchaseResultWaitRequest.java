/*
 * Requests the purchase-result pending count from BUSINESSWAITCOUNT for the current user account
 * and passes the parsed TaskAllCount total to the listener with its proxy.
 */
package cn.velvara.module.home.waitRequest;

import cn.velvara.entity.TaskAllCount;
import cn.velvara.module.home.bean.WaitProxy;
import cn.velvara.module.home.inter.IWaitListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;

import java.util.HashMap;
import java.util.Map;

public class PurchaseResultWaitRequest extends BaseWaitRequest {

    @Override
    public void requestWaitCount(IWaitListener waitListener, WaitProxy waitProxy) {
        //ERS系统待办 编制采购结果
        String WAITCHECK = ReverseProxy.getInstance().BUSINESSWAITCOUNT;
        Map<String, String> paramsRequest1 = new HashMap<>();
        paramsRequest1.put("empno", StaticTag.getUserAccount());
        // billtype carries two bill type codes joined by a pipe in a single value.
        paramsRequest1.put("billtype", "CG_XSDJJ|CAIGOUJIEGUO");
        NetRequest.sendPostEncryptWaitCount(waitListener, WAITCHECK, paramsRequest1, new XmlCallBack<TaskAllCount>(TaskAllCount.class) {
            @Override
            protected void onFinish(NetResult<TaskAllCount> netResult) {
                TaskAllCount entity = netResult.getT();
                // A missing parsed body is replaced by an empty TaskAllCount. This way waitCount
                // is still called on every finish, with whatever a fresh object's getTotalNum
                // returns, instead of throwing.
                if (entity == null) {
                    entity = new TaskAllCount();
                }
                String count = entity.getTotalNum();
                waitListener.waitCount(count, waitProxy);
            }
        });
    }
}
