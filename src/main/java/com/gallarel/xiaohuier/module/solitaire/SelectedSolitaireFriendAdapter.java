/*
 * Draws each chosen member as a chip showing only the name, on a fixed background drawable. Only
 * the name field of the bean is read, so chips built from just an id and a name display fully.
 */
package com.gallarel.xiaohuier.module.solitaire;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gallarel.modules.R;

import java.util.List;

public class SelectedSolitaireFriendAdapter extends BaseQuickAdapter<MyGroupUserInfoBean, BaseViewHolder> {

    public SelectedSolitaireFriendAdapter(int layoutResId, List<MyGroupUserInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyGroupUserInfoBean item) {
        helper.setText(R.id.every_user_name_content, item.getName());
        helper.getView(R.id.every_user_name_content).setBackgroundResource(R.drawable.mx_task_select_user_bg);
    }
}
