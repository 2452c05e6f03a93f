/*
 * Connects a friend-selection fragment to its inflated view by assigning three required views to
 * its fields. A debounced click listener goes on the clear-search icon, which has no field, and
 * calls the fragment's onClick. unbind nulls those fields, removes the listener and can be called
 * only once.
 */
package com.gallarel.xiaohuier.module.publicModule.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallarel.modules.R;

public class SelectFriendFragment_ViewBinding implements Unbinder {
    private SelectFriendFragment target;

    private View view13b8;

    /**
     * Unlike the activity binding, no single-argument constructor exists, so the caller must
     * supply the root view.
     */
    public SelectFriendFragment_ViewBinding(final SelectFriendFragment target, View source) {
        this.target = target;

        View view;
        target.recylerView = Utils.findRequiredViewAsType(source, R.id.recylerView, "field 'recylerView'", RecyclerView.class);
        target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
        target.search_no = Utils.findRequiredViewAsType(source, R.id.search_no, "field 'search_no'", TextView.class);
        // The icon is looked up only to attach the listener. view13b8 keeps it so unbind can
        // detach it.
        view = Utils.findRequiredView(source, R.id.search_text_clear_iv, "method 'onClick'");
        view13b8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SelectFriendFragment target = this.target;
        // The first unbind nulls target, so a repeated call throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recylerView = null;
        target.searchEt = null;
        target.search_no = null;

        view13b8.setOnClickListener(null);
        view13b8 = null;
    }
}
