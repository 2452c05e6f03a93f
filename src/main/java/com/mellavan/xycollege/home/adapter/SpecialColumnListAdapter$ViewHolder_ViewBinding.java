/*
 * Binds the two views of one special-column row into a ViewHolder, and later clears them. The
 * constructor finds each view by id in the row's source view and stores it in the holder; unbind
 * nulls those fields and the stored target.
 */
package com.mellavan.xycollege.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellavan.xycollege.R;

public class SpecialColumnListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SpecialColumnListAdapter.ViewHolder target;

  public SpecialColumnListAdapter$ViewHolder_ViewBinding(SpecialColumnListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so the row layout must contain both ids and each view must have the
    // expected type.
    target.ivSpecialColumn = Utils.findRequiredViewAsType(source, R.id.ivSpecialColumn, "field 'ivSpecialColumn'", ImageView.class);
    target.tvSpecialColumnName = Utils.findRequiredViewAsType(source, R.id.tvSpecialColumnName, "field 'tvSpecialColumnName'", TextView.class);
  }

  @Override
  public void unbind() {
    SpecialColumnListAdapter.ViewHolder target = this.target;
    // A second unbind call reaches here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSpecialColumn = null;
    target.tvSpecialColumnName = null;
  }
}
