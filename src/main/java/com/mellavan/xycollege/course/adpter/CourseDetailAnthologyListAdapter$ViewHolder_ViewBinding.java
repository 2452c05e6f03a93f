/*
 * Fills the anthology row holder's name text and container fields by required id lookup in the row
 * view, and nulls them on unbind. A missing id or wrong view type fails at bind time. Unbind may
 * run only once; a second call throws IllegalStateException because the target reference is
 * already gone.
 */
package com.mellavan.xycollege.course.adpter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellavan.xycollege.R;

public class CourseDetailAnthologyListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CourseDetailAnthologyListAdapter.ViewHolder target;

  public CourseDetailAnthologyListAdapter$ViewHolder_ViewBinding(
      CourseDetailAnthologyListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tvCourseName, "field 'tvCourseName'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CourseDetailAnthologyListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCourseName = null;
    target.llContainer = null;
  }
}
