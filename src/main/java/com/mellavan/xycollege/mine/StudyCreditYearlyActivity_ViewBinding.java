/*
 * Binds the credit screen's title bar and total label to fields of StudyCreditYearlyActivity.
 * Clicks on the year and month radio buttons go to its onViewClicked, which opens the matching
 * picker. The radio buttons are kept only here, not in the activity, so that unbind() can remove
 * their listeners.
 */
package com.mellavan.xycollege.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellavan.xycollege.R;

public class StudyCreditYearlyActivity_ViewBinding implements Unbinder {
  private StudyCreditYearlyActivity target;

  private View radioBtnQueryYearView;

  private View radioBtnQueryMonthView;

  public StudyCreditYearlyActivity_ViewBinding(StudyCreditYearlyActivity target) {
    // With only the activity given, the window's decor view is the root searched.
    this(target, target.getWindow().getDecorView());
  }

  public StudyCreditYearlyActivity_ViewBinding(final StudyCreditYearlyActivity target, View source) {
    this.target = target;

    View view;
    target.llTitleBarContainer = Utils.findRequiredViewAsType(source, R.id.llTitleBarContainer, "field 'llTitleBarContainer'", LinearLayout.class);
    target.tvTopTag = Utils.findRequiredViewAsType(source, R.id.tvTopTag, "field 'tvTopTag'", TextView.class);
    // The button is looked up only for its click, so the error text names the method rather than a
    // field.
    view = Utils.findRequiredView(source, R.id.radioBtnQueryYear, "method 'onViewClicked'");
    radioBtnQueryYearView = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one is handled,
    // so a double tap opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioBtnQueryMonth, "method 'onViewClicked'");
    radioBtnQueryMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    StudyCreditYearlyActivity target = this.target;
    // A second unbind() call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTitleBarContainer = null;
    target.tvTopTag = null;

    // The listeners are detached so the buttons stop referencing the activity.
    radioBtnQueryYearView.setOnClickListener(null);
    radioBtnQueryYearView = null;
    radioBtnQueryMonthView.setOnClickListener(null);
    radioBtnQueryMonthView = null;
  }
}
