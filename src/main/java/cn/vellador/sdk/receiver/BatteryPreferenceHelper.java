package cn.vellador.sdk.receiver;

import android.content.Context;

/** The last battery level BatteryReceiver saw, kept in the "crash_battery" preferences. */
public final class BatteryPreferenceHelper {

    public int level;

    public static BatteryPreferenceHelper load(Context context) {
        BatteryPreferenceHelper helper = new BatteryPreferenceHelper();
        if (context != null) {
            helper.level = context.getSharedPreferences("crash_battery", Context.MODE_PRIVATE).getInt("level", 0);
        }
        return helper;
    }

    static void save(Context context, int level) {
        context.getSharedPreferences("crash_battery", Context.MODE_PRIVATE).edit().putInt("level", level).apply();
    }
}
