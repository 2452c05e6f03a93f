/*
 * Binds each file message in chat history: send date, sender name and avatar, and the name and
 * readable size of the message's first attached file.
 */
package com.gallarel.xiaohuier.module.chat.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gallarel.base.utils.DateUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.db.model.New.IMFile;
import com.gallarel.xiaohuier.db.model.New.MyMessage;
import com.gallarel.xiaohuier.db.model.New.MyUser;
import com.gallarel.xiaohuier.util.FileUtils;
import com.gallarel.xiaohuier.util.GlideUtils;
import com.gallarel.xiaohuier.util.ViewUtils;

import java.util.List;

public class ChatHistoryFileAdapter extends BaseQuickAdapter<MyMessage, BaseViewHolder> {

    public ChatHistoryFileAdapter(int layoutResId, List<MyMessage> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyMessage item) {
        String date = DateUtils.getMessageListDate(item.getCreatedAt() * 1000L);
        // A formatted date starting with "1970" means the timestamp was at or near zero, so the
        // date is left blank instead.
        helper.setText(R.id.date,date.startsWith("1970") ? "" : date);
        // Only the first attached file is shown; getFiles() must hold at least one entry, or
        // get(0) throws.
        helper.setText(R.id.username, item.getSender().getName())
                .setText(R.id.file_name_tv, item.getFiles().get(0).getDisplayName());
        // The length is passed as a float to FileUtils.getFileStrSize to become a readable size
        // string.
        float fileLength = item.getFiles().get(0).getFileLength();
        helper.setText(R.id.file_count_tv, FileUtils.getFileStrSize(fileLength));
        MyUser user = item.getSender();
        ImageView logoImage = helper.getView(R.id.logo);
        String profile_image_url = user.getProfile_image_url();
        GlideUtils.loadRoundImage(profile_image_url,R.mipmap.img_default_head, ViewUtils.dip2px(2), logoImage);
    }
}
