/*
 * Binds the course screen's views into the fragment's fields and routes clicks on the hot and new
 * radio buttons and the back button to onViewClicked through debouncing click listeners. Each
 * required lookup throws if its id is missing or has the wrong type. unbind reverses all of this
 * once: it nulls the fragment fields, removes the three click listeners and drops the stored
 * views, and a second call throws.
 */
package com.mellavan.xycollege.course;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.mellavan.xycollege.R;

public class CourseFragment_ViewBinding implements Unbinder {
  private CourseFragment target;

  /**
   * The three clickable views are kept so unbind can remove their listeners; ibBack has no
   * fragment field, so this is its only reference.
   */
  private View radioBtnHotView;

  private View radioBtnNewView;

  private View ibBackView;

  public CourseFragment_ViewBinding(final CourseFragment target, View source) {
    this.target = target;

    View view;
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
    target.recyclerViewPrimarySort = Utils.findRequiredViewAsType(source, R.id.recyclerViewPrimarySort, "field 'recyclerViewPrimarySort'", RecyclerView.class);
    target.tabLayoutSecondarySort = Utils.findRequiredViewAsType(source, R.id.tabLayoutSecondarySort, "field 'tabLayoutSecondarySort'", TabLayout.class);
    target.radioGroupNewAndHot = Utils.findRequiredViewAsType(source, R.id.radioGroupNewAndHot, "field 'radioGroupNewAndHot'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.radioBtnHot, "field 'radioBtnHot' and method 'onViewClicked'");
    target.radioBtnHot = Utils.castView(view, R.id.radioBtnHot, "field 'radioBtnHot'", RadioButton.class);
    radioBtnHotView = view;
    // The fragment also sets a checked-change listener on the radio group, so a click on either
    // radio button reaches both that listener and this debounced one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioBtnNew, "field 'radioBtnNew' and method 'onViewClicked'");
    target.radioBtnNew = Utils.castView(view, R.id.radioBtnNew, "field 'radioBtnNew'", RadioButton.class);
    radioBtnNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCourseTotalCount = Utils.findRequiredViewAsType(source, R.id.tvCourseTotalCount, "field 'tvCourseTotalCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'onViewClicked'");
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CourseFragment target = this.target;
    // Clearing the target first makes a repeated unbind fail fast instead of touching the views a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContainer = null;
    target.recyclerViewPrimarySort = null;
    target.tabLayoutSecondarySort = null;
    target.radioGroupNewAndHot = null;
    target.radioBtnHot = null;
    target.radioBtnNew = null;
    target.tvCourseTotalCount = null;

    radioBtnHotView.setOnClickListener(null);
    radioBtnHotView = null;
    radioBtnNewView.setOnClickListener(null);
    radioBtnNewView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
