/*
 * Edit text that reports taps on its right-hand compound drawable to a listener. onTouchEvent
 * checks each finger-up against the drawable's area at the right edge. A hit goes to the listener
 * and is consumed, while every other event reaches the normal edit text handling.
 */
package cn.velvara.activity.clockin;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 右侧图标可点击的输入框：抬起手指的位置落在右侧图标上时回调 DrawableRightListener
 */
public class EditTextDrawableClick extends AppCompatEditText {

    /**
     * While null, the view behaves like a plain AppCompatEditText.
     */
    private DrawableRightListener drawableRightListener;

    public EditTextDrawableClick(Context context) {
        super(context);
    }

    public EditTextDrawableClick(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextDrawableClick(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDrawableRightListener(DrawableRightListener drawableRightListener) {
        this.drawableRightListener = drawableRightListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP is tested, so the down and move events of the same tap still reach the
        // edit text.
        if (event.getAction() == MotionEvent.ACTION_UP && drawableRightListener != null) {
            // getCompoundDrawables returns left, top, right and bottom, so index 2 is the right
            // drawable.
            Drawable drawableRight = getCompoundDrawables()[2];
            // The hot zone starts at width minus right padding minus the drawable's bounds width,
            // with x measured from the view's left edge. Example: width 600, padding 20 and
            // drawable 48 give a zone for x >= 532.
            if (drawableRight != null
                    && event.getX() >= getWidth() - getPaddingRight() - drawableRight.getBounds().width()) {
                drawableRightListener.onDrawableRightClick(this);
                // Returning true without calling super keeps this up event away from the edit
                // text's own handling.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Receives the edit text itself as the view argument.
     */
    public interface DrawableRightListener {
        void onDrawableRightClick(View view);
    }
}
