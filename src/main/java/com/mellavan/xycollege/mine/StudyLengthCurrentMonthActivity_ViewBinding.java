/*
 * Binds the title bar container and total label of StudyLengthCurrentMonthActivity to its fields.
 * No click handlers are bound, so unbind() only clears those two fields and throws if called a
 * second time.
 */
package com.mellavan.xycollege.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellavan.xycollege.R;

public class StudyLengthCurrentMonthActivity_ViewBinding implements Unbinder {
  private StudyLengthCurrentMonthActivity target;

  public StudyLengthCurrentMonthActivity_ViewBinding(StudyLengthCurrentMonthActivity target) {
    // With only the activity given, the window's decor view is the root searched.
    this(target, target.getWindow().getDecorView());
  }

  public StudyLengthCurrentMonthActivity_ViewBinding(StudyLengthCurrentMonthActivity target,
      View source) {
    this.target = target;

    // A missing view or a wrong view type throws with the quoted field name.
    target.llTitleBarContainer = Utils.findRequiredViewAsType(source, R.id.llTitleBarContainer, "field 'llTitleBarContainer'", LinearLayout.class);
    target.tvTopTag = Utils.findRequiredViewAsType(source, R.id.tvTopTag, "field 'tvTopTag'", TextView.class);
  }

  @Override
  public void unbind() {
    StudyLengthCurrentMonthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTitleBarContainer = null;
    target.tvTopTag = null;
  }
}
