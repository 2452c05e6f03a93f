/*
 * Course list for search results. It reuses all item creation, binding and click handling from
 * CommonCourseListAdapter and only switches keyword highlighting on by returning true from
 * isHighLightKeywords.
 */
package com.mellavan.xycollege.home.adapter;

import com.mellavan.xycollege.base.XYBaseActivity;
import com.mellavan.xycollege.home.bean.BeanHomeCourse;

import java.util.List;

/**
 * 搜索结果的Adapter
 */
public class SearchCourseListAdapter extends CommonCourseListAdapter {

    public SearchCourseListAdapter(List<BeanHomeCourse> dataSource, CommonCourseListAdapter.MyOnItemClickListener listener, XYBaseActivity activity) {
        super(dataSource, listener, activity);
    }

    @Override
    protected boolean isHighLightKeywords() {
        return true;
    }
}
