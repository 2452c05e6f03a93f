/*
 * Shared base for course lists. It inflates one common row layout with a shadow, binds the row's
 * views and reports whole-row clicks, while each subclass fills in the row through onBindView for
 * its own item type T. Clicks go to MyOnItemClickListener with a position taken from the adapter's
 * getRealPosition.
 */
package com.mellavan.xycollege.mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mellavan.xycollege.R;
import com.mellavan.xycollege.base.BaseRecyclerAdapter;
import com.mellavan.xycollege.base.BaseRecyclerViewHolder;
import com.mellavan.xycollege.utils.AppUtils;

import java.util.List;

/**
 * 我的-课程（各类课程共用列表 Adapter
 **/
public abstract class MineCommonCourseListAdapter<T> extends BaseRecyclerAdapter<T> {
    private MyOnItemClickListener listener;

    public MineCommonCourseListAdapter(List<T> dataSource, MyOnItemClickListener listener) {
        super(dataSource);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalHolder(ViewGroup parent, int viewType) {
        ViewGroup v = (ViewGroup) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_mine_course_list, parent, false);
        // The shadow is added once, when the row is created, and not on each bind.
        AppUtils.addShadowStyle(v, R.dimen.dp_5, R.color.shadowDefault);
        // The holder keeps the adapter so that a click can ask it for the real position.
        return new ViewHolder(v, this, listener);
    }

    @Override
    public void onBindNormalHolder(RecyclerView.ViewHolder holder, int position) {
        onBindView((ViewHolder) holder, position);
    }

    static class ViewHolder extends BaseRecyclerViewHolder implements View.OnClickListener {
        @BindView(R.id.roundedImageViewCourseCover)
        RoundedImageView roundedImageViewCourseCover;
        @BindView(R.id.tvCourseName)
        TextView tvCourseName;
        @BindView(R.id.tvWatchLength)
        TextView tvWatchLength;
        @BindView(R.id.tvCredit)
        TextView tvCredit;

        MyOnItemClickListener listener;

        ViewHolder(View itemView, BaseRecyclerAdapter adapter, MyOnItemClickListener listener) {
            super(itemView, adapter);

            ButterKnife.bind(this, itemView);

            this.listener = listener;

            // The whole row is clickable, not just a child view, and onClick ignores the click
            // when there is no listener.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onCourseItemClick(v, adapter.getRealPosition(this));
            }
        }
    }

    /**
     * Subclasses fill the holder's views for the item at position, since the base class binds
     * nothing itself.
     */
    protected abstract void onBindView(ViewHolder viewHolder, int position);

    public interface MyOnItemClickListener {
        void onCourseItemClick(View item, int position);
    }
}
