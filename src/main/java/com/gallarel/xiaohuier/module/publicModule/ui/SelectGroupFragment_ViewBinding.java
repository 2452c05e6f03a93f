/*
 * Connects the fragment's search_no field to its view and sends clicks on the clear icon to the
 * fragment's onClick. unbind reverses both and clears the target, so it may run only once.
 */
package com.gallarel.xiaohuier.module.publicModule.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallarel.modules.R;

public class SelectGroupFragment_ViewBinding implements Unbinder {
  private SelectGroupFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View view2131302333;

  public SelectGroupFragment_ViewBinding(final SelectGroupFragment target, View source) {
    this.target = target;

    View view;
    target.search_no = Utils.findRequiredViewAsType(source, R.id.search_no, "field 'search_no'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_text_clear_iv, "method 'onClick'");
    view2131302333 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive right after one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectGroupFragment target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_no = null;

    view2131302333.setOnClickListener(null);
    view2131302333 = null;
  }
}
