/*
 * Connects a HistoryFeedbackImageListAdapter.ViewHolder to its inflated item view. The constructor
 * looks up the rounded image view by id and stores it in the holder's roundedIv field, and unbind
 * clears that field again.
 */
package com.mellavan.xycollege.mine.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mellavan.xycollege.R;

public class HistoryFeedbackImageListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HistoryFeedbackImageListAdapter.ViewHolder target;

  public HistoryFeedbackImageListAdapter$ViewHolder_ViewBinding(
      HistoryFeedbackImageListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.roundedIv = Utils.findRequiredViewAsType(source, R.id.roundedIv, "field 'roundedIv'", RoundedImageView.class);
  }

  @Override
  public void unbind() {
    HistoryFeedbackImageListAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roundedIv = null;
  }
}
