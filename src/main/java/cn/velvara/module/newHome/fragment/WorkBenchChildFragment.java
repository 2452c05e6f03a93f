/*
 * Shows one workbench tab: a vertical list of function groups for the tab's type, plus a
 * horizontal strip with one chip per group that jumps the list to that group. The type arrives
 * through the KEY_TYPE argument read in initView, and initData then fetches the group data from
 * WaitService by that type. Tapping a function records it as often used and opens it through
 * jumpFunctionActivity. The parent fragment pushes wait-count and visibility changes in through
 * the public notify methods, and wait counts also decide which chips carry a wait mark.
 */
package cn.velvara.module.newHome.fragment;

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
import cn.velvara.project.widget.PullRecyclerView;
import cn.velvara.util.RecycleScrollUtils;

import java.util.ArrayList;
import java.util.List;

public class WorkBenchChildFragment extends BaseWorkFragment {// 工作台子页面
    /**
     * Argument key under which the parent passes the group type; with no arguments bundle, type
     * stays null.
     */
    public static final String KEY_TYPE = "workBench_key_type";
    private RecyclerView screenRecyclerView;
    private PullRecyclerView mPullRecyclerView;
    private String type;
    private WorkScreenAdapter workScreenAdapter;
    /**
     * Chip models for the horizontal strip, one per group in group order; the strip adapter and
     * the chip click handler both work on this list.
     */
    private ArrayList<TopScreenBean> topScreenBeanList;
    /**
     * Group list backing the vertical list; notifyHorizontalList reads it to decide which chips
     * show a wait mark.
     */
    private List<HomeItems> adapterList;
    private FunctionListAdapter adapterFunction;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_work_bench_child;
    }

    @Override
    public void initView() {
        super.initView();
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString(KEY_TYPE);
        }
        screenRecyclerView = (RecyclerView) findViewById(R.id.screenRecyclerView);
        mPullRecyclerView = (PullRecyclerView) findViewById(R.id.mPullRecyclerView);
    }

    @Override
    public void initData() {
        super.initData();
        loginPower();
        // initMainView must run before initHeaderView, because initHeaderView ends with
        // notifyHorizontalList, which returns early while adapterList is still null.
        initMainView();
        initHeaderView();
    }

    private void initMainView() {
        mPullRecyclerView = (PullRecyclerView) findViewById(R.id.mPullRecyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mPullRecyclerView.setLayoutManager(linearLayoutManager);
        // Paging and pull-to-refresh are both off, so the list shows only the groups fetched once
        // here.
        mPullRecyclerView.setLoadingMoreEnabled(false);
        mPullRecyclerView.setPullRefreshEnabled(false);

        adapterList = WaitService.getFunctionDataSourceByTag(type);
        adapterFunction = new FunctionListAdapter(adapterList);
        mPullRecyclerView.setAdapter(adapterFunction);
        // parentPos selects the group and childPos the function inside it; both are checked
        // against the adapter's real data, so a stale position is ignored instead of throwing.
        adapterFunction.setListener((parentPos, childPos) -> {
            //子节点点击事件
            List<HomeItems> homeItems = adapterFunction.getRealDataSource();
            if (parentPos >= homeItems.size() || parentPos < 0) {
                return;
            }
            HomeItems homeItem = homeItems.get(parentPos);
            List<Item> childList = homeItem.getItemList();
            if (childPos >= childList.size() || childPos < 0) {
                return;
            }
            Item item = childList.get(childPos);
            WaitService.addItemToOftenUseFunction(item);
            // 跳转页面
            jumpFunctionActivity(item);
        });
    }

    private void initHeaderView() {
        // The group list is fetched again by the same type; chip titles come from its group types,
        // and chip taps search it for the scroll target.
        List<HomeItems> oftenUseFunctionList = WaitService.getFunctionDataSourceByTag(type);
        topScreenBeanList = new ArrayList<>();
        screenRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        workScreenAdapter = new WorkScreenAdapter(topScreenBeanList, getActivity());
        screenRecyclerView.setAdapter(workScreenAdapter);
        // Chips act as a single choice that can be cleared: tapping the checked chip unchecks it
        // and scrolls the list to the top, while tapping another chip checks it, unchecks all
        // others and smoothly scrolls to its group.
        workScreenAdapter.setOnItemOnClickListener((v, position) -> {
            for (int i = 0; i < topScreenBeanList.size(); i++) {
                if (position == i) {
                    if (topScreenBeanList.get(i).isChecked()) {
                        topScreenBeanList.get(i).setChecked(false);
                        mPullRecyclerView.scrollToPosition(0);
                    } else {
                        /*并取消其他项*/
                        topScreenBeanList.get(i).setChecked(true);
                        String title = topScreenBeanList.get(position).getTitle();
                        /*滑动到指定项*/
                        if (adapterFunction != null) {
                            int index = getScreenIndex(title, oftenUseFunctionList);
                            // The target is one past the group's index; when no group matches,
                            // getScreenIndex gives 0, so the scroll goes to position 1.
                            RecycleScrollUtils.smoothMoveToPosition(mPullRecyclerView, index + 1);
                        }
                    }
                } else {
                    topScreenBeanList.get(i).setChecked(false);
                }
            }
            workScreenAdapter.setChangeAdapter(topScreenBeanList);
        });
        // Chips start unchecked and unmarked; notifyHorizontalList fills in the wait marks right
        // after.
        for (int i = 0; i < oftenUseFunctionList.size(); i++) {
            TopScreenBean topScreenBean = new TopScreenBean();
            topScreenBean.setTitle(oftenUseFunctionList.get(i).getType());
            topScreenBean.setChecked(false);
            topScreenBean.setWait(false);
            topScreenBeanList.add(topScreenBean);
        }
        notifyHorizontalList();
    }

    /**
     * A group whose type equals the title wins. Otherwise it matches when the title contains the
     * group type, the last matching group wins, and 0 is returned when none match.
     */
    private int getScreenIndex(String oftenUseTitle, List<HomeItems> adpterList) {
        // For example, with group types A, AB, B and title AB, A is contained so index becomes 0,
        // then AB equals the title and 1 is returned at once; with title ABC, nothing equals it,
        // A, AB and B are all contained, and the last one, 2, is returned.
        int index = 0;
        for (int i = 0; i < adpterList.size(); i++) {
            HomeItems homeItem = adpterList.get(i);
            String applyType = homeItem.getType();
            if (TextUtils.equals(oftenUseTitle, applyType)) {
                return i;
            }
            if (oftenUseTitle.contains(applyType)) {
                index = i;
            }
        }
        return index;
    }

    public void notifyItemVisibility() {
        // Pushes from the parent can arrive while this page is not attached, and they are dropped
        // then.
        if (!isAdded()) {
            return;
        }
        adapterFunction.notifyLayoutVisibilityChanged();
    }

    public void notifyWaitCount(Item item) {
        if (!isAdded()) {
            return;
        }
        adapterFunction.notifyWaitCountChanged(item);
        // A changed count can add or clear a chip's wait mark, so the strip is recomputed as well.
        notifyHorizontalList();
    }

    /**
     * 刷新横向数据
     */
    private void notifyHorizontalList() {
        if (topScreenBeanList == null || adapterList == null) {
            return;
        }
        if (topScreenBeanList.size() == 0) {
            return;
        }

        // Each chip is reset, then marked if any function in the group whose type equals its title
        // has a wait count that is neither null, empty nor "0"; for example, counts "0" and "5"
        // mark the chip, while "0" alone leaves it unmarked.
        for (int i = 0; i < topScreenBeanList.size(); i++) {
            TopScreenBean topScreenBean = topScreenBeanList.get(i);
            topScreenBean.setWait(false);
            for (int j = 0; j < adapterList.size(); j++) {
                HomeItems item = adapterList.get(j);
                if (TextUtils.equals(topScreenBean.getTitle(), item.getType())) { // 相等
                    List<Item> childList = item.getItemList();
                    for (int k = 0; k < childList.size(); k++) {
                        Item child = childList.get(k);
                        String numWait = child.getWaitCount();
                        if (!TextUtils.equals("0", numWait) && !TextUtils.isEmpty(numWait)) {
                            topScreenBean.setWait(true); // 表示存在item 大于0
                        }
                    }
                }
            }
        }
        // Only the strip is redrawn here; check states are not touched.
        workScreenAdapter.notifyDataSetChanged();
    }
}
