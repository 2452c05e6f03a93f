/*
 * Shows a count badge: a single-line, centred text on the tip_text_bg background that displays the
 * count and hides itself when the count is not positive.
 */
package cn.velvara.view.menu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import cn.velvara.R;

public class TipTextView extends AppCompatTextView {

    private Rect bounds = new Rect();

    /**
     * Stays -1 until setTips is called; getTips returns the last value passed, zero or negative
     * included.
     */
    private int mTips = -1;
    private int mTipBackgroundColor;
    private Paint mTipBackgroundPaint;

    private RectF mTipRect;

    public TipTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public TipTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TipTextView(Context context) {
        super(context);
        init();
    }

    private void init() {
        setBackgroundResource(R.drawable.tip_text_bg);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f);
        mTipBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTipBackgroundPaint.setAntiAlias(true);
        mTipBackgroundColor = Color.RED;
        mTipBackgroundPaint.setColor(Color.RED);
        mTipBackgroundPaint.setStyle(Paint.Style.FILL);
        mTipRect = new RectF();
        // Padding is in raw pixels, not dp.
        setPadding(4, 2, 4, 2);
        // Keeps single-digit badges at least 18dp wide and high.
        int s = dp2px(getContext(), 18);
        setMinimumWidth(s);
        setMinimumHeight(s);
        setGravity(Gravity.CENTER);
        setMaxLines(1);
        // Starts invisible but still takes layout space until setTips chooses VISIBLE or GONE.
        setVisibility(View.INVISIBLE);
    }

    public int getTips() {
        return mTips;
    }

    public void setTips(int tips) {
        this.mTips = tips;
        // Zero or less hides the badge with GONE and leaves the old text; 5 shows "5".
        if (tips <= 0) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
            setText(String.valueOf(tips));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    private int dp2px(Context context, float dpi) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpi, context.getResources().getDisplayMetrics());
    }
}
