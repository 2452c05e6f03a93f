/*
 * Shows one category's function items as a vertical list, with a horizontal strip of filter chips
 * built from the same category data; the category comes in through the fragment arguments.
 * initView reads the type and finds both lists. initData builds the main list first and then the
 * chip strip, because the chip wait flags are computed from the main list's groups. Tapping a chip
 * scrolls the main list to the matching group. The parent calls notifyWaitCount to refresh item
 * counts and chip wait flags.
 */
package cn.velvara.module.newHome.waixie;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.module.home.adapter.FunctionListAdapter;
import cn.velvara.module.home.bean.HomeItems;
import cn.velvara.module.home.bean.Item;
import cn.velvara.module.home.service.WaitService;
import cn.velvara.module.newHome.adapter.WorkScreenAdapter;
import cn.velvara.module.newHome.bean.TopScreenBean;
import cn.velvara.module.newHome.fragment.BaseWorkFragment;
import cn.velvara.project.widget.PullRecyclerView;
import cn.velvara.util.RecycleScrollUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 外协工作台的子布局，根据tab，展示不同的内容，tab的title，同时就是不同的type
 */

public class WaiXieWorkBenchChildFragment extends BaseWorkFragment {
    /**
     * Argument key under which the parent page passes the tab title; the title is also the type
     * used to load data.
     */
    public static final String KEY_TYPE = "workBench_key_type";
    /**
     * Stays an empty string when no arguments were set; if the bundle lacks the key, getString
     * returns null instead.
     */
    private String type = "";

    private PullRecyclerView mPullRecyclerView;

    private FunctionListAdapter adapterFunction;
    private RecyclerView screenRecyclerView;
    private WorkScreenAdapter workScreenAdapter;
    //顶部横向筛选状态的实体
    private ArrayList<TopScreenBean> topScreenBeanList;

    /**
     * Groups shown in the main list; notifyHorizontalList also reads them to decide which chips
     * show a wait mark.
     */
    private List<HomeItems> adapterList;

    @Override
    public void initView() {
        super.initView();
        //在Fragment中获取传递过来的参数
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString(KEY_TYPE);
        }

