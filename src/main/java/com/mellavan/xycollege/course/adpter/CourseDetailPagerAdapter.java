/*
 * Supplies a fixed list of ready-made fragments as the pages of a pager.
 */
package com.mellavan.xycollege.course.adpter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * @description：课程详情页面适配器
 */
public class CourseDetailPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> dataSource;

    public CourseDetailPagerAdapter(FragmentManager fm, List<Fragment> dataSource) {
        super(fm);
        this.dataSource = dataSource;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages.
        if (dataSource != null) {
            return dataSource.size();
        } else {
            return 0;
        }
    }

    @Override
    public Fragment getItem(int position) {
        return dataSource.get(position);
    }

    /**
     * With an empty body, the base class never detaches the page's fragment, so fragments stay
     * attached after leaving the offscreen range.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }
}
