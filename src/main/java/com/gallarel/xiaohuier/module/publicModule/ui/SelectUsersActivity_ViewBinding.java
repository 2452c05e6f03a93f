/*
 * Binds SelectUsersActivity's annotated views and releases them again. The two-argument
 * constructor finds the search field, clear icon and selected-users RecyclerView inside source,
 * and fails if a required view is missing. It routes clear-icon clicks through a debouncing
 * listener to the activity's onClick. unbind may run only once: it nulls the target, the view
 * fields and the click listener, and a second call throws.
 */
package com.gallarel.xiaohuier.module.publicModule.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallarel.modules.R;

public class SelectUsersActivity_ViewBinding implements Unbinder {
  private SelectUsersActivity target;

  private View searchTextClearIvView;

  public SelectUsersActivity_ViewBinding(SelectUsersActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public SelectUsersActivity_ViewBinding(final SelectUsersActivity target, View source) {
    this.target = target;

    View view;
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_text_clear_iv, "field 'searchTextClearIv' and method 'onClick'");
    target.searchTextClearIv = Utils.castView(view, R.id.search_text_clear_iv, "field 'searchTextClearIv'", ImageView.class);
    // Kept so unbind can detach the click listener later.
    searchTextClearIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mSelectedUsersViewLayout = Utils.findRequiredViewAsType(source, R.id.selected_user_layout, "field 'mSelectedUsersViewLayout'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectUsersActivity target = this.target;
    // A non-null target shows the bindings are still live. Clearing it first makes any repeat call
    // fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEt = null;
    target.searchTextClearIv = null;
    target.mSelectedUsersViewLayout = null;

    searchTextClearIvView.setOnClickListener(null);
    searchTextClearIvView = null;
  }
}
