/*
 * Serves a fixed list of fragments to a ViewPager, with an optional parallel list of tab titles.
 * The page count comes from fragments alone, so titles, when given, needs an entry for every
 * position. With titles null, every tab title is empty.
 */
package com.gallarel.xiaohuier.commons;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * @ClassName: TabLayoutPageAdapter
 */
public class TabLayoutPageAdapter extends FragmentPagerAdapter {
    List<? extends Fragment> fragments;
    List<String> titles;

    public TabLayoutPageAdapter(FragmentManager fm, List<String> titles, List<? extends Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles == null ? "" : titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return  fragments.get(position);
    }


    @Override
    public int getCount() {
        return fragments.size();
    }
}
