/*
 * Connects VersionInfoActivity's annotated view fields to views in its layout and routes clicks on
 * the download button to onViewClicked. The one-argument constructor searches the window's decor
 * view. unbind clears the fields and the listener and can run only once.
 */
package com.mellavan.xycollege.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellavan.xycollege.R;

public class VersionInfoActivity_ViewBinding implements Unbinder {
  private VersionInfoActivity target;

  private View viewBtnDownloadLatest;

  public VersionInfoActivity_ViewBinding(VersionInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VersionInfoActivity_ViewBinding(final VersionInfoActivity target, View source) {
    this.target = target;

    View view;
    // Butterknife's required lookups throw if an id is missing from the layout or the view has the
    // wrong type.
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tvVersionName, "field 'tvVersionName'", TextView.class);
    target.ivDownloadQrCode = Utils.findRequiredViewAsType(source, R.id.ivDownloadQrCode, "field 'ivDownloadQrCode'", ImageView.class);
    target.tvIsLatestVersion = Utils.findRequiredViewAsType(source, R.id.tvIsLatestVersion, "field 'tvIsLatestVersion'", TextView.class);
    target.tvUpdateContent = Utils.findRequiredViewAsType(source, R.id.tvUpdateContent, "field 'tvUpdateContent'", TextView.class);
    // The view is looked up once, cast into the field and also kept here, so unbind can remove its
    // listener later.
    view = Utils.findRequiredView(source, R.id.tvBtnDownloadLatest, "field 'tvBtnDownloadLatest' and method 'onViewClicked'");
    target.tvBtnDownloadLatest = Utils.castView(view, R.id.tvBtnDownloadLatest, "field 'tvBtnDownloadLatest'", TextView.class);
    viewBtnDownloadLatest = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a fast double tap
    // triggers one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.llTitleBarContainer = Utils.findRequiredViewAsType(source, R.id.llTitleBarContainer, "field 'llTitleBarContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VersionInfoActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersionName = null;
    target.ivDownloadQrCode = null;
    target.tvIsLatestVersion = null;
    target.tvUpdateContent = null;
    target.tvBtnDownloadLatest = null;
    target.llTitleBarContainer = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    viewBtnDownloadLatest.setOnClickListener(null);
    viewBtnDownloadLatest = null;
  }
}
