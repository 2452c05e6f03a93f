// Stand-in for SVProgressHUD (com.bigkoo.svprogresshud): a spinner with a message, one per context.
package com.bigkoo.svprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.WeakHashMap;

public class SVProgressHUD {

    /** BlackCancel: the screen behind is dimmed and a touch outside closes the HUD. */
    public enum SVProgressHUDMaskType {
        /**
         * This stub has only BlackCancel, while SVProgressHUD also defines None, Clear, Black,
         * Gradient, ClearCancel and GradientCancel.
         */
        BlackCancel
    }

    private static final WeakHashMap<Context, Dialog> HUDS = new WeakHashMap<>();

    public static void showWithStatus(Context context, String status, SVProgressHUDMaskType maskType) {
        dismiss(context);
        Dialog dialog = new Dialog(context);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        box.setBackgroundColor(0xCC000000);
        box.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setText(status);
        box.addView(text);
        dialog.setContentView(box);
        if (dialog.getWindow() != null) dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(maskType == SVProgressHUDMaskType.BlackCancel);
        dialog.setCanceledOnTouchOutside(maskType == SVProgressHUDMaskType.BlackCancel);
        HUDS.put(context, dialog);
        dialog.show();
    }

    public static boolean isShowing(Context context) {
        Dialog dialog = HUDS.get(context);
        return dialog != null && dialog.isShowing();
    }

    public static void dismiss(Context context) {
        Dialog dialog = HUDS.remove(context);
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
