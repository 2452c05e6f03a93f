/*
 * Binds each image message from chat history by loading the remote preview path of its first
 * picture into the img view.
 */
package com.gallarel.xiaohuier.module.chat.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.db.model.New.IMImage;
import com.gallarel.xiaohuier.db.model.New.MyMessage;
import com.gallarel.xiaohuier.util.GlideUtils;

import java.util.List;

public class ChatHistoryImgAdapter extends BaseQuickAdapter<MyMessage, BaseViewHolder> {

    public ChatHistoryImgAdapter(int layoutResId, List<MyMessage> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyMessage item) {
        ImageView imageView = helper.getView(R.id.img);
        // getPictures() must be non-empty and its first picture must have a preview image, or this
        // line throws.
        GlideUtils.load(item.getPictures().get(0).getPreviewImage().getRemoteFilePath(),imageView);
    }
}
