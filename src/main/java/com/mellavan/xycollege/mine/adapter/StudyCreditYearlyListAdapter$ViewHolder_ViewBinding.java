/*
 * Looks up the date text and the nested course RecyclerView of a group row by resource id and
 * stores them in a StudyCreditYearlyListAdapter.ViewHolder, throwing if either is missing or of
 * the wrong type; unbind nulls them and may be called only once.
 */
package com.mellavan.xycollege.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellavan.xycollege.R;

public class StudyCreditYearlyListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StudyCreditYearlyListAdapter.ViewHolder target;

  public StudyCreditYearlyListAdapter$ViewHolder_ViewBinding(
      StudyCreditYearlyListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.recyclerViewCourse = Utils.findRequiredViewAsType(source, R.id.recyclerViewCourse, "field 'recyclerViewCourse'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StudyCreditYearlyListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind throws at the guard above.
    this.target = null;

    target.tvDate = null;
    target.recyclerViewCourse = null;
  }
}
