/*
 * Fills the shared course row of MineCommonCourseListAdapter with a BeanHomeCourse's name, study
 * time, credit and cover. The type set with setType decides whether the credit line shows: only
 * type 2 shows it, so the default of 0 hides it. The study time string is parsed by
 * NumberUtils.sToLong with 0L as the second argument, then formatted by
 * DateFormatUtils.secondToTime.
 */
package com.mellavan.xycollege.mine.adapter;

import android.view.View;

import com.mellavan.lib_common.glide.ImageLoaderUtils;
import com.mellavan.lib_common.utils.DateFormatUtils;
import com.mellavan.lib_common.utils.NumberUtils;
import com.mellavan.lib_common.utils.UIUtils;
import com.mellavan.xycollege.R;
import com.mellavan.xycollege.base.XYBaseActivity;
import com.mellavan.xycollege.home.bean.BeanHomeCourse;

import java.util.List;

public class StudyLengthCurrentMonthListAdapter extends MineCommonCourseListAdapter<BeanHomeCourse> {
    private XYBaseActivity activity;
    /**
     * Read on each bind; changing it does not redraw rows already on screen.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public StudyLengthCurrentMonthListAdapter(List<BeanHomeCourse> dataSource, MineCommonCourseListAdapter.MyOnItemClickListener listener, XYBaseActivity activity) {
        super(dataSource, listener);
        this.activity = activity;
    }

    @Override
    protected void onBindView(MineCommonCourseListAdapter.ViewHolder holder, int position) {
        BeanHomeCourse course = dataSource.get(position);

        String credit = course.getDF_DeFen();
        String studyTime = DateFormatUtils.secondToTime(NumberUtils.sToLong(course.getDF_XueXiTime(), 0L));

        holder.tvCourseName.setText(course.getV_Name());
        holder.tvWatchLength.setText(UIUtils.getString(R.string.mine_item_study_length_list_study_length, studyTime));
        // The credit text is set even when it is hidden below, so switching the type only changes
        // its visibility.
        holder.tvCredit.setText(UIUtils.getString(R.string.mine_item_study_length_list_credit, credit));

        // 仅类型 2 显示学分
        if (type != 2) {
            holder.tvCredit.setVisibility(View.GONE);
        } else {
            holder.tvCredit.setVisibility(View.VISIBLE);
        }

        // Loads the cover with the activity as context and shows the default course cover both
        // while loading and on failure.
        ImageLoaderUtils.with(activity)
                .load(course.getV_FengMian())
                .error(R.drawable.course_cover_default)
                .placeholder(R.drawable.course_cover_default)
                .into(holder.roundedImageViewCourseCover);
    }
}
