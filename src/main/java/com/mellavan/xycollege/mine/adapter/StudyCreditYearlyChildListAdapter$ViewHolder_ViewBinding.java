/*
 * Looks up the cover, name, study time, credit and container views of a course row by resource id
 * and stores them in a StudyCreditYearlyChildListAdapter.ViewHolder, throwing if any is missing or
 * has the wrong type. unbind nulls them again and may be called only once.
 */
package com.mellavan.xycollege.mine.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mellavan.xycollege.R;

public class StudyCreditYearlyChildListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; null after unbind, which makes a repeated unbind throw.
   */
  private StudyCreditYearlyChildListAdapter.ViewHolder target;

  public StudyCreditYearlyChildListAdapter$ViewHolder_ViewBinding(
      StudyCreditYearlyChildListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.roundedImageViewCourseCover = Utils.findRequiredViewAsType(source, R.id.roundedImageViewCourseCover, "field 'roundedImageViewCourseCover'", RoundedImageView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tvCourseName, "field 'tvCourseName'", TextView.class);
    target.tvWatchLength = Utils.findRequiredViewAsType(source, R.id.tvWatchLength, "field 'tvWatchLength'", TextView.class);
    target.tvCredit = Utils.findRequiredViewAsType(source, R.id.tvCredit, "field 'tvCredit'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StudyCreditYearlyChildListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a second unbind fails at the guard above.
    this.target = null;

    target.roundedImageViewCourseCover = null;
    target.tvCourseName = null;
    target.tvWatchLength = null;
    target.tvCredit = null;
    target.llContainer = null;
  }
}
