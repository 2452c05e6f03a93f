/*
 * Posts the user account as empno with a fixed CRM bill type to CRM_NUM and reports the TaskCount
 * task number to the listener. It uses sendPostEncrypt, not the wait-count variant.
 */
package cn.velvara.module.home.waitRequest;

import cn.velvara.entity.TaskCount;
import cn.velvara.module.home.bean.WaitProxy;
import cn.velvara.module.home.inter.IWaitListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;

import java.util.HashMap;
import java.util.Map;

public class BusinessManageWaitRequest extends BaseWaitRequest {
    @Override
    public void requestWaitCount(IWaitListener waitListener, WaitProxy waitProxy) {
        Map<String, String> map = new HashMap<>();
        // empno here is the stored user account, whereas BusinManageWaitRequest fills the same key
        // from ErsCodeUtils.getCode().
        map.put("empno", StaticTag.getUserAccount());
        map.put("billtype", "CRM_PIPLELINES");
        NetRequest.sendPostEncrypt(waitListener, ReverseProxy.getInstance().CRM_NUM, map, new XmlCallBack<TaskCount>(TaskCount.class) {
            @Override
            protected void onFinish(NetResult<TaskCount> result) {
                TaskCount t = result.getT();
                // An empty TaskCount stands in for a missing result, so the listener still gets a
                // value.
                if (null == t) {
                    t = new TaskCount();
                }
                waitListener.waitCount(t.getTasknum(), waitProxy);
            }
        });
    }
}
