/*
 * Shows already chosen friends as name chips in a BaseQuickAdapter list, using the item layout
 * given by the caller.
 */
package com.gallarel.xiaohuier.module.publicModule.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.module.friend.bean.FriendBean;

import java.util.List;

/**
 * 选择已选择好友名称的  适配器
 */
public class SelectedFriendAdapter extends BaseQuickAdapter<FriendBean, BaseViewHolder> {

    public SelectedFriendAdapter(int layoutResId, List<FriendBean> data) {
        super(layoutResId, data);
    }

    /**
     * Called by BaseQuickAdapter for each bound item; sets the friend's name and the chip
     * background on the same view.
     */
    @Override
    protected void convert(BaseViewHolder helper, FriendBean item) {
        helper.setText(R.id.every_user_name_content, item.getName());
        helper.getView(R.id.every_user_name_content).setBackgroundResource(R.drawable.mx_task_select_user_bg);
    }
}
