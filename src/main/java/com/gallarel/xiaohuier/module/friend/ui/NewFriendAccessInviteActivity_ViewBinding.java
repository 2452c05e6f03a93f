/*
 * Connects NewFriendAccessInviteActivity's fields to its layout views and routes access_btn clicks
 * to the activity's onClick. The constructor looks up each required view by id under source and
 * casts it to the field's type. unbind clears those fields and the click listener so the views are
 * no longer held.
 */
package com.gallarel.xiaohuier.module.friend.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallarel.modules.R;
import com.gallarel.xiaohuier.widget.WordTextImageView;

public class NewFriendAccessInviteActivity_ViewBinding implements Unbinder {
  private NewFriendAccessInviteActivity target;

  private View accessBtnView;

  public NewFriendAccessInviteActivity_ViewBinding(NewFriendAccessInviteActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public NewFriendAccessInviteActivity_ViewBinding(NewFriendAccessInviteActivity target,
      View source) {
    this.target = target;

    target.userHeaderView = Utils.findRequiredViewAsType(source, R.id.user_header_view, "field 'userHeaderView'", WordTextImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.note = Utils.findRequiredViewAsType(source, R.id.note, "field 'note'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.access_btn, "field 'accessBtn' and method 'onClick'");
    target.accessBtn = Utils.castView(view, R.id.access_btn, "field 'accessBtn'", Button.class);
    accessBtnView = view;
    // The debouncing listener drops extra clicks that arrive before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewFriendAccessInviteActivity target = this.target;
    // A second unbind call throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userHeaderView = null;
    target.name = null;
    target.note = null;
    target.accessBtn = null;

    accessBtnView.setOnClickListener(null);
    accessBtnView = null;
  }
}
