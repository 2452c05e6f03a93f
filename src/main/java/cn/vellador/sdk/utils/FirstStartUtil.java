package cn.vellador.sdk.utils;

import android.content.Context;

import cn.vellador.sdk.CrashManager;

/**
 * Whether the first start-up has been reported: the flag CrashSendCallback sets in the
 * "crash_config" preferences.
 */
public final class FirstStartUtil {

    public static boolean isFirstStartUp() {
        Context context = CrashManager.get().getAttachContext();
        return context != null && context.getSharedPreferences("crash_config", Context.MODE_PRIVATE)
                .getBoolean("first_start_up", false);
    }
}
