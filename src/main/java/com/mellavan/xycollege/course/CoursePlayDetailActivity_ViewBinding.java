/*
 * Binds the views CoursePlayDetailActivity needs (tab layout, view pager, Aliyun player view and
 * status-bar container) from a root view into the activity's fields, and sets those fields back to
 * null when unbind is called.
 */
package com.mellavan.xycollege.course;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.google.android.material.tabs.TabLayout;
import com.mellavan.xycollege.R;

public class CoursePlayDetailActivity_ViewBinding implements Unbinder {
  private CoursePlayDetailActivity target;

  public CoursePlayDetailActivity_ViewBinding(CoursePlayDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public CoursePlayDetailActivity_ViewBinding(CoursePlayDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // class, so a layout change surfaces here at bind time.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.mAliyunVodPlayerView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'mAliyunVodPlayerView'", AliyunVodPlayerView.class);
    target.llStatusContainer = Utils.findRequiredViewAsType(source, R.id.llStatusContainer, "field 'llStatusContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CoursePlayDetailActivity target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.mAliyunVodPlayerView = null;
    target.llStatusContainer = null;
  }
}
