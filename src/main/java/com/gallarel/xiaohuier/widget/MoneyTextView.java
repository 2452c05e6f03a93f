/*
 * Text view for amounts that can draw a strike-through line and can be locked hidden. The
 * strike-through and text are read once from XML attributes at construction. Once foreverGone is
 * set, every later setVisibility request is turned into GONE.
 */
package com.gallarel.xiaohuier.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.gallarel.modules.R;

public class MoneyTextView extends AppCompatTextView {

    private boolean foreverGone;

    public MoneyTextView(Context context) {
        this(context, null);
    }

    public MoneyTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoneyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Both values are copied out before recycle, because the TypedArray must not be read after
        // it is recycled.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.money_text_view);

        Boolean deleteLine = array.getBoolean(R.styleable.money_text_view_delete_line_flag, false);
        CharSequence text = array.getText(R.styleable.money_text_view_money_text);
        array.recycle();

        if (deleteLine) {
            setDeleteLine(deleteLine);
        }
        if (text != null) {
            setMoneyText(text.toString());
        }
    }

    /**
     * setPaintFlags replaces the whole flag set with the strike-through flag alone. Passing false
     * leaves the current flags unchanged.
     */
    public void setDeleteLine(boolean deleteLine) {
        if (deleteLine) {
            setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    /**
     * Setting the flag back to false does not make the view visible again. It stays GONE until
     * setVisibility is next called.
     */
    public void setForeverGone(boolean foreverGone) {
        this.foreverGone = foreverGone;
        if (this.foreverGone) {
            setVisibility(GONE);
        }
    }

    /**
     * Checked on every call, so a request for VISIBLE or INVISIBLE becomes GONE while foreverGone
     * is true.
     */
    @Override
    public void setVisibility(int visibility) {
        if (foreverGone) {
            super.setVisibility(GONE);
            return;
        }
        super.setVisibility(visibility);
    }

    public void setMoneyText(String text) {
    }
}
