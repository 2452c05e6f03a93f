// Stand-in for material-dialogs 0.9.x MaterialDialog (built on android.support, which can't link beside AndroidX here): an AlertDialog with title, content, buttons, list, input, progress or custom view.
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Builds its layout in code on a platform AlertDialog with the device-default light or dark alert
 * theme, unlike the library, which inflates its own layouts and button views. It offers only plain
 * lists, a positive and a negative button, and no neutral button, choice lists or input length
 * counter.
 */
public class MaterialDialog extends AlertDialog implements View.OnClickListener {
    protected final Builder builder;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextView contentView;
    private EditText inputView;
    private ProgressBar progressBar;
    private TextView progressLabel;
    private volatile int currentProgress;

    protected MaterialDialog(Builder builder) {
        super(builder.context, builder.theme == Theme.DARK
                ? android.R.style.Theme_DeviceDefault_Dialog_Alert : android.R.style.Theme_DeviceDefault_Light_Dialog_Alert);
        this.builder = builder;
        Context context = getContext();
        setCancelable(builder.cancelable);
        if (builder.canceledOnTouchOutside != null) {
            setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        }
        if (builder.title != null) {
            setTitle(builder.title);
        }
        if (builder.cancelListener != null) {
            setOnCancelListener(builder.cancelListener);
        }
        if (builder.showListener != null) {
            setOnShowListener(builder.showListener);
        }
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout body = new LinearLayout(context);
        body.setOrientation(LinearLayout.VERTICAL);
        body.setPadding(pad, pad / 2, pad, 0);

        if (builder.progress != null) {
            boolean horizontal = !builder.progress || builder.indeterminateHorizontal;
            progressBar = horizontal ? new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal) : new ProgressBar(context);
            progressBar.setIndeterminate(builder.progress);
            progressBar.setMax(builder.progressMax);
            body.setOrientation(horizontal ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
            body.addView(progressBar);
        }
        contentView = new TextView(context);
        contentView.setText(builder.content);
        contentView.setVisibility(builder.content == null ? View.GONE : View.VISIBLE);
        contentView.setGravity(builder.contentGravity.getGravityInt());
        contentView.setPadding(progressBar != null && !progressBar.isIndeterminate() ? 0 : pad / 2, 0, 0, 0);
        if (builder.contentColor != null) {
            contentView.setTextColor(builder.contentColor);
        }
        body.addView(contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (progressBar != null && !builder.progress && builder.showMinMax) {
            progressLabel = new TextView(context);
            progressLabel.setGravity(android.view.Gravity.END);
            body.addView(progressLabel);
            updateProgressLabel();
        }
        if (builder.inputCallback != null) {
            inputView = new EditText(context);
            inputView.setHint(builder.inputHint);
            inputView.setText(builder.inputPrefill);
            if (builder.inputType != -1) {
                inputView.setInputType(builder.inputType);
            }
            inputView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    checkInput();
                }
            });
            body.addView(inputView);
        }
        if (builder.items != null) {
            ListView list = new ListView(context);
            list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, builder.items));
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (builder.autoDismiss) {
                        dismiss();
                    }
                    if (builder.listCallback != null) {
                        builder.listCallback.onSelection(MaterialDialog.this, view, position, builder.items[position]);
                    }
                }
            });
            body.addView(list);
        }
        if (builder.customView != null) {
            View custom = builder.customView;
            if (builder.wrapCustomViewInScroll) {
                ScrollView scroll = new ScrollView(context);
                scroll.addView(custom);
                custom = scroll;
            }
            body.addView(custom);
        }
        setView(body);
        if (builder.positiveText != null) {
            setButton(BUTTON_POSITIVE, builder.positiveText, (DialogInterface.OnClickListener) null);
        }
        if (builder.negativeText != null) {
            setButton(BUTTON_NEGATIVE, builder.negativeText, (DialogInterface.OnClickListener) null);
        }
        if (builder.backgroundColor != null && getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(builder.backgroundColor));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // our own listeners: the buttons dismiss only when autoDismiss says so
        bindButton(BUTTON_POSITIVE, DialogAction.POSITIVE);
        bindButton(BUTTON_NEGATIVE, DialogAction.NEGATIVE);
        checkInput();
    }

    private void bindButton(int which, DialogAction action) {
        Button button = getButton(which);
        if (button != null) {
            button.setTag(action);
            button.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        DialogAction which = (DialogAction) v.getTag();
        if (builder.callback != null) {
            builder.callback.onAny(this);
            if (which == DialogAction.POSITIVE) {
                builder.callback.onPositive(this);
            } else if (which == DialogAction.NEGATIVE) {
                builder.callback.onNegative(this);
            } else {
                // No neutral button is ever added or tagged here, so this branch never runs, while
                // the library calls onNeutral for its neutral button.
                builder.callback.onNeutral(this);
            }
        }
        if (which == DialogAction.POSITIVE && builder.inputCallback != null && inputView != null) {
            builder.inputCallback.onInput(this, inputView.getText());
        }
        if (builder.onAnyCallback != null) {
            builder.onAnyCallback.onClick(this, which);
        }
        if (builder.autoDismiss) {
            dismiss();
        }
    }

    /** The positive button is enabled only while the input fits allowEmpty and the length range. */
    private void checkInput() {
        // This only enables or disables the button; when a max length is set, the library also
        // shows a counter of current length against that max.
        Button positive = getButton(BUTTON_POSITIVE);
        if (inputView == null || positive == null) {
            return;
        }
        int length = inputView.getText().length();
        boolean ok = (builder.inputAllowEmpty || length > 0) && length >= builder.inputMinLength
                && (builder.inputMaxLength <= 0 || length <= builder.inputMaxLength);
        positive.setEnabled(ok);
    }

    @Override
    public void show() {
        try {
            super.show();
        } catch (WindowManager.BadTokenException e) {
            throw new DialogException("Bad window token, you cannot show a dialog before an Activity is created or after it's hidden.");
        }
    }

    public final void setContent(final CharSequence content) {
        contentView.setText(content);
        contentView.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
    }

    public final View getCustomView() {
        return builder.customView;
    }

    /**
     * This returns the value last passed to setProgress, which can run ahead of the bar until the
     * posted update runs, and 0 when there is no bar; the library reads the bar itself and gives
     * -1 without one.
     */
    public final int getCurrentProgress() {
        return currentProgress;
    }

    public final int getMaxProgress() {
        return builder.progressMax;
    }

    /** May be called from any thread. */
    public final void setProgress(final int progress) {
        currentProgress = progress;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (progressBar != null) {
                    progressBar.setProgress(progress);
                    updateProgressLabel();
                }
            }
        });
    }

    private void updateProgressLabel() {
        if (progressLabel != null) {
            // Only the current/max count is shown; with showMinMax the library also shows a
            // percentage label.
            progressLabel.setText(String.format(builder.progressNumberFormat, currentProgress, builder.progressMax));
        }
    }

    public final boolean isCancelled() {
        return !isShowing();
    }

    public static class DialogException extends WindowManager.BadTokenException {
        public DialogException(String message) {
            super(message);
        }
    }

    public static class Builder {
        protected final Context context;
        protected CharSequence title;
        protected CharSequence content;
        protected CharSequence positiveText;
        protected CharSequence negativeText;
        protected Theme theme = Theme.LIGHT;
        protected GravityEnum contentGravity = GravityEnum.START;
        protected Integer contentColor;
        protected Integer backgroundColor;
        protected boolean cancelable = true;
        protected Boolean canceledOnTouchOutside;
        protected boolean autoDismiss = true;
        protected ButtonCallback callback;
        protected SingleButtonCallback onAnyCallback;
        protected DialogInterface.OnCancelListener cancelListener;
        protected DialogInterface.OnShowListener showListener;
        protected CharSequence[] items;
        protected ListCallback listCallback;
        protected View customView;
        protected boolean wrapCustomViewInScroll;
        protected Boolean progress;
        protected int progressMax;
        protected boolean showMinMax;
        protected boolean indeterminateHorizontal;
        protected String progressNumberFormat = "%1d/%2d";
        protected InputCallback inputCallback;
        protected CharSequence inputHint;
        protected CharSequence inputPrefill;
        protected boolean inputAllowEmpty = true;
        protected int inputType = -1;
        protected int inputMinLength;
        protected int inputMaxLength = -1;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(int titleRes) {
            return title(context.getText(titleRes));
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder content(int contentRes) {
            return content(context.getText(contentRes));
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder contentGravity(GravityEnum gravity) {
            this.contentGravity = gravity;
            return this;
        }

        public Builder contentColor(int color) {
            this.contentColor = color;
            return this;
        }

        public Builder backgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        public Builder positiveText(int res) {
            return positiveText(context.getText(res));
        }

        public Builder positiveText(CharSequence text) {
            this.positiveText = text;
            return this;
        }

        public Builder negativeText(int res) {
            return negativeText(context.getText(res));
        }

        public Builder negativeText(CharSequence text) {
            this.negativeText = text;
            return this;
        }

        public Builder theme(Theme theme) {
            this.theme = theme;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder canceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        /** Whether a button press (or a list pick) closes the dialog. */
        public Builder autoDismiss(boolean dismiss) {
            this.autoDismiss = dismiss;
            return this;
        }

        public Builder callback(ButtonCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder onAny(SingleButtonCallback callback) {
            this.onAnyCallback = callback;
            return this;
        }

        public Builder cancelListener(DialogInterface.OnCancelListener listener) {
            this.cancelListener = listener;
            return this;
        }

        public Builder showListener(DialogInterface.OnShowListener listener) {
            this.showListener = listener;
            return this;
        }

        public Builder items(int itemsRes) {
            return items(context.getResources().getTextArray(itemsRes));
        }

        public Builder items(CharSequence... items) {
            this.items = items;
            return this;
        }

        public Builder itemsCallback(ListCallback callback) {
            this.listCallback = callback;
            return this;
        }

        public Builder customView(int layoutRes, boolean wrapInScrollView) {
            return customView(LayoutInflater.from(context).inflate(layoutRes, null), wrapInScrollView);
        }

        public Builder customView(View view, boolean wrapInScrollView) {
            this.customView = view;
            this.wrapCustomViewInScroll = wrapInScrollView;
            return this;
        }

        public Builder progress(boolean indeterminate, int max) {
            return progress(indeterminate, max, false);
        }

        public Builder progress(boolean indeterminate, int max, boolean showMinMax) {
            this.progress = indeterminate;
            this.progressMax = max;
            this.showMinMax = showMinMax;
            return this;
        }

        /** For an indeterminate progress: true draws a horizontal bar, false a circle. */
        public Builder progressIndeterminateStyle(boolean horizontal) {
            this.indeterminateHorizontal = horizontal;
            return this;
        }

        /** Format of the "current/max" label shown with progress(false, max, true). */
        public Builder progressNumberFormat(String format) {
            this.progressNumberFormat = format;
            return this;
        }

        public Builder inputType(int type) {
            this.inputType = type;
            return this;
        }

        public Builder inputRange(int minLength, int maxLength) {
            this.inputMinLength = minLength;
            this.inputMaxLength = maxLength;
            if (minLength > 0) {
                this.inputAllowEmpty = false;
            }
            return this;
        }

        public Builder input(int hint, int prefill, InputCallback callback) {
            return input(hint == 0 ? null : context.getText(hint), prefill == 0 ? null : context.getText(prefill),
                    inputAllowEmpty, callback);
        }

        public Builder input(CharSequence hint, CharSequence prefill, boolean allowEmptyInput, InputCallback callback) {
            this.inputHint = hint;
            this.inputPrefill = prefill;
            this.inputAllowEmpty = allowEmptyInput;
            this.inputCallback = callback;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }

    /** Per-button callbacks; override those needed. */
    public abstract static class ButtonCallback {
        public void onAny(MaterialDialog dialog) {
        }

        public void onPositive(MaterialDialog dialog) {
        }

        public void onNegative(MaterialDialog dialog) {
        }

        public void onNeutral(MaterialDialog dialog) {
        }
    }

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    public interface InputCallback {
        void onInput(MaterialDialog dialog, CharSequence input);
    }

    public interface ListCallback {
        void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text);
    }
}
