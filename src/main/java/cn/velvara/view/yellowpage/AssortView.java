/*
 * Draws a vertical letter index on a button and reports which letter the finger is over. The
 * height is taken once, when the window first gains focus. onDraw splits that height into one more
 * slot than there are letters. dispatchTouchEvent uses the same slot arithmetic to pick a letter
 * and stores it as selectIndex for highlighting. It calls the listener on touch down, on each
 * letter change while moving, and on lift or when the touch leaves the letters.
 */
package cn.velvara.view.yellowpage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import cn.velvara.R;

public class AssortView extends Button {
	
	/** 左滑所有字母标题 **/
	private String[] assort = new String[] { "A", "B", "C", "D", "E", "F", "G",
			"H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T",
			"U", "V", "W", "X", "Y", "Z", "?", "#" };
	
	/** 画笔 **/
	private Paint paint = new Paint();
	
	/** 字牌移动监听事件 **/
	private OnTouchAssortListener onTouch;

	/** 字母个数 **/
	private static int COUNT = 28;

	/** 当前被点击的索引 **/
	private int selectIndex = -1;

	/** 控件总高度 **/
	private int theHeight = 0;

	public AssortView(Context context) {
		super(context);
	}

	public AssortView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AssortView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public void setAssort(String[] assort) {
		this.assort = assort;
	}
	
	public void setOnTouchAssortListener(OnTouchAssortListener onTouch) {
		this.onTouch = onTouch;
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasWindowFocus) {
		super.onWindowFocusChanged(hasWindowFocus);
		// The zero check means the height is captured only once.
		if (hasWindowFocus == true && theHeight == 0) {
			theHeight = this.getHeight();
			invalidate();
		}
	}
	
	public int getSelectIndex() {
		return selectIndex;
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int viewHeight = theHeight;
		int viewWidth = this.getWidth();
		// The extra slot keeps the last baseline, at length times oneHeight, inside the view: 28
		// letters in 580 px give 20 px slots and a last baseline at 560.
		int oneHeight = viewHeight / (assort.length+1);
		
		for (int i = 0; i < assort.length; i++) {
			paint.setAntiAlias(true);
			// Colour and antialiasing are set again on each pass because the reset at the end of
			// the loop clears them.
			paint.setColor(getResources().getColor(R.color.blue_bg));
			if (i == selectIndex)// 选中时变色
			{				
				paint.setColor(Color.parseColor("#3399ff"));
				paint.setFakeBoldText(true);
				// The selected letter is drawn bold at 70 px; the others use 40 px.
				paint.setTextSize(70);
			} else {
				paint.setTextSize(40);
			}

			// Centres each letter horizontally by subtracting half its measured width from the
			// middle.
			float posX = viewWidth / 2 - paint.measureText(assort[i]) / 2.0f;
			// Places the baseline at the bottom of slot i.
			float posY = oneHeight * i + oneHeight;

			canvas.drawText(assort[i], posX, posY, paint);
			// Reset so that the bold style and colour of a selected letter do not carry over to
			// the next letter.
			paint.reset();
		}

	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		float totalY = event.getY();
		float totalHeight = this.getHeight();
		// Maps a touch to a letter using the same slots as onDraw: y 300 of 580 gives slot 20,
		// 300/20 = 15, letter P.
		int current = (int) (totalY / (int) (totalHeight / (assort.length + 1)));
		// Touches outside the letters, including the spare bottom slot, clear the selection and
		// send the lift callback.
		if (current < 0 || current >= assort.length) {
			selectIndex = -1;
			if (onTouch != null) {
				onTouch.onTouchAssortUP();
			}
		} else {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				selectIndex = current;
				if (onTouch != null) {
					onTouch.onTouchAssortListener(assort[current]);
				}
				break;
			case MotionEvent.ACTION_MOVE:
				// Moving within the same letter sends nothing, so the listener is called once per
				// letter change.
				if (selectIndex != current) {
					selectIndex = current;
					if (onTouch != null) {
						onTouch.onTouchAssortListener(assort[current]);
					}
				}
				break;
			case MotionEvent.ACTION_UP:
				if (onTouch != null) {
					onTouch.onTouchAssortUP();
				}
				selectIndex = -1;
				break;
			default:
				break;
			}
		}
		invalidate();
		// Because super is not called and true is returned, onTouchEvent and the button's normal
		// click handling never run for these events.
		return true;
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return super.onTouchEvent(event);
	}
	
	/**
	 * <p>
	 * Title:OnTouchAssortListener
	 * </p>
	 * <p>
	 * Description:触屏监听
	 * </p>
	 */
	
	public interface OnTouchAssortListener {
		/**
		 * Called with the letter under the finger.
		 */
		void onTouchAssortListener(String assort);

		/**
		 * Called on lift, or when the touch moves off the letters.
		 */
		void onTouchAssortUP();
	}
		
}
