/*
 * Binds SpecialColumnListActivity's title bar container field to its layout view. unbind clears
 * that field, and only one unbind is allowed.
 */
package com.mellavan.xycollege.home;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellavan.xycollege.R;

public class SpecialColumnListActivity_ViewBinding implements Unbinder {
  private SpecialColumnListActivity target;

  public SpecialColumnListActivity_ViewBinding(SpecialColumnListActivity target) {
    // Looks up views from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SpecialColumnListActivity_ViewBinding(SpecialColumnListActivity target, View source) {
    this.target = target;

    target.llTitleBarContainer = Utils.findRequiredViewAsType(source, R.id.llTitleBarContainer, "field 'llTitleBarContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SpecialColumnListActivity target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTitleBarContainer = null;
  }
}
