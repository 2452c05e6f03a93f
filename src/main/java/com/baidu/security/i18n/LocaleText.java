/*
 * Singleton that gates text by the configured language, compared to "zh-cn" without regard to
 * case. For zh-cn, localize returns the name unchanged. For any other language it returns the
 * HashUtils hash of the name when isHashWithMd5 is true, and an empty string otherwise.
 */
package com.baidu.security.i18n;

import android.text.TextUtils;

import com.baidu.security.config.AppConfig;
import com.baidu.security.util.HashUtils;

public class LocaleText {

    private static LocaleText instance = null;

    public static LocaleText getInstance() {
        if (null == instance) {
            synchronized (LocaleText.class) {
                if (null == instance) {
                    instance = new LocaleText();
                }
            }
        }
        return instance;
    }

    private LocaleText() {

    }


    public String localize(String name, boolean isHashWithMd5) {
        if (!isChinese()) {
            String nonChina = "";
            if (isHashWithMd5) {
                String tmp = HashUtils.hash(name);
                // An empty hash result also falls back to the empty string.
                if (!TextUtils.isEmpty(tmp)) {
                    nonChina = tmp;
                }
            }
            return nonChina;
        }

        return name;

    }

    public boolean isChinese() {
        if (!"zh-cn".equalsIgnoreCase(AppConfig.LANGUAGE)) {
            return false;
        }
        return true;
    }
}
