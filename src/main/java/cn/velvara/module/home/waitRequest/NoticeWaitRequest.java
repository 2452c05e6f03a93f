/*
 * Fetches a pending count from NoticeTotal with an encrypted wait-count POST that identifies the
 * user under UserID. The XML reply is parsed into NoticeWait, and its data value is converted to
 * text for the wait listener, which also receives the caller's WaitProxy.
 */
package cn.velvara.module.home.waitRequest;

import cn.velvara.module.home.bean.WaitProxy;
import cn.velvara.module.home.inter.IWaitListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.ui.generalInfo.notice.bean.NoticeWait;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;

import java.util.HashMap;
import java.util.Map;

public class NoticeWaitRequest extends BaseWaitRequest {

    @Override
    public void requestWaitCount(IWaitListener waitListener, WaitProxy waitProxy) {
        // Failures while the request is assembled or sent are printed, and the listener receives
        // nothing in that case.
        try {
            Map<String, String> params = new HashMap<>();
            String path = ReverseProxy.getInstance().NoticeTotal;
            // This endpoint takes the account under the key UserID rather than userCode.
            params.put("UserID", StaticTag.getUserAccount());
            NetRequest.sendPostEncryptWaitCount(waitListener, path, params,
                    new XmlCallBack<NoticeWait>(NoticeWait.class) {
                        @Override
                        protected void onFinish(NetResult<NoticeWait> result) {
                            NoticeWait noticeWait = result.getT();
                            // An empty reply is swapped for a default NoticeWait, so onFinish
                            // always reports something.
                            if (noticeWait == null)
                                noticeWait = new NoticeWait();
                            // String.valueOf turns the data value into text, whatever type
                            // getDataValue returns.
                            String waitCount = String.valueOf(noticeWait.getDataValue());
                            /**
                             * 等待数目处理
                             */
                            waitListener.waitCount(waitCount, waitProxy);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
