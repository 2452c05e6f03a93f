/*
 * Connects CourseDetailIntroduceFragment's annotated fields to views under the given root and
 * sends clicks on five of them to its onViewClicked, then undoes all of this in unbind. The
 * constructor looks up each view by id and fails with the quoted field description if a view is
 * missing or has the wrong type. It keeps its own references to the clickable views so their
 * listeners can still be cleared after the fragment's fields are nulled. unbind can run once; a
 * second call throws IllegalStateException.
 */
package com.mellavan.xycollege.course;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellavan.xycollege.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CourseDetailIntroduceFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private CourseDetailIntroduceFragment target;

  /**
   * Held here, apart from target.btnExpand, because unbind nulls the fragment's fields first and
   * still needs this view to remove its listener.
   */
  private View viewBtnExpand;

  private View viewLlCommentContainer;

  private View viewIbStar;

  private View viewIbDownload;

  private View viewBtnCourseScore;

  public CourseDetailIntroduceFragment_ViewBinding(final CourseDetailIntroduceFragment target,
      View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a SmartRefreshLayout, naming the field in the
    // message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tvCourseName, "field 'tvCourseName'", TextView.class);
    target.tvCourseDate = Utils.findRequiredViewAsType(source, R.id.tvCourseDate, "field 'tvCourseDate'", TextView.class);
    target.tvCourseIntroduce = Utils.findRequiredViewAsType(source, R.id.tvCourseIntroduce, "field 'tvCourseIntroduce'", TextView.class);
    // The description names both the field and the click method, so an error for a missing view
    // points to both uses.
    viewBtnExpand = Utils.findRequiredView(source, R.id.btnExpand, "field 'btnExpand' and method 'onViewClicked'");
    target.btnExpand = Utils.castView(viewBtnExpand, R.id.btnExpand, "field 'btnExpand'", Button.class);
    // DebouncingOnClickListener suppresses rapid repeat clicks; every listener forwards to the
    // same onViewClicked, which dispatches by view id.
    viewBtnExpand.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewComment = Utils.findRequiredViewAsType(source, R.id.recyclerViewComment, "field 'recyclerViewComment'", RecyclerView.class);
    viewLlCommentContainer = Utils.findRequiredView(source, R.id.llCommentContainer, "field 'llCommentContainer' and method 'onViewClicked'");
    target.llCommentContainer = Utils.castView(viewLlCommentContainer, R.id.llCommentContainer, "field 'llCommentContainer'", LinearLayout.class);
    viewLlCommentContainer.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewIbStar = Utils.findRequiredView(source, R.id.ibStar, "field 'ibStar' and method 'onViewClicked'");
    target.ibStar = Utils.castView(viewIbStar, R.id.ibStar, "field 'ibStar'", ImageButton.class);
    viewIbStar.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewIbDownload = Utils.findRequiredView(source, R.id.ibDownload, "field 'ibDownload' and method 'onViewClicked'");
    target.ibDownload = Utils.castView(viewIbDownload, R.id.ibDownload, "field 'ibDownload'", ImageButton.class);
    viewIbDownload.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ratingBarCourseScore = Utils.findRequiredViewAsType(source, R.id.ratingBarCourseScore, "field 'ratingBarCourseScore'", RatingBar.class);
    viewBtnCourseScore = Utils.findRequiredView(source, R.id.btnCourseScore, "field 'btnCourseScore' and method 'onViewClicked'");
    target.btnCourseScore = Utils.castView(viewBtnCourseScore, R.id.btnCourseScore, "field 'btnCourseScore'", Button.class);
    viewBtnCourseScore.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCourseScore = Utils.findRequiredViewAsType(source, R.id.tvCourseScore, "field 'tvCourseScore'", TextView.class);
    target.llCourseScore = Utils.findRequiredViewAsType(source, R.id.llCourseScore, "field 'llCourseScore'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CourseDetailIntroduceFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.tvCourseName = null;
    target.tvCourseDate = null;
    target.tvCourseIntroduce = null;
    target.btnExpand = null;
    target.recyclerViewComment = null;
    target.llCommentContainer = null;
    target.ibStar = null;
    target.ibDownload = null;
    target.ratingBarCourseScore = null;
    target.btnCourseScore = null;
    target.tvCourseScore = null;
    target.llCourseScore = null;

    // Clearing listeners stops the views from keeping the fragment reachable through the anonymous
    // listeners.
    viewBtnExpand.setOnClickListener(null);
    viewBtnExpand = null;
    viewLlCommentContainer.setOnClickListener(null);
    viewLlCommentContainer = null;
    viewIbStar.setOnClickListener(null);
    viewIbStar = null;
    viewIbDownload.setOnClickListener(null);
    viewIbDownload = null;
    viewBtnCourseScore.setOnClickListener(null);
    viewBtnCourseScore = null;
  }
}
