/*
 * Binds the activity's search box, clear icon and search list from the given root view, and routes
 * clicks on the clear icon to the activity's onClick. The debounced listener skips repeat clicks
 * that arrive too quickly. unbind reverses all of this and may be called only once.
 */
package com.gallarel.xiaohuier.module.addressList.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallarel.modules.R;

public class OrganizationActivity_ViewBinding implements Unbinder {
  private OrganizationActivity target;

  /**
   * Keeps the clear icon so unbind can remove its click listener after the activity field is
   * cleared.
   */
  private View view7f0907f6;

  public OrganizationActivity_ViewBinding(OrganizationActivity target) {
    // Uses the window's decor view as the root, so the views must be in the content set by the
    // time this runs.
    this(target, target.getWindow().getDecorView());
  }

  public OrganizationActivity_ViewBinding(final OrganizationActivity target, View source) {
    this.target = target;

    View view;
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_text_clear_iv, "field 'searchTextClearIv' and method 'onClick'");
    target.searchTextClearIv = Utils.castView(view, R.id.search_text_clear_iv, "field 'searchTextClearIv'", ImageView.class);
    view7f0907f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.searchList = Utils.findRequiredViewAsType(source, R.id.search_list, "field 'searchList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrganizationActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEt = null;
    target.searchTextClearIv = null;
    target.searchList = null;

    view7f0907f6.setOnClickListener(null);
    view7f0907f6 = null;
  }
}
