/*
 * Binds the offline-download screen's list, refresh layout, title bar, bottom button bar and two
 * buttons to fields of OfflineDownloadActivity. Clicks on both buttons go to one onViewClicked
 * handler, which tells them apart by the view it receives. The constructor does every lookup at
 * once, and unbind() undoes them and may be called only once.
 */
package com.mellavan.xycollege.mine;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellavan.xycollege.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OfflineDownloadActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind() can clear the activity's fields; setting it to null there marks the binding
   * as spent.
   */
  private OfflineDownloadActivity target;

  /**
   * Kept apart from the activity's field so unbind() can still detach the click listener after
   * that field is cleared.
   */
  private View btnSelectAllView;

  private View btnDeleteView;

  public OfflineDownloadActivity_ViewBinding(OfflineDownloadActivity target) {
    // With only the activity given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public OfflineDownloadActivity_ViewBinding(final OfflineDownloadActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws with the quoted field name if the id is missing or the view has
    // another type, so a layout mismatch fails as soon as the screen binds.
    target.baseListRecyclerView = Utils.findRequiredViewAsType(source, R.id.baseListRecyclerView, "field 'baseListRecyclerView'", RecyclerView.class);
    target.baseListRefreshLayout = Utils.findRequiredViewAsType(source, R.id.baseListRefreshLayout, "field 'baseListRefreshLayout'", SmartRefreshLayout.class);
    target.llTitleBarContainer = Utils.findRequiredViewAsType(source, R.id.llTitleBarContainer, "field 'llTitleBarContainer'", LinearLayout.class);
    target.llBottomBtnContainer = Utils.findRequiredViewAsType(source, R.id.llBottomBtnContainer, "field 'llBottomBtnContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSelectAll, "field 'btnSelectAll' and method 'onViewClicked'");
    target.btnSelectAll = Utils.castView(view, R.id.btnSelectAll, "field 'btnSelectAll'", Button.class);
    btnSelectAllView = view;
    // The debouncing listener drops a second tap that arrives before the first one has been
    // handled, so onViewClicked does not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDelete, "field 'btnDelete' and method 'onViewClicked'");
    target.btnDelete = Utils.castView(view, R.id.btnDelete, "field 'btnDelete'", Button.class);
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    OfflineDownloadActivity target = this.target;
    // A second unbind() call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseListRecyclerView = null;
    target.baseListRefreshLayout = null;
    target.llTitleBarContainer = null;
    target.llBottomBtnContainer = null;
    target.btnSelectAll = null;
    target.btnDelete = null;

    // Removing the listeners means the views no longer hold the anonymous classes that reference
    // the activity.
    btnSelectAllView.setOnClickListener(null);
    btnSelectAllView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
  }
}
