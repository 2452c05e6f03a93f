/*
 * Connects MyDownloadActivity's annotated fields and click handler to the views of its layout. The
 * constructor looks up each view by id and stores it in the activity's field. It wires the five
 * buttons, including deleteAll, which has no field, to onViewClicked through debouncing listeners.
 * It keeps its own references to those buttons so that unbind can clear them. unbind then nulls
 * the activity's fields and the listeners, and may run only once.
 */
package com.mellavan.xycollege.download;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellavan.xycollege.R;

public class MyDownloadActivity_ViewBinding implements Unbinder {
  private MyDownloadActivity target;

  private View viewBtnPause;

  private View viewBtnStart;

  private View viewBtnGetDownloadInfo;

  private View viewDeleteAll;

  private View viewBtnQuery;

  /**
   * Uses the window's decor view as the root, so every id is searched in the whole activity
   * layout.
   */
  public MyDownloadActivity_ViewBinding(MyDownloadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyDownloadActivity_ViewBinding(final MyDownloadActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type throws at once, with a message that names the field.
    target.tvDownloadUrl = Utils.findRequiredViewAsType(source, R.id.tvDownloadUrl, "field 'tvDownloadUrl'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvDownloadInfo = Utils.findRequiredViewAsType(source, R.id.tvDownloadInfo, "field 'tvDownloadInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnStart, "field 'btnStart' and method 'onViewClicked'");
    target.btnStart = Utils.castView(view, R.id.btnStart, "field 'btnStart'", Button.class);
    viewBtnStart = view;
    // The debouncing listener ignores a click that comes right after another, so a fast double tap
    // sends one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPause, "field 'btnPause' and method 'onViewClicked'");
    target.btnPause = Utils.castView(view, R.id.btnPause, "field 'btnPause'", Button.class);
    viewBtnPause = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnGetDownloadInfo, "field 'btnGetDownloadInfo' and method 'onViewClicked'");
    target.btnGetDownloadInfo = Utils.castView(view, R.id.btnGetDownloadInfo, "field 'btnGetDownloadInfo'", Button.class);
    viewBtnGetDownloadInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnQuery, "field 'btnQuery' and method 'onViewClicked'");
    target.btnQuery = Utils.castView(view, R.id.btnQuery, "field 'btnQuery'", Button.class);
    viewBtnQuery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // deleteAll has a click handler but no field, so only the listener is kept here for unbind to
    // clear.
    view = Utils.findRequiredView(source, R.id.deleteAll, "method 'onViewClicked'");
    viewDeleteAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyDownloadActivity target = this.target;
    // Calling unbind twice is a usage error and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDownloadUrl = null;
    target.progressBar = null;
    target.tvDownloadInfo = null;
    target.btnStart = null;
    target.btnPause = null;
    target.btnGetDownloadInfo = null;
    target.btnQuery = null;

    viewBtnStart.setOnClickListener(null);
    viewBtnStart = null;
    viewBtnPause.setOnClickListener(null);
    viewBtnPause = null;
    viewBtnGetDownloadInfo.setOnClickListener(null);
    viewBtnGetDownloadInfo = null;
    viewBtnQuery.setOnClickListener(null);
    viewBtnQuery = null;
    viewDeleteAll.setOnClickListener(null);
    viewDeleteAll = null;
  }
}
