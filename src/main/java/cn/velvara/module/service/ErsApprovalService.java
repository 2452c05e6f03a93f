/*
 * Turns an approval choice, given as a localized label, into the request form for
 * ErsHandlerService.allApproval, which posts it and reports back through the listener.
 */
package cn.velvara.module.service;

import android.content.Context;

import cn.velvara.R;
import cn.velvara.module.interfaces.OnCommonListener;
import cn.velvara.module.reimbursement.bean.ErsApprovesResult;
import cn.velvara.util.ResourcesUtils;

import java.util.HashMap;
import java.util.Map;

public class ErsApprovalService {
    public static void approval(Context context, String status, String content, String itemID
            , OnCommonListener<ErsApprovesResult> onCommonListener) {
        String result;
        // Status is matched against string resources, so it must be the exact localized label. Any
        // other value sends an empty result.
        if (ResourcesUtils.getString(R.string._return).equals(status)) {
            result = "refuse";
        } else if (ResourcesUtils.getString(R.string._agree).equals(status)) {
            result = "agree";
        } else {
            result = "";
        }
        Map<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("itemID", itemID);
        hashMap.put("result", result);
        hashMap.put("reason", content);
        hashMap.put("flag", "1");
        ErsHandlerService.allApproval(context,hashMap,onCommonListener);
    }

}
