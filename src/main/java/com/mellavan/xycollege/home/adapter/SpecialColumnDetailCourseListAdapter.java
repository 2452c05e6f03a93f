/*
 * Course list for the topic detail page. It uses the same CommonCourseListAdapter rendering as the
 * search results, but isHighLightKeywords returns false, so no keywords are highlighted in these
 * items.
 */
package com.mellavan.xycollege.home.adapter;

import com.mellavan.xycollege.base.XYBaseActivity;
import com.mellavan.xycollege.home.bean.BeanHomeCourse;

import java.util.List;

/**
 * 专题详情页的Adapter
 */
public class SpecialColumnDetailCourseListAdapter extends CommonCourseListAdapter {

    public SpecialColumnDetailCourseListAdapter(List<BeanHomeCourse> dataSource, CommonCourseListAdapter.MyOnItemClickListener listener, XYBaseActivity activity) {
        super(dataSource, listener, activity);
    }

    @Override
    protected boolean isHighLightKeywords() {
        return false;
    }
}
