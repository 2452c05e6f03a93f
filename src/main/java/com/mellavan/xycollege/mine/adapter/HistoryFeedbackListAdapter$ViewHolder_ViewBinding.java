/*
 * Connects a HistoryFeedbackListAdapter.ViewHolder to its inflated row. The constructor looks up
 * the type, date, content, expand button, result, result title and thumbnail list views by id and
 * stores them in the matching holder fields, and unbind sets all seven back to null.
 */
package com.mellavan.xycollege.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellavan.xycollege.R;

public class HistoryFeedbackListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HistoryFeedbackListAdapter.ViewHolder target;

  public HistoryFeedbackListAdapter$ViewHolder_ViewBinding(HistoryFeedbackListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if a view id is missing from the
    // layout or has another type, so the layout must contain every one of these views.
    target.tvFeedbackType = Utils.findRequiredViewAsType(source, R.id.tvFeedbackType, "field 'tvFeedbackType'", TextView.class);
    target.tvFeedbackDate = Utils.findRequiredViewAsType(source, R.id.tvFeedbackDate, "field 'tvFeedbackDate'", TextView.class);
    target.tvFeedbackContent = Utils.findRequiredViewAsType(source, R.id.tvFeedbackContent, "field 'tvFeedbackContent'", TextView.class);
    target.tvBtnExpand = Utils.findRequiredViewAsType(source, R.id.tvBtnExpand, "field 'tvBtnExpand'", TextView.class);
    target.tvFeedbackResult = Utils.findRequiredViewAsType(source, R.id.tvFeedbackResult, "field 'tvFeedbackResult'", TextView.class);
    target.tvFeedbackResultTitle = Utils.findRequiredViewAsType(source, R.id.tvFeedbackResultTitle, "field 'tvFeedbackResultTitle'", TextView.class);
    target.recyclerViewImage = Utils.findRequiredViewAsType(source, R.id.recyclerViewImage, "field 'recyclerViewImage'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HistoryFeedbackListAdapter.ViewHolder target = this.target;
    // Calling unbind twice fails here, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFeedbackType = null;
    target.tvFeedbackDate = null;
    target.tvFeedbackContent = null;
    target.tvBtnExpand = null;
    target.tvFeedbackResult = null;
    target.tvFeedbackResultTitle = null;
    target.recyclerViewImage = null;
  }
}
