/*
 * Lists top-level course categories with one highlighted row, and reports row taps to a listener.
 * The selected position lives in the adapter. setItemSelected changes it and redraws every row,
 * and onBindNormalHolder uses isSelected to pick indicator visibility and background. A tap only
 * reports its position, so the selection moves only when the caller calls setItemSelected.
 */
package com.mellavan.xycollege.course.adpter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mellavan.lib_common.utils.UIUtils;
import com.mellavan.xycollege.R;
import com.mellavan.xycollege.base.BaseRecyclerAdapter;
import com.mellavan.xycollege.base.BaseRecyclerViewHolder;
import com.mellavan.xycollege.home.bean.BeanHomeCourseSort;

import java.util.List;

/**
 * @description：课程分类一级
 */
public class CoursePrimarySortListAdapter extends BaseRecyclerAdapter<BeanHomeCourseSort> {

    private MyOnItemClickListener listener;
    /**
     * Starts at 0, so the first row is highlighted before any setItemSelected call.
     */
    private int currentSelectPosition = 0;

    public CoursePrimarySortListAdapter(List<BeanHomeCourseSort> dataSource, MyOnItemClickListener listener) {
        super(dataSource);
        this.listener = listener;
    }

    public void setItemSelected(int position) {
        // Positions at or past the list size are ignored: with 4 categories, setItemSelected(4)
        // keeps the old selection and triggers no redraw. The whole list is redrawn because both
        // the old row and the new row change look.
        if (position < dataSource.size()) {
            this.currentSelectPosition = position;
            notifyDataSetChanged();
        }
    }

    public int getCurrentSelectPosition() {
        return currentSelectPosition;
    }

    public boolean isSelected(int position) {
        return currentSelectPosition == position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalHolder(ViewGroup viewGroup, int viewType) {
        View rootView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_course_primary_sort, viewGroup, false);
        return new ViewHolder(rootView, this, listener);
    }

    @Override
    public void onBindNormalHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        BeanHomeCourseSort itemData = dataSource.get(position);
        holder.tvPrimarySortName.setText(itemData.getVT_Name());
        holder.viewIndicator.setVisibility(isSelected(position) ? View.VISIBLE : View.INVISIBLE);
        // An empty or null count and the string "0" both give grey color999 text. Any other count,
        // such as "12", gives color333.
        if (TextUtils.isEmpty(itemData.getVT_Count()) || TextUtils.equals("0", itemData.getVT_Count())) {
            holder.tvPrimarySortName.setTextColor(UIUtils.getColor(R.color.color999));
        } else {
            holder.tvPrimarySortName.setTextColor(UIUtils.getColor(R.color.color333));
        }
        // INVISIBLE keeps the tag's space in the layout. Only the exact string "0" hides the tag,
        // so a null flag shows it.
        holder.ivPrimarySortTag.setVisibility(TextUtils.equals("0", itemData.getIsNoNew()) ? View.INVISIBLE : View.VISIBLE);
        holder.rlContainer.setBackgroundResource(isSelected(position) ? R.color.xyCollege_white : R.color.bgCommonF2);
    }

    static class ViewHolder extends BaseRecyclerViewHolder implements View.OnClickListener {
        @BindView(R.id.tvPrimarySortName)
        TextView tvPrimarySortName;
        @BindView(R.id.viewIndicator)
        View viewIndicator;
        @BindView(R.id.rlContainer)
        RelativeLayout rlContainer;

        @BindView(R.id.ivPrimarySortTag)
        ImageView ivPrimarySortTag;

        MyOnItemClickListener listener;

        ViewHolder(View view, BaseRecyclerAdapter adapter, MyOnItemClickListener listener) {
            super(view, adapter);
            ButterKnife.bind(this, view);
            this.listener = listener;
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // ViewHolder.this is the holder itself. A null listener makes the tap a no-op.
                listener.onCoursePrimarySortItemClick(v, adapter.getRealPosition(ViewHolder.this));
            }
        }
    }

    public interface MyOnItemClickListener {
        void onCoursePrimarySortItemClick(View view, int position);
    }
}
