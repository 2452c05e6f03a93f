/*
 * Binds the three annotated view fields of HistoryFeedbackActivity by id and clears them again on
 * unbind. The one-argument constructor looks the views up under the activity's decor view, and the
 * two-argument one searches the given source view. Each lookup fails if the view is missing or of
 * the wrong type.
 */
package com.mellavan.xycollege.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellavan.xycollege.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HistoryFeedbackActivity_ViewBinding implements Unbinder {
  private HistoryFeedbackActivity target;

  @UiThread
  public HistoryFeedbackActivity_ViewBinding(HistoryFeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryFeedbackActivity_ViewBinding(HistoryFeedbackActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llTitleBarContainer = Utils.findRequiredViewAsType(source, R.id.llTitleBarContainer, "field 'llTitleBarContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryFeedbackActivity target = this.target;
    // A second unbind throws, because target is set to null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.llTitleBarContainer = null;
  }
}
