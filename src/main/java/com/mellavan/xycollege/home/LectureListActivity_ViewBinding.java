/*
 * Binds LecturerActivity's title bar container to LectureListActivity's field, failing during
 * binding if the layout lacks it. unbind clears the field and throws if called a second time.
 */
package com.mellavan.xycollege.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellavan.xycollege.R;

public class LectureListActivity_ViewBinding implements Unbinder {
  private LectureListActivity target;

  @UiThread
  public LectureListActivity_ViewBinding(LectureListActivity target) {
    // Without an explicit source, lookups search the activity window's decor view, which covers
    // the whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LectureListActivity_ViewBinding(LectureListActivity target, View source) {
    this.target = target;

    target.llTitleBarContainer = Utils.findRequiredViewAsType(source, R.id.llTitleBarContainer, "field 'llTitleBarContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LectureListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTitleBarContainer = null;
  }
}
