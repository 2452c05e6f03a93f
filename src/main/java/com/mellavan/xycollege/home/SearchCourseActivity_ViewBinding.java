/*
 * Binds SearchCourseActivity's annotated fields to views in its layout, and sends clicks on
 * ibClear and tvBtnSearch to onViewClicked. The constructor looks up each view, casts it and
 * assigns it. unbind clears those fields and listeners once; a second call throws.
 */
package com.mellavan.xycollege.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellavan.lib_common.widget.RichTextView;
import com.mellavan.xycollege.R;

public class SearchCourseActivity_ViewBinding implements Unbinder {
  private SearchCourseActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners.
   */
  private View ibClearView;

  private View tvBtnSearchView;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  public SearchCourseActivity_ViewBinding(SearchCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchCourseActivity_ViewBinding(final SearchCourseActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws, and the quoted description is used in the
    // error message.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.llTitleBarContainer = Utils.findRequiredViewAsType(source, R.id.llTitleBarContainer, "field 'llTitleBarContainer'", LinearLayout.class);
    target.richTextView = Utils.findRequiredViewAsType(source, R.id.richTextView, "field 'richTextView'", RichTextView.class);
    // ibClear is needed both as a field and as a click target, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.ibClear, "field 'ibClear' and method 'onViewClicked'");
    target.ibClear = Utils.castView(view, R.id.ibClear, "field 'ibClear'", ImageButton.class);
    ibClearView = view;
    // The debouncing listener drops rapid repeated clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvBtnSearch has no field in the activity; only its click is wired.
    view = Utils.findRequiredView(source, R.id.tvBtnSearch, "method 'onViewClicked'");
    tvBtnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchCourseActivity target = this.target;
    // target is set to null below, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.llTitleBarContainer = null;
    target.richTextView = null;
    target.ibClear = null;

    // The listeners are detached so the views no longer refer back to the activity.
    ibClearView.setOnClickListener(null);
    ibClearView = null;
    tvBtnSearchView.setOnClickListener(null);
    tvBtnSearchView = null;
  }
}
