/*
 * Binds and unbinds the five views of one list row holder. The constructor looks each view up by
 * id under the row's root view, checks its type and stores it in the holder's field. unbind clears
 * those same fields and may run only once.
 */
package com.mellavan.xycollege.live;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mellavan.xycollege.R;

public class TodayLiveListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which marks the bindings as cleared.
   */
  private TodayLiveListAdapter.ViewHolder target;

  public TodayLiveListAdapter$ViewHolder_ViewBinding(TodayLiveListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the error message
    // names the field.
    target.roundedImageViewCourseCover = Utils.findRequiredViewAsType(source, R.id.roundedImageViewCourseCover, "field 'roundedImageViewCourseCover'", RoundedImageView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tvCourseName, "field 'tvCourseName'", TextView.class);
    target.tvCourseIntroduce = Utils.findRequiredViewAsType(source, R.id.tvCourseIntroduce, "field 'tvCourseIntroduce'", TextView.class);
    target.tvLectureName = Utils.findRequiredViewAsType(source, R.id.tvLectureName, "field 'tvLectureName'", TextView.class);
    target.tvViewTimes = Utils.findRequiredViewAsType(source, R.id.tvViewTimes, "field 'tvViewTimes'", TextView.class);
  }

  @Override
  public void unbind() {
    TodayLiveListAdapter.ViewHolder target = this.target;
    // A second unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roundedImageViewCourseCover = null;
    target.tvCourseName = null;
    target.tvCourseIntroduce = null;
    target.tvLectureName = null;
    target.tvViewTimes = null;
  }
}
