/*
 * Binds each MyUser to a row of the layout given to BaseQuickAdapter, setting the user's name as
 * text and loading a circular avatar through GlideUtils.
 */
package com.gallarel.xiaohuier.module.addressList.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.db.model.New.MyUser;
import com.gallarel.xiaohuier.util.GlideUtils;

import java.util.List;

public class MyOrgUserAdapter extends BaseQuickAdapter<MyUser,BaseViewHolder> {

    public MyOrgUserAdapter(int layoutId, List<MyUser> data) {
        super(layoutId, data);

    }

    @Override
    protected void convert(BaseViewHolder holder, MyUser item) {
        // Each bind sets all four views, because a recycled holder keeps whatever state the
        // previous item left in it.
        holder.setGone(R.id.org_is_open_iv,false)
                .setVisible(R.id.user_logo_imageview,true)
                .setText(R.id.org_name_tv,item.getName())
                .setVisible(R.id.org_manager_logo_iv,false);
        GlideUtils.loadUserCircle(item,(ImageView) holder.getView(R.id.user_logo_imageview));
    }


}
