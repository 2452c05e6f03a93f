/*
 * Assigns ChatGroupEnterActivity's recyclerview and refresh fields from a root view, by default
 * the window's decor view, and clears both in unbind. Each id must exist with the matching view
 * type, or binding throws.
 */
package com.gallarel.xiaohuier.module.chat.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallarel.modules.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChatGroupEnterActivity_ViewBinding implements Unbinder {
  private ChatGroupEnterActivity target;

  public ChatGroupEnterActivity_ViewBinding(ChatGroupEnterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatGroupEnterActivity_ViewBinding(ChatGroupEnterActivity target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ChatGroupEnterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind fails on the check above instead of silently
    // nulling fields again.
    this.target = null;

    target.recyclerview = null;
    target.refresh = null;
  }
}
