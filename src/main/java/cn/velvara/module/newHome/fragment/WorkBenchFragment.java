/*
 * Hosts the workbench: a title bar with a search button, and a tab strip kept in step with a
 * ViewPager that holds one WorkBenchChildFragment per type from WaitService.getTypeList. initView
 * loads the types and builds the pager and tabs, and initData then creates the child pages and
 * selects the default tab, so initView must run first because initData uses the pager adapter it
 * creates. EventBus events switch the selected tab, or are relayed to every child page to refresh
 * wait counts or item visibility.
 */
package cn.velvara.module.newHome.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.velvara.R;
import cn.velvara.module.home.bean.Item;
import cn.velvara.module.home.service.WaitService;
import cn.velvara.module.newHome.SreachWorkBenchActivity;
import cn.velvara.module.newHome.adapter.MyFragmentPageAdapter;
import cn.velvara.module.newHome.bean.MessageEventRefreshItemVisibility;
import cn.velvara.module.newHome.bean.MessageEventRefreshWaitCount;
import cn.velvara.module.newHome.bean.MessageEventSwitchWorkbenchTab;
import cn.velvara.util.SystemBarTintManager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WorkBenchFragment extends BaseWorkFragment {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private MyFragmentPageAdapter adapterViewPager;
    private List<String> tabs; // title
    private boolean initCompleted = false;
    /**
     * Pages in tab order, so index i matches tab i; the notify methods cast every entry to
     * WorkBenchChildFragment.
     */
    private List<Fragment> fragments = new ArrayList<>();  // viewPager Fragment
    /**
     * Tab to select once the pages are built; a sticky switch event may replace it before initData
     * runs.
     */
    private String defaultSelectTabName = "审批";

    @Override
    public int getLayoutId() {
        return R.layout.workbench_frgment;
    }

    @Override
    public void initView() {
        LinearLayout rlWorkTop = (LinearLayout) this.findViewById(R.id.rlWorkTop);
        // Pushes the top bar down by 20 px plus the size returned by SystemBarTintManager;
        // requireNonNull throws if the fragment has no activity.
        rlWorkTop.setPadding(0, 20 + SystemBarTintManager.getInternalDimensionSize(Objects.requireNonNull(getActivity())), 0, 0);
        TextView tvWorkBench = (TextView) this.findViewById(R.id.tvMoudleTitle);
        tvWorkBench.setText("工作台");
        tvWorkBench.setOnClickListener(this);
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        // init
        tabs = WaitService.getTypeList();
        aboutViewPager();
        aboutTabLayout();
        initSearch();
    }

    private void aboutViewPager() {
        // 填充数据
        adapterViewPager = new MyFragmentPageAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(adapterViewPager);
        // With the limit one less than the tab count, pages are kept once created rather than
        // destroyed when scrolled away, so the relayed notifications can reach them.
        viewPager.setOffscreenPageLimit(tabs.size() - 1);
        // The pager moves the tab selection on swipes, and the listener below moves the pager on
        // tab taps, which keeps both in step.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
    }

    private void aboutTabLayout() {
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
        // Tabs are rebuilt from scratch, so a repeated call does not add duplicates.
        tabLayout.removeAllTabs();
        for (String tab : tabs) {
            tabLayout.addTab(tabLayout.newTab().setText(tab));
        }
    }

    private void initSearch() {
        ImageView imgSearch = (ImageView) findViewById(R.id.imgSearch);
        imgSearch.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();
        if (i == R.id.imgSearch) {
            startActivity(new Intent(getActivity(), SreachWorkBenchActivity.class));
        }
    }

    @Override
    public void initData() {
        // 创建tabLayout 对应对象
        fragments.clear();
        for (String item : tabs) {
            WorkBenchChildFragment workBenchChildFragment = new WorkBenchChildFragment();
            Bundle bundle = new Bundle();
            bundle.putString(WorkBenchChildFragment.KEY_TYPE, item);
            workBenchChildFragment.setArguments(bundle);
            fragments.add(workBenchChildFragment);
        }
        //添加适配器中的数据
        adapterViewPager.notifyDataSetChanged();
        // indexOf gives -1 when the default name is not among the tabs, which falls back to the
        // first tab.
        int index = tabs.indexOf(defaultSelectTabName);
        if (index < 0) {
            index = 0;
        }
        viewPager.setCurrentItem(index);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume re-runs loginPower through the same public entry that onWorkBenchClick
        // callers use.
        onWorkBenchClick();
    }

    public void onWorkBenchClick() {
        loginPower();
    }

    public void notifyApprovalItemWaitCount(Item item) {
        // Every page gets the item, and each page ignores it while not attached.
        if (!isAdded()) {
            return;
        }
        for (int i = 0; i < fragments.size(); i++) {
            WorkBenchChildFragment workBenchChildFragment = (WorkBenchChildFragment) fragments.get(i);
            workBenchChildFragment.notifyWaitCount(item);
        }
    }

    private void notifyApprovalItemVisibility() {
        if (!isAdded()) {
            return;
        }
        for (int i = 0; i < fragments.size(); i++) {
            WorkBenchChildFragment workBenchChildFragment = (WorkBenchChildFragment) fragments.get(i);
            workBenchChildFragment.notifyItemVisibility();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initCompleted = true;
        // Registering here lets a sticky tab switch posted earlier arrive on attach, setting
        // defaultSelectTabName before the tabs exist.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onDestroyView unregisters, so a view rebuilt while still attached must register again;
        // the check avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true)
    public void switchMainFragment(MessageEventSwitchWorkbenchTab event) {
        // The name is stored even when the tabs are ready, so a later initData still honours it;
        // an unknown name leaves the current page as it is.
        if (event != null) {
            defaultSelectTabName = event.getTabName();
            if (tabs != null) {
                int index = tabs.indexOf(event.getTabName());
                if (index >= 0) {
                    viewPager.setCurrentItem(index);
                }
            }
        }
    }

    @Subscribe
    public void onRefreshWaitLayout(MessageEventRefreshWaitCount event) {
        notifyApprovalItemWaitCount(event.getItem());
    }

    @Subscribe
    public void onRefreshItemVisibility(MessageEventRefreshItemVisibility event) {
        notifyApprovalItemVisibility();
    }
}
