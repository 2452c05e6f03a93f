/*
 * Shows one RecyclerView row per MyPlatform in mData through BaseRecyclerViewAdapter's hooks,
 * using a FragmentActivity passed to the base constructor. createViewHolder wraps each row view in
 * the public PlatformViewHolder, and bindData fills it with an optional rounded cover, title,
 * summary, a status icon driven by isCompleted, and a formatted time. getDataWithPosition returns
 * the item at a position after a bounds check.
 */
package com.gallarel.xiaohuier.module.platform.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.gallarel.base.utils.DateUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.commons.BaseRecyclerViewAdapter;
import com.gallarel.xiaohuier.db.model.New.MyPlatform;
import com.gallarel.xiaohuier.widget.CustomRoundAngleImageView;

public class SinglePlatformAdapter extends BaseRecyclerViewAdapter<MyPlatform> {


    public SinglePlatformAdapter(FragmentActivity mFragmentActivity) {
        super(mFragmentActivity);
    }

    @Override
    protected int getViewResId() {
        return R.layout.single_platform_item;
    }

    @Override
    protected BaseViewHolder createViewHolder(View view) {
        return new PlatformViewHolder(view);
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position) {
        // The cast holds because createViewHolder here returns only PlatformViewHolder.
        PlatformViewHolder viewHolder = (PlatformViewHolder) holder;
        MyPlatform platform = mData.get(position);

        // The cover view is hidden when the URL is null or empty, so a recycled row doesn't keep
        // another item's cover.
        if (!TextUtils.isEmpty(platform.getCover_url())) {
            viewHolder.homepageRl.setVisibility(View.VISIBLE);
            Glide.with(MessageApplication.getInstance().getContext()).load(platform.getCover_url()).into(viewHolder.homepageRl);
        } else {
            viewHolder.homepageRl.setVisibility(View.GONE);
        }

        viewHolder.mTitleView.setText(platform.getTitle());
        viewHolder.mSubTitleView.setText(platform.getSumary());
        // An isCompleted of 0 hides the status icon. A value of 1 shows
        // icon_platform_status_daiban and 2 shows icon_platform_status_yiban.
        if(platform.getIsCompleted()==0){
            viewHolder.statusImage.setVisibility(View.GONE);
        }else {
            viewHolder.statusImage.setVisibility(View.VISIBLE);
            if(platform.getIsCompleted()==1){
                viewHolder.statusImage.setImageResource(R.drawable.icon_platform_status_daiban);
            }else if(platform.getIsCompleted()==2){
                viewHolder.statusImage.setImageResource(R.drawable.icon_platform_status_yiban);
            }
        }
        String time = DateUtils.getStatusFormatDate(platform.getDate());
        // Dates formatted into 1970 show as an empty time.
        if (time.startsWith("1970")) {
            time = "";
        }
        viewHolder.mTimeView.setText(time);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * The holder is public with public fields, so code holding a holder can reach its views
     * directly.
     */
    public class PlatformViewHolder extends BaseViewHolder {
        public TextView mTimeView;
        public TextView mTitleView;
        public TextView mSubTitleView;
        public CustomRoundAngleImageView homepageRl;
        public ImageView statusImage;

        public PlatformViewHolder(View itemView) {
            super(itemView);
            mTimeView = (TextView) itemView.findViewById(R.id.tvItemTime);
            mTitleView = (TextView) itemView.findViewById(R.id.tvItemTitle);
            mSubTitleView = (TextView) itemView.findViewById(R.id.tvItemContent);
            homepageRl = (CustomRoundAngleImageView) itemView.findViewById(R.id.ivCoverURL);
            statusImage = itemView.findViewById(R.id.statusImage);
        }
    }

    /**
     * Positions outside 0 to size-1 throw IndexOutOfBoundsException. With two items, position 2
     * throws.
     */
    public MyPlatform getDataWithPosition(int position) {
        if (position < 0 || position >= mData.size()) {
            throw new IndexOutOfBoundsException("the index of bounds is 0-" + mData.size() + ",but your position is" + position);
        }
        return mData.get(position);
    }
}
