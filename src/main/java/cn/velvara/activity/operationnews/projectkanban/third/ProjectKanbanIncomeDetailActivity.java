/*
 * Shows a project's income in two tabs, an income detail table and a table by date, inside a
 * ViewPager linked to a TabLayout. onCreate finds the views, builds the pager adapter over an
 * empty fragment list, and creates the tabs. Then initData fills that same list with both
 * fragments, gives each one the intent extras, and notifies the adapter. Both fragments read the
 * project id from those extras.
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
 * 项目收入
 */
public class ProjectKanbanIncomeDetailActivity extends BaseActivity {
    private ViewPager viewPager;
    private TabLayout tabLayout;
    /**
     * This list is passed to the pager adapter in aboutViewPager and filled later in initData. It
     * must stay the same object, or the adapter will not see the fragments.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private MyFragmentPageAdapter adapterViewPager;

    /**
     * The order of the tabs must match the order in which initData adds the fragments, because a
     * tab's position is used as the page index.
     */
    private  final String[] tabs = {"收入明细", "时间维度"};

    /**
     * The extra key must be "intent_key_projectId". The table fragments read exactly that key from
     * their arguments.
     */
    public static void goToActivity(Context context, String projectId) {
        Intent intent = new Intent(context, ProjectKanbanIncomeDetailActivity.class);
        intent.putExtra("intent_key_projectId", projectId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_kanban_income_detail);

        // initView must run before initData, because initData calls notifyDataSetChanged on the
        // adapter that initView creates.
        initView();
        initData();
    }

    private void initData() {
        // The list is cleared before it is filled, so a second call leaves two fragments and not
        // four.
        fragments.clear();

        // 构成fragment数据
        ProjectKanbanProjectIncomeDetailFragment projectIncomeFragment = new ProjectKanbanProjectIncomeDetailFragment();
        // Both fragments get the activity's extras as their arguments. If the intent has no
        // extras, the arguments are null, projectId stays null, and the fragment shows its
        // empty-id toast.
        projectIncomeFragment.setArguments(getIntent().getExtras());
        fragments.add(projectIncomeFragment);

        ProjectKanbanProjectIncomeDateFragment dateFragment = new ProjectKanbanProjectIncomeDateFragment();
        dateFragment.setArguments(getIntent().getExtras());
        fragments.add(dateFragment);

        // The fragments were added after the adapter was set, so the adapter has to be notified
        // before the pager will show them.
        adapterViewPager.notifyDataSetChanged();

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
        // A limit of 2 covers both pages, so the fragment on the other tab stays alive when the
        // user switches tabs.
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
                // The tab position becomes the page index, which relies on the tabs and fragments
                // being in the same order.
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
        // The screen title, matching this activity's income purpose.
        return "项目收入";
    }
}
