/*
 * Binds the note EditText, clear icon and send button of NewFriendSendInviteActivity. Clicks on
 * the clear icon and the send button go through ButterKnife's debouncing listener to the
 * activity's onClick. The clicked views are also kept in fields so that unbind can detach their
 * listeners.
 */
package com.gallarel.xiaohuier.module.friend.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallarel.modules.R;

public class NewFriendSendInviteActivity_ViewBinding implements Unbinder {
  private NewFriendSendInviteActivity target;

  private View clearNoteView;
  private View sendBtnView;

  public NewFriendSendInviteActivity_ViewBinding(NewFriendSendInviteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewFriendSendInviteActivity_ViewBinding(final NewFriendSendInviteActivity target, View source) {
    this.target = target;

    View view;
    target.editNote = Utils.findRequiredViewAsType(source, R.id.edit_note, "field 'editNote'", EditText.class);
    // The view is fetched once and then cast, because the same view backs both the clearNote field
    // and the click handler.
    view = Utils.findRequiredView(source, R.id.clear_note, "field 'clearNote' and method 'onClick'");
    target.clearNote = Utils.castView(view, R.id.clear_note, "field 'clearNote'", ImageView.class);
    clearNoteView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a rapid double tap
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_btn, "field 'sendBtn' and method 'onClick'");
    target.sendBtn = Utils.castView(view, R.id.send_btn, "field 'sendBtn'", Button.class);
    sendBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewFriendSendInviteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editNote = null;
    target.clearNote = null;
    target.sendBtn = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity after unbind.
    clearNoteView.setOnClickListener(null);
    clearNoteView = null;
    sendBtnView.setOnClickListener(null);
    sendBtnView = null;
  }
}
