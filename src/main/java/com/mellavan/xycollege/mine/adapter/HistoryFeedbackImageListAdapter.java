/*
 * Shows the photo thumbnails of one feedback entry as a nested list and loads each photo URL into
 * a rounded image view. The outer list's holder creates one instance of this adapter per outer row
 * and refills it through notifyDataSource with that row's photos and position. The caller must
 * then call notifyDataSetChanged. Each holder carries the outer position, so a thumbnail click can
 * report both the outer row and the thumbnail index to MyOnItemClickListener.
 */
package com.mellavan.xycollege.mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mellavan.lib_common.glide.ImageLoaderUtils;
import com.mellavan.xycollege.R;
import com.mellavan.xycollege.base.BaseRecyclerAdapter;
import com.mellavan.xycollege.base.XYBaseActivity;
import com.mellavan.xycollege.mine.bean.BeanGetHistoryFeedbackList;

import java.util.List;

/**
 * 查看历史上报 item
 * 缩略图列表
 **/
public class HistoryFeedbackImageListAdapter extends BaseRecyclerAdapter<BeanGetHistoryFeedbackList.YiJianListBean.YiJianPhotoListBean> {
    private MyOnItemClickListener listener;
    private XYBaseActivity activity;
    private int parentPosition;//父级item 的 position

    /**
     * @param listener:接口实现类：方便使用的话可实现此 Adapter 的同时实现该接口
     * @param activity：Glide 加载图片需要用到的 Activity
     **/
    HistoryFeedbackImageListAdapter(List<BeanGetHistoryFeedbackList.YiJianListBean.YiJianPhotoListBean> dataSource, XYBaseActivity activity, MyOnItemClickListener listener) {
        super(dataSource);
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Replaces the contents in place rather than swapping the list, so the inherited dataSource
     * keeps the same list object, and a null list leaves it empty. It does not notify the
     * RecyclerView itself.
     */
    void notifyDataSource(List<BeanGetHistoryFeedbackList.YiJianListBean.YiJianPhotoListBean> dataSource, int parentPosition) {
        this.parentPosition = parentPosition;
        this.dataSource.clear();
        if (dataSource != null) {
            this.dataSource.addAll(dataSource);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xy_college_item_history_feedback_img_list, parent, false);
        return new ViewHolder(view, parentPosition, listener);
    }

    @Override
    public void onBindNormalHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Holders are reused across refills, so the outer position set at creation can be stale,
        // and it is refreshed on every bind.
        viewHolder.parentPosition = parentPosition;
        String imageUrl = dataSource.get(position).getYP_Photo();
        ImageLoaderUtils.with(activity).load(imageUrl).into(viewHolder.roundedIv);
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.roundedIv)
        RoundedImageView roundedIv;
        MyOnItemClickListener listener;
        int parentPosition;//父级item 的 position

        ViewHolder(View view, int parentPosition, MyOnItemClickListener listener) {
            super(view);
            this.parentPosition = parentPosition;
            this.listener = listener;
            ButterKnife.bind(this, view);
            // With no listener, the thumbnail gets no click handler at all.
            if (listener != null) {
                roundedIv.setOnClickListener(this);
            }
        }


        @Override
        public void onClick(View v) {
            if (listener != null) {
                // getAdapterPosition gives the thumbnail's index inside this nested list, and it
                // is paired with the outer row's position.
                listener.onHistoryFeedbackImageItemClick(v, parentPosition, getAdapterPosition());
            }
        }
    }

    public interface MyOnItemClickListener {
        //parentPosition  父级列表个Item的位置，child 位置
        void onHistoryFeedbackImageItemClick(View view, int parentPosition, int childPosition);
    }
}
