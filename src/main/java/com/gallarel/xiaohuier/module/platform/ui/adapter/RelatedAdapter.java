/*
 * Shows one RecyclerView row per MyMessageInfo in mData using BaseRecyclerViewAdapter's hooks,
 * with RelatedViewHolder caching the row's views. bindData loads the logo as a resource id and
 * renders the message as HTML after FlowManager.getAtContent processes it. It shows a numeric
 * badge only when number is positive. getDataWithPosition returns the item at a position after a
 * bounds check.
 */
package com.gallarel.xiaohuier.module.platform.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gallarel.base.utils.DateUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.commons.BaseRecyclerViewAdapter;
import com.gallarel.xiaohuier.db.manager.FlowManager;
import com.gallarel.xiaohuier.db.model.New.MyMessageInfo;
import com.gallarel.xiaohuier.util.Utils;

public class RelatedAdapter extends BaseRecyclerViewAdapter<MyMessageInfo> {

    @Override
    protected int getViewResId() {
        return R.layout.related_item;
    }

    @Override
    protected BaseViewHolder createViewHolder(View view) {
        return new RelatedViewHolder(view);
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position) {
        // The cast holds because createViewHolder here returns only RelatedViewHolder.
        RelatedViewHolder viewHolder = (RelatedViewHolder) holder;
        final MyMessageInfo information = mData.get(position);

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.mx_investgame_detail_item);
        // The logo becomes an Integer model, which Glide loads as an Android resource id rather
        // than as a URL or file path.
        Glide.with(MessageApplication.getInstance().getContext()).asBitmap().load(Integer.valueOf(information.getLogo()))
                .apply(options)
                .into(viewHolder.homepageRl);

        viewHolder.mTitleView.setText(information.getName());
        // getAtContent runs first on the raw message, and fromHtml then turns the result into
        // styled text for the subtitle.
        viewHolder.mSubTitleView.setText(Utils.fromHtml(FlowManager.getAtContent(information.getMessage())));
        // Example: number 4 shows the badge "4", while number 0 hides the badge and clears its
        // text.
        if (information.getNumber() > 0) {
            viewHolder.mCountView.setVisibility(View.VISIBLE);
            viewHolder.mCountView.setText(information.getNumber() + "");
            viewHolder.redPointImg.setVisibility(View.GONE);
        } else {
            viewHolder.mCountView.setVisibility(View.GONE);
            viewHolder.mCountView.setText("");
            // The red dot is hidden in both branches, so it never appears for these rows.
            viewHolder.redPointImg.setVisibility(View.GONE);
        }
        String time = DateUtils.getStatusFormatDate(information.getDate());
        // A formatted date in 1970 is shown as an empty time.
        if (time.startsWith("1970")) {
            time = "";
        }
        viewHolder.mTimeView.setText(time);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    private class RelatedViewHolder extends BaseViewHolder {
        TextView mTimeView;
        TextView mTitleView;
        TextView mCountView;
        TextView mSubTitleView;
        ImageView homepageRl;
        ImageView redPointImg;

        public RelatedViewHolder(View itemView) {
            super(itemView);
            mTimeView = (TextView) itemView.findViewById(R.id.homepage_modle_time_tv);
            mTitleView = (TextView) itemView.findViewById(R.id.homepage_modle_title_tv);
            mCountView = (TextView) itemView.findViewById(R.id.count_tv);
            mSubTitleView = (TextView) itemView.findViewById(R.id.homepage_modle_content_tv);
            homepageRl = (ImageView) itemView.findViewById(R.id.home_message_logo);
            redPointImg = itemView.findViewById(R.id.left_top_red);
        }
    }

    /**
     * Rejects positions below 0 or at or above the item count with IndexOutOfBoundsException. With
     * three items, position 3 throws.
     */
    public MyMessageInfo getDataWithPosition(int position) {
        if (position < 0 || position >= mData.size()) {
            throw new IndexOutOfBoundsException("the index of bounds is 0-" + mData.size() + ",but your position is" + position);
        }
        return mData.get(position);
    }
}
