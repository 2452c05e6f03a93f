/*
 * Reads the total pending count for the PROCESS_KEY bill type from URL_PMS_COUNT for the current
 * employee. It reports that total through the listener.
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

/**
 * 流程审批
 *
 */
public class ProcessApprovalWaitRequest extends BaseWaitRequest {
    @Override
    public void requestWaitCount(IWaitListener waitListener, WaitProxy waitProxy) {
        String url = ReverseProxy.getInstance().URL_PMS_COUNT;
        HashMap<String, String> params = new HashMap<>();
        params.put("empno", StaticTag.getUserAccount());
        // billtype is the literal PROCESS_KEY. ProjectChange and ProjectStart post to the same
        // URL_PMS_COUNT with other billtype values.
        params.put("billtype", "PROCESS_KEY");

        // Sent with sendPostEncrypt, whereas ProjectChange and ProjectStart use
        // sendPostEncryptWaitCount for the same URL.
        NetRequest.sendPostEncrypt(waitListener, url, params, new XmlCallBack<TaskAllCount>(TaskAllCount.class) {

            @Override
            protected void onFinish(NetResult<TaskAllCount> pResult) {
                TaskAllCount allCount = pResult.getT();
                // A null TaskAllCount is replaced by an empty one, so the listener receives
                // getTotalNum of a fresh instance rather than no callback.
                if (allCount == null)
                    allCount = new TaskAllCount();

                String waitCount = allCount.getTotalNum();
                waitListener.waitCount(waitCount, waitProxy);
            }
        });
    }
}
