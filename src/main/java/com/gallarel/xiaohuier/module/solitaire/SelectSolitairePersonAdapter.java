/*
 * Draws one member row from a bean: a check mark that is visible only while isSelect is true, the
 * member's name, and an avatar. GlideUtils loads the avatar from the profile image URL and is also
 * passed the name.
 */
package com.gallarel.xiaohuier.module.solitaire;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.util.GlideUtils;
import com.gallarel.xiaohuier.widget.WordTextImageView;

import java.util.List;

public class SelectSolitairePersonAdapter extends BaseQuickAdapter<MyGroupUserInfoBean, BaseViewHolder> {

    public SelectSolitairePersonAdapter(int layoutResId, List<MyGroupUserInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyGroupUserInfoBean item) {
        // Visibility follows isSelect on every bind, so callers must notify the adapter after
        // flipping the flag for the mark to change.
        helper.setVisible(R.id.company_user_check_mark_iv, item.isSelect())
                .setText(R.id.company_user_name_tv, item.getName());
        WordTextImageView messageHeadWorldImageView = (WordTextImageView) helper.getView(R.id.user_logo_imageview);
        GlideUtils.loadUserHeadImage(item.getName(), item.getProfile_image_url(), messageHeadWorldImageView);
    }

}
