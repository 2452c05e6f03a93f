/*
 * Asks the procurement-result service for the pending count of the xyResultBusiness module, using
 * a supplier token. It normalises the reply to an integer string before handing it to the listener
 * with its WaitProxy.
 */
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

/**
 * 采购结果待办
 *
 */
public class PurchaseResultH5WaitRequest extends BaseWaitRequest {
    @Override
    public void requestWaitCount(IWaitListener waitListener, WaitProxy waitProxy) {
        Map<String, String> map = new HashMap<>();
        map.put("todoModule", "xyResultBusiness");
        map.put("userToken", getToken());

        // The URL depends on ReverseProxy.releaseType: URL_CGJG_PMG_COUNT for ReleaseType.relase,
        // otherwise URL_CGJG_PMG_COUNT_TEST.
        NetRequest.sendPostWaitCount(waitListener, ReverseProxy.releaseType == ReleaseType.relase ? ReverseProxy.getInstance().URL_CGJG_PMG_COUNT : ReverseProxy.getInstance().URL_CGJG_PMG_COUNT_TEST, map, new XmlCallBack<SupplierCount>(SupplierCount.class) {

            @Override
            protected boolean isDecrypt() {
                return false;
            }

            @Override
            protected void onFinish(NetResult<SupplierCount> pResult) {
                SupplierCount supplierCount = pResult.getT();
                if (supplierCount == null) {
                    supplierCount = new SupplierCount();
                }
                String waitCount = supplierCount.getData();
                // The count defaults to 0, so an empty data value or one that Integer.valueOf
                // rejects is reported as "0". For example, "12" gives "12", "007" gives "7", and
                // "abc" or " 7" give "0".
                int intCount = 0;
                if (!TextUtils.isEmpty(waitCount)) {
                    try {
                        intCount = Integer.valueOf(waitCount);
                    } catch (Exception e) {

                    }
                }
                waitListener.waitCount(intCount + "", waitProxy);
            }
        });
    }

    /**
     * Reads the token from ControllerSupplier on every request, so each call sends the current
     * value rather than a cached one.
     */
    private String getToken() {
        String token = ControllerSupplier.getToken();
        return token;
    }
}
