/*
 * Binds PlatformHistoryActivity's recyclerview and refresh fields to the views with those ids. It
 * uses the window's decor view when no source view is given. ButterKnife's findRequiredViewAsType
 * throws if a view is missing or has another type. unbind nulls both fields and the stored target.
 */
package com.gallarel.xiaohuier.module.platform.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallarel.modules.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PlatformHistoryActivity_ViewBinding implements Unbinder {
  private PlatformHistoryActivity target;

  public PlatformHistoryActivity_ViewBinding(PlatformHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlatformHistoryActivity_ViewBinding(PlatformHistoryActivity target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PlatformHistoryActivity target = this.target;
    // Because target is cleared below, a second unbind call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refresh = null;
  }
}
