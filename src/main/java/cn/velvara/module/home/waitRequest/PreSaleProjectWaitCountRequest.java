/*
 * Fetches the 售前立项申请 pending count from BP_ToDoCount through an encrypted POST. It forwards the
 * bean's data value to the listener with the WaitProxy it belongs to.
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

/**
 * 售前立项
 *
 */
public class PreSaleProjectWaitCountRequest extends BaseWaitRequest {
    @Override
    public void requestWaitCount(IWaitListener waitListener, WaitProxy waitProxy) {
        Map<String, String> ersParams = ErsCodeUtils.getErsParams();
        // The server receives the full value 售前立项申请, not the shorter 售前立项 in the class comment.
        ersParams.put("ModuleName", "售前立项申请");
        // Posts through sendPostEncryptWaitCount, like the other BP_ToDoCount requests here
        // that use sendPostEncryptWaitCount or sendPostEncrypt.
        NetRequest.sendPostEncryptWaitCount(waitListener, ReverseProxy.getInstance().BP_ToDoCount, ersParams, new XmlCallBack<BopWaitBean>(BopWaitBean.class) {

            @Override
            protected void onFinish(NetResult<BopWaitBean> pResult) {
                // A missing body falls back to an empty BopWaitBean, so every onFinish run ends in
                // exactly one waitCount call.
                BopWaitBean bean = pResult.getT();
                if (bean == null)
                    bean = new BopWaitBean();

                String waitCount = bean.getDataValue();
                waitListener.waitCount(waitCount, waitProxy);
            }
        });
    }
}
