/*
 * Connects NewFriendAddActivity's search box, clear icon and scan row to their views. Clicks on
 * the clear icon and the scan row go to the activity's single onClick, which tells them apart by
 * view id. Those two views are kept in their own fields so unbind can remove their listeners.
 */
package com.gallarel.xiaohuier.module.friend.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallarel.modules.R;

public class NewFriendAddActivity_ViewBinding implements Unbinder {
  private NewFriendAddActivity target;

  private View clearIconView;

  private View scanLayoutView;

  public NewFriendAddActivity_ViewBinding(NewFriendAddActivity target) {
    // Binds against the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public NewFriendAddActivity_ViewBinding(NewFriendAddActivity target, View source) {
    this.target = target;

    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.search_text_clear_iv, "field 'searchTextClearIv' and method 'onClick'");
    target.searchTextClearIv = Utils.castView(view, R.id.search_text_clear_iv, "field 'searchTextClearIv'", ImageView.class);
    clearIconView = view;
    // The debouncing listener drops extra clicks that arrive before the previous one has been
    // handled, so a quick double tap cannot start the scanner twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_scan, "field 'llScan' and method 'onClick'");
    target.llScan = Utils.castView(view, R.id.ll_scan, "field 'llScan'", LinearLayout.class);
    scanLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewFriendAddActivity target = this.target;
    // Calling unbind twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEt = null;
    target.searchTextClearIv = null;
    target.llScan = null;

    clearIconView.setOnClickListener(null);
    clearIconView = null;
    scanLayoutView.setOnClickListener(null);
    scanLayoutView = null;
  }
}
