/*
 * Looks up each view of an offline download row by resource id and stores it in the matching field
 * of an OfflineDownloadListAdapter.ViewHolder, then releases those fields on unbind. The
 * constructor fills all twelve fields from the source view, and ButterKnife's
 * Utils.findRequiredViewAsType throws an IllegalStateException naming the field when an id is
 * missing or its view has the wrong type. unbind may run only once per binding, because the stored
 * target is cleared before the fields are nulled.
 */
package com.mellavan.xycollege.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mellavan.xycollege.R;

public class OfflineDownloadListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; it stays non-null until unbind, and null afterwards
   * marks the bindings as cleared.
   */
  private OfflineDownloadListAdapter.ViewHolder target;

  public OfflineDownloadListAdapter$ViewHolder_ViewBinding(OfflineDownloadListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.roundedImageViewCourseCover = Utils.findRequiredViewAsType(source, R.id.roundedImageViewCourseCover, "field 'roundedImageViewCourseCover'", RoundedImageView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tvCourseName, "field 'tvCourseName'", TextView.class);
    target.tvWatchLength = Utils.findRequiredViewAsType(source, R.id.tvWatchLength, "field 'tvWatchLength'", TextView.class);
    target.tvCredit = Utils.findRequiredViewAsType(source, R.id.tvCredit, "field 'tvCredit'", TextView.class);
    target.llBaseInfo = Utils.findRequiredViewAsType(source, R.id.llBaseInfo, "field 'llBaseInfo'", LinearLayout.class);
    target.tvDownloadStatus = Utils.findRequiredViewAsType(source, R.id.tvDownloadStatus, "field 'tvDownloadStatus'", TextView.class);
    target.tvDownloadSpeed = Utils.findRequiredViewAsType(source, R.id.tvDownloadSpeed, "field 'tvDownloadSpeed'", TextView.class);
    target.tvDownloadProgress = Utils.findRequiredViewAsType(source, R.id.tvDownloadProgress, "field 'tvDownloadProgress'", TextView.class);
    target.llDownloadInfo = Utils.findRequiredViewAsType(source, R.id.llDownloadInfo, "field 'llDownloadInfo'", LinearLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.ivSelector = Utils.findRequiredViewAsType(source, R.id.ivSelector, "field 'ivSelector'", ImageView.class);
  }

  @Override
  public void unbind() {
    OfflineDownloadListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled so that a second unbind call fails at the guard above
    // instead of running again.
    this.target = null;

    // Nulling every view field drops the holder's references to the row's views, so the row layout
    // is not kept alive through the holder.
    target.roundedImageViewCourseCover = null;
    target.tvCourseName = null;
    target.tvWatchLength = null;
    target.tvCredit = null;
    target.llBaseInfo = null;
    target.tvDownloadStatus = null;
    target.tvDownloadSpeed = null;
    target.tvDownloadProgress = null;
    target.llDownloadInfo = null;
    target.llContainer = null;
    target.progressBar = null;
    target.ivSelector = null;
  }
}
