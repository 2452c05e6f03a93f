/*
 * Binds ChatDetailsActivity's views from a root view. Send, delete and unread-up clicks go through
 * debounced listeners to target.onClick, and send, delete, the multi-tools bar, count and the
 * unread-down bar are stored in target fields. The three clickable views are kept so that unbind
 * can detach their listeners after nulling the target fields; unbind works only once.
 */
package com.gallarel.xiaohuier.module.chat.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallarel.modules.R;

/**
 * Desc: 聊天界面
 */
public class ChatDetailsActivity_ViewBinding implements Unbinder {
  private ChatDetailsActivity target;

  /**
   * Held only so that unbind can remove the click listener; the target field alone would not be
   * enough, since unbind nulls it first.
   */
  private View viewBtnMsgSend;

  private View viewBtnMsgDelete;

  private View viewUnreadUp;

  public ChatDetailsActivity_ViewBinding(ChatDetailsActivity target) {
    // With no explicit root, views are searched in the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChatDetailsActivity_ViewBinding(final ChatDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.btn_msg_send, "field 'btnMsgSend' and method 'onClick'");
    target.btnMsgSend = Utils.castView(view, R.id.btn_msg_send, "field 'btnMsgSend'", RelativeLayout.class);
    viewBtnMsgSend = view;
    // DebouncingOnClickListener drops rapid repeat taps across bound views, so a double tap on
    // send reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_msg_delete, "field 'btnMsgDelete' and method 'onClick'");
    target.btnMsgDelete = Utils.castView(view, R.id.btn_msg_delete, "field 'btnMsgDelete'", RelativeLayout.class);
    viewBtnMsgDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llMulittools = Utils.findRequiredViewAsType(source, R.id.ll_mulittools, "field 'llMulittools'", LinearLayout.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.mUnread_down = Utils.findRequiredViewAsType(source, R.id.unread_down, "field 'mUnread_down'", LinearLayout.class);
    // unread_up gets no target field, only a click binding, so its reference lives solely in
    // viewUnreadUp.
    view = Utils.findRequiredView(source, R.id.unread_up, "method 'onClick'");
    viewUnreadUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChatDetailsActivity target = this.target;
    // target is cleared before anything else, so a second unbind hits this check instead of
    // calling setOnClickListener on already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnMsgSend = null;
    target.btnMsgDelete = null;
    target.llMulittools = null;
    target.count = null;
    target.mUnread_down = null;

    viewBtnMsgSend.setOnClickListener(null);
    viewBtnMsgSend = null;
    viewBtnMsgDelete.setOnClickListener(null);
    viewBtnMsgDelete = null;
    viewUnreadUp.setOnClickListener(null);
    viewUnreadUp = null;
  }
}
