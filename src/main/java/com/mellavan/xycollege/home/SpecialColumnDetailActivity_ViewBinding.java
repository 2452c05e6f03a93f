/*
 * Binds SpecialColumnDetailActivity's title bar container field to its layout view. unbind clears
 * it, and only one unbind is allowed.
 */
package com.mellavan.xycollege.home;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellavan.xycollege.R;

public class SpecialColumnDetailActivity_ViewBinding implements Unbinder {
  private SpecialColumnDetailActivity target;

  public SpecialColumnDetailActivity_ViewBinding(SpecialColumnDetailActivity target) {
    // Looks up views from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SpecialColumnDetailActivity_ViewBinding(SpecialColumnDetailActivity target, View source) {
    this.target = target;

    target.llTitleBarContainer = Utils.findRequiredViewAsType(source, R.id.llTitleBarContainer, "field 'llTitleBarContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SpecialColumnDetailActivity target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTitleBarContainer = null;
  }
}
