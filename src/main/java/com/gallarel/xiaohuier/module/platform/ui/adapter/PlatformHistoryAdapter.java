/*
 * Binds each MyPlatform history entry into a BaseQuickAdapter row. The rounded cover image appears
 * only when a cover URL is present, and the time, title and summary are set as text.
 */
package com.gallarel.xiaohuier.module.platform.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gallarel.base.utils.DateUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.db.model.New.MyPlatform;
import com.gallarel.xiaohuier.widget.CustomRoundAngleImageView;

import java.util.List;

public class PlatformHistoryAdapter extends BaseQuickAdapter<MyPlatform, BaseViewHolder> {
    public PlatformHistoryAdapter(int layoutResId, @Nullable List<MyPlatform> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPlatform item) {
        CustomRoundAngleImageView coverURLImg = helper.getView(R.id.ivCoverURL);
        // TextUtils.isEmpty treats null and "" alike. The else branch hides the view so a recycled
        // row doesn't show another entry's cover.
        if (!TextUtils.isEmpty(item.getCover_url())) {
            coverURLImg.setVisibility(View.VISIBLE);
            Glide.with(MessageApplication.getInstance().getContext()).load(item.getCover_url()).into(coverURLImg);
        }else{
            coverURLImg.setVisibility(View.GONE);
        }

        String time = DateUtils.getStatusFormatDate(item.getDate());
        // A formatted date beginning with 1970 is blanked rather than shown.
        if (time.startsWith("1970")) {
            time = "";
        }
        helper.setText(R.id.tvItemTime,time);
        helper.setText(R.id.tvItemTitle, item.getTitle());
        helper.setText(R.id.tvItemContent, item.getSumary());
    }
}
