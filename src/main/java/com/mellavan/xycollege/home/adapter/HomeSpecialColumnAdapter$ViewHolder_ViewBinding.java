/*
 * Finds the background image and the name view of a topic item by id and assigns them to
 * HomeSpecialColumnAdapter.ViewHolder. unbind nulls both fields, and it may run only once.
 */
package com.mellavan.xycollege.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellavan.xycollege.R;

public class HomeSpecialColumnAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeSpecialColumnAdapter.ViewHolder target;

  public HomeSpecialColumnAdapter$ViewHolder_ViewBinding(HomeSpecialColumnAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // If item_home_special_column lacks the id or holds a view of another type, this throws when
    // the holder is built, and the message names the field.
    target.ivSpecialColumnBg = Utils.findRequiredViewAsType(source, R.id.ivSpecialColumnBg, "field 'ivSpecialColumnBg'", ImageView.class);
    target.tvSpecialColumnName = Utils.findRequiredViewAsType(source, R.id.tvSpecialColumnName, "field 'tvSpecialColumnName'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeSpecialColumnAdapter.ViewHolder target = this.target;
    // Unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSpecialColumnBg = null;
    target.tvSpecialColumnName = null;
  }
}
