/*
 * Connects an activity's friend-selection screen to its layout by looking up five required views
 * in a source view and storing them on the activity's fields. The clear-search icon gets a
 * debounced click listener that forwards to the activity's onClick. unbind reverses this: it nulls
 * the fields and detaches the listener, and it may run only once per binding.
 */
package com.gallarel.xiaohuier.module.publicModule.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallarel.modules.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectFriendActivity_ViewBinding implements Unbinder {
    private SelectFriendActivity target;

    private View view13b8;

    /**
     * With no source view given, lookups start from the window's decor view, so every id must
     * exist in the activity's content.
     */
    public SelectFriendActivity_ViewBinding(SelectFriendActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectFriendActivity_ViewBinding(final SelectFriendActivity target, View source) {
        this.target = target;

        View view;
        target.recylerView = Utils.findRequiredViewAsType(source, R.id.recylerView, "field 'recylerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.mSelectedUsersViewLayout = Utils.findRequiredViewAsType(source, R.id.selected_user_layout, "field 'mSelectedUsersViewLayout'", RecyclerView.class);
        target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
        // The icon both fills a field and receives a listener, so the raw view is looked up first,
        // then cast, then kept in view13b8 for unbind.
        view = Utils.findRequiredView(source, R.id.search_text_clear_iv, "field 'searchTextClearIv' and method 'onClick'");
        target.searchTextClearIv = Utils.castView(view, R.id.search_text_clear_iv, "field 'searchTextClearIv'", ImageView.class);
        view13b8 = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession before passing
        // one on to doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SelectFriendActivity target = this.target;
        // Nulling target on the first call makes any second unbind fail here instead of clearing
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recylerView = null;
        target.refreshLayout = null;
        target.mSelectedUsersViewLayout = null;
        target.searchEt = null;
        target.searchTextClearIv = null;

        // Removing the listener releases the anonymous class's reference to the activity.
        view13b8.setOnClickListener(null);
        view13b8 = null;
    }
}
