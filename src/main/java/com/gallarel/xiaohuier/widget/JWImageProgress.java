/*
 * An image view that plays a frame animation from its background. The attrs constructor installs
 * the small progress drawable, and the start and stop methods control it.
 */
package com.gallarel.xiaohuier.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.gallarel.modules.R;

/**
 * 小图标的组鉴
 */
public class JWImageProgress extends AppCompatImageView {
    private AnimationDrawable ad;
    public JWImageProgress(Context context) {
        super(context);
    }

    public JWImageProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(R.drawable.progressbar_small);
        ad = (AnimationDrawable) getBackground();
    }


    public void startAnimationDrawable() {
      if(ad==null){
          // Re-reads the background when nothing is cached. The cast fails if the background is
          // not an AnimationDrawable.
          ad = (AnimationDrawable) getBackground();
      }
       ad.start();
    }

    public void stopAnimationDrawable() {
        if(ad!=null&&ad.isRunning()){
            ad.stop();
            // Clearing the reference after stopping makes the next start re-read the current
            // background.
            ad=null;
        }
    }
}
