/*
 * Requests the system-key pending count from CRM_NUM for the current user and passes the parsed
 * TaskCount task number to the listener with its proxy. It sends through sendPostEncrypt rather
 * than the WaitCount variant.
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

public class SystemApprovalWaitRequest extends BaseWaitRequest {

    @Override
    public void requestWaitCount(IWaitListener waitListener, WaitProxy waitProxy) {
        //系统插钥待办
        String SYSTEMAPPROVALWAIT = ReverseProxy.getInstance().CRM_NUM;
        HashMap<String, String> paramsRequest3 = new HashMap<>();
        paramsRequest3.put("empno", StaticTag.getUserAccount());
        // SYSTEM_KEY is the single bill type code sent, so the count covers only that bill type.
        paramsRequest3.put("billtype", "SYSTEM_KEY");
        NetRequest.sendPostEncrypt(waitListener, SYSTEMAPPROVALWAIT, paramsRequest3, new XmlCallBack<TaskCount>(TaskCount.class) {
            @Override
            protected void onFinish(NetResult<TaskCount> netResult) {
                TaskCount entity = netResult.getT();
                // A null parse result is replaced by an empty TaskCount, so getTasknum is read
                // without a null check and waitCount is called on every finish.
                if (entity == null) {
                    entity = new TaskCount();
                }
                String count = entity.getTasknum();
                waitListener.waitCount(count, waitProxy);
            }
        });
    }
}
