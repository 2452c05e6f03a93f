/*
 * Connects MineFragment's annotated fields and its onViewClicked handler to views in an inflated
 * layout. The constructor looks up each id in the source view, stores it in the fragment field
 * where one exists, and attaches a debouncing click listener that forwards to onViewClicked. Every
 * view that gets a listener is also kept in a private field, so that unbind can detach the
 * listeners later. unbind clears the fragment's fields and these references, and a second call
 * throws because target is already null.
 */
package com.mellavan.xycollege.mine;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mellavan.xycollege.R;
import com.mellavan.xycollege.mine.view.MineMenuContentItemView;

/**
 * One instance exists per bound fragment view, so its fields must not be shared between layouts.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Nulled at the start of unbind and used as the "already unbound" marker.
   */
  private MineFragment target;

  /**
   * The view fields hold every view that has a click listener, including the four containers and
   * the back button, which have no fragment field.
   */
  private View viewHeadImage;

  private View viewWatchHistory;

  private View viewOfflineDownload;

  private View viewMyStar;

  private View viewSuggestFeedback;

  private View viewClearCache;

  private View viewVersionName;

  private View viewLogout;

  private View viewUserName;

  private View viewStudyLengthCurrentMonth;

  private View viewCreditCurrentMonth;

  private View viewCreditYearly;

  private View viewBack;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // class, so layout and field types must stay in step.
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
    target.llTopInfoContainer = Utils.findRequiredViewAsType(source, R.id.llTopInfoContainer, "field 'llTopInfoContainer'", LinearLayout.class);
    target.tvStudyLengthCurrentMonth = Utils.findRequiredViewAsType(source, R.id.tvStudyLengthCurrentMonth, "field 'tvStudyLengthCurrentMonth'", TextView.class);
    target.tvCreditCurrentMonth = Utils.findRequiredViewAsType(source, R.id.tvCreditCurrentMonth, "field 'tvCreditCurrentMonth'", TextView.class);
    target.tvCreditYearly = Utils.findRequiredViewAsType(source, R.id.tvCreditYearly, "field 'tvCreditYearly'", TextView.class);
    // The description string names both the field and the method, so a missing-view error says
    // which binding needed it.
    view = Utils.findRequiredView(source, R.id.roundedImageViewHeadImage, "field 'roundedImageViewHeadImage' and method 'onViewClicked'");
    // castView checks the already found view against the field type separately, because the same
    // view object also receives the listener.
    target.roundedImageViewHeadImage = Utils.castView(view, R.id.roundedImageViewHeadImage, "field 'roundedImageViewHeadImage'", RoundedImageView.class);
    viewHeadImage = view;
    // DebouncingOnClickListener drops rapid repeat taps before doClick, so one quick double tap
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvUserName, "field 'tvUserName' and method 'onViewClicked'");
    target.tvUserName = Utils.castView(view, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    viewUserName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llWatchHistoryContainer, "field 'llWatchHistoryContainer' and method 'onViewClicked'");
    target.llWatchHistoryContainer = Utils.castView(view, R.id.llWatchHistoryContainer, "field 'llWatchHistoryContainer'", MineMenuContentItemView.class);
    viewWatchHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llOfflineDownloadContainer, "field 'llOfflineDownloadContainer' and method 'onViewClicked'");
    target.llOfflineDownloadContainer = Utils.castView(view, R.id.llOfflineDownloadContainer, "field 'llOfflineDownloadContainer'", MineMenuContentItemView.class);
    viewOfflineDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMyStarContainer, "field 'llMyStarContainer' and method 'onViewClicked'");
    target.llMyStarContainer = Utils.castView(view, R.id.llMyStarContainer, "field 'llMyStarContainer'", MineMenuContentItemView.class);
    viewMyStar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSuggestFeedbackContainer, "field 'llSuggestFeedbackContainer' and method 'onViewClicked'");
    target.llSuggestFeedbackContainer = Utils.castView(view, R.id.llSuggestFeedbackContainer, "field 'llSuggestFeedbackContainer'", MineMenuContentItemView.class);
    viewSuggestFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llClearCache, "field 'llClearCache' and method 'onViewClicked'");
    target.llClearCache = Utils.castView(view, R.id.llClearCache, "field 'llClearCache'", MineMenuContentItemView.class);
    viewClearCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llVersionName, "field 'llVersionName' and method 'onViewClicked'");
    target.llVersionName = Utils.castView(view, R.id.llVersionName, "field 'llVersionName'", MineMenuContentItemView.class);
    viewVersionName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound without a listener because onViewClicked does not list this id.
    target.llMenuContentContainer = Utils.findRequiredViewAsType(source, R.id.llMenuContentContainer, "field 'llMenuContentContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnLogout, "field 'btnLogout' and method 'onViewClicked'");
    target.btnLogout = Utils.castView(view, R.id.btnLogout, "field 'btnLogout'", Button.class);
    viewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These four ids are bound only for clicks; onViewClicked handles them but the fragment has no
    // field for them.
    view = Utils.findRequiredView(source, R.id.llStudyLengthCurrentMonthContainer, "method 'onViewClicked'");
    viewStudyLengthCurrentMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCreditCurrentMonthContainer, "method 'onViewClicked'");
    viewCreditCurrentMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCreditYearlyContainer, "method 'onViewClicked'");
    viewCreditYearly = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ibBack sits in this layout and is required, so a layout without it fails at bind time.
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind throws instead of silently succeeding, because target was cleared by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other work, so a failure further down still marks the binding
    // as done.
    this.target = null;

    // Only the fields assigned in the constructor are nulled; the fragment's other state, such as
    // its dialogs and selected file, is untouched.
    target.llContainer = null;
    target.llTopInfoContainer = null;
    target.tvStudyLengthCurrentMonth = null;
    target.tvCreditCurrentMonth = null;
    target.tvCreditYearly = null;
    target.roundedImageViewHeadImage = null;
    target.tvUserName = null;
    target.llWatchHistoryContainer = null;
    target.llOfflineDownloadContainer = null;
    target.llMyStarContainer = null;
    target.llSuggestFeedbackContainer = null;
    target.llClearCache = null;
    target.llVersionName = null;
    target.llMenuContentContainer = null;
    target.btnLogout = null;

    // Listeners are removed from the kept views so that the views no longer call into the fragment
    // once the binding is cleared.
    viewHeadImage.setOnClickListener(null);
    viewHeadImage = null;
    viewUserName.setOnClickListener(null);
    viewUserName = null;
    viewWatchHistory.setOnClickListener(null);
    viewWatchHistory = null;
    viewOfflineDownload.setOnClickListener(null);
    viewOfflineDownload = null;
    viewMyStar.setOnClickListener(null);
    viewMyStar = null;
    viewSuggestFeedback.setOnClickListener(null);
    viewSuggestFeedback = null;
    viewClearCache.setOnClickListener(null);
    viewClearCache = null;
    viewVersionName.setOnClickListener(null);
    viewVersionName = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
    viewStudyLengthCurrentMonth.setOnClickListener(null);
    viewStudyLengthCurrentMonth = null;
    viewCreditCurrentMonth.setOnClickListener(null);
    viewCreditCurrentMonth = null;
    viewCreditYearly.setOnClickListener(null);
    viewCreditYearly = null;
    // The back button is handled like the other kept views, even though the fragment never stored
    // it in a field.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
