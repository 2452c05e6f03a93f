// Stand-in for PromptLibrary (me.leefeng.promptlibrary) PromptDialog: a short centred success or error notice over the activity.
package me.leefeng.promptlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Each notice is a plain text overlay added over the activity's content view; a new notice removes
 * the one before it, and a notice is removed after loadingDuration only if no newer one has
 * replaced it.
 */
public class PromptDialog {

    public static class Builder {
        private boolean touchAble = true;
        private float round = 8f;
        private long loadingDuration = 1000L;

        /** true: the screen behind stays usable while the notice shows. */
        public Builder touchAble(boolean touchAble) {
            this.touchAble = touchAble;
            return this;
        }

        /** Corner radius in dp. */
        public Builder round(float round) {
            this.round = round;
            return this;
        }

        /** How long, in ms, a notice stays. */
        public Builder loadingDuration(long loadingDuration) {
            this.loadingDuration = loadingDuration;
            return this;
        }
    }

    private final Activity activity;
    private final Builder builder = new Builder();
    private FrameLayout overlay;

    public PromptDialog(Activity activity) {
        this.activity = activity;
    }

    public Builder getDefaultBuilder() {
        return builder;
    }

    public void showSuccess(String msg, boolean withAnim) {
        show("\u2714 " + msg, withAnim);
    }

    public void showError(String msg, boolean withAnim) {
        show("\u2716 " + msg, withAnim);
    }

    private void show(String msg, boolean withAnim) {
        dismiss();
        float density = activity.getResources().getDisplayMetrics().density;
        TextView text = new TextView(activity);
        text.setText(msg);
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        int pad = (int) (16 * density);
        text.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(builder.round * density);
        text.setBackground(bg);
        overlay = new FrameLayout(activity);
        overlay.setClickable(!builder.touchAble);
        overlay.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (withAnim) {
            text.setAlpha(0f);
            text.animate().alpha(1f).setDuration(200).start();
        }
        final View shown = overlay;
        overlay.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (overlay == shown) dismiss();
            }
        }, builder.loadingDuration);
    }

    private void dismiss() {
        if (overlay != null && overlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
        overlay = null;
    }
}
