/*
 * Shows a five-tab news screen where each tab page is a fragment inside a ViewPager. onCreate
 * wires it in a fixed order: look up the views, build fragmentList in the same order as the tabs
 * array, give that list to the adapter, then create the tabs. Tab taps move the pager and swipes
 * move the tab highlight, so the two stay in step through the shared position index alone.
 */
package cn.velvara.module.newHome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import cn.velvara.R;
import cn.velvara.adapter.AdapterNews;
import cn.velvara.project.base.BaseActivity;
import cn.velvara.ui.information.market.fragment.MarketListFragment;
import cn.velvara.ui.information.news.fragment.DigitalStrategyFragment;
import cn.velvara.ui.information.news.fragment.GeneralNewsFragment;
import cn.velvara.ui.information.news.fragment.ImgFragmentVFourJson;
import cn.velvara.ui.information.news.fragment.InforFragmentVFour;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 新闻资讯
 */
public class KanbanImageNewsDetailActivity extends BaseActivity {

    private TabLayout tabLayout;
    private ViewPager viewPNews = null;
    private AdapterNews adapterNews = null;
    private List<Fragment> fragmentList = new ArrayList<>();
    private GeneralNewsFragment generalNewsFragment = null;
    private ImgFragmentVFourJson imgFragment = null;
    private InforFragmentVFour inforfragment = null;
    private MarketListFragment marketListFragment = null;
    private DigitalStrategyFragment digitalStrategyFragment = null;
    /**
     * Titles by position: index i here must match index i of fragmentList, so adding a page means
     * adding to both in the same place.
     */
    private String[] tabs = new String[]{"综合新闻", "图片新闻", "要闻通知", "市场动态", "数字化战略"};

    /**
     * Starts this screen with no extras.
     */
    public static void goToActivity(Context context) {
        Intent intent = new Intent(context, KanbanImageNewsDetailActivity.class);
        context.startActivity(intent);
    }

    private Fragment currentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kanban_image_news_detail);

        initView();
        initFragment();
        initViewPager();
        aboutTabLayout();
    }

    private void initViewPager() {
        // The adapter is handed fragmentList itself, so initFragment must have filled it before
        // this runs.
        adapterNews = new AdapterNews(getSupportFragmentManager(), fragmentList);
        // The page-change listener moves the tab highlight on swipes. The offscreen limit of size
        // minus one (4 of 5 pages) keeps every page alive, so moving between tabs does not rebuild
        // fragments.
        viewPNews.setAdapter(adapterNews);
        // 为ViewPager设置监听器
        viewPNews.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        //设置缓存页面数量
        viewPNews.setOffscreenPageLimit(fragmentList.size()-1);

    }

    private void initView() {
        tabLayout = findViewById(R.id.tabLayout);
        viewPNews = findViewById(R.id.viewPNews);
    }

    /**
     * The list is rebuilt from scratch each call, while the null checks reuse fragments already
     * made on this instance, so calling it again does not create new ones.
     */
    private void initFragment() {
        fragmentList.clear();
        if (generalNewsFragment == null) {
            generalNewsFragment = new GeneralNewsFragment();
        }
        fragmentList.add(generalNewsFragment);

        if (imgFragment == null) {
            imgFragment = new ImgFragmentVFourJson();
        }
        fragmentList.add(imgFragment);

        if (inforfragment == null) {
            inforfragment = new InforFragmentVFour();
        }
        fragmentList.add(inforfragment);

        if (marketListFragment == null) {
            marketListFragment = new MarketListFragment();
        }
        fragmentList.add(marketListFragment);

        if (digitalStrategyFragment == null){
            digitalStrategyFragment=new DigitalStrategyFragment();
        }
        fragmentList.add(digitalStrategyFragment);
    }


    private void switchFragment(Fragment targetFragment) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        //开启事务
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        //具体实现
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        if (!targetFragment.isAdded()) {
            transaction.add(R.id.flContainer, targetFragment).commit();
        } else {
            transaction.show(targetFragment).commit();
        }
        currentFragment = targetFragment;
    }

    /**
     * The listener is attached before any tab is added, so when the first added tab becomes
     * selected, onTabSelected sets the pager to page 0. removeAllTabs clears any tabs the layout
     * declares, so only the titles in tabs are shown.
     */
    private void aboutTabLayout() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab and page share the same index, so no mapping is needed.
                int position = tab.getPosition();
                viewPNews.setCurrentItem(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // 二次点击
            }
        });
        tabLayout.removeAllTabs();
        for (String tab : tabs) {
            tabLayout.addTab(tabLayout.newTab().setText(tab));
        }
    }

    /**
     * Returned to BaseActivity as this screen's title.
     */
    @Override
    public String titleName() {
        return "新闻资讯";
    }
}
