/*
 * Supplies the right-hand list of the two-list linkage view: each row shows an app entry's name
 * and icon, and a tap passes that row's model and position to a listener. The base adapter owns
 * mDataList, which the count and the view holder both read by position. Each bind resets the icon,
 * picks a placeholder and starts a Glide load at a fixed size.
 */
package com.gallarel.xiaohuier.module.application.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.module.application.model.AppCategoryModel;
import com.gallarel.xiaohuier.module.application.ui.view.BaseDoubleRecyclerLinkageAdapter;
import com.gallarel.xiaohuier.module.application.ui.view.DoubleRecyclerLinkageView;
import com.gallarel.xiaohuier.util.ViewUtils;
import com.gallarel.xiaohuier.widget.pullRecycler.BaseViewHolder;

public class AppMarketAdapter extends BaseDoubleRecyclerLinkageAdapter<AppCategoryModel.AppMarketDetailModel> {

    /**
     * Optional; while it is null, taps on rows do nothing.
     */
    private DoubleRecyclerLinkageView.OnRightItemClickListener mRightItemClickListener;
    private Context mContext;

    public AppMarketAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    protected BaseViewHolder<AppCategoryModel.AppMarketDetailModel> onCreateItemView(ViewGroup parent) {
        // No parent is passed, so the inflated row is not attached here.
        View view = View.inflate(mContext, R.layout.item_application_right_data_view, null);
        return new RightMenuViewHolder(view);
    }

    @Override
    protected int getDataCount() {
        // A list that has not been set counts as empty, giving 0 rows.
        return mDataList != null ? mDataList.size() : 0;
    }

    public void setOnRightItemClickListener(DoubleRecyclerLinkageView.OnRightItemClickListener listener) {
        this.mRightItemClickListener = listener;
    }

    class RightMenuViewHolder extends BaseViewHolder<AppCategoryModel.AppMarketDetailModel> {

        private final ImageView mAppIconIv;
        private final TextView tvName;

        public RightMenuViewHolder(View itemView) {
            super(itemView);
            mAppIconIv = itemView.findViewById(R.id.item_application_right_data_view_icon_iv);
            tvName = itemView.findViewById(R.id.item_application_right_data_view_name_tv);
        }

        @Override
        protected void onItemClick(View view, int position) {
            if (mRightItemClickListener != null) {
                // The position indexes mDataList directly, so it must match the data the row was
                // bound with.
                mRightItemClickListener.onRightItemClick(mDataList.get(position), position);
            }

        }

        @Override
        protected void onBindViewHolder(int position) {
            AppCategoryModel.AppMarketDetailModel appMarketDetailModel = mDataList.get(position);
            tvName.setText(appMarketDetailModel.getName());
            tvName.setGravity(Gravity.CENTER);
            // Fixes the name's width at 5 ems so names line up under their centered icons.
            tvName.setEms(5);

            //将前一次的设置默认
            mAppIconIv.setImageBitmap(null);

            //灰色图
            int placeHoldRes = appMarketDetailModel.getDrawableResId() == 0 ? R.mipmap.home_application_default : appMarketDetailModel
                    .getDrawableResId();
            // A model drawable id of 0 means it has none, so the shared default image becomes the
            // placeholder; otherwise the model's own resource is shown until the remote image
            // arrives, and the decode is sized to 36dp square.
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(placeHoldRes)
                    .override(ViewUtils.dip2px(36F), ViewUtils.dip2px(36F));

            // Calling into on a recycled ImageView replaces any earlier Glide request for that
            // view, so a late load for an old row cannot overwrite this one.
            Glide.with(mContext)
                    .load(appMarketDetailModel.getImg())
                    .apply(requestOptions)
                    .into(mAppIconIv);

        }
    }

}
