/*
 * Renders notification rows for BaseRecyclerViewAdapter, which supplies mData, the hosting
 * FragmentActivity and inflation of system_noti_item through getViewResId and createViewHolder.
 * bindData applies the same rules as the activity's own row holder: the avatar source is chosen by
 * system flag and link module, and arrow visibility comes from MyNotificationUtil. Unlike the
 * activity, a tap on a non-system avatar passes the whole sender object under the sender extra
 * rather than only its id.
 */
package com.gallarel.xiaohuier.module.notification;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.gallarel.base.utils.DateUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.commons.BaseRecyclerViewAdapter;
import com.gallarel.xiaohuier.db.model.New.MyNotification;
import com.gallarel.xiaohuier.module.more.ui.UserViewActivity;
import com.gallarel.xiaohuier.widget.BaseWidget.NumberFormat;

public class MyNotificationAdapter extends BaseRecyclerViewAdapter<MyNotification> {

    public MyNotificationAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    protected int getViewResId() {
        return R.layout.system_noti_item;
    }

    @Override
    protected BaseViewHolder createViewHolder(View view) {
        return new SystemNotificationViewHolder(view);
    }

    @Override
    protected void bindData(BaseViewHolder viewHolder, int position) {
        // The cast holds because createViewHolder only ever builds this holder type.
        SystemNotificationViewHolder holder = (SystemNotificationViewHolder) viewHolder;
        final MyNotification systemNotificationModel = mData.get(position);
        // Post-type system notifications and all non-system ones load the sender's avatar; other
        // system notifications get the placeholder icon.
        if (systemNotificationModel.is_system()) {
            if (systemNotificationModel.getLink_module().equals(MyNotificationUtil.MODIFY_POST)) {
                // 头像
                RequestOptions options = new RequestOptions().centerCrop().placeholder(R.mipmap.mx_more_wx_logo);
                // Loaded with the application context, so the request outlives the hosting
                // activity's lifecycle.
                Glide.with(MessageApplication.getInstance().getContext()).load(systemNotificationModel.getSender().getProfile_image_url())
                        .apply(options).transition(new DrawableTransitionOptions().crossFade()).into(holder.portrait);

            } else {
                // 头像
                holder.portrait.setImageResource(R.mipmap.mx_more_wx_logo);
            }

        } else {
            // 头像
            RequestOptions options = new RequestOptions().centerCrop().placeholder(R.mipmap.mx_more_wx_logo);
            Glide.with(MessageApplication.getInstance().getContext()).load(systemNotificationModel.getSender().getProfile_image_url())
                    .apply(options).transition(new DrawableTransitionOptions().crossFade()).into(holder.portrait);
        }

        holder.userVipLogoIv.setVisibility(View.GONE);

        holder.userVipLogoIv.setVisibility(View.GONE);
        holder.mTitleView.setText(systemNotificationModel.getTitle());
        holder.mSubTitleView.setText(systemNotificationModel.getText());
        // Reattached on each bind so that recycled rows open the sender of their current item.
        holder.portrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!systemNotificationModel.is_system()) {
                    Intent intent = new Intent();
                    intent.setClass(mFragmentActivity, UserViewActivity.class);
                    // putExtra compiles here only because the sender type is Serializable or
                    // Parcelable, and the receiving screen must read the same sender key.
                    intent.putExtra("sender", systemNotificationModel.getSender());
                    mFragmentActivity.startActivity(intent);

                }

            }
        });

        // The arrow is visible only for link modules that MyNotificationUtil accepts.
        if (MyNotificationUtil.isVisbleAdapterArrows(systemNotificationModel.getLink_module())) {
            holder.iv_triangle.setVisibility(View.VISIBLE);
        } else {
            holder.iv_triangle.setVisibility(View.GONE);
        }

        // The raw date is turned into a double first, because DateUtils formats from that value.
        holder.mTimeTextView.setText(DateUtils.getStatusFormatDate(NumberFormat.doubleFormat(systemNotificationModel.getDate())));

    }

    /**
     * Looks up each child view once per inflated row so that bindData can reuse them on every
     * recycle.
     */
    public class SystemNotificationViewHolder extends BaseViewHolder {

        public ImageView mArrowView;
        public TextView mTitleView;
        public TextView mSubTitleView;
        public TextView mTimeTextView;
        ImageView userVipLogoIv;
        ImageView iv_triangle;
        ImageView portrait;

        public SystemNotificationViewHolder(View itemView) {
            super(itemView);
            userVipLogoIv = (ImageView) itemView.findViewById(R.id.user_vip_logo_iv);
            portrait = (ImageView) itemView.findViewById(R.id.user_logo_imageview);
            mArrowView = (ImageView) itemView.findViewById(R.id.notif_iv_triangle);
            mTitleView = (TextView) itemView.findViewById(R.id.title);
            mSubTitleView = (TextView) itemView.findViewById(R.id.subtitle);
            mTimeTextView = (TextView) itemView.findViewById(R.id.time);
            iv_triangle = (ImageView) itemView.findViewById(R.id.notif_iv_triangle);

        }
    }

}
