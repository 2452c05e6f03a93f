/*
 * An image view that flies along a quadratic curve while it fades, after which a separate cart
 * image pulses in scale and an end callback fires. initAnimation builds and starts everything at
 * once, so setCartImageView must be called before it. Points on the curve are applied as
 * translation offsets from the view's laid-out position, so the start and end values are in that
 * frame, not screen positions.
 */
package com.gallarel.xiaohuier.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

public class CartAddAnimationView extends AppCompatImageView{

    /**
     * Reused buffer that PathMeasure fills with the x and y position on each frame.
     */
    private float[] mCurrentPosition=new float[2];
    private ImageView cartView;
    private AnimationEndInterface animationEndInterface;

    public CartAddAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CartAddAnimationView(Context context) {
        this(context, null);
    }

    public CartAddAnimationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    /**
     * The control point sits halfway between the two x values, at 0.7 of startY. For example,
     * start (100, 800) and end (600, 100) give a control point of (350, 560).
     */
    public void initAnimation(float startX,float startY,float endX,float endY){
        Path path=new Path();
        path.moveTo(startX,startY);
        path.quadTo((startX+endX)/2,startY*.7f,endX,endY);

        PathMeasure pathMeasure=new PathMeasure(path,false);

        // Animates the distance along the path from 0 to its length with a linear interpolator, so
        // the view moves at a constant speed along the curve.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, pathMeasure.getLength());
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value=(Float)valueAnimator.getAnimatedValue();
                // Tangents are not needed, so null is passed for them.
                pathMeasure.getPosTan(value,mCurrentPosition,null);
                setTranslationX(mCurrentPosition[0]);
                setTranslationY(mCurrentPosition[1]);
            }
        });

        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            // This listener is on the flight animator, so the callback fires when the flight ends,
            // just as the cart pulse starts.
            @Override
            public void onAnimationEnd(Animator animator) {
                if (animationEndInterface != null){
                    animationEndInterface.animationEnd();
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });


        // 透明度变化动画
        ObjectAnimator alpha = ObjectAnimator.ofFloat(this, "alpha",1,0.2f);

        // 购物车放大，放小动画
        ObjectAnimator otherAnimator1 = ObjectAnimator.ofFloat(cartView,"scaleX",0.5f,2,1);
        // The cart scales from 0.5 up to 2 and back to 1, ending at its normal size.
        ObjectAnimator otherAnimator2 = ObjectAnimator.ofFloat(cartView,"scaleY",0.5f,2,1);

        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(valueAnimator,alpha);
        // The cart animators are scheduled after the flight. setDuration on the set applies to
        // every child, so the flight and fade take 500 ms and the pulse takes another 500 ms.
        animSet.play(otherAnimator1).with(otherAnimator2).after(valueAnimator);//加入动画

        animSet.setDuration(500);
        animSet.start();
    }

    /**
     * Sets the image shown by the flying view from a resource id.
     */
    public void setViewBackgroundIm(int i){
        setImageResource(i);
    }

    public void setCartImageView(ImageView cartView){
        this.cartView = cartView;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Optional. When it is null, the flight ends without a callback.
     */
    public void setAnimationEndInterface(AnimationEndInterface animationEndInterface){
        this.animationEndInterface = animationEndInterface;
    }

    public interface AnimationEndInterface{
        public void animationEnd();
    }

}
