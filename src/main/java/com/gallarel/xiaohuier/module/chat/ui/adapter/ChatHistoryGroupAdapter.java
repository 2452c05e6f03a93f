/*
 * Binds the chat history search list grouped into sections. Header rows show the section title.
 * Entry rows show a chat's avatar and name, plus either its text or its matching-message count.
 */
package com.gallarel.xiaohuier.module.chat.ui.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.module.chat.bean.ChatHistorySection;
import com.gallarel.xiaohuier.util.GlideUtils;
import com.gallarel.xiaohuier.util.ViewUtils;
import com.gallarel.xiaohuier.widget.WordTextImageView;

import java.util.List;

public class ChatHistoryGroupAdapter extends BaseSectionQuickAdapter<ChatHistorySection, BaseViewHolder> {

    public ChatHistoryGroupAdapter(int sectionHeadResId, int layoutResId, List<ChatHistorySection> data) {
        super(sectionHeadResId, layoutResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, ChatHistorySection item) {
        helper.setText(R.id.header_text,item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatHistorySection item) {
        WordTextImageView imageView = helper.getView(R.id.home_message_logo);
        // Single chats load the avatar through loadUserHeadImage with the chat name; multi chats
        // switch off the custom image and load the group header with 5dp rounded corners.
        if (!item.t.isMultiPrv()){
            GlideUtils.loadUserHeadImage(item.t.getGroupName(), item.t.getGroupHeader(), imageView);
        }else {
            imageView.setShowCustomImage(false);
            GlideUtils.loadRoundImage(item.t.getGroupHeader(),R.mipmap.img_default_head,ViewUtils.dip2px(5),imageView);
        }

        // Grouping by name shows the group text passed through StringUtils.checkString; otherwise
        // it shows the count, e.g. 4 gives "4条相关聊天记录".
        helper.setText(R.id.homepage_modle_title_tv, item.t.getGroupName())
                .setText(R.id.homepage_modle_content_tv ,
                        item.isGroupByName()? StringUtils.checkString(item.t.getGroupText()): item.t.getMsgCount()+"条相关聊天记录")
                .setGone(R.id.homepage_modle_time_tv,false);
    }
}
