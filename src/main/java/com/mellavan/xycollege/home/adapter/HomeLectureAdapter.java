/*
 * Fills the lecturer list on the home page, giving each item the lecturer's name, introduction and
 * photo, and a start margin that separates it from the item before it. Holders inflate
 * item_home_lecture, bind their views through ButterKnife and report item clicks to the listener
 * given to the constructor. Photos load through ImageLoaderUtils scoped to the hosting
 * HomeFragment, and one drawable serves as both the error image and the placeholder.
 */
package com.mellavan.xycollege.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mellavan.lib_common.glide.ImageLoaderUtils;
import com.mellavan.lib_common.utils.UIUtils;
import com.mellavan.xycollege.R;
import com.mellavan.xycollege.R2;
import com.mellavan.xycollege.base.BaseRecyclerAdapter;
import com.mellavan.xycollege.base.BaseRecyclerViewHolder;
import com.mellavan.xycollege.home.HomeFragment;
import com.mellavan.xycollege.home.bean.BeanHomeLecture;
import com.mellavan.xycollege.utils.AppUtils;

import java.util.List;

/**
 * 首页讲师的Adapter
 */
public class HomeLectureAdapter extends BaseRecyclerAdapter<BeanHomeLecture> {

    /**
     * Click callback handed to every holder that onCreateNormalHolder creates. It may be null, and
     * then clicks are ignored.
     */
    private MyOnItemClickListener listener;


    // 非首个条目的MarginStart偏移量
    private int marginStartOffset = UIUtils.getDimens(R.dimen.dp_12);
    /**
     * Lifetime scope for the photo loads in onBindNormalHolder, passed to ImageLoaderUtils.with.
     */
    private HomeFragment fragment;

    /**
     * dataSource goes to the base adapter, and onBindNormalHolder later reads it by position.
     */
    public HomeLectureAdapter(List<BeanHomeLecture> dataSource, MyOnItemClickListener listener, HomeFragment fragment) {
        super(dataSource);
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, inflating against parent gives the root RecyclerView layout
        // params without adding it. The cast to RecyclerView.LayoutParams in onBindNormalHolder
        // relies on this.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_lecture, parent, false);
        return new ViewHolder(itemView, this, listener);
    }

    @Override
    public void onBindNormalHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        BeanHomeLecture BeanHomeLecture = dataSource.get(position);

        viewHolder.tvLectureName.setText(BeanHomeLecture.getT_TeacherName());
        viewHolder.tvLectureIntroduce.setText(BeanHomeLecture.getT_Info());
        ImageLoaderUtils.with(fragment).load(BeanHomeLecture.getT_Photo())
                .error(R.drawable.home_lecture_head_image_error)
                .placeholder(R.drawable.home_lecture_head_image_error)
                .into(viewHolder.roundedImageViewLectureHeadView);

        // 重新设置一下marginStart
        // 第一个元素的marginStart为0（起始位置无偏移量），其余元素为marginStartOffset
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();
        // Both branches are needed because holders are recycled. A view first bound at position 0
        // and later reused at position 3 must get dp_12 back, and the reverse case must get 0.
        if (position == 0) {
            layoutParams.setMarginStart(0);
        } else {
            layoutParams.setMarginStart(marginStartOffset);
        }
    }

    static class ViewHolder extends BaseRecyclerViewHolder implements View.OnClickListener {

        @BindView(R2.id.roundedImageViewLectureHeadView)
        RoundedImageView roundedImageViewLectureHeadView;
        @BindView(R2.id.tvLectureName)
        TextView tvLectureName;
        @BindView(R2.id.tvLectureIntroduce)
        TextView tvLectureIntroduce;

        MyOnItemClickListener listener;


        /**
         * ButterKnife.bind must run before the setScaleType call below because it fills
         * roundedImageViewLectureHeadView. In the reverse order that call would hit a null field.
         */
        ViewHolder(View itemView, BaseRecyclerAdapter adapter, MyOnItemClickListener listener) {
            super(itemView, adapter);
            this.listener = listener;
            ButterKnife.bind(this, itemView);
            // The whole item view is the click target, not only the photo or the text.
            itemView.setOnClickListener(this);

            roundedImageViewLectureHeadView.setScaleType(AppUtils.IMAGE_SCALE_TYPE);
        }

        @Override
        public void onClick(View v) {
            // Without a listener the click is dropped.
            if (listener != null) {
                // The position is read through the adapter's getRealPosition at click time, not
                // stored when the holder was bound.
                listener.onHomeLectureItemClick(v, adapter.getRealPosition(this));
            }
        }
    }

    // 实现这个接口，传递点击事件
    public interface MyOnItemClickListener {
        /**
         * Receives the clicked item view and its position from getRealPosition.
         */
        void onHomeLectureItemClick(View v, int position);
    }
}
