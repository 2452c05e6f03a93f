/*
 * Tabbed screen base. onCreate sets the shared tab layout, builds one tab view per title from
 * getTabTitles(), shows fragment 0, marks tab 0 as selected and calls getWaitCount(). Each tab
 * view carries its index as a tag. Clicking a tab updates currentTabPosition, recolours the tabs,
 * replaces the fragment in flContainer and notifies onTabSelectChanged. setWaitCount writes a
 * badge count on one tab.
 */
package cn.velvara.project.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.velvara.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 公用tab页面
 */
public abstract class BaseTabActivity extends BaseActivity {
    private LinearLayout llTabContainer;
    protected int currentTabPosition = 0;
    protected List<Fragment> fragments = new ArrayList<>();
    private  String[] tabTitles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Goes through BaseActivity.setContentView, which also calls titleName() and adds the
        // watermark.
        setContentView(R.layout.activity_tab_base);
        llTabContainer = (LinearLayout) findViewById(R.id.llTabContainer);
        fragments=  getFragments();
        tabTitles = getTabTitles();
        addTabView();
        changeCurrentFragment(0);
        changeTabSelectPosition(0);
        getWaitCount();
    }

    private void addTabView() {
        llTabContainer.removeAllViews();
        // Tabs are built only when there are no more titles than fragments. For example, 3 titles
        // with 2 fragments gives no tabs at all, and the selection call in onCreate then finds no
        // children.
        if (tabTitles != null && fragments != null&&tabTitles.length<=fragments.size()) {
            for (int i = 0; i < tabTitles.length; i++) {
                View tabItemView = LayoutInflater.from(this).inflate(R.layout.item_base_tab, null);
                // onClick reads this index tag to pick the tab and its fragment.
                tabItemView.setTag(i);
                TextView tvTabTitle = (TextView) tabItemView.findViewById(R.id.tvTabTitle);
                tabItemView.setOnClickListener(this);
                tvTabTitle.setText(tabTitles[i]);
                // A width of 0 with weight 1 splits the row equally among the tabs.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                        LinearLayout.LayoutParams.MATCH_PARENT, 1);
                llTabContainer.addView(tabItemView, params);
            }
        }
    }



    @Override
    public void onClick(View view) {
        // Lets the base class handle its back buttons first.
        super.onClick(view);
        switch (view.getId()) {
            // Tab views reach this case through their id. The tag check skips any view that does
            // not carry an Integer index.
            case R.id.rlTabItemContainer:
                if (view.getTag() instanceof Integer){
                    int targetPosition = (int) view.getTag();
                    currentTabPosition = targetPosition;
                    changeTabSelectPosition(targetPosition);
                    changeCurrentFragment(targetPosition);
                    onTabSelectChanged(currentTabPosition);
                }
                break;

        }
    }

    /**
     * 切换fragment
     *
     * @param selectPosition
     */
    private void changeCurrentFragment(int selectPosition) {
        // Positions at or beyond the list size are ignored. Each switch replaces the current
        // fragment rather than hiding it.
        if (selectPosition < fragments.size()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, fragments.get(selectPosition)).commit();
        }
    }

    /**
     * 设置当前选中的Tab
     *
     * @param selectPosition
     */
    private void changeTabSelectPosition(int selectPosition) {
        final int tabCount = llTabContainer.getChildCount();
        final int colorUnClick = getResources().getColor(R.color.title_textview_unclick);
        final int colorClick = getResources().getColor(R.color.title_textview_click);
        // The selected tab gets the click colour and a visible underline image. All other tabs get
        // the unclick colour and have their underline set to GONE.
        if (selectPosition < tabCount) {
            for (int i = 0; i < tabCount; i++) {
                View tabItemContainer = llTabContainer.getChildAt(i);
                TextView tvTabItemTitle = (TextView) tabItemContainer.findViewById(R.id.tvTabTitle);
                ImageView ivTabBottom = (ImageView) tabItemContainer.findViewById(R.id.ivTabBottom);
                if (i == selectPosition) {
                    tvTabItemTitle.setTextColor(colorClick);
                    ivTabBottom.setVisibility(View.VISIBLE);
                } else {
                    tvTabItemTitle.setTextColor(colorUnClick);
                    ivTabBottom.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 设置待办的数量
     *
     * @param selectPosition
     * @param waitCount
     */
    protected void setWaitCount(int selectPosition, String waitCount) {
        final int tabCount = llTabContainer.getChildCount();
        if (selectPosition < tabCount) {
            View tabView = llTabContainer.getChildAt(selectPosition);
            TextView tvTabWaitCount = (TextView) tabView.findViewById(R.id.tvTabWaitCount);
            try {
                // Non-numeric input such as "abc", or null, throws an exception that is caught,
                // and the badge is hidden.
                int count = Integer.parseInt(waitCount);
                if (count<=0){
                    tvTabWaitCount.setVisibility(View.GONE);
                }else {
                    tvTabWaitCount.setVisibility(View.VISIBLE);
                    // For example, "120" shows "99+", "7" shows "7", and "0" or "-2" hides the
                    // badge.
                    if (count > 99) {
                        tvTabWaitCount.setText("99+");
                    } else {
                        tvTabWaitCount.setText(waitCount);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                tvTabWaitCount.setVisibility(View.GONE);
            }

        }
    }

    /**
     * 获取fragment
     *
     * @return
     */
    public abstract List<Fragment> getFragments();


    /**
     * 获取tab的标题
     *
     * @return
     */
    public abstract String[] getTabTitles();

    /**
     * 获取代办的数量
     */
    public abstract void getWaitCount();

    /**
     * 当tab选中变化时调用
     *
     * @param position
     */
    protected void onTabSelectChanged(int position) {

    }

}
