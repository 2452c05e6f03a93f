/*
 * Shows a project's payback in two tabs, payback detail and payback by date, with the pages in a
 * ViewPager and the labels in a TabLayout that stay in step with each other. Setup follows a fixed
 * order. initView creates the adapter over an empty shared fragment list and adds the tabs.
 * initData then puts both fragments into that list with the intent extras as their arguments and
 * notifies the adapter.
 */
package cn.velvara.activity.operationnews.projectkanban.third;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.velvara.R;
import cn.velvara.module.newHome.adapter.MyFragmentPageAdapter;
import cn.velvara.project.base.BaseActivity;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目回款
 */
public class ProjectKanbanPaybackDetailActivity extends BaseActivity {
    private ViewPager viewPager;
    private TabLayout tabLayout;
    /**
     * The adapter keeps this exact list, so initData fills it in place and must not assign a new
     * list.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private MyFragmentPageAdapter adapterViewPager;

    /**
     * Tab i selects page i, so the order of these labels must match the order of the fragments
     * added in initData.
     */
    private  final String[] tabs = {"回款明细", "时间维度"};

    /**
     * Puts the project id under "intent_key_projectId". The fragments that receive these extras
     * read their project id from that key.
     */
    public static void goToActivity(Context context, String projectId) {
        Intent intent = new Intent(context, ProjectKanbanPaybackDetailActivity.class);
        intent.putExtra("intent_key_projectId", projectId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_kanban_payback_detail);

        // The order matters. initData calls notifyDataSetChanged on the adapter field, which is
        // null until initView has run.
        initView();
        initData();
    }

    private void initData() {
        // Clearing first means a repeat call rebuilds the same two fragments and does not add to
        // the old ones.
        fragments.clear();

        // 构成fragment数据
        ProjectKanbanProjectPaybackDetailFragment projectPaybackDetailFragment = new ProjectKanbanProjectPaybackDetailFragment();
        // The fragment gets the whole extras bundle, which may be null if the activity was started
        // without extras.
        projectPaybackDetailFragment.setArguments(getIntent().getExtras());
        fragments.add(projectPaybackDetailFragment);

        ProjectKanbanProjectPaybackDateFragment projectPaybackDateFragment = new ProjectKanbanProjectPaybackDateFragment();
        projectPaybackDateFragment.setArguments(getIntent().getExtras());
        fragments.add(projectPaybackDateFragment);

        // The list changed after the adapter was attached, so the adapter is told to rebuild its
        // pages.
        adapterViewPager.notifyDataSetChanged();

        // Opens on the first page, the payback detail tab.
        viewPager.setCurrentItem(0);
    }

    private void initView() {
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);

        aboutViewPager();
        aboutTabLayout();
    }

    /**
     * 处理ViewPager
     */
    private void aboutViewPager() {
        adapterViewPager = new MyFragmentPageAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapterViewPager);
        // With only two pages, a limit of 2 keeps both fragments in memory while either one is on
        // screen.
        viewPager.setOffscreenPageLimit(2);

        // 设置viewPager的OnPageChangeListener
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
    }

    /**
     * 处理TabLayout
     */
    private void aboutTabLayout() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 选中
                int position = tab.getPosition();
                // The tab position is used directly as the pager index. There is no mapping
                // between them.
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // 未选中

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // 重新选中
            }
        });

        // 先移除之前全部
        tabLayout.removeAllTabs();
        // 循环添加
        for (String text : tabs) {
            tabLayout.addTab(tabLayout.newTab().setText(text));
        }
    }

    @Override
    public String titleName() {
        // The screen title for the payback view.
        return "项目回款";
    }
}
