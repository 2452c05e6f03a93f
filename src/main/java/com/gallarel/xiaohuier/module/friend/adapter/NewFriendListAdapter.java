/*
 * Binds FriendBeanSection rows for a sectioned friend-request list. Header rows show their header
 * text. Item rows show the creator's name, the note, the avatar, and a control that depends on the
 * status: a clickable check_out button for status "0", or a fixed label for "1" and "2".
 */
package com.gallarel.xiaohuier.module.friend.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.module.friend.bean.FriendBeanSection;
import com.gallarel.xiaohuier.util.GlideUtils;
import com.gallarel.xiaohuier.widget.WordTextImageView;

import java.util.List;

public class NewFriendListAdapter extends BaseSectionQuickAdapter<FriendBeanSection, BaseViewHolder> {
    /**
     * The list is raw and passed straight to the base adapter, which uses the item layout and the
     * header layout it is given.
     */
    public NewFriendListAdapter(int layoutResId, int sectionHeadResId, List data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, FriendBeanSection item) {
        helper.setText(R.id.header_text, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendBeanSection item) {

        // The note goes through StringUtils.checkString before display, while the creator name is
        // set as it is.
        helper.setText(R.id.name, item.t.getCreator())
                .setText(R.id.note, StringUtils.checkString(item.t.getNote()));
        //头像
        WordTextImageView userHeaderImageView = helper.getView(R.id.user_header_view);
        GlideUtils.loadUserHeadImage(item.t.getCreator(), item.t.getAvatar(), userHeaderImageView);
        try {
            // Switching on a null status throws a NullPointerException, which the catch below
            // prints. Any status other than "0", "1" or "2" leaves both views as they were.
            switch (item.t.getStatus()) {
                case "0":
                    helper.setVisible(R.id.check_out, true)
                            .setVisible(R.id.is_added, false)
                            .addOnClickListener(R.id.check_out);
                    break;
                case "1": //"同意"
                    helper.setVisible(R.id.check_out, false)
                            .setVisible(R.id.is_added, true)
                            .setText(R.id.is_added, "同意");
                    break;
                case "2": //忽略
                    helper.setVisible(R.id.check_out, false)
                            .setVisible(R.id.is_added, true)
                            .setText(R.id.is_added, "忽略");
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
