/*
 * Shows the top module entries on the home page as HomeTopModuleView instances built in code
 * rather than inflated from a layout. Each bind copies the jump flag, image, type name and button
 * label from a BeanHomeTopModule onto the view, and only the first item gets an end margin. Clicks
 * travel from the view's own MyOnClickListener to the holder and then to the adapter's listener,
 * along with the holder's adapter position.
 */
package com.mellavan.xycollege.home.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mellavan.lib_common.utils.UIUtils;
import com.mellavan.xycollege.R;
import com.mellavan.xycollege.base.BaseRecyclerAdapter;
import com.mellavan.xycollege.home.bean.BeanHomeTopModule;
import com.mellavan.xycollege.home.view.HomeTopModuleView;

import java.util.List;

public class HomeTopModuleAdapter extends BaseRecyclerAdapter<BeanHomeTopModule> {

    /**
     * Outer listener. If it is null, the holder drops clicks.
     */
    private MyOnItemClickListener listener;

    // 重新设置一下HomeTopModuleAdapter的MarginEnd
    private int marginEndOffset = UIUtils.getDimens(R.dimen.dp_14);

    public HomeTopModuleAdapter(List<BeanHomeTopModule> dataSource, MyOnItemClickListener listener) {
        super(dataSource);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalHolder(ViewGroup parent, int viewType) {
        HomeTopModuleView itemView = new HomeTopModuleView(parent.getContext());
        // A view created with new has no layout params, so RecyclerView.LayoutParams are set here.
        // onBindNormalHolder casts getLayoutParams to that type to change the margin.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(itemView, listener);
    }

    @Override
    public void onBindNormalHolder(RecyclerView.ViewHolder holder, int position) {
        BeanHomeTopModule beanHomeTopModule = dataSource.get(position);
        HomeTopModuleView itemView = ((ViewHolder) holder).view;

        // onCreateNormalHolder always passes a HomeTopModuleView, so view is null only for holders
        // built some other way.
        if (itemView != null) {
            itemView.setJumpEnable(beanHomeTopModule.isJumpEnable());
            itemView.setCourseTypeImage(beanHomeTopModule.getImageResource());
            itemView.setCourseTypeName(beanHomeTopModule.getCourseTypeName());
            itemView.setOperatingBtnName(beanHomeTopModule.getBtnName());

            // 第一个条目设置MarginEnd，其余条目为0
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            // Position 0 gets dp_14 after it and every other position gets 0, which also resets a
            // recycled view that was first bound at position 0.
            if (position == 0) {
                layoutParams.setMarginEnd(marginEndOffset);
            } else {
                layoutParams.setMarginEnd(0);
            }
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements HomeTopModuleView.MyOnClickListener {

        HomeTopModuleView view;
        MyOnItemClickListener listener;

        ViewHolder(View itemView, MyOnItemClickListener listener) {
            super(itemView);
            this.listener = listener;
            // Only a HomeTopModuleView can report clicks, so the holder registers itself as its
            // listener. Other views leave view null.
            if (itemView instanceof HomeTopModuleView) {
                view = (HomeTopModuleView) itemView;
                view.setListener(this);
            }
        }

        @Override
        public void onHomeTopModuleClick(View v) {
            if (listener != null) {
                // getAdapterPosition is read at click time. It gives RecyclerView.NO_POSITION (-1)
                // when the holder is no longer tied to an item, and the listener receives that
                // value as it is.
                listener.onHomeTopModuleItemClick(v, getAdapterPosition());
            }
        }
    }

    // 实现这个接口，传递点击事件
    public interface MyOnItemClickListener {
        /**
         * Receives the view passed up from HomeTopModuleView and the holder's adapter position.
         */
        void onHomeTopModuleItemClick(View v, int position);
    }
}
