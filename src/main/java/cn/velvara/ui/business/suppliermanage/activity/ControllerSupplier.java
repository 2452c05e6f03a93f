/*
 * Builds the token handed to the supplier H5 page: the user account and a timestamp are joined by
 * "|" and encrypted with DESUtil.encrypt2 under the fixed key.
 */
package cn.velvara.ui.business.suppliermanage.activity;

import cn.velvara.util.DESUtil;
import cn.velvara.util.StaticTag;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 获取token的类，打开H5时调用
 */

public class ControllerSupplier {
    public final static String key = "CHANGEME";

    /**
     * 加密方式：DESUtil.encrypt2(key, 用户账号 + "|" + nowtime);
     * nowtime格式：yyyyMMddHHmmss ,例如 20150821151849
     */
    public static String getToken() {
        String token = "";
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
            // Moves the current time forward by 39,600,000 ms (11 hours) before formatting it. Any
            // exception is printed, and the initial empty token is returned.
            long current = System.currentTimeMillis() + 1000 * 60 * 60 * 11;
            Date date = new Date(current);
            token = DESUtil.encrypt2(key, StaticTag.getUserAccount() + "|" + format.format(date));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return token;
    }
}
