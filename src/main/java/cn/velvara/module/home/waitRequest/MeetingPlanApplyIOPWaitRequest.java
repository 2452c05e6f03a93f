/*
 * Asks the shared BP_ToDoCount endpoint for a pending count with an encrypted wait-count POST. It
 * starts from the parameters built by ErsCodeUtils.getErsParams and adds a fixed ModuleName. The
 * XML reply is parsed into BopWaitBean, and its data value goes to the wait listener unparsed,
 * with the caller's WaitProxy.
 */
package cn.velvara.module.home.waitRequest;

import cn.velvara.module.ErsCodeUtils;
import cn.velvara.module.bopManager.bean.BopWaitBean;
import cn.velvara.module.home.bean.WaitProxy;
import cn.velvara.module.home.inter.IWaitListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.util.ReverseProxy;

import java.util.Map;

public class MeetingPlanApplyIOPWaitRequest extends BaseWaitRequest {

    @Override
    public void requestWaitCount(IWaitListener waitListener, WaitProxy waitProxy) {
        // The map returned by getErsParams is modified in place, so it has to accept put.
        Map<String, String> params = ErsCodeUtils.getErsParams();
        // ModuleName is the only parameter that differs among the requests in this package that
        // call BP_ToDoCount.
        params.put("ModuleName", "会议计划申请");
        String path = ReverseProxy.getInstance().BP_ToDoCount;
        NetRequest.sendPostEncryptWaitCount(waitListener, path, params,
                new XmlCallBack<BopWaitBean>(BopWaitBean.class) {
                    @Override
                    protected void onFinish(NetResult<BopWaitBean> result) {
                        BopWaitBean bopWaitBean = result.getT();
                        // A null body becomes a default BopWaitBean, so the listener is always
                        // called.
                        if (bopWaitBean == null)
                            bopWaitBean = new BopWaitBean();
                        // getDataValue is already a string and is forwarded without any numeric
                        // check.
                        String waitCount = bopWaitBean.getDataValue();
                        /**
                         * 等待数目处理
                         */
                        waitListener.waitCount(waitCount, waitProxy);
                    }
                });
    }

}
