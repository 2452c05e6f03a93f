/*
 * Connects MessageFragment's view fields to the views inside a given root view. It also routes
 * clicks on the search layout to the fragment's onClick through a debouncing listener. The
 * constructor fills every field from the source view. Each lookup uses a required-view helper
 * whose description string names the field, for use in error messages. unbind sets the same fields
 * back to null and removes the click listener. A second unbind call finds target already null and
 * throws IllegalStateException.
 */
package com.gallarel.xiaohuier.module.homepage.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallarel.modules.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageFragment_ViewBinding implements Unbinder {
    private MessageFragment target;

    /**
     * Kept so unbind can detach the click listener after the fragment's own field has been
     * cleared.
     */
    private View homeSearchLayoutView;

    public MessageFragment_ViewBinding(final MessageFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.home_search_layout, "field 'homeSearchLayout' and method 'onClick'");
        target.homeSearchLayout = Utils.castView(view, R.id.home_search_layout, "field 'homeSearchLayout'", LinearLayout.class);
        homeSearchLayoutView = view;
        // Clicks are forwarded to target.onClick with the tapped view, through
        // DebouncingOnClickListener rather than a plain listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rightIv = Utils.findRequiredViewAsType(source, R.id.right_iv, "field 'rightIv'", ImageView.class);
        target.tvNew = Utils.findRequiredViewAsType(source, R.id.tvNew, "field 'tvNew'", TextView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.loading_progress = Utils.findRequiredViewAsType(source, R.id.loading_progress, "field 'loading_progress'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        // Works on a local copy because this.target is nulled before the fields are cleared.
        MessageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.homeSearchLayout = null;
        target.mRecyclerView = null;
        target.refreshLayout = null;
        target.rightIv = null;
        target.tvNew = null;
        target.titleTv = null;
        target.loading_progress = null;

        // Removes the listener, which holds a reference to the fragment.
        homeSearchLayoutView.setOnClickListener(null);
        homeSearchLayoutView = null;
    }
}
