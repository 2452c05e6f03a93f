package cn.velvara.ui.business.purchasemanagement.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.velvara.module.newHome.adapter.MyFragmentPageAdapter;

import java.util.List;

/**
 * Pages over the procurement fragments, one page per entry (MyFragmentPageAdapter).
 */
public class MyAdapter extends MyFragmentPageAdapter {

    public MyAdapter(FragmentManager fm, List<Fragment> dataSource) {
        super(fm, dataSource);
    }
}
