package cn.velvara.module.newHome.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * Exposes LinearLayoutCompat's protected addViewInLayout through mySafeView, so code outside the
 * class can add a child while a layout pass is running.
 */
public class MyLinearLayoutCompat extends LinearLayoutCompat {
    public MyLinearLayoutCompat(@NonNull Context context) {
        super(context);
    }

    public MyLinearLayoutCompat(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLinearLayoutCompat(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void mySafeView(View v, LayoutParams lp) {
        // index -1 appends the view at the end without requesting a layout pass
        addViewInLayout(v, -1, lp, true);
    }
}
