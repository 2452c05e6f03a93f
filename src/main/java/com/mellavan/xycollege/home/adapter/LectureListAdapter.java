/*
 * Lists lecturers with photo, name and introduction, draws each item with a shadow and reports
 * clicks to a listener. onCreateNormalHolder inflates item_lecture_list, the holder binds its
 * views with ButterKnife, and onBindNormalHolder fills them from the BeanHomeLecture at that
 * position. Photos load through ImageLoaderUtils scoped to the given XYBaseActivity, with one
 * drawable as both placeholder and error image.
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
import com.mellavan.xycollege.R;
import com.mellavan.xycollege.R2;
import com.mellavan.xycollege.base.BaseRecyclerAdapter;
import com.mellavan.xycollege.base.BaseRecyclerViewHolder;
import com.mellavan.xycollege.base.XYBaseActivity;
import com.mellavan.xycollege.home.bean.BeanHomeLecture;
import com.mellavan.xycollege.utils.AppUtils;

import java.util.List;

/**
 * 讲师的Adapter
 */
public class LectureListAdapter extends BaseRecyclerAdapter<BeanHomeLecture> {

    /**
     * Scope for the photo loads in onBindNormalHolder.
     */
    private XYBaseActivity activity;

    private MyOnItemClickListener listener;

    public LectureListAdapter(List<BeanHomeLecture> dataSource, MyOnItemClickListener listener, XYBaseActivity activity) {
        super(dataSource);
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalHolder(ViewGroup parent, int viewType) {
        // addShadowStyle needs the ViewGroup cast, so the root of the item layout must be a
        // ViewGroup, otherwise this throws ClassCastException.
        ViewGroup itemView = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lecture_list, parent, false);
        // The shadow is applied once per created view, not on every bind, so recycled views keep
        // it.
        AppUtils.addShadowStyle(itemView, R.dimen.dp_3, R.color.shadowDefault);
        return new ViewHolder(itemView, this, listener);
    }

    @Override
    public void onBindNormalHolder(RecyclerView.ViewHolder holder, int position) {
        BeanHomeLecture BeanHomeLecture = dataSource.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;

        viewHolder.tvLectureIntroduce.setText(BeanHomeLecture.getT_Info());
        viewHolder.tvLectureName.setText(BeanHomeLecture.getT_TeacherName());
        // The placeholder shows while the photo loads, and the same drawable stays if loading
        // fails.
        ImageLoaderUtils.with(activity)
                .load(BeanHomeLecture.getT_Photo())
                .error(R.drawable.home_lecture_head_image_error)
                .placeholder(R.drawable.home_lecture_head_image_error)
                .into(viewHolder.roundedImageViewLectureHeadView);
    }

    static class ViewHolder extends BaseRecyclerViewHolder implements View.OnClickListener {

        @BindView(R2.id.roundedImageViewLectureHeadView)
        RoundedImageView roundedImageViewLectureHeadView;
        @BindView(R2.id.tvLectureName)
        TextView tvLectureName;
        @BindView(R2.id.tvLectureIntroduce)
        TextView tvLectureIntroduce;

        MyOnItemClickListener listener;

        public ViewHolder(View itemView, BaseRecyclerAdapter adapter, MyOnItemClickListener listener) {
            super(itemView, adapter);
            // bind runs before the setScaleType call below, which needs the head view field to be
            // filled.
            ButterKnife.bind(this, itemView);

            this.listener = listener;

            // 设置监听器
            itemView.setOnClickListener(this);

            // The scale type comes from AppUtils.IMAGE_SCALE_TYPE, the same value the home
            // lecturer items use.
            roundedImageViewLectureHeadView.setScaleType(AppUtils.IMAGE_SCALE_TYPE);

        }

        @Override
        public void onClick(View v) {
            // 这里记得调用getRealPosition(holder)，而不是getAdapterPosition()
            if (listener != null) {
                // Without a listener the click is dropped.
                listener.onLectureListItemClick(v, adapter.getRealPosition(this));
            }
        }
    }

    // 实现这个接口，传递点击事件
    public interface MyOnItemClickListener {
        /**
         * Receives the clicked item view and its position as returned by getRealPosition.
         */
        void onLectureListItemClick(View v, int position);
    }

}
