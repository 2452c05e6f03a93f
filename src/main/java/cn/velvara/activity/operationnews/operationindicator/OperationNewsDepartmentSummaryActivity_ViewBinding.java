/*
 * Binds three required text views of the department summary activity into its fields and sends
 * each view's clicks to the activity's onMarketButtonClick. The constructor must run after the
 * activity's layout is in place, because every lookup fails if its view is missing. The views are
 * also kept in this object's own fields, so unbind can detach their listeners after the target's
 * fields are cleared. unbind may run only once per binding.
 */
package cn.velvara.activity.operationnews.operationindicator;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velvara.R;

public class OperationNewsDepartmentSummaryActivity_ViewBinding implements Unbinder {
  private OperationNewsDepartmentSummaryActivity target;

  private View viewMarketForYear;

  private View viewMarketForMonth;

  private View viewMarketForDay;

  public OperationNewsDepartmentSummaryActivity_ViewBinding(
      OperationNewsDepartmentSummaryActivity target) {
    // The one-argument form searches the window's decor view, so it covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public OperationNewsDepartmentSummaryActivity_ViewBinding(
      final OperationNewsDepartmentSummaryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, using this description, when source has no view with the id. A
    // layout without any of the three buttons therefore fails at bind time, not on first use.
    view = Utils.findRequiredView(source, R.id.tvBtnMarketForYear, "field 'tvBtnMarketForYear' and method 'onMarketButtonClick'");
    target.tvBtnMarketForYear = Utils.castView(view, R.id.tvBtnMarketForYear, "field 'tvBtnMarketForYear'", TextView.class);
    // This reference is kept so unbind can still remove the listener after
    // target.tvBtnMarketForYear has been set to null.
    viewMarketForYear = view;
    // The debouncing listener drops a rapid repeat tap, so one tap reaches onMarketButtonClick
    // once. All three buttons share that handler, which tells them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMarketButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBtnMarketForMonth, "field 'tvBtnMarketForMonth' and method 'onMarketButtonClick'");
    target.tvBtnMarketForMonth = Utils.castView(view, R.id.tvBtnMarketForMonth, "field 'tvBtnMarketForMonth'", TextView.class);
    viewMarketForMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMarketButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBtnMarketForDay, "field 'tvBtnMarketForDay' and method 'onMarketButtonClick'");
    target.tvBtnMarketForDay = Utils.castView(view, R.id.tvBtnMarketForDay, "field 'tvBtnMarketForDay'", TextView.class);
    viewMarketForDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMarketButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OperationNewsDepartmentSummaryActivity target = this.target;
    // A second call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBtnMarketForYear = null;
    target.tvBtnMarketForMonth = null;
    target.tvBtnMarketForDay = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // activity through the anonymous listeners.
    viewMarketForYear.setOnClickListener(null);
    viewMarketForYear = null;
    viewMarketForMonth.setOnClickListener(null);
    viewMarketForMonth = null;
    viewMarketForDay.setOnClickListener(null);
    viewMarketForDay = null;
  }
}
