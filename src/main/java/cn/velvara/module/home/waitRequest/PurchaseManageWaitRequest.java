/*
 * Requests the combined pending total for two purchase bill types from BUSINESSWAITCOUNT. It
 * reports TotalNum to the listener along with its WaitProxy.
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
import java.util.Map;

/**
 * 采购管理
 *
 */
public class PurchaseManageWaitRequest extends BaseWaitRequest {
    @Override
    public void requestWaitCount(IWaitListener waitListener, WaitProxy waitProxy) {
        Map<String, String> map = new HashMap<>();
        // empno comes from ErsCodeUtils.getCode(), not StaticTag.getUserAccount() as in the
        // URL_PMS_COUNT requests.
        map.put("empno", ErsCodeUtils.getCode());
        // Both bill type codes are pipe-joined into one value, so a single request carries them.
        // The listener receives the single TotalNum returned.
        map.put("billtype", "CG_ZCSJWH|CG_WXFKSQD");

        // Uses sendPostEncrypt, while PurchaseNeedWaitRequest posts to the same BUSINESSWAITCOUNT
        // URL with sendPostEncryptWaitCount.
        NetRequest.sendPostEncrypt(waitListener, ReverseProxy.getInstance().BUSINESSWAITCOUNT,
                map, new XmlCallBack<TaskAllCount>(TaskAllCount.class) {
                    @Override
                    protected void onFinish(NetResult<TaskAllCount> pResult) {
                        TaskAllCount allCount = pResult.getT();
                        // A null result becomes an empty TaskAllCount, so the listener is still
                        // called with that instance's total.
                        if (allCount == null) {
                            allCount = new TaskAllCount();
                        }
                        String taskNum = allCount.getTotalNum();
                        waitListener.waitCount(taskNum, waitProxy);
                    }
                });
    }
}
