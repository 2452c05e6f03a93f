/*
 * Binds CourseDetailExerciseFragment's two text views, comment list, refresh layout and comment
 * container from an inflated view, and routes clicks on the container to onViewClicked. Each
 * lookup fails if its id is missing. unbind clears the fields and detaches the click listener.
 */
package com.mellavan.xycollege.course;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellavan.xycollege.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CourseDetailExerciseFragment_ViewBinding implements Unbinder {
  private CourseDetailExerciseFragment target;

  /**
   * Kept separately so unbind can still remove the click listener after the fragment's field is
   * cleared.
   */
  private View llCommentContainerView;

  public CourseDetailExerciseFragment_ViewBinding(final CourseDetailExerciseFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvExerciseName = Utils.findRequiredViewAsType(source, R.id.tvExerciseName, "field 'tvExerciseName'", TextView.class);
    target.tvExerciseIntroduce = Utils.findRequiredViewAsType(source, R.id.tvExerciseIntroduce, "field 'tvExerciseIntroduce'", TextView.class);
    target.recyclerViewComment = Utils.findRequiredViewAsType(source, R.id.recyclerViewComment, "field 'recyclerViewComment'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.llCommentContainer, "field 'llCommentContainer' and method 'onViewClicked'");
    target.llCommentContainer = Utils.castView(view, R.id.llCommentContainer, "field 'llCommentContainer'", LinearLayout.class);
    llCommentContainerView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CourseDetailExerciseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExerciseName = null;
    target.tvExerciseIntroduce = null;
    target.recyclerViewComment = null;
    target.refreshLayout = null;
    target.llCommentContainer = null;

    // Removing the listener stops the view from calling into the fragment after unbind.
    llCommentContainerView.setOnClickListener(null);
    llCommentContainerView = null;
  }
}
