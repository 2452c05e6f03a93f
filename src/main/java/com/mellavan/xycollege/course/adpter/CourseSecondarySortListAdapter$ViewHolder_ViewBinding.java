/*
 * Binds a secondary-sort list row's label text view and indicator view into the given ViewHolder
 * by looking each up by id in the row view, and unbind sets both fields back to null.
 */
package com.mellavan.xycollege.course.adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellavan.xycollege.R;

public class CourseSecondarySortListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CourseSecondarySortListAdapter.ViewHolder target;

  public CourseSecondarySortListAdapter$ViewHolder_ViewBinding(
      CourseSecondarySortListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredView calls throw if the id is missing from the row layout, so the layout must
    // contain both views.
    target.tvSecondarySortName = Utils.findRequiredViewAsType(source, R.id.tvSecondarySortName, "field 'tvSecondarySortName'", TextView.class);
    target.viewIndicator = Utils.findRequiredView(source, R.id.viewIndicator, "field 'viewIndicator'");
  }

  @Override
  public void unbind() {
    CourseSecondarySortListAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSecondarySortName = null;
    target.viewIndicator = null;
  }
}
