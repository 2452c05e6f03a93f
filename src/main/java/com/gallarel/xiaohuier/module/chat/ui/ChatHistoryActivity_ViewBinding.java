/*
 * Connects ChatHistoryActivity's annotated fields to the views of its layout and sends clicks on
 * the clear icon, image button and file button to the activity's onClick. Each lookup is
 * "required", so a layout missing any of these ids fails when binding. unbind reverses all of
 * this, nulling the activity's view fields and detaching the three click listeners. Calling it a
 * second time throws.
 */
package com.gallarel.xiaohuier.module.chat.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallarel.modules.R;

public class ChatHistoryActivity_ViewBinding implements Unbinder {
  private ChatHistoryActivity target;

  /**
   * These keep the clickable views so unbind can remove their listeners after the activity's own
   * fields are nulled.
   */
  private View searchTextClearIvView;

  private View searchImgView;

  private View searchFileView;

  public ChatHistoryActivity_ViewBinding(ChatHistoryActivity target) {
    // Binding against the window's decor view lets the lookups find any view in the activity's
    // whole content.
    this(target, target.getWindow().getDecorView());
  }

  public ChatHistoryActivity_ViewBinding(final ChatHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_text_clear_iv, "field 'searchTextClearIv' and method 'onClick'");
    target.searchTextClearIv = Utils.castView(view, R.id.search_text_clear_iv, "field 'searchTextClearIv'", ImageView.class);
    searchTextClearIvView = view;
    // ButterKnife's DebouncingOnClickListener drops repeat clicks that arrive in quick succession,
    // so one tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.recylerView = Utils.findRequiredViewAsType(source, R.id.recylerView, "field 'recylerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.search_img, "field 'searchImg' and method 'onClick'");
    target.searchImg = Utils.castView(view, R.id.search_img, "field 'searchImg'", Button.class);
    searchImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_file, "field 'searchFile' and method 'onClick'");
    target.searchFile = Utils.castView(view, R.id.search_file, "field 'searchFile'", Button.class);
    searchFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.searchRl = Utils.findRequiredViewAsType(source, R.id.search_rl, "field 'searchRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChatHistoryActivity target = this.target;
    // The target is nulled on the first call, which makes any second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEt = null;
    target.searchTextClearIv = null;
    target.recylerView = null;
    target.searchImg = null;
    target.searchFile = null;
    target.searchRl = null;

    searchTextClearIvView.setOnClickListener(null);
    searchTextClearIvView = null;
    searchImgView.setOnClickListener(null);
    searchImgView = null;
    searchFileView.setOnClickListener(null);
    searchFileView = null;
  }
}
