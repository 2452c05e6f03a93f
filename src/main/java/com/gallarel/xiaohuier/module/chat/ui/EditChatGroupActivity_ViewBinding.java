/*
 * Binds the group code and apply list rows of EditChatGroupActivity to its fields and sends clicks
 * on both rows to the target's onClick. unbind reverses this once.
 */
package com.gallarel.xiaohuier.module.chat.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallarel.modules.R;
import com.gallarel.xiaohuier.widget.ContentRelativeLayout;

public class EditChatGroupActivity_ViewBinding implements Unbinder {
  private EditChatGroupActivity target;

  private View viewGroupCode;

  private View viewApplyList;

  public EditChatGroupActivity_ViewBinding(EditChatGroupActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public EditChatGroupActivity_ViewBinding(final EditChatGroupActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.group_code, "field 'groupCode' and method 'onClick'");
    target.groupCode = Utils.castView(view, R.id.group_code, "field 'groupCode'", ContentRelativeLayout.class);
    viewGroupCode = view;
    // The debouncing listener drops rapid repeat clicks; both rows share onClick, which gets the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_list, "field 'applyList' and method 'onClick'");
    target.applyList = Utils.castView(view, R.id.apply_list, "field 'applyList'", ContentRelativeLayout.class);
    viewApplyList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    EditChatGroupActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupCode = null;
    target.applyList = null;

    // Removing the listeners means the views no longer reference the activity.
    viewGroupCode.setOnClickListener(null);
    viewGroupCode = null;
    viewApplyList.setOnClickListener(null);
    viewApplyList = null;
  }
}
