/*
 * Rotates a vertical stack of adapter-supplied item views, sliding them up one slot at a time on a
 * repeating timer. With two or more items three views are made and reused: after each slide the
 * top view is filled with the next item and moved to the bottom. The timer is a self-reposting
 * runnable; start and stop guard it with isStarted and are tied to window attach and detach. The
 * slide distance and each child's height both come from mAdverHeight, which onMeasure keeps in
 * step with this view's height.
 */
package cn.velvara.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import cn.velvara.R;
import cn.velvara.adapter.mianNews.JDViewAdapter;

/**
 * 类描述:仿照京东主页广告栏,实现简单三个的轮话动画，具体实现三个view 轮着向上移动
 */
public class JDAdverView extends LinearLayout {
	/**
	 * 是否已经开始
	 */
	private boolean isStarted;
	/**
	 * 广告界面高度
	 */
	private float mAdverHeight = 0;
	/**
	 * 设置间隔时间
	 */
	private final int mGap = 4 * 1000;

	/**
	 * 首个view位置
	 */
	private int mPosition;
	/**
	 * 动画执行时间
	 */
	private final int mAnimDuration = 300;

	private AnimRunnable mRunnable = new AnimRunnable();
	private Paint mPaint;
	
	/**
	 * 设置默认字体大小
	 */
	private final float TEXTSIZE = 20;
	/**
	 * 默认广告界面高度
	 */
	private final float jdAdverHeight = 50;
	// 适配器
	private JDViewAdapter mAdapter;

	private View mFirstView;
	private View mSecondView;
	private View mThreeView;

	private class AnimRunnable implements Runnable {

		@Override
		public void run() {
			performSwitch();
			// Reposting itself keeps the cycle going every mGap ms (4000) until stop removes it.
			postDelayed(this, mGap);
		}

	}

	public JDAdverView(Context context) {
		this(context, null);
	}

	public JDAdverView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public JDAdverView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs, defStyleAttr);
	}

	private void init(Context context, AttributeSet attrs, int defStyleAttr) {
		setOrientation(LinearLayout.VERTICAL);
		mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.JDAdverView);
		// Default slot height is 50 dp converted to pixels, for example 100 px at density 2.
		mAdverHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, jdAdverHeight, getResources().getDisplayMetrics());
		final int gap = mTypedArray.getInteger(1, mGap);
		final int duration = mTypedArray.getInteger(0, mAnimDuration);
		mTypedArray.recycle();
	}

	public void setAdapter(JDViewAdapter adapter) {
		this.mAdapter = adapter;
		setupAdapter();
	}

	public void start() {
		// Needs an adapter with more than one item; isStarted stops a second call from queuing a
		// second runnable chain.
		if (!isStarted && mAdapter != null && mAdapter.getCount() > 1) {
			isStarted = true;
			// The first switch runs 2000 ms after start, later ones every mGap.
			postDelayed(mRunnable, 2000);
		}
	}

	public void stop() {
		removeCallbacks(mRunnable);
		isStarted = false;
	}

	/**
	 * 设置适配器
	 */
	private void setupAdapter() {
		removeAllViews();
		// An empty adapter leaves no children; a single item is shown alone and, because start
		// needs more than one, never animates.
		if (mAdapter.getCount() <= 0)
			return;

		if (mAdapter.getCount() == 1) {
			mFirstView = mAdapter.getView(this);
			mAdapter.setItem(mFirstView, mAdapter.getItem(0));
			addView(mFirstView);
		} else {
			mFirstView = mAdapter.getView(this);
			mSecondView = mAdapter.getView(this);
			mThreeView = mAdapter.getView(this);
			// All three start GONE and become visible in the first animation's end callback.
			mFirstView.setVisibility(View.GONE);
			mSecondView.setVisibility(View.GONE);
			mThreeView.setVisibility(View.GONE);
			mAdapter.setItem(mFirstView, mAdapter.getItem(0));
			mAdapter.setItem(mSecondView, mAdapter.getItem(1));
			mAdapter.setItem(mThreeView, mAdapter.getItem(2));
			// Added in reverse, so child order top to bottom is third, second, first; child 0 is
			// the one refilled after each slide.
			addView(mThreeView);
			addView(mSecondView);
			addView(mFirstView);
			mPosition = 0;
			// Clears any running cycle and resets isStarted so a later start runs again with the
			// new views.
			stop();
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		// A wrap_content height is replaced by mAdverHeight; otherwise mAdverHeight is taken from
		// getHeight(), which reports the size from the last layout pass.
		if (LayoutParams.WRAP_CONTENT == getLayoutParams().height) {
			getLayoutParams().height = (int) mAdverHeight;
		} else {
			this.mAdverHeight = this.getHeight();
		}

		// Each child is one slot tall, so one slide moves the stack by exactly one child.
		if (mFirstView != null)
			mFirstView.getLayoutParams().height = (int) mAdverHeight;
		if (mSecondView != null)
			mSecondView.getLayoutParams().height = (int) mAdverHeight;
		if (mThreeView != null)
			mThreeView.getLayoutParams().height = (int) mAdverHeight;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		mPaint.setColor(Color.rgb(255, 255, 255));
		mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TEXTSIZE, getResources().getDisplayMetrics()));
		mPaint.setStyle(Paint.Style.STROKE);
	}

	/**
	 * 具体处理执行动画过程
	 */
	private void performSwitch() {
		// Each view moves up one slot from its current offset, for example from 0 to -100 px when
		// mAdverHeight is 100.
		ObjectAnimator a1 = ObjectAnimator.ofFloat(mFirstView, "translationY", mFirstView.getTranslationY() - mAdverHeight);

		ObjectAnimator a2 = ObjectAnimator.ofFloat(mSecondView, "translationY", mSecondView.getTranslationY() - mAdverHeight);
		ObjectAnimator a3 = ObjectAnimator.ofFloat(mThreeView, "translationY", mThreeView.getTranslationY() - mAdverHeight);
		AnimatorSet mAnimatorSet = new AnimatorSet();
		mAnimatorSet.playTogether(a1, a2, a3);
		mAnimatorSet.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				// Offsets are reset before reordering so the views sit back in their layout slots.
				mFirstView.setTranslationY(0);
				mSecondView.setTranslationY(0);
				mThreeView.setTranslationY(0);

				mFirstView.setVisibility(View.VISIBLE);
				mSecondView.setVisibility(View.VISIBLE);
				mThreeView.setVisibility(View.VISIBLE);

				View mFirst = getChildAt(0);
				mPosition++;
				// The counter wraps by item count: with 3 items the third switch gives 3 % 3 = 0
				// and loads item 0.
				int nextPosition = mPosition % mAdapter.getCount();
				mAdapter.setItem(mFirst, mAdapter.getItem(nextPosition));
				removeView(mFirst);
				// Index 2 is the bottom slot, so the view that left the top re-enters below with
				// its new item.
				addView(mFirst, 2);
			}
		});
		mAnimatorSet.setDuration(mAnimDuration);
		mAnimatorSet.start();
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Removes the pending runnable so switches stop while detached; attaching again calls
		// start to resume.
		stop();
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		start();
	}

	@Override
	protected void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

}
