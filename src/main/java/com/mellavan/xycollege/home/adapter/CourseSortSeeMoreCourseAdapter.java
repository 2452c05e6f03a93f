/*
 * Shows courses with the common row unchanged and keyword highlighting switched off, so course and
 * lecturer names skip keyword splitting.
 */
package com.mellavan.xycollege.home.adapter;

import com.mellavan.xycollege.base.XYBaseActivity;
import com.mellavan.xycollege.home.bean.BeanHomeCourse;

import java.util.List;

public class CourseSortSeeMoreCourseAdapter extends CommonCourseListAdapter {

    public CourseSortSeeMoreCourseAdapter(List<BeanHomeCourse> dataSource, MyOnItemClickListener listener, XYBaseActivity activity) {
        super(dataSource, listener, activity);
    }

    @Override
    protected boolean isHighLightKeywords() {
        return false;
    }


}
