/*
 * Binds each MyMessageInfo item to a list row: convert sets the left icon through setImage, which
 * maps the item's type string to a mipmap resource, then writes the name and shows the count only
 * when it is positive.
 */
package com.gallarel.xiaohuier.module.platform.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.db.model.New.MyMessageInfo;

import java.util.List;

public class WorkerCircleNewAdapter extends BaseQuickAdapter<MyMessageInfo, BaseViewHolder> {


    /**
     * The layout must contain left_iv, name_tv and count_tv, since convert looks up all three on
     * every bind.
     */
    public WorkerCircleNewAdapter(int layoutResId, List<MyMessageInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyMessageInfo item) {

        ImageView iv = helper.getView(R.id.left_iv);
        setImage(item.getType(), iv);

        helper.setText(R.id.name_tv, item.getName());

        int number = item.getNumber();
        // Visibility is set in both directions because a reused row may still show an earlier
        // item's badge; a number of 0 or below hides it, while 5 shows "5".
        helper.setVisible(R.id.count_tv, number > 0).setText(R.id.count_tv, number + "");
    }

    private void setImage(String msgType, ImageView iv) {

        int resid = R.mipmap.work_dongtai;

        // unknown or missing types keep the default icon
        if (msgType != null) {
            // The null guard is needed because a switch on a null String throws
            // NullPointerException; cases match by equals, so "Task" gets the default icon.
            switch (msgType){
                case "task":
                    resid = R.mipmap.work_task;
                    break;
                case "notifications":
                    resid = R.mipmap.work_xitongtongzhi;
                    break;
                case "flow":
                    resid = R.mipmap.work_shenpi;
                    break;
                case "workplan":
                    resid = R.mipmap.work_rizhi;
                    break;
                case "taskflow":
                    resid = R.mipmap.work_gongzuoliu;
                    break;
                case "invite":
                    resid = R.mipmap.work_yaoqing;
                    break;
                case "mobile_report":
                    resid = R.mipmap.work_shujufenxi;
                    break;
                case "group_notice":
                    resid = R.mipmap.work_jituangonggao;
                    break;
                case "member":
                    resid = R.mipmap.work_huiyuan;
                    break;
                case "warn_notifications":
                    resid = R.mipmap.work_yujingtongzhi;
                    break;
                case "notice":
                    resid = R.mipmap.work_gonggao;
                    break;
            }
        }

        iv.setImageResource(resid);
    }



}
