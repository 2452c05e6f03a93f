/*
 * Supplies a given list of fragments to a ViewPager through FragmentPagerAdapter, indexing the
 * list by page position and reporting zero pages when the list is null.
 */
package cn.velvara.module.newHome.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class MyFragmentPageAdapter extends FragmentPagerAdapter {

    private List<Fragment> dataSource;

    public MyFragmentPageAdapter(FragmentManager fm, List<Fragment> dataSource) {
        super(fm);
        this.dataSource = dataSource;
    }

    @Override
    public Fragment getItem(int position) {
        // The position is used directly as a list index, so it must lie within the list.
        return dataSource.get(position);
    }

    @Override
    public int getCount() {
        if (dataSource != null) {
            return dataSource.size();
        }
        return 0;
    }
}
