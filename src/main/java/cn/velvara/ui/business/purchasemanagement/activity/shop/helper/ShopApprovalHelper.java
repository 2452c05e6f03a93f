/*
 * Tallies the outcome of a batch of approval responses: each handler call adds exactly one to
 * either the success or the failure count, and the getters report the totals once the batch ends.
 */
package cn.velvara.ui.business.purchasemanagement.activity.shop.helper;

import android.text.TextUtils;

import cn.velvara.R;
import cn.velvara.module.bean.CrmApprovalResult;
import cn.velvara.net.bean.NetResult;
import cn.velvara.ui.business.contract.xml.XMLParserServer;
import cn.velvara.util.ResourcesUtils;

import java.io.ByteArrayInputStream;

/**
 * @Description 统计批量审批的成功与失败数量
 */
public class ShopApprovalHelper {
    /**
     * Both counts start at 0 and are never reset, so a new helper is needed for each batch.
     */
    private int successCount, failCount;

    public void handlerSuccess(NetResult<CrmApprovalResult> result) {
        if (result.getCode() == 200) {
            CrmApprovalResult crmApprovalResult = result.getT();
            // A non-200 code, a null body or a boolResult not equal to the _true string resource
            // all count as failure.
            if (crmApprovalResult != null
                    && ResourcesUtils.getString(R.string._true).equals(crmApprovalResult.getBoolResult())) {
                successCount++;
                return;
            }
        }
        failCount++;
    }

    public void handlerContractSuccess(String result) {
        if (TextUtils.isEmpty(result)) {
            failCount++;
            return;
        }
        ByteArrayInputStream bais = new ByteArrayInputStream(result.getBytes());
        XMLParserServer xmlParserServer = XMLParserServer.getInstance(bais);
        // Only an exact result of "1" counts as success; any other value fails.
        if ("1".equals(xmlParserServer.getSubmitResult().getResult())) {
            successCount++;
        } else {
            failCount++;
        }
    }

    public int getSuccessCount() {
        return successCount;
    }

    public int getFailCount() {
        return failCount;
    }
}
