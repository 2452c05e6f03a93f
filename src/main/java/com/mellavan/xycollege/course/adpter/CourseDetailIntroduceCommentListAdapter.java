/*
 * Shows course discussion comments, one row per comment with avatar, user name, date and content.
 * Holders come from item_course_detail_introduce_common and bind by id in their constructor.
 * onBindNormalHolder copies the PingLunListBean at that position into those views and loads the
 * avatar through ImageLoaderUtils, using the fragment given at construction. Rows have no click
 * handling.
 */
package com.mellavan.xycollege.course.adpter;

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
import com.mellavan.lib_common.mvp.BaseFragment;
import com.mellavan.lib_common.utils.URLEncodingUtils;
import com.mellavan.xycollege.R;
import com.mellavan.xycollege.base.BaseRecyclerAdapter;
import com.mellavan.xycollege.base.BaseRecyclerViewHolder;
import com.mellavan.xycollege.course.bean.BeanGetCourseCommentList;

import java.util.List;

/**
 * @description：讨论列表
 */
public class CourseDetailIntroduceCommentListAdapter extends BaseRecyclerAdapter<BeanGetCourseCommentList.PingLunListBean> {

    private BaseFragment fragment;

    public CourseDetailIntroduceCommentListAdapter(List<BeanGetCourseCommentList.PingLunListBean> data, BaseFragment fragment) {
        super(data);
        this.fragment = fragment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalHolder(ViewGroup viewGroup, int viewType) {
        View rootView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_course_detail_introduce_common, viewGroup, false);
        return new ViewHolder(rootView, this);
    }

    @Override
    public void onBindNormalHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        BeanGetCourseCommentList.PingLunListBean item = dataSource.get(position);
        // Only the content is run through URLEncodingUtils.decode. User name and date are shown
        // exactly as received.
        holder.tvCommonContent.setText(URLEncodingUtils.decode(item.getP_NeiRong()));
        holder.tvUserName.setText(item.getP_UserName());
        holder.tvCommonDate.setText(item.getP_AddTime());
        // The same default avatar is given as both placeholder and error image, so a row looks the
        // same whether the photo is still pending or failed to load.
        ImageLoaderUtils.with(fragment).load(item.getU_Photo())
                .placeholder(R.drawable.mine_user_head_image_default).error(R.drawable.mine_user_head_image_default).into(holder.roundedImageViewUserHeadImage);
    }

    static class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.roundedImageViewUserHeadImage)
        RoundedImageView roundedImageViewUserHeadImage;
        @BindView(R.id.tvUserName)
        TextView tvUserName;
        @BindView(R.id.tvCommonDate)
        TextView tvCommonDate;
        @BindView(R.id.tvCommonContent)
        TextView tvCommonContent;
        @BindView(R.id.llContainer)
        LinearLayout llContainer;

        /**
         * Binding in the constructor runs once per holder, so the view fields are ready before any
         * bind call reuses the holder.
         */
        ViewHolder(View view, BaseRecyclerAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }
}
