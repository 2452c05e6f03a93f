package com.gallarel.xiaohuier.module.chat.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallarel.modules.R;

public class ChatMentionUserActivity_ViewBinding implements Unbinder {
  private ChatMentionUserActivity target;

  private View leftIvClickView;

  private View rightTvClickView;

  public ChatMentionUserActivity_ViewBinding(ChatMentionUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatMentionUserActivity_ViewBinding(final ChatMentionUserActivity target, View source) {
    this.target = target;

    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    target.recylerView = Utils.findRequiredViewAsType(source, R.id.recylerView, "field 'recylerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.left_iv, "field 'leftIv' and method 'onClick'");
    target.leftIv = Utils.castView(view, R.id.left_iv, "field 'leftIv'", ImageButton.class);
    leftIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_text_tv, "field 'rightTv' and method 'clickRight'");
    target.rightTv = Utils.castView(view, R.id.right_text_tv, "field 'rightTv'", TextView.class);
    rightTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRight(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChatMentionUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search = null;
    target.recylerView = null;
    target.leftIv = null;
    target.rightTv = null;

    leftIvClickView.setOnClickListener(null);
    leftIvClickView = null;
    rightTvClickView.setOnClickListener(null);
    rightTvClickView = null;
  }
}
