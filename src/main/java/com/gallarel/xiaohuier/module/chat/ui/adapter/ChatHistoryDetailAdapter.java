/*
 * Lists chat history search results of two kinds in one list, both using the chathistory_item
 * layout. Group entries show a group's name, avatar and matching-message count. Single messages
 * show the sender, text and time. Each ChatHistoryBean's item type picks the kind, and only types
 * 1 and 2 are bound.
 */
package com.gallarel.xiaohuier.module.chat.ui.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gallarel.base.utils.DateUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.module.chat.bean.ChatHistoryBean;
import com.gallarel.xiaohuier.util.GlideUtils;
import com.gallarel.xiaohuier.util.ViewUtils;
import com.gallarel.xiaohuier.widget.WordTextImageView;

import java.util.List;

public class ChatHistoryDetailAdapter  extends BaseMultiItemQuickAdapter<ChatHistoryBean, BaseViewHolder> {

    private static final int TYPE_MESSAGE_LIST = 1;
    private static final int TYPE_CHAT_MESSAGE = 2;

    public ChatHistoryDetailAdapter(List<ChatHistoryBean> data) {
        // Both types map to the same layout but stay separate view types, so RecyclerView keeps
        // their holders in separate pools.
        super(data);
        addItemType(TYPE_MESSAGE_LIST, R.layout.chathistory_item);
        addItemType(TYPE_CHAT_MESSAGE, R.layout.chathistory_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatHistoryBean item) {
        WordTextImageView headerImageView = helper.getView(R.id.home_message_logo);
        switch (helper.getItemViewType()) {
            case TYPE_MESSAGE_LIST:
                // Group rows hide the time view and turn off the custom image before loading the
                // group header with 5dp rounded corners.
                helper.setText(R.id.homepage_modle_title_tv, item.getGroup().getGroupName())
                        .setText(R.id.homepage_modle_content_tv, item.getGroup().getMsgCount()+"条相关聊天记录")
                        .setGone(R.id.homepage_modle_time_tv,false);
                String groupHeader = item.getGroup().getGroupHeader();
                headerImageView.setShowCustomImage(false);
                GlideUtils.loadRoundImage(groupHeader,R.mipmap.img_default_head,ViewUtils.dip2px(5),headerImageView);
                break;
            case TYPE_CHAT_MESSAGE:
                // Message rows make the time visible again and convert createdAt from seconds to
                // milliseconds for formatting.
                helper.setText(R.id.homepage_modle_title_tv, item.getMsg().getSender().getName())
                        .setText(R.id.homepage_modle_content_tv, item.getMsg().getText())
                        .setVisible(R.id.homepage_modle_time_tv,true)
                        .setText(R.id.homepage_modle_time_tv, DateUtils.getMessageFormatDate(item.getMsg().getCreatedAt() * 1000L));
                GlideUtils.loadUserHeadImage(item.getMsg().getSender().getName(), item.getMsg().getSender().getProfile_image_url(), headerImageView);
                break;
        }
    }
}