        screenRecyclerView = findViewById(R.id.screenRecyclerView);
        mPullRecyclerView = findViewById(R.id.mPullRecyclerView);
    }

    @Override
    public void initData() {
        super.initData();
        // initMainView must run before initHeaderView: the header ends with notifyHorizontalList,
        // which returns early while adapterList is still null.
        loginPower();
        initMainView();
        initHeaderView();
    }


    private void initMainView() {
        mPullRecyclerView = findViewById(R.id.mPullRecyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mPullRecyclerView.setLayoutManager(layoutManager);
        // Both load-more and pull-to-refresh are off, so the list only changes through
        // notifyWaitCount.
        mPullRecyclerView.setLoadingMoreEnabled(false);
        mPullRecyclerView.setPullRefreshEnabled(false);

        adapterList = WaitService.getFunctionDataSourceByTag(type);
        adapterFunction = new FunctionListAdapter(adapterList);
        mPullRecyclerView.setAdapter(adapterFunction);

        // Positions are checked against the adapter's real data before indexing, so out-of-range
        // callbacks are ignored. A valid item is recorded as often-used before the page jumps to
        // its function.
        adapterFunction.setListener((parentPosition, childPosition) -> {
            List<HomeItems> list = adapterFunction.getRealDataSource();
            if (parentPosition >= list.size() || parentPosition < 0) {
                return;
            }
            List<Item> items = list.get(parentPosition).getItemList();
            if (childPosition >= items.size() || childPosition < 0) {
                return;
            }
            Item item = items.get(childPosition);
            WaitService.addItemToOftenUseFunction(item);
            jumpFunctionActivity(item);
        });
    }


    private void initHeaderView() {
        // Loaded with the same call and type as the main list, so chip order matches group order;
        // the list is kept for the scroll lookup in the click handler.
        List<HomeItems> tabList = getScreenData();
        topScreenBeanList = new ArrayList<>();
        screenRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        workScreenAdapter = new WorkScreenAdapter(topScreenBeanList, getActivity());
        screenRecyclerView.setAdapter(workScreenAdapter);
        //单击滚动到对应分类
        workScreenAdapter.setOnItemOnClickListener((view, position) -> {
            for (int i = 0; i < topScreenBeanList.size(); i++) {
                if (position == i) {
                    if (topScreenBeanList.get(i).isChecked()) {
                        topScreenBeanList.get(i).setChecked(false);
                        mPullRecyclerView.scrollToPosition(0);
                    } else {
                        topScreenBeanList.get(i).setChecked(true);
                        //点击滚动到指定位置
                        String typePosition = topScreenBeanList.get(position).getTitle();
                        if (adapterFunction != null) {
                            //判断当前点击位置
                            int smoothPos = getScreenIndex(typePosition, tabList) + 1;
                            RecycleScrollUtils.smoothMoveToPosition(mPullRecyclerView, smoothPos);

                        }
                    }
                } else {
                    topScreenBeanList.get(i).setChecked(false);
                }
            }
            // Hands the updated check states back to the adapter so the strip redraws.
            workScreenAdapter.setChangeAdapter(topScreenBeanList);
        });

        //状态列表数据添加
        for (int i = 0; i < tabList.size(); i++) {
            TopScreenBean bean = new TopScreenBean();
            bean.setTitle(tabList.get(i).getType());
            bean.setChecked(false);
            bean.setWait(false);
            topScreenBeanList.add(bean);
        }
        notifyHorizontalList();
    }

    /**
     * Falls back to 0 when no type matches, so an unknown title scrolls to position 1.
     */
    private int getScreenIndex(String positionTitle, List<HomeItems> list) {
        int position = 0;
        for (int i = 0; i < list.size(); i++) {
            String type = list.get(i).getType();
            // An exact type match wins. Otherwise titles match types by containment, with the
            // title containing the type, and the last match wins. Title "AB" with types
            // ["AB", "A"] gives index 0.
            if (TextUtils.equals(positionTitle, type)) {
                return i;
            }
            if (positionTitle.contains(type)) {
                position = i;
            }
        }
        return position;
    }


    private List<HomeItems> getScreenData() {
        List<HomeItems> list = WaitService.getFunctionDataSourceByTag(type);
        return list;
    }

    public void notifyWaitCount(Item item) {
        // Skips the refresh when the fragment is not attached, since the parent forwards every
        // event to all its pages.
        if (!isAdded()) return;
        adapterFunction.notifyWaitCountChanged(item);
        notifyHorizontalList();
    }

    /**
     * 刷新全部功能的标题 的adapter
     */
    private void notifyHorizontalList() {
        // Returns until both the chips and the groups exist, so early calls do nothing.
        if (topScreenBeanList == null || adapterList == null) {
            return;
        }
        if (topScreenBeanList.size() == 0)
            return;

        // Each chip's flag is reset and rebuilt: it turns on when any item in a group of the same
        // type has a wait count that is neither empty nor "0". Counts "0", "" and "3" set it; "0"
        // and "" alone leave it off.
        for (int i = 0; i < topScreenBeanList.size(); i++) {
            TopScreenBean tab = topScreenBeanList.get(i);
            tab.setWait(false);
            for (int j = 0; j < adapterList.size(); j++) {
                HomeItems homeItems = adapterList.get(j);
                String title = homeItems.getType();
                if (TextUtils.equals(tab.getTitle(), title)) {
                    List<Item> list = homeItems.getItemList();
                    for (int k = 0; k < list.size(); k++) {
                        Item item = list.get(k);
                        String waitCount = item.getWaitCount();
                        if (!TextUtils.equals("0", waitCount) && !TextUtils.isEmpty(waitCount))
                            tab.setWait(true);
                    }
                }

            }
        }

        // One full redraw after all flags are set.
        workScreenAdapter.notifyDataSetChanged();
    }

    private void initTotalDataSource() {

    }

    public void onBottomMeunClick() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_work_bench_child;
    }
}
