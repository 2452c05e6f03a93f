/*
 * Fills the photo, name and introduction fields of LectureListAdapter.ViewHolder by looking up
 * each id in the item view, and clears them on unbind. ButterKnife.bind in the holder constructor
 * creates it, and unbind may run only once.
 */
package com.mellavan.xycollege.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mellavan.xycollege.R;

public class LectureListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LectureListAdapter.ViewHolder target;

  public LectureListAdapter$ViewHolder_ViewBinding(LectureListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if item_lecture_list lacks the id or holds a view of another type, and
    // the message names the field.
    target.roundedImageViewLectureHeadView = Utils.findRequiredViewAsType(source, R.id.roundedImageViewLectureHeadView, "field 'roundedImageViewLectureHeadView'", RoundedImageView.class);
    target.tvLectureName = Utils.findRequiredViewAsType(source, R.id.tvLectureName, "field 'tvLectureName'", TextView.class);
    target.tvLectureIntroduce = Utils.findRequiredViewAsType(source, R.id.tvLectureIntroduce, "field 'tvLectureIntroduce'", TextView.class);
  }

  @Override
  public void unbind() {
    LectureListAdapter.ViewHolder target = this.target;
    // A repeated unbind throws instead of clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roundedImageViewLectureHeadView = null;
    target.tvLectureName = null;
    target.tvLectureIntroduce = null;
  }
}
