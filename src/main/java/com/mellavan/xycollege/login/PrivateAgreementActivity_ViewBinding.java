/*
 * Binds PrivateAgreementActivity's WebView and title bar container by id. When no root is given,
 * it uses the window's decor view. unbind clears both fields and throws IllegalStateException if
 * it is called a second time.
 */
package com.mellavan.xycollege.login;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellavan.xycollege.R;

public class PrivateAgreementActivity_ViewBinding implements Unbinder {
  private PrivateAgreementActivity target;

  public PrivateAgreementActivity_ViewBinding(PrivateAgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrivateAgreementActivity_ViewBinding(PrivateAgreementActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.llTitleBarContainer = Utils.findRequiredViewAsType(source, R.id.llTitleBarContainer, "field 'llTitleBarContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PrivateAgreementActivity target = this.target;
    // A second unbind fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.llTitleBarContainer = null;
  }
}
