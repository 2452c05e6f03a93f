/*
 * Wires and clears the view fields of the course list row holder. The constructor looks up each of
 * the five row views by id in the inflated row and stores it on the holder, failing with an error
 * that names the field if a view is absent or of the wrong type. unbind() nulls those fields again
 * and may run only once.
 */
package com.mellavan.xycollege.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mellavan.lib_common.widget.RichTextView;
import com.mellavan.xycollege.R;

public class CommonCourseListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommonCourseListAdapter.ViewHolder target;

  public CommonCourseListAdapter$ViewHolder_ViewBinding(CommonCourseListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.roundedImageViewCourseCover = Utils.findRequiredViewAsType(source, R.id.roundedImageViewCourseCover, "field 'roundedImageViewCourseCover'", RoundedImageView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tvCourseName, "field 'tvCourseName'", RichTextView.class);
    target.tvCourseIntroduce = Utils.findRequiredViewAsType(source, R.id.tvCourseIntroduce, "field 'tvCourseIntroduce'", TextView.class);
    target.tvLectureName = Utils.findRequiredViewAsType(source, R.id.tvLectureName, "field 'tvLectureName'", RichTextView.class);
    target.tvViewTimes = Utils.findRequiredViewAsType(source, R.id.tvViewTimes, "field 'tvViewTimes'", TextView.class);
  }

  @Override
  public void unbind() {
    CommonCourseListAdapter.ViewHolder target = this.target;
    // A second unbind() fails here because the first call already dropped the holder reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roundedImageViewCourseCover = null;
    target.tvCourseName = null;
    target.tvCourseIntroduce = null;
    target.tvLectureName = null;
    target.tvViewTimes = null;
  }
}
