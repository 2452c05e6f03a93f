/*
 * Numeric stepper made of an edit field between up and down image buttons, inflated from one of
 * three layouts chosen by a style index. The field's text is the only place the value is held:
 * getEditTextNumber parses it, and the buttons step it by one and write it back through
 * showNumber, which caps it at maxAllowInputVal and applies decimalFormat. A TextWatcher cuts
 * typed input to at most maxInt integer digits and limit decimal places and strips leading zeros,
 * remembering each accepted text in oldStringEdit for rollback. Callbacks report step clicks, text
 * changes, focus changes and taps on a cover view that can lie over the number.
 */
package com.gallarel.xiaohuier.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.gallarel.base.utils.KeyBoardUtils;
import com.gallarel.base.view.logwidget.LogEditText;
import com.gallarel.modules.R;

import java.text.DecimalFormat;

public class NumericUpDownLinearLayout extends RelativeLayout {


    /**
     * Takes the layout style index directly instead of reading it from XML attributes.
     */
    public NumericUpDownLinearLayout(Context context, int numericUpDownStyle) {
        super(context);
        init(context, numericUpDownStyle);
    }

    public NumericUpDownLinearLayout(Context context, AttributeSet attrs,
                                     int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public NumericUpDownLinearLayout(Context context) {
        // Chains to the three-argument constructor with null attrs, so the style attribute is
        // absent and resolves to its default of 0.
        this(context, null);
    }

    public NumericUpDownLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public double getNumber() {
        return getEditTextNumber();
    }

    public void setNumber(double number) {
        showNumber(number);
    }

    private void init(Context context, AttributeSet attrs) {
        // A missing style_id attribute gives 0, which selects the default layout.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.numeric_up_down_layout);
        int numericUpDownStyle = a.getInteger(R.styleable.numeric_up_down_layout_style_id, 0);
        init(context, numericUpDownStyle);
        a.recycle();
    }

    private void init(final Context context, int numericUpDownStyle) {
        // 1 selects the round layout, 2 the shop-sales layout, and 0 or any other value the
        // default layout. Every layout must contain the four ids looked up below, since the
        // results are dereferenced without checks.
        switch (numericUpDownStyle) {
            case 0:
                LayoutInflater.from(context).inflate(R.layout.numeric_up_down, this, true);
                break;
            case 1:
                LayoutInflater.from(context).inflate(R.layout.numeric_up_down_round_layout, this, true);
                break;
            case 2:
                LayoutInflater.from(context).inflate(R.layout.numeric_up_down_shop_sales_layout, this, true);
                break;
            default:
                LayoutInflater.from(context).inflate(R.layout.numeric_up_down, this, true);
                break;
        }

        upButton = (ImageView) findViewById(R.id.upButton);
        numberText = (LogEditText) findViewById(R.id.number);
        downButton = (ImageView) findViewById(R.id.downButton);
        numberLayoutCover = findViewById(R.id.number_layout_cover);

        upButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This flag is set only through the setClickable override, and it blocks both step
                // buttons but not typing.
                if (!clickable) {
                    return;
                }
                numberText.clearFocus();//点击加减号时输入框失去焦点避免弹起键盘导致显示一直没有改变
                KeyBoardUtils.closeKeybord(numberText, context);
                // With maxInt 5, text "12" becomes 13, while "99999" stays at 99999 because 100000
                // is not below 10^5.
                double number = getEditTextNumber();
                // Steps by 1 whatever limit is, unless that would need more than maxInt integer
                // digits. showNumber may clamp to the cap, but upClick still fires.
                if (number + 1 < Math.pow(10, maxInt)) {
                    number++;
                }
                // With no decimalFormat, 13 is written as "13.0", and with limit 0 the watcher
                // then cuts this to "13".
                showNumber(number);

                if (upDownButtonBack != null) {
                    upDownButtonBack.upClick();
                }
            }
        });
        downButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!clickable) {
                    return;
                }
                numberText.clearFocus();//点击加减号时输入框失去焦点避免弹起键盘导致显示一直没有改变
                KeyBoardUtils.closeKeybord(numberText, context);
                double number = getEditTextNumber();
                // Below zero the value is clamped to 0 and downClick is skipped. From 1 the result
                // is 0 and the callback fires, but from 0 or 0.5 it does not.
                number--;
                if (number < 0) {
                    number = 0;
                    showNumber(number);
                } else {
                    showNumber(number);

                    if (upDownButtonBack != null) {
                        upDownButtonBack.downClick();
                    }
                }
            }
        });
        numberText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                try {
                    // limit 0 allows integers only, so everything from the first dot is dropped:
                    // "12.5" becomes "12", and a lone "." becomes empty. setText re-enters this
                    // watcher with the trimmed text, which is why each correction returns at once.
                    if (limit == 0) {
                        if (s.toString().contains(".")) {
                            String tempStr = s.toString().substring(0, s.toString().indexOf("."));
                            numberText.setText(tempStr);
                            numberText.setSelection(tempStr.length());
                            return;
                        }
                    }
                    if (s.toString().contains(".")) {
                        // An integer part longer than maxInt, such as "123456.7" with maxInt 5, is
                        // rejected by restoring the last accepted text, with the cursor at the
                        // start.
                        if (s.toString().indexOf(".") > maxInt) {//长度截取
                            CharSequence subSequence = oldStringEdit;
                            numberText.setText(subSequence);
                            numberText.setSelection(0);
                            return;
                        } else if (s.length() - 1
                                - s.toString().indexOf(".") > limit) {//小数点截取
                            // Keeps exactly limit digits after the dot: with limit 2, "3.14159"
                            // has its dot at index 1, so it is cut to "3.14".
                            CharSequence subSequence = s.toString().subSequence(0,
                                    s.toString().indexOf(".") + limit + 1);
                            numberText.setText(subSequence);
                            numberText.setSelection(subSequence.length());
                            return;
                        }
                    } else {//限制数字位数
                        if (s.length() > maxInt) {
                            // Without a dot the text is cut to maxInt digits: with maxInt 5,
                            // "123456" becomes "12345".
                            CharSequence subSequence = s.toString().subSequence(0, maxInt);
                            numberText.setText(subSequence);
                            numberText.setSelection(subSequence.length());
                            return;
                        }
                    }

                    //限制数字前面0输入
                    if (s.toString().trim().substring(0).equals(".")) {
                        s = "0" + s;
                        numberText.setText(s);
                        numberText.setSelection(2);
                        return;
                    }
                    // A zero followed by anything but a dot collapses to the single zero, so "07"
                    // becomes "0" while "0.5" is kept.
                    if (s.toString().startsWith("0")
                            && s.toString().trim().length() > 1) {
                        if (!s.toString().substring(1, 2).equals(".")) {
                            numberText.setText(s.subSequence(0, 1));
                            numberText.setSelection(1);
                            return;
                        }
                    }
                    // Recorded only after every check passes; the integer-length check rolls back
                    // to this value.
                    oldStringEdit = numberText.getText().toString();
                } catch (Exception e) {
                    // Any failure during the checks clears the field.
                    numberText.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs for each change, including the watcher's own corrections and showNumber
                // writes, so listeners may see several calls for one edit.
                if (editTextChangedBack != null) {
                    editTextChangedBack.onChanged(NumericUpDownLinearLayout.this);
                }
            }
        });
        numberLayoutCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (coverClick != null) {
                    coverClick.coverClick(NumericUpDownLinearLayout.this);
                }
            }
        });
        numberText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (onFocusChange != null) {
                    // Passes the edit field and its new focus state to the registered listener, if
                    // any.
                    onFocusChange.focusChange(v, hasFocus);
                }
            }
        });

    }

    /**
     * Kept separately from the View's own clickable state; only the step buttons read it.
     */
    private boolean clickable = true;

    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
        this.clickable = clickable;
    }

    /**
     * 设置数量文本区域覆盖物点击回调
     *
     * @param coverClick 数量文本区域覆盖物点击回调
     */
    public void setNumberCoverClick(OnCoverClick coverClick) {
        // Passing null hides the cover but leaves any earlier coverClick in place. While visible,
        // the cover receives taps over the number area.
        if (coverClick != null) {
            numberLayoutCover.setVisibility(View.VISIBLE);
            this.coverClick = coverClick;
        } else {
            numberLayoutCover.setVisibility(View.GONE);
        }
    }

    /**
     * 隐藏覆盖层，并取消点击事件
     */
    public void hiddenCoverLayout() {
        numberLayoutCover.setVisibility(View.GONE);
        // Also removes the click listener attached in init, not just the visibility.
        numberLayoutCover.setOnClickListener(null);
    }

    protected ImageView upButton;
    protected ImageView downButton;
    protected View numberLayoutCover;
    protected LogEditText numberText;
    /**
     * maxInt is the allowed count of integer digits; limit is the allowed count of decimal places
     * and is set through setEditTextChangedBack.
     */
    private int maxInt = 5;
    private int limit = 0;
    private CharSequence oldStringEdit;

    /**
     * When null, showNumber writes String.valueOf, such as "13.0".
     */
    protected DecimalFormat decimalFormat;

    protected UpDownButtonBack upDownButtonBack;
    protected EditTextChangedBack editTextChangedBack;
    private OnFocusChange onFocusChange;
    private OnCoverClick coverClick;
    /**
     * 允许输入最大值
     */
    protected double maxAllowInputVal;

    /**
     * Empty text counts as 0, ".5" is read as "0.5" and "3." as "3.0"; any text that cannot be
     * parsed also gives 0.
     */
    private double getEditTextNumber() {
        String numString = numberText.getText().toString();
        double number = 0;
        try {
            if (numString.length() == 0) {
                numString = "0";
            }
            if (numString.startsWith(".")) {
                numString = "0" + numString;
            }
            if (numString.endsWith(".")) {
                numString = numString + "0";
            }
            number = Double.valueOf(numString);
        } catch (NumberFormatException e) {
            number = 0;
        }
        return number;
    }

    /**
     * 可以改变数字显示格式
     *
     * @param decimalFormat
     */
    public void setNumberFormat(DecimalFormat decimalFormat) {
        this.decimalFormat = decimalFormat;
        // Rewrites the current value at once in the new format.
        showNumber(getNumber());
    }

    private void showNumber(double number) {
        // A value of 0 means no cap. The cap applies only upward: with a maximum of 50, 51 is
        // shown as 50.
        if (maxAllowInputVal != 0) {//如果设置了允许输入最大值
            number = number > maxAllowInputVal ? maxAllowInputVal : number;
        }
        String numString = String.valueOf(number);
        if (decimalFormat != null) {
            numString = decimalFormat.format(number);
        }
        numberText.setText(numString);
    }

    public void setUpDownButtonBack(UpDownButtonBack upDownButtonBack) {
        this.upDownButtonBack = upDownButtonBack;
    }

    public void setEditTextChangedBack(EditTextChangedBack editTextChangedBack, int limit) {
        this.editTextChangedBack = editTextChangedBack;
        // limit also governs how the watcher trims decimals, and is 0 until this is called.
        this.limit = limit;
    }

    public interface UpDownButtonBack {
        public void upClick();

        public void downClick();
    }

    public interface EditTextChangedBack {
        public void onChanged(NumericUpDownLinearLayout numericUpDownView);
    }

    public interface OnFocusChange {
        public void focusChange(View v, boolean hasFocus);
    }

    public interface OnCoverClick {
        public void coverClick(NumericUpDownLinearLayout numericUpDownView);
    }

    public LogEditText getNumberText() {
        // Gives callers direct access to the field, so text set through it bypasses showNumber's
        // cap and format but still passes through the watcher.
        return numberText;
    }

    public void setOnFocusChange(OnFocusChange onFocusChange) {
        this.onFocusChange = onFocusChange;
    }

    public double getMaxAllowInputVal() {
        return maxAllowInputVal;
    }

    public void setMaxAllowInputVal(double maxAllowInputVal) {
        this.maxAllowInputVal = maxAllowInputVal;
    }

    public void setInputEnable(boolean isEnable) {
        // Affects only typing in the field; the step buttons stay governed by setClickable.
        numberText.setEnabled(isEnable);
        numberText.setClickable(isEnable);
    }
}
