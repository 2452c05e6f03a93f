/*
 * Connects YServiceFragment's annotated fields to views in a layout and routes the two text
 * buttons' clicks into onViewClicked. The constructor looks up each required view by id and
 * assigns it to the fragment. unbind undoes this, clearing the fragment's fields and the two click
 * listeners.
 */
package com.mellavan.xycollege.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellavan.lib_common.widget.FlowRadioGroup;
import com.mellavan.xycollege.R;

public class YServiceFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the bindings as already released.
   */
  private YServiceFragment target;

  /**
   * The two click-bound views are kept so unbind can remove their listeners.
   */
  private View historyFeedbackView;
  private View voiceInputView;

  /**
   * findRequiredView and findRequiredViewAsType fail when an id is missing from source or the view
   * has the wrong type, and the description names the field in the error. Clicks pass through the
   * library's DebouncingOnClickListener before reaching onViewClicked.
   */
  @UiThread public YServiceFragment_ViewBinding(final YServiceFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvBtnHistoryFeedback, "field 'tvBtnHistoryFeedback' and method 'onViewClicked'");
    target.tvBtnHistoryFeedback = Utils.castView(view, R.id.tvBtnHistoryFeedback, "field 'tvBtnHistoryFeedback'", TextView.class);
    historyFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBtnVoiceInput, "field 'tvBtnVoiceInput' and method 'onViewClicked'");
    target.tvBtnVoiceInput = Utils.castView(view, R.id.tvBtnVoiceInput, "field 'tvBtnVoiceInput'", TextView.class);
    voiceInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.flowRadioGroup = Utils.findRequiredViewAsType(source, R.id.flowRadioGroup, "field 'flowRadioGroup'", FlowRadioGroup.class);
    target.recyclerViewImages = Utils.findRequiredViewAsType(source, R.id.recyclerViewImages, "field 'recyclerViewImages'", RecyclerView.class);
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    target.etFeedbackContent = Utils.findRequiredViewAsType(source, R.id.etFeedbackContent, "field 'etFeedbackContent'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
  }

  /**
   * A second call throws IllegalStateException because target is already null. Otherwise every
   * bound field is nulled so the fragment no longer holds the views.
   */
  @Override
  public void unbind() {
    YServiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBtnHistoryFeedback = null;
    target.tvBtnVoiceInput = null;
    target.flowRadioGroup = null;
    target.recyclerViewImages = null;
    target.ibBack = null;
    target.etFeedbackContent = null;
    target.btnSubmit = null;

    historyFeedbackView.setOnClickListener(null);
    historyFeedbackView = null;
    voiceInputView.setOnClickListener(null);
    voiceInputView = null;
  }
}
