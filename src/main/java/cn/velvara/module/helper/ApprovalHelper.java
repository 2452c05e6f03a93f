/*
 * Turns an approval reply into a single toast. Both handlers first require code 200 and a parsed
 * CrmApprovalResult, and fall back to the generic failure text otherwise. approvalHandler shows
 * the server message only when boolResult parses as true. approvalTaskHandler checks result
 * against the "true" resource string.
 */
package cn.velvara.module.helper;

import android.text.TextUtils;

import cn.velvara.R;
import cn.velvara.module.bean.CrmApprovalResult;
import cn.velvara.net.bean.NetResult;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ToastUtils;

public class ApprovalHelper {
    /**
     * 标讯审批
     *
     * @param netResult
     */
    public static void approvalHandler(NetResult<CrmApprovalResult> netResult) {
        if (netResult.getCode() == 200) {
            CrmApprovalResult approvalResult = netResult.getT();
            if (approvalResult != null) {
                // Boolean.parseBoolean gives true only for "true", ignoring case; null or any
                // other text gives false, which leads to the failure toast.
                if (Boolean.parseBoolean(approvalResult.getBoolResult())) {
                    String msg = approvalResult.getMsg();
                    // Even when the result is true, an empty message still ends in the failure
                    // toast.
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtils.show(msg);
                        return;
                    }
                }
            }
        }
        ToastUtils.show(ResourcesUtils.getString(R.string.crm_bid_approval_fail));
    }

    /**
     * 标讯审批
     *
     * @param netResult
     */
    public static void approvalTaskHandler(NetResult<CrmApprovalResult> netResult) {
        if (netResult.getCode() == 200) {
            CrmApprovalResult approvalResult = netResult.getT();
            if (approvalResult != null) {
                // equals is called on the resource string, so a null result compares false and
                // does not throw.
                if (ResourcesUtils.getString(R.string._true).equals(approvalResult.getResult())) {
                    ToastUtils.show(ResourcesUtils.getString(R.string.crm_bid_approval_success));
                } else {
                    if (!TextUtils.isEmpty(approvalResult.getMsg())) {
                        ToastUtils.show(approvalResult.getMsg());
                    } else {
                        ToastUtils.show(ResourcesUtils.getString(R.string.crm_bid_approval_fail));
                    }
                }
                // Any parsed body returns here, so only a non-200 code or a missing body reaches
                // the generic failure toast below.
                return;
            }
        }
        ToastUtils.show(ResourcesUtils.getString(R.string.crm_bid_approval_fail));
    }
}
