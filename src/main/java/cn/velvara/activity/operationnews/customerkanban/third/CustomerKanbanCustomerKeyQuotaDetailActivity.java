/*
 * Shows a tabbed pager for one customer, with one tab per label in tabs and one detail fragment
 * per tab; each fragment is built from the customer bean carried in the launching intent. Swiping
 * the pager selects the matching tab, and tapping a tab moves the pager, so tab position and page
 * index stay equal. onCreate must run initView before initData, because initData fills the list
 * already handed to the adapter and then notifies it.
 */
package cn.velvara.activity.operationnews.customerkanban.third;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.velvara.R;
import cn.velvara.activity.operationnews.customerkanban.bean.BeanQueryCustomer;
import cn.velvara.module.newHome.adapter.MyFragmentPageAdapter;
import cn.velvara.project.base.BaseActivity;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户关键指标详情：在建项目、应收账款、合同资产、历史项目四个页签，页签序号 + 1 即明细类型
 */
public class CustomerKanbanCustomerKeyQuotaDetailActivity extends BaseActivity {
    /**
     * Extra key shared by goToActivity and initData; both must use the same string or the bean is
     * not found.
     */
    private static final String INTENT_KEY_ITEM_BEAN = "intent_key_item_bean";
    private List<Fragment> fragments = new ArrayList<>();
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private MyFragmentPageAdapter adapterViewPager;
    /**
     * 顺序与明细类型 1~4 对应
     */
    private final String[] tabs = new String[]{"在建项目", "应收账款", "合同资产", "历史项目"};

    /**
     * The bean travels as a Serializable extra, so BeanQueryCustomer must stay serializable.
     */
    public static void goToActivity(Context context, BeanQueryCustomer itemBean) {
        Intent intent = new Intent(context, CustomerKanbanCustomerKeyQuotaDetailActivity.class);
        intent.putExtra(INTENT_KEY_ITEM_BEAN, itemBean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_kanban_customer_key_quota_detail);
        initView();
        initData();
    }

    private void initData() {
        // Clearing first keeps the list at exactly one fragment per tab, even if this runs again.
        fragments.clear();
        // getSerializableExtra gives null when the activity was started without this extra; each
        // fragment then receives null.
        BeanQueryCustomer itemBean = (BeanQueryCustomer) getIntent().getSerializableExtra(INTENT_KEY_ITEM_BEAN);
        for (int i = 0; i < tabs.length; i++) {
            fragments.add(CustomerKanbanCustomerKeyQuotaDetailFragment.generate(i + 1, itemBean));
        }
        // The list was filled after being passed to the adapter, so the pager is told its data
        // changed before page 0 is selected.
        adapterViewPager.notifyDataSetChanged();
        viewPager.setCurrentItem(0);
    }

    private void initView() {
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        adapterViewPager = new MyFragmentPageAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapterViewPager);
        // A limit equal to the tab count keeps every page's fragment alive once created, so
        // switching among the four tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(tabs.length);
        // Together with the tab listener below, this forms a two-way link between swipes and tab
        // taps.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Removing any existing tabs first makes the tab count equal the fragment count, one per
        // label in the same order.
        tabLayout.removeAllTabs();
        for (String str : tabs) {
            tabLayout.addTab(tabLayout.newTab().setText(str));
        }
    }

    @Override
    public String titleName() {
        return "关键指标";
    }
}
