/*
 * Assigns the two annotated fields of WatchHistoryListActivity from its layout, searching the
 * window's decor view when only the activity is given. Butterknife's required-view lookup throws
 * if either id is missing. unbind nulls both fields and throws if it is called a second time.
 */
package com.mellavan.xycollege.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellavan.xycollege.R;

public class WatchHistoryListActivity_ViewBinding implements Unbinder {
  private WatchHistoryListActivity target;

  public WatchHistoryListActivity_ViewBinding(WatchHistoryListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WatchHistoryListActivity_ViewBinding(WatchHistoryListActivity target, View source) {
    this.target = target;

    target.llTitleBarContainer = Utils.findRequiredViewAsType(source, R.id.llTitleBarContainer, "field 'llTitleBarContainer'", LinearLayout.class);
    target.tvTopTag = Utils.findRequiredViewAsType(source, R.id.tvTopTag, "field 'tvTopTag'", TextView.class);
  }

  @Override
  public void unbind() {
    WatchHistoryListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTitleBarContainer = null;
    target.tvTopTag = null;
  }
}
