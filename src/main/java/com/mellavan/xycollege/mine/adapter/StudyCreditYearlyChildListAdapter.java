/*
 * Lists the courses of one group of the yearly credit list inside a nested RecyclerView, showing
 * each course's cover, name, study time and credit. The parent adapter sets the group's index with
 * modifyGroupPosition and replaces the rows with notifyDataSource, and a row click reports both
 * the group index and the row index to the listener. The rows of one group are drawn as a single
 * card, whose rounded corners go to the first and last row depending on how many rows the group
 * has.
 */
package com.mellavan.xycollege.mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mellavan.lib_common.glide.ImageLoaderUtils;
import com.mellavan.lib_common.utils.DateFormatUtils;
import com.mellavan.lib_common.utils.NumberUtils;
import com.mellavan.lib_common.utils.UIUtils;
import com.mellavan.xycollege.R;
import com.mellavan.xycollege.base.BaseRecyclerAdapter;
import com.mellavan.xycollege.base.BaseRecyclerViewHolder;
import com.mellavan.xycollege.base.XYBaseActivity;
import com.mellavan.xycollege.home.bean.BeanHomeCourse;

import java.util.List;

public class StudyCreditYearlyChildListAdapter extends BaseRecyclerAdapter<BeanHomeCourse> {
    private XYBaseActivity activity;
    private StudyCreditYearlyChildListAdapter.MyOnItemClickListener listener;
    /**
     * Index of the parent row this adapter currently shows; it is read when a row is clicked, so
     * it always holds the value set last.
     */
    private int groupPosition;

    public StudyCreditYearlyChildListAdapter(List<BeanHomeCourse> dataSource, MyOnItemClickListener listener, XYBaseActivity activity) {
        super(dataSource);
        this.listener = listener;
        this.activity = activity;
    }

    /**
     * 修改子适配器所属的父亲位置
     *
     * @param position 父容器位置
     */
    public void modifyGroupPosition(int position) {
        groupPosition = position;
    }

    public void notifyDataSource(List<BeanHomeCourse> dataSource) {
        // Copies into the adapter's own list rather than keeping the argument, so a caller that
        // later clears or refills its list does not change these rows; a null argument leaves the
        // list empty.
        this.dataSource.clear();
        if (dataSource != null) {
            this.dataSource.addAll(dataSource);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_course_list, parent, false);
        return new StudyCreditYearlyChildListAdapter.ViewHolder(view, this, listener);
    }

    @Override
    public void onBindNormalHolder(RecyclerView.ViewHolder holder, int position) {
        StudyCreditYearlyChildListAdapter.ViewHolder viewHolder = (StudyCreditYearlyChildListAdapter.ViewHolder) holder;
        BeanHomeCourse course = dataSource.get(position);

        ImageLoaderUtils.with(activity)
                .load(course.getV_FengMian())
                .error(R.drawable.course_cover_default)
                .placeholder(R.drawable.course_cover_default)
                .into(viewHolder.roundedImageViewCourseCover);

        viewHolder.tvCourseName.setText(course.getV_Name());

        // The study time string is parsed by NumberUtils.sToLong with 0L as the second argument,
        // then formatted by DateFormatUtils.secondToTime.
        String studyTime = DateFormatUtils.secondToTime(NumberUtils.sToLong(course.getDF_XueXiTime(), 0L));
        viewHolder.tvWatchLength.setText(UIUtils.getString(R.string.mine_item_study_length_list_study_length, studyTime));
        viewHolder.tvCredit.setText(UIUtils.getString(R.string.mine_item_study_length_list_credit, course.getDF_DeFen()));
        viewHolder.tvCredit.setVisibility(View.VISIBLE);

        //同父容器需要修改背景
        if (dataSource.size() == 1) {
            // For example, one course gets a fully rounded card, while three courses give position
            // 0 rounded top corners, position 2 rounded bottom corners and position 1 plain white.
            viewHolder.llContainer.setBackgroundResource(R.drawable.shape_solid_white_corner_8);
        } else if (position == 0) {
            viewHolder.llContainer.setBackgroundResource(R.drawable.shape_solid_white_corner_8_top);
        } else if (position == dataSource.size() - 1) {
            viewHolder.llContainer.setBackgroundResource(R.drawable.shape_solid_white_corner_8_bottom);
        } else {
            viewHolder.llContainer.setBackgroundResource(R.color.xyCollege_white);
        }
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
        @BindView(R.id.llContainer)
        LinearLayout llContainer;

        StudyCreditYearlyChildListAdapter.MyOnItemClickListener listener;

        ViewHolder(View view, BaseRecyclerAdapter adapter, MyOnItemClickListener listener) {
            super(view, adapter);
            ButterKnife.bind(this, view);

            // The white background and zero top and bottom margins make the rows of a group touch
            // and form one card; the cast needs llContainer to be the item's root view inside the
            // RecyclerView.
            llContainer.setBackgroundResource(R.color.xyCollege_white);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) llContainer.getLayoutParams();
            layoutParams.topMargin = 0;
            layoutParams.bottomMargin = 0;

            this.listener = listener;
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                // The group index is read from the adapter at click time, so it follows the latest
                // modifyGroupPosition call.
                listener.onCourseItemClick(view, ((StudyCreditYearlyChildListAdapter) adapter).groupPosition, adapter.getRealPosition(this));
            }
        }
    }

    /**
     * Click callback carrying both the parent group index and the row index inside that group.
     */
    public interface MyOnItemClickListener {
        /**
         * 当某一项被点击
         *
         * @param view          被点击的view
         * @param groupPosition 所属父容器的position
         * @param pos           被点击的position
         */
        void onCourseItemClick(View view, int groupPosition, int pos);
    }
}
