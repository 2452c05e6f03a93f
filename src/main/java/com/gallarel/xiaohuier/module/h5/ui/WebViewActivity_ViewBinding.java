/*
 * Attaches the refresh button, cancel button and load-error layout to WebViewActivity, failing
 * when any required view is missing. Both buttons send their clicks to the activity's single
 * onClick. unbind clears the fields and detaches the listeners, and it may run only once.
 */
package com.gallarel.xiaohuier.module.h5.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallarel.modules.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  private View view1058;

  private View view6f5;

  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    // The view is kept in a field so unbind can later remove the listener set just below.
    view = Utils.findRequiredView(source, R.id.btn_refursh, "field 'btnRefursh' and method 'onClick'");
    target.btnRefursh = Utils.castView(view, R.id.btn_refursh, "field 'btnRefursh'", Button.class);
    view1058 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // and then calls the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Shares onClick with the refresh button, so onClick must tell the two apart by the view it
    // receives.
    view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'btnCancle' and method 'onClick'");
    target.btnCancle = Utils.castView(view, R.id.btn_cancle, "field 'btnCancle'", Button.class);
    view6f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llLoaderr = Utils.findRequiredViewAsType(source, R.id.ll_loaderr, "field 'llLoaderr'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    // Throws on a second call, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnRefursh = null;
    target.btnCancle = null;
    target.llLoaderr = null;

    // Removing the listeners stops them from keeping a reference to the activity after unbind.
    view1058.setOnClickListener(null);
    view1058 = null;
    view6f5.setOnClickListener(null);
    view6f5 = null;
  }
}
