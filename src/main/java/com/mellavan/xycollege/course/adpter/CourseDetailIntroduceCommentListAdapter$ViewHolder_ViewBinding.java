/*
 * Fills the comment row holder's avatar, user name, date, content and container fields by required
 * id lookup in the row view, and nulls them on unbind. A layout missing any of those ids, or
 * holding a view of another type at one, fails as soon as the holder binds.
 */
package com.mellavan.xycollege.course.adpter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mellavan.xycollege.R;

public class CourseDetailIntroduceCommentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CourseDetailIntroduceCommentListAdapter.ViewHolder target;

  public CourseDetailIntroduceCommentListAdapter$ViewHolder_ViewBinding(
      CourseDetailIntroduceCommentListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.roundedImageViewUserHeadImage = Utils.findRequiredViewAsType(source, R.id.roundedImageViewUserHeadImage, "field 'roundedImageViewUserHeadImage'", RoundedImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvCommonDate = Utils.findRequiredViewAsType(source, R.id.tvCommonDate, "field 'tvCommonDate'", TextView.class);
    target.tvCommonContent = Utils.findRequiredViewAsType(source, R.id.tvCommonContent, "field 'tvCommonContent'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Unbind works only once: the target is copied and the field cleared before the views are
    // nulled, so a second call finds null and throws instead of touching a released holder.
    CourseDetailIntroduceCommentListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roundedImageViewUserHeadImage = null;
    target.tvUserName = null;
    target.tvCommonDate = null;
    target.tvCommonContent = null;
    target.llContainer = null;
  }
}
