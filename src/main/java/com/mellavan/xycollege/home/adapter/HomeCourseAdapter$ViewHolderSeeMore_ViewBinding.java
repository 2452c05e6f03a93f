/*
 * Wires the see-more row holder of the home course list to its views. The constructor finds six
 * views by id in the inflated row, including the see-more link, and assigns each to the matching
 * holder field, failing with an error that names the field when a view is missing or of another
 * type. unbind() clears the same six fields and throws on a repeat call.
 */
package com.mellavan.xycollege.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mellavan.lib_common.widget.RichTextView;
import com.mellavan.xycollege.R;

public class HomeCourseAdapter$ViewHolderSeeMore_ViewBinding implements Unbinder {
  private HomeCourseAdapter.ViewHolderSeeMore target;

  public HomeCourseAdapter$ViewHolderSeeMore_ViewBinding(HomeCourseAdapter.ViewHolderSeeMore target,
      View source) {
    this.target = target;

    target.roundedImageViewCourseCover = Utils.findRequiredViewAsType(source, R.id.roundedImageViewCourseCover, "field 'roundedImageViewCourseCover'", RoundedImageView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tvCourseName, "field 'tvCourseName'", RichTextView.class);
    target.tvCourseIntroduce = Utils.findRequiredViewAsType(source, R.id.tvCourseIntroduce, "field 'tvCourseIntroduce'", TextView.class);
    target.tvLectureName = Utils.findRequiredViewAsType(source, R.id.tvLectureName, "field 'tvLectureName'", TextView.class);
    target.tvViewTimes = Utils.findRequiredViewAsType(source, R.id.tvViewTimes, "field 'tvViewTimes'", TextView.class);
    // The see-more link is required too, so a row layout without it fails at this lookup rather
    // than later when data is bound.
    target.tvSeeMore = Utils.findRequiredViewAsType(source, R.id.tvSeeMore, "field 'tvSeeMore'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeCourseAdapter.ViewHolderSeeMore target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roundedImageViewCourseCover = null;
    target.tvCourseName = null;
    target.tvCourseIntroduce = null;
    target.tvLectureName = null;
    target.tvViewTimes = null;
    target.tvSeeMore = null;
  }
}
