/*
 * Connects a MineCommonCourseListAdapter.ViewHolder to its row. The constructor fills the cover
 * image, course name, watch length and credit fields by looking each view up by id, and unbind
 * clears all four fields and the stored target.
 */
package com.mellavan.xycollege.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mellavan.xycollege.R;

public class MineCommonCourseListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MineCommonCourseListAdapter.ViewHolder target;

  public MineCommonCourseListAdapter$ViewHolder_ViewBinding(
      MineCommonCourseListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or holds a view of another type.
    target.roundedImageViewCourseCover = Utils.findRequiredViewAsType(source, R.id.roundedImageViewCourseCover, "field 'roundedImageViewCourseCover'", RoundedImageView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tvCourseName, "field 'tvCourseName'", TextView.class);
    target.tvWatchLength = Utils.findRequiredViewAsType(source, R.id.tvWatchLength, "field 'tvWatchLength'", TextView.class);
    target.tvCredit = Utils.findRequiredViewAsType(source, R.id.tvCredit, "field 'tvCredit'", TextView.class);
  }

  @Override
  public void unbind() {
    MineCommonCourseListAdapter.ViewHolder target = this.target;
    // A repeated unbind fails here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roundedImageViewCourseCover = null;
    target.tvCourseName = null;
    target.tvWatchLength = null;
    target.tvCredit = null;
  }
}
