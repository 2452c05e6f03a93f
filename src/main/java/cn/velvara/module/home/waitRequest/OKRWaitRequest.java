/*
 * Fetches a pending count from GET_OKR_WAIT_COUNT with plain sendPost, not a wait-count variant.
 * Before sending, the account is encrypted with EncryptUtils and placed under "user". isDecrypt
 * returns false, so the XML reply is parsed into BeanOKRWaitCount as received. Its count, or an
 * empty string when nothing was parsed, goes to the wait listener with the caller's WaitProxy.
 */
package cn.velvara.module.home.waitRequest;

import cn.velvara.activity.okr.bean.BeanOKRWaitCount;
import cn.velvara.module.home.bean.WaitProxy;
import cn.velvara.module.home.inter.IWaitListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.okhttp.EncryptUtils;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;

import java.util.HashMap;
import java.util.Map;

public class OKRWaitRequest extends BaseWaitRequest {

    @Override
    public void requestWaitCount(IWaitListener waitListener, WaitProxy waitProxy) {
        // Any exception in building or sending the request is printed, and in that case waitCount
        // is not called.
        try {
            String path = ReverseProxy.getInstance().GET_OKR_WAIT_COUNT;
            Map<String, String> params = new HashMap<>();
            // Encryption is applied to this parameter value alone, because the request itself goes
            // through the non-encrypting sendPost.
            params.put("user", EncryptUtils.encryptString(StaticTag.getUserAccount()));
            NetRequest.sendPost(waitListener, path, params,
                    new XmlCallBack<BeanOKRWaitCount>(BeanOKRWaitCount.class) {

                        @Override
                        protected void onFinish(NetResult<BeanOKRWaitCount> result) {
                            BeanOKRWaitCount bean = result.getT();

                            // Unlike most requests here, a null body is reported as "" instead of
                            // a default bean's count.
                            String waitCount = (bean != null ? bean.getCount() : "");
                            /**
                             * 等待数目处理
                             */
                            waitListener.waitCount(waitCount, waitProxy);
                        }

                        // Returning false stops the callback from decrypting the reply.
                        @Override
                        protected boolean isDecrypt() {
                            return false;
                        }

                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
