/*
 * Looks up the cover image, the rich-text course name, the description and the container of a
 * course item by id and stores them in LecturerDetailAnthologyListAdapter.ViewHolder. unbind nulls
 * all four, and it may run only once. ButterKnife.bind in the holder constructor runs the lookups
 * when the holder is created.
 */
package com.mellavan.xycollege.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mellavan.lib_common.widget.RichTextView;
import com.mellavan.xycollege.R;

public class LecturerDetailAnthologyListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LecturerDetailAnthologyListAdapter.ViewHolder target;

  public LecturerDetailAnthologyListAdapter$ViewHolder_ViewBinding(LecturerDetailAnthologyListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.roundedImageViewCourseCover = Utils.findRequiredViewAsType(source, R.id.roundedImageViewCourseCover, "field 'roundedImageViewCourseCover'", RoundedImageView.class);
    // tvCourseName must be a RichTextView in item_lecturer_detail_anthology_list, because
    // onBindNormalHolder calls its rich-text methods. Any other view type there makes this lookup
    // throw.
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tvCourseName, "field 'tvCourseName'", RichTextView.class);
    target.tvCourseDescription = Utils.findRequiredViewAsType(source, R.id.tvCourseDescription, "field 'tvCourseDescription'", TextView.class);
    // Each required lookup throws with the field name in its message if the id is missing.
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LecturerDetailAnthologyListAdapter.ViewHolder target = this.target;
    // Unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roundedImageViewCourseCover = null;
    target.tvCourseName = null;
    target.tvCourseDescription = null;
    target.llContainer = null;
  }
}
