/*
 * Wires the plain home course row holder to its views. The constructor finds the cover image,
 * course name, introduction, lecturer name and view count by id and stores them on the holder,
 * failing with an error that names the field if one is absent or of another type. unbind() nulls
 * the five fields after dropping its own holder reference.
 */
package com.mellavan.xycollege.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mellavan.lib_common.widget.RichTextView;
import com.mellavan.xycollege.R;

public class HomeCourseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeCourseAdapter.ViewHolder target;

  public HomeCourseAdapter$ViewHolder_ViewBinding(HomeCourseAdapter.ViewHolder target, View source) {
    this.target = target;

    target.roundedImageViewCourseCover = Utils.findRequiredViewAsType(source, R.id.roundedImageViewCourseCover, "field 'roundedImageViewCourseCover'", RoundedImageView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tvCourseName, "field 'tvCourseName'", RichTextView.class);
    target.tvCourseIntroduce = Utils.findRequiredViewAsType(source, R.id.tvCourseIntroduce, "field 'tvCourseIntroduce'", TextView.class);
    target.tvLectureName = Utils.findRequiredViewAsType(source, R.id.tvLectureName, "field 'tvLectureName'", TextView.class);
    target.tvViewTimes = Utils.findRequiredViewAsType(source, R.id.tvViewTimes, "field 'tvViewTimes'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeCourseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes any later unbind() hit the check above and
    // throw.
    this.target = null;

    target.roundedImageViewCourseCover = null;
    target.tvCourseName = null;
    target.tvCourseIntroduce = null;
    target.tvLectureName = null;
    target.tvViewTimes = null;
  }
}
