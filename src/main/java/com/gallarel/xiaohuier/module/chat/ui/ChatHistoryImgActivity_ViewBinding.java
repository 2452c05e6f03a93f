package com.gallarel.xiaohuier.module.chat.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallarel.modules.R;

public class ChatHistoryImgActivity_ViewBinding implements Unbinder {
  private ChatHistoryImgActivity target;

  public ChatHistoryImgActivity_ViewBinding(ChatHistoryImgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatHistoryImgActivity_ViewBinding(ChatHistoryImgActivity target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChatHistoryImgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
