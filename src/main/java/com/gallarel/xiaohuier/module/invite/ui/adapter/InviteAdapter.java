/*
 * Shows a list of invitations, each row with the sender's portrait, a title, a time and text
 * marked by the invite's handling state. bindData resets the parts that vary on every bind,
 * because the recycler reuses row views.
 */
package com.gallarel.xiaohuier.module.invite.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallarel.base.utils.DateUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.commons.BaseRecyclerViewAdapter;
import com.gallarel.xiaohuier.db.model.New.MyInvite;
import com.gallarel.xiaohuier.util.GlideUtils;
import com.gallarel.xiaohuier.util.PermissionUtils;

public class InviteAdapter extends BaseRecyclerViewAdapter {
    @Override
    protected int getViewResId() {
        return R.layout.invite_item_layout;
    }

    @Override
    protected BaseViewHolder createViewHolder(View itemView) {
        return new InviteViewHolder(itemView);
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position) {
        InviteViewHolder viewHolder = (InviteViewHolder) holder;
        MyInvite invite = (MyInvite) mData.get(position);
        // An invite with no sender, or from a system user, shows a fixed logo. The drawable is
        // cleared first so an image loaded earlier into a reused view does not cover that
        // background.
        if (null == invite.getSender() || PermissionUtils.isSystemUser(invite.getSender().getId())) {
            viewHolder.portrait.setImageDrawable(null);
            viewHolder.portrait.setBackgroundResource(R.mipmap.mx_more_wx_logo);
        } else {
            GlideUtils.loadUserCircle(invite.getSender().getProfile_image_url(), viewHolder.portrait);
        }
        // The VIP badge is hidden on every row of this list.
        viewHolder.userVipLogoIv.setVisibility(View.GONE);
        viewHolder.tvSubTitleText.setText(invite.getText());
        // Hidden first so that only rows in state 0 show the marker.
        viewHolder.iv_triangle.setVisibility(View.GONE);
        // State 0 shows the marker with plain text, 1 and 2 put an accepted or rejected label
        // before the text, and any other state keeps the plain text.
        if (invite.getInviteState() == 0) {// 未处理
            viewHolder.iv_triangle.setVisibility(View.VISIBLE);
        } else if (invite.getInviteState() == 1) {// 已接受
            viewHolder.tvSubTitleText.setText("[已接受]" + invite.getText());
        } else if (invite.getInviteState() == 2) {// 已拒绝
            viewHolder.tvSubTitleText.setText("[已拒绝]" + invite.getText());
        } else {
            viewHolder.tvSubTitleText.setText(invite.getText());
        }
        viewHolder.tvTitleText.setText(invite.getTitle());
        // Date formatting is left to DateUtils.getStatusFormatDate.
        viewHolder.tvTimeText.setText(DateUtils.getStatusFormatDate(invite.getDate()));
    }

    public class InviteViewHolder extends BaseViewHolder {
        ImageView iv_triangle, userVipLogoIv;
        ImageView portrait;

        private TextView tvTimeText;
        private TextView tvTitleText;
        private TextView tvSubTitleText;

        public InviteViewHolder(View itemView) {
            super(itemView);
            userVipLogoIv = (ImageView) itemView.findViewById(R.id.user_vip_logo_iv);
            portrait = (ImageView) itemView.findViewById(R.id.user_logo_imageview);
            tvTimeText = (TextView) itemView.findViewById(R.id.tvItemTime);
            tvTitleText = (TextView) itemView.findViewById(R.id.tvItemTitle);
            tvSubTitleText = (TextView) itemView.findViewById(R.id.tvItemContent);
            iv_triangle = (ImageView) itemView.findViewById(R.id.notif_iv_triangle);
        }
    }
}
