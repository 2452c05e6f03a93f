/*
 * Binds UserViewActivity's views through ButterKnife. Two LogRelativeLayout rows get debounced
 * click listeners that forward to target.onClick, and a LinearLayout field is filled in as well.
 * unbind clears those fields and listeners, and it can run only once.
 */
package com.gallarel.xiaohuier.module.more.ui;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallarel.base.view.logwidget.LogRelativeLayout;
import com.gallarel.modules.R;

public class UserViewActivity_ViewBinding implements Unbinder {
  private UserViewActivity target;

  private View viewRlAddFriend;
  private View viewDeleteFriend;

  public UserViewActivity_ViewBinding(UserViewActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public UserViewActivity_ViewBinding(final UserViewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field and method from this
    // description in its message.
    view = Utils.findRequiredView(source, R.id.rl_add_friend, "field 'rlAddFriend' and method 'onClick'");
    target.rlAddFriend = Utils.castView(view, R.id.rl_add_friend, "field 'rlAddFriend'", LogRelativeLayout.class);
    viewRlAddFriend = view;
    // DebouncingOnClickListener drops a click that comes right after another one, before passing
    // it to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_friend, "field 'deleteFriend' and method 'onClick'");
    target.deleteFriend = Utils.castView(view, R.id.delete_friend, "field 'deleteFriend'", LogRelativeLayout.class);
    viewDeleteFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.userCanLookLayout = Utils.findRequiredViewAsType(source, R.id.user_can_look_layout, "field 'userCanLookLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UserViewActivity target = this.target;
    // Clearing target first makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlAddFriend = null;
    target.deleteFriend = null;
    target.userCanLookLayout = null;

    // Removing the listeners stops the views from keeping the activity reachable through
    // target.onClick.
    viewRlAddFriend.setOnClickListener(null);
    viewRlAddFriend = null;
    viewDeleteFriend.setOnClickListener(null);
    viewDeleteFriend = null;
  }
}
