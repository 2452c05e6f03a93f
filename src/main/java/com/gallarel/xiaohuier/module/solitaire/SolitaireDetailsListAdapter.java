/*
 * Binds each solitaire entry to a row showing its number, the user's name with a colon, and the
 * content. The login user's own entry is drawn in black; other users' entries and entries without
 * a userId are drawn in grey.
 */
package com.gallarel.xiaohuier.module.solitaire;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.db.model.New.IMSolitaireUser;
import com.gallarel.xiaohuier.db.model.New.MyUser;
import com.gallarel.xiaohuier.util.GlobalVariableUtils;

import java.util.List;

public class SolitaireDetailsListAdapter extends BaseQuickAdapter<IMSolitaireUser, BaseViewHolder> {
    public SolitaireDetailsListAdapter(int layoutResId, List<IMSolitaireUser> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IMSolitaireUser item) {
        // The activity adds a header view at position 0, so the first entry shows 1.
        helper.setText(R.id.solitaire_num, helper.getAdapterPosition() + "");
        helper.setText(R.id.solitaire_name, item.getUserName() + ":");
        helper.setText(R.id.solitaire_content, item.getContent());

        // The login user is fetched on every bind and compared as the string "" + id.
        MyUser loginUserInfo = GlobalVariableUtils.getLoginUserInfo();

        // An entry with no userId is greyed and returns early, so it never reaches the id
        // comparison.
        if (item.getUserId() == null) {
            helper.setTextColor(R.id.solitaire_name, MessageApplication.getInstance().getContext().getResources().getColor(R.color.color999999));
            helper.setTextColor(R.id.solitaire_content, MessageApplication.getInstance().getContext().getResources().getColor(R.color.color999999));
            return;
        } else {
            if (item.getUserId().equals("" + loginUserInfo.getId())) {
                helper.setTextColor(R.id.solitaire_name, MessageApplication.getInstance().getContext().getResources().getColor(R.color.black));
                helper.setTextColor(R.id.solitaire_content, MessageApplication.getInstance().getContext().getResources().getColor(R.color.black));
            } else {
                helper.setTextColor(R.id.solitaire_name, MessageApplication.getInstance().getContext().getResources().getColor(R.color.color999999));
                helper.setTextColor(R.id.solitaire_content, MessageApplication.getInstance().getContext().getResources().getColor(R.color.color999999));
            }

        }


    }
}
