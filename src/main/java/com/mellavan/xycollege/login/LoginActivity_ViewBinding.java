/*
 * Connects LoginActivity's annotated view fields and its click handling to the inflated layout.
 * The one-argument constructor uses the window's decor view as the root. The two-argument one
 * looks up each view by id, and Utils fails if a required view is missing or has the wrong type.
 * The four clickable views get debouncing listeners that all forward to the single onViewClicked,
 * which branches on the view id. unbind clears the activity's fields and detaches those listeners,
 * and it can succeed only once, because a second call throws IllegalStateException.
 */
package com.mellavan.xycollege.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellavan.lib_common.widget.RichTextView;
import com.mellavan.xycollege.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners; the activity's own
   * fields are nulled separately.
   */
  private View viewBtnLogin;

  private View viewClearAccount;

  private View viewPrivateAgreement;

  private View viewShowHidePassword;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.etAccount, "field 'etAccount'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    // The description string is used in the error message Utils raises when this id cannot be
    // found.
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", Button.class);
    viewBtnLogin = view;
    // ButterKnife's debouncing listener suppresses rapid repeated clicks, so one tap cannot
    // trigger login twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llShadowContainer = Utils.findRequiredViewAsType(source, R.id.llShadowContainer, "field 'llShadowContainer'", LinearLayout.class);
    target.checkBoxRememberPwd = Utils.findRequiredViewAsType(source, R.id.checkBoxRememberPwd, "field 'checkBoxRememberPwd'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ibShowHidePassword, "field 'ibShowHidePassword' and method 'onViewClicked'");
    target.ibShowHidePassword = Utils.castView(view, R.id.ibShowHidePassword, "field 'ibShowHidePassword'", ImageButton.class);
    viewShowHidePassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibClearAccount, "field 'ibClearAccount' and method 'onViewClicked'");
    target.ibClearAccount = Utils.castView(view, R.id.ibClearAccount, "field 'ibClearAccount'", ImageButton.class);
    viewClearAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibPrivateAgreement, "field 'ibPrivateAgreement' and method 'onViewClicked'");
    target.ibPrivateAgreement = Utils.castView(view, R.id.ibPrivateAgreement, "field 'ibPrivateAgreement'", ImageButton.class);
    viewPrivateAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.richTvPrivateAgreement = Utils.findRequiredViewAsType(source, R.id.richTvPrivateAgreement, "field 'richTvPrivateAgreement'", RichTextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // target is cleared first, so any later unbind call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAccount = null;
    target.etPassword = null;
    target.btnLogin = null;
    target.llShadowContainer = null;
    target.checkBoxRememberPwd = null;
    target.ibShowHidePassword = null;
    target.ibClearAccount = null;
    target.ibPrivateAgreement = null;
    target.richTvPrivateAgreement = null;

    // Removing the listeners drops their references to the activity, because each anonymous
    // listener holds the target.
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewShowHidePassword.setOnClickListener(null);
    viewShowHidePassword = null;
    viewClearAccount.setOnClickListener(null);
    viewClearAccount = null;
    viewPrivateAgreement.setOnClickListener(null);
    viewPrivateAgreement = null;
  }
}
