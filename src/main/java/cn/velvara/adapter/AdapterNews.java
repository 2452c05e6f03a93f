/*
 * Page adapter for the news screen; it adds nothing, and every behaviour comes from
 * MyFragmentPageAdapter with one Fragment per page.
 */
package cn.velvara.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.velvara.module.newHome.adapter.MyFragmentPageAdapter;

import java.util.List;

/**
 * 资讯页的分页适配器：每个栏目一个Fragment
 */
public class AdapterNews extends MyFragmentPageAdapter {

    public AdapterNews(FragmentManager fm, List<Fragment> listFragments) {
        super(fm, listFragments);
    }
}
