package cn.vellador.sdk.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

/** Screenshot of the current activity's window for a crash report. */
public final class ScreenshotUtil {

    private static Context sContext;

    public static void init(Context context) {
        if (context != null) sContext = context.getApplicationContext();
    }

    /** Null without an activity or before its window is laid out. */
    public static Bitmap capture(Activity activity) {
        if (activity == null || activity.getWindow() == null) return null;
        View view = activity.getWindow().getDecorView();
        if (view.getWidth() <= 0 || view.getHeight() <= 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** A null bitmap writes nothing. */
    public static boolean save(Bitmap bitmap, File file) {
        if (bitmap == null || file == null) return false;
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (Exception e) {
            return false;
        }
    }
}
