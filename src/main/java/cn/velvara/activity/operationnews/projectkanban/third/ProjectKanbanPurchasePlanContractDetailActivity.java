/*
 * Tabbed screen showing a project's purchase plans and purchase contracts on two ViewPager pages.
 * onCreate must run initView before initData. initView creates the pager adapter over the fragment
 * list and sets up the tabs. initData then fills the list and calls notifyDataSetChanged on that
 * adapter. Each page fragment gets the launching intent's extras, which carry the project id, as
 * its arguments. Selecting a tab moves the pager, and a page-change listener moves the tab back,
 * so the two stay in step.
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

public class ProjectKanbanPurchasePlanContractDetailActivity extends BaseActivity {
    /**
     * Page fragments in tab order: index 0 is the plan, index 1 is the contract.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private MyFragmentPageAdapter adapterViewPager;
    /**
     * Tab labels. Their order must match the fragments list.
     */
    private final String[] tabs = new String[]{"采购计划", "采购合同"};


    public static void goToActivity(Context context, String projectId) {
        Intent intent = new Intent(context,
                ProjectKanbanPurchasePlanContractDetailActivity.class);
        intent.putExtra("intent_key_projectId", projectId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_kanban_purchase_plan_contract_detail);
        initView();
        // Needs adapterViewPager, which initView creates. Swapping these two calls would hit a
        // null adapter.
        initData();
    }

    private void initData() {
        // Empties the list so a repeated call does not add a second pair of pages.
        fragments.clear();

        // First page, matching the first tab label.
        ProjectKanbanPurchasePlanDetailFragment projectKanbanIncomeDetailFragment = new ProjectKanbanPurchasePlanDetailFragment();
        projectKanbanIncomeDetailFragment.setArguments(getIntent().getExtras());
        fragments.add(projectKanbanIncomeDetailFragment);

        ProjectKanbanPurchaseContractDetailFragment projectKanbankanIncomeDateDetailFragment = new ProjectKanbanPurchaseContractDetailFragment();
        projectKanbankanIncomeDateDetailFragment.setArguments(getIntent().getExtras());
        fragments.add(projectKanbankanIncomeDateDetailFragment);

        // Tells the adapter built earlier that the list now holds two pages.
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
     * 关于viewPager的全部方法
     */
    private void aboutViewPager() {
        adapterViewPager = new MyFragmentPageAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapterViewPager);
        // With only two pages, a limit of 2 keeps both in memory once created instead of
        // destroying the one off screen.
        viewPager.setOffscreenPageLimit(2);
        // Keeps the selected tab in step when the user swipes between pages.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
    }

    /**
     * 关于tabLayout的全部方法
     */
    private void aboutTabLayout() {
        // Maps the tab's position straight to the pager page, which works only because tabs and
        // fragments share the same order.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Clears any existing tabs before adding exactly one per label.
        tabLayout.removeAllTabs();
        for (String str : tabs) {
            tabLayout.addTab(tabLayout.newTab().setText(str));
        }
    }


    @Override
    public String titleName() {
        return "采购计划与合同";
    }
}
