/*
 * Builds an activity with a row of equal-width tabs above a ViewPager of fragments. Subclasses
 * supply the tab titles and the fragments. The lists are matched by index, so the title at index i
 * labels page i. A tab click moves the pager. The pager's onPageSelected highlights the matching
 * tab and calls the onItemPageSelected hook, so the tabs and pages stay in step through that one
 * callback.
 */
package cn.velvara.activity.operationnews.operationindicator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.velvara.R;
import cn.velvara.module.newHome.adapter.MyFragmentPageAdapter;
import cn.velvara.project.base.BaseActivity;
import cn.velvara.util.ActivityStackControlUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: BaseScrollableTabListActivity
 * @Description: 带项目看板Tab、ViewPager的Activity基类
 */
public abstract class BaseScrollableTabListActivity extends BaseActivity {
    private LinearLayout llTabContainer; // tab容器
    /**
     * The pager adapter keeps a reference to this list, so refreshViewPager refills it in place.
     */
    private List<Fragment> dataSourceViewPager = new ArrayList<>(); // viewPager数据源
    private ViewPager viewPager; // viewPager
    private MyFragmentPageAdapter adapterViewPager; // viewPager适配器
    private int initItemSelectedPosition = 0; // 初始化选择位置

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_scrollable_tab_list);
        ActivityStackControlUtil.add(this);
        llTabContainer = (LinearLayout) findViewById(R.id.llTabContainer);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        // The adapter has to exist before refreshViewPager fills the list and notifies it.
        initViewPager();
        initTabContainer();
        refreshViewPager();
        this.initItemSelectedPosition = setInitItemSelected();
        // Position 0 is highlighted directly, because the pager already starts there and no
        // page-change callback is expected for it. For that start, onItemPageSelected is not
        // called. Any other start position goes through setCurrentItem, whose onPageSelected
        // highlights the tab.
        if (this.initItemSelectedPosition == 0) {
            setItemTabSelected(this.initItemSelectedPosition);
        } else {
            viewPager.setCurrentItem(this.initItemSelectedPosition);
        }
    }

    private void initTabContainer() {
        // Cleared first so that calling this again does not add duplicate tabs.
        llTabContainer.removeAllViews();
        List<String> tabTitles = getSubTitles();
        if (tabTitles != null) {
            int tabSize = tabTitles.size();
            View tabView;
            LinearLayout.LayoutParams layoutParams;
            for (int i = 0; i < tabSize; i++) {
                // Inflated with no parent, so layout params are set explicitly after it is added.
                tabView = LayoutInflater.from(this).inflate(R.layout.item_activity_scrollable_tab, null);
                ((TextView) tabView.findViewById(R.id.tvTabName)).setText(tabTitles.get(i));
                llTabContainer.addView(tabView);
                // Zero width with weight 1 splits the row evenly; for example, three tabs each get
                // one third.
                layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                layoutParams.weight = 1;
                tabView.setLayoutParams(layoutParams);
                // The index is stored as a tag so the shared click logic can find its target page.
                tabView.setTag(i);
                tabView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (v.getTag() instanceof Integer) {
                            int index = (int) v.getTag();
                            viewPager.setCurrentItem(index);
                        }
                    }
                });
            }
        }
    }

    private void setItemTabSelected(int position) {
        int childSize = llTabContainer.getChildCount();
        // Positions outside the tab range change nothing. For example, position 3 with three tabs
        // keeps the current highlight.
        if ((position >= 0) && position < childSize) {
            for (int i = 0; i < childSize; i++) {
                llTabContainer.getChildAt(i).setSelected(i == position);
            }
        }
    }

    private void initViewPager() {
        adapterViewPager = new MyFragmentPageAdapter(getSupportFragmentManager(), dataSourceViewPager);
        viewPager.setAdapter(adapterViewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int position) {
                setItemTabSelected(position);
                onItemPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * 刷新Pager
     */
    protected void refreshViewPager() {
        // Refilled in place because the adapter reads this same list; a null from getSubFragments
        // leaves the pager empty.
        dataSourceViewPager.clear();
        List<Fragment> fragments = getSubFragments();
        if (fragments != null) {
            dataSourceViewPager.addAll(fragments);
        }
        adapterViewPager.notifyDataSetChanged();
        // 根据数据源确定ViewPager需要维护滑动Fragment的数量=数据源内容条数
        viewPager.setOffscreenPageLimit(dataSourceViewPager.size());
    }

    /**
     * 获取Tabs标题
     *
     * @return
     */
    protected abstract List<String> getSubTitles();

    /**
     * 获取Tabs下的Fragment集合
     *
     * @return
     */
    protected abstract List<Fragment> getSubFragments();

    /**
     * 子类实现：切换Pager位置
     *
     * @param position
     */
    public void onItemPageSelected(int position) {

    }

    /**
     * 配置初始化选择位置索引
     *
     * @return
     */
    protected int setInitItemSelected() {
        // Subclasses override this to open on a different page index.
        return 0;
    }
}
