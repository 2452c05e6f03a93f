/*
 * Attaches the WebView with id web_view_news to ScanWebViewActivity.mWebView, throwing if the view
 * is missing from the layout, and detaches it again in unbind.
 */
package com.gallarel.xiaohuier.module.h5.ui;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallarel.modules.R;

public class ScanWebViewActivity_ViewBinding implements Unbinder {
  private ScanWebViewActivity target;

  public ScanWebViewActivity_ViewBinding(ScanWebViewActivity target) {
    // Uses the window's decor view as the root, so the whole content hierarchy is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ScanWebViewActivity_ViewBinding(ScanWebViewActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view_news, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    ScanWebViewActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
