/*
 * Fills each list row from a MyMessageInfo through BaseQuickAdapter's convert hook. An icon is
 * chosen from the item's type string, and the name and message are set as text. Taps on the
 * layout_related child go to the adapter's item-child click listener and are not handled here.
 */
package com.gallarel.xiaohuier.module.platform.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.db.model.New.MyMessageInfo;

import java.util.List;

public class BlueReleatedAdapter extends BaseQuickAdapter<MyMessageInfo, BaseViewHolder> {
    public BlueReleatedAdapter(int layoutResId, @Nullable List<MyMessageInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyMessageInfo item) {
        // The icon view is fetched once and handed to setImage. setImage always assigns an image,
        // so a recycled row never keeps the previous item's icon.
        ImageView imageView = helper.getView(R.id.left_iv);
        setImage(item.getType(),imageView);
        helper.setText(R.id.name_tv,item.getName());
        helper.setText(R.id.message_tv,item.getMessage());
        helper.addOnClickListener(R.id.layout_related);
    }

    private void setImage(String type,ImageView imageView) {
        // Starts at blue_dongtai so that a null or unrecognised type still gets an icon. Comparing
        // each literal against type, not the other way round, means a null type never throws.
        int imageRsId = R.mipmap.blue_dongtai;
        if ("task".equals(type)) {//工作
            imageRsId = R.mipmap.blue_work;
        } else if ("notifications".equals(type)) {// 系统通知
            imageRsId = R.mipmap.blue_xitongtongzhi;
        } else if ("flow".equals(type)) {// 审批
            imageRsId = R.mipmap.blue_shenpi;
        } else if ("workplan".equals(type)) {// 日志
            imageRsId = R.mipmap.blue_rizhi;
        } else if ("taskflow".equals(type)) {// 工作流
            imageRsId = R.mipmap.blue_gongzuoliu;
        } else if ("invite".equals(type)) {// 邀请
            imageRsId = R.mipmap.blue_yaoqing;
        } else if ("mobile_report".equals(type)) {// 数据分析
            imageRsId = R.mipmap.blue_shujufenxi;
        } else if ("group_notice".equals(type)) {// 集团公告
            imageRsId = R.mipmap.blue_jituangonggao;
        } else if ("member".equals(type)) {// 人员
            imageRsId = R.mipmap.blue_huiyuan;
        } else if ("warn_notifications".equals(type)) {// 预警通知
            imageRsId = R.mipmap.blue_yujingtongzhi;
        } else if ("notice".equals(type)) {// 公告
            imageRsId = R.mipmap.blue_gonggao;

        } else if ("post".equals(type)) {// 动态
            // The "post" branch picks the same icon as the default, so removing it would not
            // change what is shown.
            imageRsId = R.mipmap.blue_dongtai;
        } else if ("daibantixing".equals(type)) {
            imageRsId = R.mipmap.blue_daibantixing;
        } else if ("platform".equals(type)) {// 订阅号
            imageRsId = R.mipmap.blue_dingyuehao;
        }
        imageView.setImageResource(imageRsId);
    }
}
