/*
 * Gets the document-handling pending count. It posts the current user account as userCode to
 * GetDocumentCount, parses the XML reply into OfficeDocEntity and passes its count string to the
 * listener with the proxy naming the slot.
 */
package cn.velvara.module.home.waitRequest;

import cn.velvara.module.home.bean.WaitProxy;
import cn.velvara.module.home.inter.IWaitListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.ui.business.receivedocmanage.model.OfficeDocEntity;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;

import java.util.HashMap;
import java.util.Map;

public class ReceiptManageWaitRequest extends BaseWaitRequest {

    @Override
    public void requestWaitCount(IWaitListener waitListener, WaitProxy waitProxy) {

        //收发文待办获取
        String GETRECEIPTMANAGERWAIT = ReverseProxy.getInstance().GetDocumentCount;
        Map<String, String> paramsRequest4 = new HashMap<>();
        paramsRequest4.put("userCode", StaticTag.getUserAccount());
        // The listener is passed to the send call as well as captured by the callback, which
        // reports through waitCount once the reply is parsed.
        NetRequest.sendPostEncryptWaitCount(waitListener,
                GETRECEIPTMANAGERWAIT,
                paramsRequest4,
                new XmlCallBack<OfficeDocEntity>(OfficeDocEntity.class) {

                    @Override
                    protected void onFinish(NetResult<OfficeDocEntity> netResult) {
                        OfficeDocEntity entity = netResult.getT();
                        // A null parse result is replaced by an empty OfficeDocEntity, so getCount
                        // can be read without a null check and the listener is always called.
                        if (entity == null) {
                            entity = new OfficeDocEntity();
                        }
                        String count = entity.getCount();
                        waitListener.waitCount(count, waitProxy);
                    }
                }
        );
    }
}
