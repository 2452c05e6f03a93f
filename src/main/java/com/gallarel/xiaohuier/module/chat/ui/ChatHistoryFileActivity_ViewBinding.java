/*
 * Binds ChatHistoryFileActivity's recyclerview field to the layout view with that id, failing if
 * the view is absent, and nulls it on unbind.
 */
package com.gallarel.xiaohuier.module.chat.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallarel.modules.R;

public class ChatHistoryFileActivity_ViewBinding implements Unbinder {
  private ChatHistoryFileActivity target;

  public ChatHistoryFileActivity_ViewBinding(ChatHistoryFileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatHistoryFileActivity_ViewBinding(ChatHistoryFileActivity target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChatHistoryFileActivity target = this.target;
    // Nulling the target on the first call makes a repeated unbind throw instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
