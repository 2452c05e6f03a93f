/*
 * Connects the three year, month and day market buttons of OperationNewsBlockSummaryActivity to
 * its fields and its click handler. Each view is looked up as required in the source view, cast to
 * TextView and stored on the target. A debounced listener then sends clicks to
 * onMarketButtonClick. unbind reverses this, and it may be called only once.
 */
package cn.velvara.activity.operationnews.operationindicator;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velvara.R;

public class OperationNewsBlockSummaryActivity_ViewBinding implements Unbinder {
  private OperationNewsBlockSummaryActivity target;

  /**
   * The raw views are kept here as well as on the target, so unbind can detach their listeners
   * after clearing the target's fields.
   */
  private View tvBtnMarketForYearView;
  private View tvBtnMarketForMonthView;
  private View tvBtnMarketForDayView;

  public OperationNewsBlockSummaryActivity_ViewBinding(OperationNewsBlockSummaryActivity target) {
    // With no source view given, the activity's window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public OperationNewsBlockSummaryActivity_ViewBinding(final OperationNewsBlockSummaryActivity target,
                                                       View source) {
    this.target = target;

    View view;
    // A required lookup fails immediately if the id is absent, and the text names the field and
    // method for the error message.
    view = Utils.findRequiredView(source, R.id.tvBtnMarketForYear, "field 'tvBtnMarketForYear' and method 'onMarketButtonClick'");
    target.tvBtnMarketForYear = Utils.castView(view, R.id.tvBtnMarketForYear, "field 'tvBtnMarketForYear'", TextView.class);
    tvBtnMarketForYearView = view;
    // All three buttons share onMarketButtonClick, which can tell them apart by the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMarketButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBtnMarketForMonth, "field 'tvBtnMarketForMonth' and method 'onMarketButtonClick'");
    target.tvBtnMarketForMonth = Utils.castView(view, R.id.tvBtnMarketForMonth, "field 'tvBtnMarketForMonth'", TextView.class);
    tvBtnMarketForMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMarketButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBtnMarketForDay, "field 'tvBtnMarketForDay' and method 'onMarketButtonClick'");
    target.tvBtnMarketForDay = Utils.castView(view, R.id.tvBtnMarketForDay, "field 'tvBtnMarketForDay'", TextView.class);
    tvBtnMarketForDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMarketButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OperationNewsBlockSummaryActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running into the views that
    // have already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBtnMarketForYear = null;
    target.tvBtnMarketForMonth = null;
    target.tvBtnMarketForDay = null;

    tvBtnMarketForYearView.setOnClickListener(null);
    tvBtnMarketForYearView = null;
    tvBtnMarketForMonthView.setOnClickListener(null);
    tvBtnMarketForMonthView = null;
    tvBtnMarketForDayView.setOnClickListener(null);
    tvBtnMarketForDayView = null;
  }
}
