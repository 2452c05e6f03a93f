/*
 * Static helpers that pick the user codes held in StaticTag for ERS requests, falling back or
 * normalising empty values. They also pack those codes into a request parameter map and expose ERS
 * task URLs from the ReverseProxy singleton.
 */
package cn.velvara.module;

import android.text.TextUtils;

import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;

import java.util.HashMap;
import java.util.Map;

public class ErsCodeUtils {
    /**
     * 条件判断,如果ERS编码不为空,则返回ERS编码,否则返回 CRM 编号
     *
     * @return ERS查询时接口需要的编码
     */
    public static String getCode() {
        String ersCode = StaticTag.getCRMToERSCode();
        if (TextUtils.isEmpty(ersCode)) {
            ersCode = StaticTag.getUserAccount();
        }
        return ersCode;
    }

    public static String getErsCode() {
        String crmToERSCode = StaticTag.getCRMToERSCode();
        // Null and empty both become "", so vempno in getErsParams is never null.
        return TextUtils.isEmpty(crmToERSCode)?"":crmToERSCode;
    }


    public static String getRealCode() {
        return StaticTag.getCrmuserName();
    }

    public static Map<String, String> getErsParams() {
        // A fresh map is built on each call, so a caller may add entries without affecting other
        // callers.
        Map<String, String> params = new HashMap<>();
        params.put("empno", getRealCode());
        params.put("vempno", getErsCode());
        return params;
    }

    public static String getCommonWaitURL() {
        return ReverseProxy.getInstance().getTaskListNumForERS;
    }

    public static String getCommonListURL() {
        return ReverseProxy.getInstance().getTaskListForERS;
    }
}
