/*
 * Fills the category row holder's name, indicator, container and tag fields by id lookup in the
 * row view, and nulls them again on unbind. Unbind may run only once.
 */
package com.mellavan.xycollege.course.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellavan.xycollege.R;

public class CoursePrimarySortListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CoursePrimarySortListAdapter.ViewHolder target;

  public CoursePrimarySortListAdapter$ViewHolder_ViewBinding(
      CoursePrimarySortListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvPrimarySortName = Utils.findRequiredViewAsType(source, R.id.tvPrimarySortName, "field 'tvPrimarySortName'", TextView.class);
    // The indicator is looked up as a plain View with no type cast, so any view type at that id is
    // accepted. The other three must match their declared classes or binding fails.
    target.viewIndicator = Utils.findRequiredView(source, R.id.viewIndicator, "field 'viewIndicator'");
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rlContainer, "field 'rlContainer'", RelativeLayout.class);
    target.ivPrimarySortTag = Utils.findRequiredViewAsType(source, R.id.ivPrimarySortTag, "field 'ivPrimarySortTag'", ImageView.class);
  }

  @Override
  public void unbind() {
    CoursePrimarySortListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrimarySortName = null;
    target.viewIndicator = null;
    target.rlContainer = null;
    target.ivPrimarySortTag = null;
  }
}
