/*
 * Renders MyPlatformMessage cards in a RecyclerView through BaseRecyclerViewAdapter's hooks.
 * getViewResId names the card layout, createViewHolder builds a PlatformMessageViewHolder, and
 * bindData fills it from mData. Each card shows its date and title, then either the text summary
 * or the front cover image, not both. The holder reads the mFragmentActivity given to the
 * constructor to size the cover from the display width, so that activity must be supplied before
 * any holder is created.
 */
package com.gallarel.xiaohuier.module.platform.ui.adapter;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.gallarel.base.utils.DateUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.commons.BaseRecyclerViewAdapter;
import com.gallarel.xiaohuier.db.model.New.MyPlatformMessage;
import com.mellavan.lib_common.utils.UIUtils;

public class PlatformMessageListAdapter extends BaseRecyclerViewAdapter<MyPlatformMessage> {

    public PlatformMessageListAdapter(FragmentActivity mFragmentActivity) {
        super(mFragmentActivity);
    }

    @Override
    protected int getViewResId() {
        return R.layout.platform_message_list_item;
    }

    @Override
    protected BaseViewHolder createViewHolder(View view) {
        return new PlatformMessageViewHolder(view);
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position) {
        MyPlatformMessage message = mData.get(position);

        PlatformMessageViewHolder viewHolder = (PlatformMessageViewHolder) holder;

        // The update time is formatted, then blanked when it falls in 1970.
        String time = DateUtils.getStatusFormatDate(message.getUpdateTime());
        if (time.startsWith("1970")) {
            time = "";
        }
        viewHolder.tvDate.setText(time);
        viewHolder.tvTitle.setText(message.getTitle());
        // With no front cover, the summary text takes the space. With a cover, the summary is
        // hidden and the image is loaded. Both branches set both views' visibility, which keeps
        // recycled cards consistent.
        if (TextUtils.isEmpty(message.getFrontCover())) {
            viewHolder.tvSummary.setText(message.getSumary());
            viewHolder.tvSummary.setVisibility(View.VISIBLE);
            viewHolder.ivFrontCover.setVisibility(View.GONE);
        } else {
            viewHolder.tvSummary.setVisibility(View.GONE);
            Glide.with(MessageApplication.getInstance().getContext()).asBitmap().load(message.getFrontCover()).into(viewHolder.ivFrontCover);
            viewHolder.ivFrontCover.setVisibility(View.VISIBLE);
        }
    }

    private class PlatformMessageViewHolder extends BaseViewHolder {
        TextView tvDate, tvTitle, tvSummary, tvSeeMore;
        ImageView ivFrontCover;
        LinearLayout llCardContainer;

        public PlatformMessageViewHolder(View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvSummary = itemView.findViewById(R.id.tvSummary);
            tvSeeMore = itemView.findViewById(R.id.tvSeeMore);
            ivFrontCover = itemView.findViewById(R.id.ivFrontCover);

            llCardContainer = itemView.findViewById(R.id.llCardContainer);
            // getCommonBgDrawable builds a new drawable on each call, so every card gets its own
            // background instance.
            llCardContainer.setBackground(getCommonBgDrawable());

            // cover height is 13/30 of the card's inner width
            int containerWidth = UIUtils.getDisplayWidth(mFragmentActivity) - llCardContainer.getPaddingStart() - llCardContainer.getPaddingEnd();
            // Example: a 1080 px display with 30 px padding on each side gives 1020, and 1020 * 13
            // / 30 = 442 px. The int cast drops any fraction.
            int imageViewHeight = (int) (containerWidth * 13.0 / 30.0);
            ivFrontCover.getLayoutParams().height = imageViewHeight;
        }
    }

    /**
     * Builds a white rectangle whose corners are rounded by the dp_8 dimension resource.
     */
    private Drawable getCommonBgDrawable() {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(UIUtils.getColor(R.color.white));
        gradientDrawable.setCornerRadius(UIUtils.getDimens(R.dimen.dp_8));
        return gradientDrawable;
    }
}
