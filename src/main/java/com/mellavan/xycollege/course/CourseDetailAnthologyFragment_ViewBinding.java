/*
 * Binds CourseDetailAnthologyFragment's list and refresh views from an inflated view, failing if
 * either id is missing, and clears them again on unbind.
 */
package com.mellavan.xycollege.course;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellavan.xycollege.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CourseDetailAnthologyFragment_ViewBinding implements Unbinder {
  private CourseDetailAnthologyFragment target;

  public CourseDetailAnthologyFragment_ViewBinding(CourseDetailAnthologyFragment target,
      View source) {
    this.target = target;

    target.baseListRecyclerView = Utils.findRequiredViewAsType(source, R.id.baseListRecyclerView, "field 'baseListRecyclerView'", RecyclerView.class);
    target.baseListRefreshLayout = Utils.findRequiredViewAsType(source, R.id.baseListRefreshLayout, "field 'baseListRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CourseDetailAnthologyFragment target = this.target;
    // A second unbind throws, because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseListRecyclerView = null;
    target.baseListRefreshLayout = null;
  }
}
