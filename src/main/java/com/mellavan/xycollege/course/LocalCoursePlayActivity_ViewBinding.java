/*
 * Binds the activity's status container and player view fields to views found by id, and clears
 * them on unbind. The one-argument constructor searches the whole window through its decor view.
 * Unbind works only once: it drops its target reference before nulling the fields, so a second
 * call throws.
 */
package com.mellavan.xycollege.course;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.mellavan.xycollege.R;

public class LocalCoursePlayActivity_ViewBinding implements Unbinder {
  private LocalCoursePlayActivity target;

  public LocalCoursePlayActivity_ViewBinding(LocalCoursePlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LocalCoursePlayActivity_ViewBinding(LocalCoursePlayActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another type at that id, fails here with an exception.
    target.llStatusContainer = Utils.findRequiredViewAsType(source, R.id.llStatusContainer, "field 'llStatusContainer'", LinearLayout.class);
    target.mAliyunVodPlayerView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'mAliyunVodPlayerView'", AliyunVodPlayerView.class);
  }

  @Override
  public void unbind() {
    LocalCoursePlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llStatusContainer = null;
    target.mAliyunVodPlayerView = null;
  }
}
