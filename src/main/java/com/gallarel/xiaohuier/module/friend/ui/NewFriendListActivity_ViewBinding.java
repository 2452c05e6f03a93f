/*
 * Binds the list activity's RecyclerView and SmartRefreshLayout fields to views found by id, and
 * clears them again on unbind. The one-argument constructor searches the window's decor view, so
 * the activity's content must already be set when it runs.
 */
package com.gallarel.xiaohuier.module.friend.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallarel.modules.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewFriendListActivity_ViewBinding implements Unbinder {
  private NewFriendListActivity target;

  public NewFriendListActivity_ViewBinding(NewFriendListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewFriendListActivity_ViewBinding(NewFriendListActivity target, View source) {
    this.target = target;

    target.recylerView = Utils.findRequiredViewAsType(source, R.id.recylerView, "field 'recylerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewFriendListActivity target = this.target;
    // The first call nulls the target, so a second unbind finds it null and throws; each binding
    // can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recylerView = null;
    target.refreshLayout = null;
  }
}
