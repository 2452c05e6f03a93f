package cn.velvara.module.home.waitRequest;

import android.text.TextUtils;

import cn.velvara.entity.SupplierCount;
import cn.velvara.module.home.bean.WaitProxy;
import cn.velvara.module.home.inter.IWaitListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.ui.business.suppliermanage.activity.ControllerSupplier;
import cn.velvara.util.ReleaseType;
import cn.velvara.util.ReverseProxy;

import java.util.HashMap;
import java.util.Map;

public class MaoYiBianGengWaitRequest extends BaseWaitRequest {

    @Override
    public void requestWaitCount(IWaitListener waitListener, WaitProxy waitProxy) {
        Map<String, String> params = new HashMap<>();
        params.put("todoModule", "xyRevokeOrChange");
        // userToken comes from ControllerSupplier through getToken below, not from StaticTag like
        // the account-based requests.
        params.put("userToken", getToken());

        // The production URL_GYS_PMS_COUNT is used only when ReverseProxy.releaseType equals
        // ReleaseType.relase, and any other value sends the request to URL_GYS_PMS_COUNT_TEST.
        String path = ReleaseType.relase == ReverseProxy.releaseType ? ReverseProxy.getInstance().URL_GYS_PMS_COUNT
                : ReverseProxy.getInstance().URL_GYS_PMS_COUNT_TEST;
        NetRequest.sendPostWaitCount(waitListener, path, params,
                new XmlCallBack<SupplierCount>(SupplierCount.class) {
                    @Override
                    protected void onFinish(NetResult<SupplierCount> result) {
                        SupplierCount supplierCount = result.getT();
                        // A null body becomes a default SupplierCount, so the code below always
                        // has an object to read.
                        if (supplierCount == null)
                            supplierCount = new SupplierCount();
                        String count = supplierCount.getData();
                        // The count starts at 0. A null or empty data string keeps it at 0, and so
                        // does text that Integer.valueOf rejects, such as "abc" or "2.5", because
                        // the exception is swallowed. A reply of "12" reports "12".
                        int waitCount = 0;
                        if (!TextUtils.isEmpty(count)) {
                            try {
                                waitCount = Integer.valueOf(count);
                            } catch (Exception e) {

                            }
                        }
                        /**
                         * 等待数目处理
                         */
                        waitListener.waitCount(String.valueOf(waitCount), waitProxy);
                    }

                    // Returning false makes the callback read the reply as sent, without the
                    // decryption step the callback supports.
                    @Override
                    protected boolean isDecrypt() {
                        return false;
                    }
                });
    }

    /**
     * Supplies the userToken parameter by delegating to ControllerSupplier.getToken().
     */
    private String getToken() {
        return ControllerSupplier.getToken();
    }
}
