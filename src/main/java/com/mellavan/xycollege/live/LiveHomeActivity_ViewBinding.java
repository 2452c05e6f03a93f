/*
 * Wires LiveHomeActivity's annotated fields and its click handler to views, in the form
 * ButterKnife uses for its generated binders. The constructor looks up each view by id and assigns
 * it to the target's field. It also routes taps on both radio buttons to onViewClicked. unbind
 * undoes this, so the activity no longer holds the views.
 */
package com.mellavan.xycollege.live;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellavan.xycollege.R;

/**
 * @package: com.mellavan.xycollege.live
 */

public class LiveHomeActivity_ViewBinding implements Unbinder {
    private LiveHomeActivity target;

    private View viewRadioBtnTodayLive;
    private View viewRadioBtnHistoryLive;

    public LiveHomeActivity_ViewBinding(LiveHomeActivity target) {
        // Without an explicit root, lookups search the whole decor view of the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    public LiveHomeActivity_ViewBinding(final LiveHomeActivity target, View source) {
        this.target = target;

        View view;
        // The findRequired helpers throw IllegalStateException naming the field when an id is
        // missing or has the wrong type, so a layout change fails at bind time.
        target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageButton.class);
        view = Utils.findRequiredView(source, R.id.radioBtnTodayLive, "field 'radioBtnTodayLive' and method 'onViewClicked'");
        target.radioBtnTodayLive = Utils.castView(view, R.id.radioBtnTodayLive, "field 'radioBtnTodayLive'", RadioButton.class);
        // The view is kept so that unbind can detach its listener later.
        viewRadioBtnTodayLive = view;
        // DebouncingOnClickListener ignores a click that arrives before the main thread has run
        // the re-enable step it posted after the previous click. So a quick double tap calls
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.radioBtnHistoryLive, "field 'radioBtnHistoryLive' and method 'onViewClicked'");
        target.radioBtnHistoryLive = Utils.castView(view, R.id.radioBtnHistoryLive, "field 'radioBtnHistoryLive'", RadioButton.class);
        viewRadioBtnHistoryLive = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
        target.flContainer = Utils.findRequiredViewAsType(source, R.id.flContainer, "field 'flContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        LiveHomeActivity target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibBack = null;
        target.radioBtnTodayLive = null;
        target.radioBtnHistoryLive = null;
        target.radioGroup = null;
        target.llContainer = null;
        target.flContainer = null;

        viewRadioBtnTodayLive.setOnClickListener(null);
        viewRadioBtnTodayLive = null;
        viewRadioBtnHistoryLive.setOnClickListener(null);
        viewRadioBtnHistoryLive = null;
    }
}
