package cn.velvara.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * EditText that draws a light grey line along its bottom edge.
 */
public class UnderlineEditText extends EditText {
    private Paint paint;

    public UnderlineEditText(Context context) {
        super(context);
        init();
    }

    public UnderlineEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UnderlineEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setColor(Color.parseColor("#DDDDDD")); // 下划线颜色
        paint.setAntiAlias(true);
        // The stroke width is in pixels, not dp.
        paint.setStrokeWidth(2);
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void layout(int l, int t, int r, int b) {
        super.layout(l, t, r, b);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        // The canvas is translated by the scroll offset, so the line is shifted back by it, and
        // raised by half the stroke width so the whole stroke falls inside the view.
        int scrollX = getScrollX();
        float y = getScrollY() + height - paint.getStrokeWidth() / 2;
        canvas.drawLine(scrollX, y, scrollX + width, y, paint);
    }
}
