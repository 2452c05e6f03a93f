/*
 * Lists users for mention picking, showing each user's name and avatar. A selection mark appears
 * when the user's id matches an entry in the list given to setSelectUsers.
 */
package com.gallarel.xiaohuier.module.chat.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.db.model.New.MyUser;
import com.gallarel.xiaohuier.util.GlideUtils;
import com.gallarel.xiaohuier.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class ChatMentionUserAdapter extends BaseQuickAdapter<MyUser, BaseViewHolder> {

    private List<MyUser> selectUsers = new ArrayList<>();

    public ChatMentionUserAdapter(int layoutResId, List<MyUser> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyUser item) {
        // Scans the whole selection for a matching id; with the default empty list no row is
        // marked, and a null list would throw here.
        boolean isContain = false;
        for (MyUser user : selectUsers) {
            if (user.getId() == item.getId()) {
                isContain = true;
            }
        }
        helper.setGone(R.id.select_imageview, isContain);
        helper.setText(R.id.name, item.getName());
        ImageView logoImg = helper.getView(R.id.logo);
        GlideUtils.loadRoundImage(item.getProfile_image_url(), R.mipmap.img_default_head, ViewUtils.dip2px(5), logoImg);
    }

    /**
     * Only replaces the reference; the caller must refresh the adapter for the marks to update.
     */
    public void setSelectUsers(List<MyUser> selectUsers) {
        this.selectUsers = selectUsers;
    }

}
