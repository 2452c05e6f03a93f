/*
 * Binds LecturerActivity's nine fields, covering the lecturer header views, the title bar, and the
 * list and refresh views, from a view hierarchy. Each lookup fails at bind time if its id is
 * missing or has the wrong type. No click listeners are set here, so unbind only has to null the
 * fields; it throws if called a second time.
 */
package com.mellavan.xycollege.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mellavan.lib_common.widget.MyExpandableTextFrameLayout;
import com.mellavan.xycollege.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LecturerActivity_ViewBinding implements Unbinder {
  private LecturerActivity target;

  @UiThread
  public LecturerActivity_ViewBinding(LecturerActivity target) {
    // With no explicit source, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LecturerActivity_ViewBinding(LecturerActivity target, View source) {
    this.target = target;

    target.roundedImageViewLectureHeadView = Utils.findRequiredViewAsType(source, R.id.roundedImageViewLectureHeadView, "field 'roundedImageViewLectureHeadView'", RoundedImageView.class);
    target.llTitleBarContainer = Utils.findRequiredViewAsType(source, R.id.llTitleBarContainer, "field 'llTitleBarContainer'", LinearLayout.class);
    target.tvLecturerName = Utils.findRequiredViewAsType(source, R.id.tvLecturerName, "field 'tvLecturerName'", TextView.class);
    target.tvLecturerType = Utils.findRequiredViewAsType(source, R.id.tvLecturerType, "field 'tvLecturerType'", TextView.class);
    target.tvLecturerGradle = Utils.findRequiredViewAsType(source, R.id.tvLecturerGradle, "field 'tvLecturerGradle'", TextView.class);
    target.tvLecturerTag = Utils.findRequiredViewAsType(source, R.id.tvLecturerTag, "field 'tvLecturerTag'", TextView.class);
    target.expandableTextFrameLayout = Utils.findRequiredViewAsType(source, R.id.expandableTextFrameLayout, "field 'expandableTextFrameLayout'", MyExpandableTextFrameLayout.class);
    // The list and refresh views are bound by their base-list ids.
    target.baseListRecyclerView = Utils.findRequiredViewAsType(source, R.id.baseListRecyclerView, "field 'baseListRecyclerView'", RecyclerView.class);
    target.baseListRefreshLayout = Utils.findRequiredViewAsType(source, R.id.baseListRefreshLayout, "field 'baseListRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LecturerActivity target = this.target;
    // target is null only after an earlier unbind, so a repeat call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roundedImageViewLectureHeadView = null;
    target.llTitleBarContainer = null;
    target.tvLecturerName = null;
    target.tvLecturerType = null;
    target.tvLecturerGradle = null;
    target.tvLecturerTag = null;
    target.expandableTextFrameLayout = null;
    target.baseListRecyclerView = null;
    target.baseListRefreshLayout = null;
  }
}
