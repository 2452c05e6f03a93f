/*
 * Binds course rows for the watch history list: the course name, a completion percentage and a
 * cover image loaded through the activity. The percentage compares earned credit with full credit
 * when the course counts by credit. Otherwise it compares study time with video time.
 */
package com.mellavan.xycollege.mine.adapter;

import android.text.TextUtils;

import com.mellavan.lib_common.glide.ImageLoaderUtils;
import com.mellavan.lib_common.utils.NumberUtils;
import com.mellavan.lib_common.utils.UIUtils;
import com.mellavan.xycollege.R;
import com.mellavan.xycollege.base.XYBaseActivity;
import com.mellavan.xycollege.home.bean.BeanHomeCourse;

import java.util.List;

/**
 * 我的-学习记录
 *
 */
public class WatchHistoryListAdapter extends MineCommonCourseListAdapter<BeanHomeCourse> {
    private XYBaseActivity activity;

    public WatchHistoryListAdapter(List<BeanHomeCourse> dataSource, MyOnItemClickListener listener, XYBaseActivity activity) {
        super(dataSource, listener);
        this.activity = activity;
    }

    @Override
    protected void onBindView(ViewHolder holder, int position) {
        BeanHomeCourse bean = dataSource.get(position);
        holder.tvCourseName.setText(bean.getV_Name());

        double dfDeFen = NumberUtils.sToDouble(bean.getDF_DeFen());
        double iVManFen = NumberUtils.sToDouble(bean.getV_ManFen());
        double dfXueXiTime = NumberUtils.sToDouble(bean.getDF_XueXiTime());
        double iVVideoTime = NumberUtils.sToDouble(bean.getV_VideoTime());

        // Only the exact string "1" selects credit mode. Null or any other value falls back to
        // study time.
        boolean isXueFen = TextUtils.equals("1", bean.getV_IsXueFen());
        double progress = 0;//完成率 单位%

        if (isXueFen) {//学分
            // A zero denominator leaves progress at 0 instead of dividing by zero.
            if (iVManFen != 0) {
                progress = dfDeFen / iVManFen;
            }
        } else {//学时(默认)
            if (iVVideoTime != 0) {
                progress = dfXueXiTime / iVVideoTime;
            }
        }
        //四舍五入，保留一位小数
        float completeRate = (float) (Math.round(progress * 1000)) / 10;

        holder.tvWatchLength.setText(UIUtils.getString(R.string.mine_item_watch_list_watch_progress, completeRate));

        //封面
        ImageLoaderUtils.with(activity).load(bean.getV_FengMian())
                .error(R.drawable.course_cover_default)
                .placeholder(R.drawable.course_cover_default)
                .into(holder.roundedImageViewCourseCover);
    }
}
