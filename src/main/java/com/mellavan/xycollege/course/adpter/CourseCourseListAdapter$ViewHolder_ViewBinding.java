/*
 * Fills the course row holder's five view fields by id lookup in the row view, and nulls them
 * again on unbind. Binding happens once per holder, when the holder's constructor calls
 * ButterKnife.bind on its own row. Every lookup is required, so a row layout lacking one of the
 * ids, or holding a view of another type at one, fails right there.
 */
package com.mellavan.xycollege.course.adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mellavan.lib_common.widget.RichTextView;
import com.mellavan.xycollege.R;

public class CourseCourseListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CourseCourseListAdapter.ViewHolder target;

  public CourseCourseListAdapter$ViewHolder_ViewBinding(CourseCourseListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.roundedImageViewCourseCover = Utils.findRequiredViewAsType(source, R.id.roundedImageViewCourseCover, "field 'roundedImageViewCourseCover'", RoundedImageView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tvCourseName, "field 'tvCourseName'", RichTextView.class);
    target.tvCourseIntroduce = Utils.findRequiredViewAsType(source, R.id.tvCourseIntroduce, "field 'tvCourseIntroduce'", TextView.class);
    target.tvLectureName = Utils.findRequiredViewAsType(source, R.id.tvLectureName, "field 'tvLectureName'", TextView.class);
    target.tvLectureIntroduce = Utils.findRequiredViewAsType(source, R.id.tvLectureIntroduce, "field 'tvLectureIntroduce'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseCourseListAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran. The reference is cleared before the fields, so a
    // repeat call is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roundedImageViewCourseCover = null;
    target.tvCourseName = null;
    target.tvCourseIntroduce = null;
    target.tvLectureName = null;
    target.tvLectureIntroduce = null;
  }
}
