/*
 * Fills the topic items on the home page. Each item gets its name text and a background picked by
 * cycling through four local drawables, and items at even positions get an end margin. Holders
 * inflate item_home_special_column, bind their views with ButterKnife and forward item clicks to
 * the listener given to the constructor, with the position read at click time.
 */
package com.mellavan.xycollege.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mellavan.lib_common.utils.UIUtils;
import com.mellavan.xycollege.R;
import com.mellavan.xycollege.R2;
import com.mellavan.xycollege.base.BaseRecyclerAdapter;
import com.mellavan.xycollege.base.BaseRecyclerViewHolder;
import com.mellavan.xycollege.home.bean.BeanHomeSpecialColumn;

import java.util.List;

/**
 * 首页专题的Adapter
 */
public class HomeSpecialColumnAdapter extends BaseRecyclerAdapter<BeanHomeSpecialColumn> {

    private MyOnItemClickListener listener;

    /**
     * The background depends only on the item's position, not on the topic data, so a topic shows
     * a different picture if its position changes.
     */
    private final int[] bgResourceIds = new int[]{
            R.drawable.home_special_column_bg_test_1,
            R.drawable.home_special_column_bg_test_2,
            R.drawable.home_special_column_bg_test_3,
            R.drawable.home_special_column_bg_test_4
    };

    /**
     * Gap added after items at even positions in onBindNormalHolder.
     */
    private int marginEndOffset = UIUtils.getDimens(R.dimen.dp_6);

    public HomeSpecialColumnAdapter(List<BeanHomeSpecialColumn> dataSource, MyOnItemClickListener listener) {
        super(dataSource);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_special_column, parent, false);
        return new ViewHolder(itemView, this, listener);
    }

    @Override
    public void onBindNormalHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        BeanHomeSpecialColumn BeanHomeSpecialColumn = dataSource.get(position);

        viewHolder.tvSpecialColumnName.setText(BeanHomeSpecialColumn.getZT_Name());
        // The modulo wraps the index over the four drawables. For example, position 5 gives 5 % 4
        // = 1, so the second drawable, and position 4 gives 0, so the first.
        viewHolder.ivSpecialColumnBg.setImageResource(bgResourceIds[position % bgResourceIds.length]);

        // 左侧的条目设置一下MarginEnd
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();
        // Positions 0, 2 and 4 get dp_6 at their end, and odd positions get 0. Setting 0
        // explicitly matters because a recycled view may still carry the margin from an earlier
        // even position.
        if (position % 2 == 0) {
            layoutParams.setMarginEnd(marginEndOffset);
        } else {
            layoutParams.setMarginEnd(0);
        }
    }

    static class ViewHolder extends BaseRecyclerViewHolder implements View.OnClickListener {

        @BindView(R2.id.ivSpecialColumnBg)
        ImageView ivSpecialColumnBg;
        @BindView(R2.id.tvSpecialColumnName)
        TextView tvSpecialColumnName;

        MyOnItemClickListener listener;

        ViewHolder(View itemView, BaseRecyclerAdapter adapter, MyOnItemClickListener listener) {
            // bind fills ivSpecialColumnBg and tvSpecialColumnName before onBindNormalHolder reads
            // them.
            super(itemView, adapter);
            this.listener = listener;
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // Reports the position from adapter.getRealPosition at click time. Nothing happens
                // if no listener was given.
                listener.onSpecialColumnItemClick(v, adapter.getRealPosition(this));
            }
        }
    }

    // 实现这个接口，传递点击事件
    public interface MyOnItemClickListener {
        /**
         * Called with the clicked item view and its position.
         */
        void onSpecialColumnItemClick(View v, int position);
    }
}
