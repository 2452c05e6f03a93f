/*
 * Vibrates once for the given milliseconds through the application context, returning silently
 * when no vibrator service exists.
 */
package cn.velvara.util;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import cn.velvara.base.MyApplication;

public class VibratorUtils {
    public static void vibratorOnce(long milliseconds) {
        Vibrator vibrator = (Vibrator) MyApplication.getContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null) {
            return;
        }
        // From Android O a one-shot VibrationEffect at default amplitude is used; older versions
        // fall back to vibrate(long).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            VibrationEffect mVibrationEffect = VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE);
            vibrator.vibrate(mVibrationEffect);
        } else {
            vibrator.vibrate(milliseconds);
        }
    }
}
