/*
 * Finds the two views that the activity marks with @BindView under a root view, stores them in its
 * fields, and clears those fields again on unbind.
 */
package com.mellavan.xycollege.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellavan.xycollege.R;

public class CourseSortSeeMoreActivity_ViewBinding implements Unbinder {
  private CourseSortSeeMoreActivity target;

  public CourseSortSeeMoreActivity_ViewBinding(CourseSortSeeMoreActivity target) {
    // With no explicit root, views are looked up under the decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public CourseSortSeeMoreActivity_ViewBinding(CourseSortSeeMoreActivity target, View source) {
    this.target = target;

    // The description string names the field in the exception thrown when the id is missing or has
    // the wrong view type.
    target.tvCourseSortName = Utils.findRequiredViewAsType(source, R.id.tvCourseSortName, "field 'tvCourseSortName'", TextView.class);
    target.llTitleBarContainer = Utils.findRequiredViewAsType(source, R.id.llTitleBarContainer, "field 'llTitleBarContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CourseSortSeeMoreActivity target = this.target;
    // A second unbind finds target already null and throws, so a binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCourseSortName = null;
    target.llTitleBarContainer = null;
  }
}
