/*
 * Looks up the activity's view fields by id and forwards clicks on the search clear icon to the
 * activity's onClick. unbind reverses this by clearing every bound field and detaching the click
 * listener, and it fails if called twice.
 */
package com.gallarel.xiaohuier.module.solitaire;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallarel.modules.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectSolitairePersonActivity_ViewBinding implements Unbinder {
  private SelectSolitairePersonActivity target;

  private View searchTextClearIvView;

  public SelectSolitairePersonActivity_ViewBinding(SelectSolitairePersonActivity target) {
    // Searches the whole window by using its decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public SelectSolitairePersonActivity_ViewBinding(
      final SelectSolitairePersonActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call fails at once when its id is missing from the layout, instead of
    // leaving a null field.
    target.recylerView = Utils.findRequiredViewAsType(source, R.id.recylerView, "field 'recylerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mSelectedUsersViewLayout = Utils.findRequiredViewAsType(source, R.id.selected_user_layout, "field 'mSelectedUsersViewLayout'", RecyclerView.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_text_clear_iv, "field 'searchTextClearIv' and method 'onClick'");
    target.searchTextClearIv = Utils.castView(view, R.id.search_text_clear_iv, "field 'searchTextClearIv'", ImageView.class);
    // Kept so that unbind can detach the click listener it sets below.
    searchTextClearIvView = view;
    // A debouncing listener, so a quick double tap on the clear icon does not fire onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectSolitairePersonActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recylerView = null;
    target.refreshLayout = null;
    target.mSelectedUsersViewLayout = null;
    target.searchEt = null;
    target.searchTextClearIv = null;

    searchTextClearIvView.setOnClickListener(null);
    searchTextClearIvView = null;
  }
}
