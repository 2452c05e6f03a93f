/*
 * Binds each group join request row: the applicant's name and request note, the avatar, and either
 * the accept and ignore buttons or a finished-status text.
 */
package com.gallarel.xiaohuier.module.chat.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.module.chat.bean.ChatGroupBean;
import com.gallarel.xiaohuier.util.GlideUtils;
import com.gallarel.xiaohuier.widget.WordTextImageView;

import java.util.List;

public class ChatGroupEnterAdapter extends BaseQuickAdapter<ChatGroupBean, BaseViewHolder> {

    public ChatGroupEnterAdapter(int layoutResId, List<ChatGroupBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatGroupBean item) {
        // Registering the avatar, enter and ignore views as child clicks sends their taps to the
        // adapter's item-child click listener, where the host tells them apart by view id.
        helper.setText(R.id.name, item.getUserName())
                .setText(R.id.note, item.getApplyTypeMessage())
                .addOnClickListener(R.id.user_header_view)
                .addOnClickListener(R.id.enter)
                .addOnClickListener(R.id.ignore);
        LinearLayout status_layout = helper.getView(R.id.status_layout);
        LinearLayout buttons_layout = helper.getView(R.id.buttons_layout);
        // Status id "0" marks an unhandled request and shows the buttons; any other id shows
        // getStatue() text instead. getStatueId() must not be null, since equals is called on it.
        if (item.getStatueId().equals("0")) {  //未处理
            status_layout.setVisibility(View.GONE);
            buttons_layout.setVisibility(View.VISIBLE);
        } else {
            status_layout.setVisibility(View.VISIBLE);
            buttons_layout.setVisibility(View.GONE);
            TextView text = helper.getView(R.id.status_text);
            text.setText(item.getStatue());
        }
        WordTextImageView userHeaderView = helper.getView(R.id.user_header_view);

        GlideUtils.loadUserHeadImage(item.getUserName(), item.getAvatar(), userHeaderView);
    }
}
