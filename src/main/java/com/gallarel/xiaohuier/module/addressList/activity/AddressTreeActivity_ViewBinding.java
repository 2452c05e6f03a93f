/*
 * Binds AddressTreeActivity's search box, clear icon, result list and no-results label from a
 * source view, which defaults to the window's decor view. Clicks on the clear icon are routed to
 * the activity's onClick through a debouncing listener. unbind sets those fields to null, detaches
 * the click listener and throws on a second call.
 */
package com.gallarel.xiaohuier.module.addressList.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallarel.modules.R;

public class AddressTreeActivity_ViewBinding implements Unbinder {
    private AddressTreeActivity target;

    /**
     * The view is kept so that unbind can remove the listener from the same view after the target
     * is cleared.
     */
    private View searchTextClearIvView;

    public AddressTreeActivity_ViewBinding(AddressTreeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddressTreeActivity_ViewBinding(final AddressTreeActivity target, View source) {
        this.target = target;

        View view;
        target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
        // The clear icon is looked up once and serves both as the field and as the click source,
        // which is why the error text names both.
        view = Utils.findRequiredView(source, R.id.search_text_clear_iv, "field 'searchTextClearIv' and method 'onClick'");
        target.searchTextClearIv = Utils.castView(view, R.id.search_text_clear_iv, "field 'searchTextClearIv'", ImageView.class);
        searchTextClearIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.searchList = Utils.findRequiredViewAsType(source, R.id.search_list, "field 'searchList'", RecyclerView.class);
        target.search_no = Utils.findRequiredViewAsType(source, R.id.search_no, "field 'search_no'", TextView.class);
    }

    @Override
    public void unbind() {
        AddressTreeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchEt = null;
        target.searchTextClearIv = null;
        target.searchList = null;
        target.search_no = null;

        // The listener is removed before the reference is dropped, so the view no longer calls
        // into the released activity.
        searchTextClearIvView.setOnClickListener(null);
        searchTextClearIvView = null;
    }
}
