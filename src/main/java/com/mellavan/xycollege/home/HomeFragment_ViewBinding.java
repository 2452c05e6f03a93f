/*
 * Binds the home fragment's views from a given view hierarchy into the fragment's fields, and
 * sends clicks on four of them (search container, back button, see-more text, credit container) to
 * the fragment's single onViewClicked handler. The constructor looks up each view by resource id
 * and casts it to the field's type, so a missing or wrongly typed view fails while binding rather
 * than later. The four clickable views are also kept here so that unbind can take their listeners
 * off. unbind may run only once: it clears the fragment's fields, then the listeners, and a second
 * call throws.
 */
package com.mellavan.xycollege.home;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.mellavan.xycollege.R;
import com.mellavan.xycollege.home.view.HomeSubTitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; set to null by unbind, which is how a second unbind is detected.
   */
  private HomeFragment target;

  /**
   * Held only so unbind can remove the click listener set on this view.
   */
  private View llSearchContainerView;

  private View ibBackView;

  private View tvSeeMoreView;

  private View llCreditContainerView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception thrown when the id is not found, naming both
    // the field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.llSearchContainer, "field 'llSearchContainer' and method 'onViewClicked'");
    target.llSearchContainer = Utils.castView(view, R.id.llSearchContainer, "field 'llSearchContainer'", LinearLayout.class);
    llSearchContainerView = view;
    // ButterKnife's debouncing listener ignores further clicks until it re-enables itself on the
    // main thread, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share this one handler, so the fragment must tell them apart
        // from the view it receives, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only need a field and no listener are looked up and cast in one call.
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerViewTopModule = Utils.findRequiredViewAsType(source, R.id.recyclerViewTopModule, "field 'recyclerViewTopModule'", RecyclerView.class);
    target.recyclerViewSpecialColumn = Utils.findRequiredViewAsType(source, R.id.recyclerViewSpecialColumn, "field 'recyclerViewSpecialColumn'", RecyclerView.class);
    target.subTitleSpecialColumn = Utils.findRequiredViewAsType(source, R.id.subTitleSpecialColumn, "field 'subTitleSpecialColumn'", HomeSubTitleView.class);
    target.recyclerViewLecture = Utils.findRequiredViewAsType(source, R.id.recyclerViewLecture, "field 'recyclerViewLecture'", RecyclerView.class);
    target.subTitleLecture = Utils.findRequiredViewAsType(source, R.id.subTitleLecture, "field 'subTitleLecture'", HomeSubTitleView.class);
    target.recyclerViewCourse = Utils.findRequiredViewAsType(source, R.id.recyclerViewCourse, "field 'recyclerViewCourse'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    // Same pattern as the search container: the field is set and the view is kept so its listener
    // can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.tvSeeMore, "field 'tvSeeMore' and method 'onViewClicked'");
    target.tvSeeMore = Utils.castView(view, R.id.tvSeeMore, "field 'tvSeeMore'", TextView.class);
    tvSeeMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCredit = Utils.findRequiredViewAsType(source, R.id.tvCredit, "field 'tvCredit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llCreditContainer, "field 'llCreditContainer' and method 'onViewClicked'");
    target.llCreditContainer = Utils.castView(view, R.id.llCreditContainer, "field 'llCreditContainer'", LinearLayout.class);
    llCreditContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like every lookup above, this fails at bind time if the layout lacks the id.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Local copy keeps the fragment reachable after the field is nulled on the next lines.
    HomeFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSearchContainer = null;
    target.ibBack = null;
    target.llContainer = null;
    target.banner = null;
    target.refreshLayout = null;
    target.recyclerViewTopModule = null;
    target.recyclerViewSpecialColumn = null;
    target.subTitleSpecialColumn = null;
    target.recyclerViewLecture = null;
    target.subTitleLecture = null;
    target.recyclerViewCourse = null;
    target.tabLayout = null;
    target.tvSeeMore = null;
    target.tvCredit = null;
    target.llCreditContainer = null;
    target.scrollView = null;

    // The views can outlive the binding, so their listeners are removed here; otherwise a later
    // click would still call into the fragment.
    llSearchContainerView.setOnClickListener(null);
    llSearchContainerView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    tvSeeMoreView.setOnClickListener(null);
    tvSeeMoreView = null;
    llCreditContainerView.setOnClickListener(null);
    llCreditContainerView = null;
  }
}
