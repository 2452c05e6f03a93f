/*
 * Edits the user's personal workbench. The top grid holds the chosen functions, which can be
 * reordered by dragging or removed by tapping; the lower list holds the function groups from which
 * items are added. initData loads every group from WaitService and the names saved for the current
 * account, then prepareDataSource rebuilds the chosen list and sets each group item's selected
 * flag by matching names. Both tap handlers change dataSourceSelected and the selected flags, then
 * refresh both adapters. The done button saves the chosen names in their on-screen order, records
 * that this user has edited the workbench, returns RESULT_OK and finishes.
 */
package cn.velvara.module.newHome;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.db.helper.CustomOftenUseFunctionDBHelper;
import cn.velvara.db.model.CustomOftenUseFunctionEntity;
import cn.velvara.module.home.adapter.FunctionItemListAdapter;
import cn.velvara.module.home.adapter.FunctionListAdapter;
import cn.velvara.module.home.bean.HomeItems;
import cn.velvara.module.home.bean.Item;
import cn.velvara.module.home.service.WaitService;
import cn.velvara.project.base.BaseActivity;
import cn.velvara.util.AppUtils;
import cn.velvara.util.StaticTag;
import cn.velvara.util.UiUtils;
import cn.velvara.view.swipe.DefaultItemTouchHelpCallback;
import cn.velvara.view.swipe.DefaultItemTouchHelper;

import java.util.ArrayList;
import java.util.List;

public class CustomWorkBenchActivity extends BaseActivity {
    private RecyclerView recyclerViewSelected;
    private RecyclerView recyclerViewTUnSelect;
    private FunctionListAdapter adapterUnSelect;
    private FunctionItemListAdapter adapterSelected;

    private Button mHomeButton;

    /**
     * The order of this list is the order saved by the done button, so drag moves persist.
     */
    private List<Item> dataSourceSelected = new ArrayList<>(); //允许编辑的个人工作台
    private List<HomeItems> dataSourceUnSelect = new ArrayList<>(); //允许添加到个人工作台的集合
    /**
     * Every group from WaitService; after the selected flags are set, it is copied whole into
     * dataSourceUnSelect.
     */
    private List<HomeItems> dataSourceTotal = new ArrayList<>();

    public static void goToActivity(Context context) {
        Intent intent = new Intent(context, CustomWorkBenchActivity.class);
        context.startActivity(intent);
    }

    /**
     * The calling fragment receives RESULT_OK through onActivityResult once the user taps done.
     */
    public static void goToActivityForResult(Fragment fragment, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), CustomWorkBenchActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_work_bench);
        recyclerViewSelected = findViewById(R.id.recyclerViewSelected);
        recyclerViewTUnSelect = findViewById(R.id.recyclerViewTUnSelect);
        mHomeButton = findViewById(R.id.mHomeButton);
        // The shared title-bar button is reused as the "完成" (done) button.
        mHomeButton.setVisibility(View.VISIBLE);
        mHomeButton.setText("完成");
        mHomeButton.setOnClickListener(this);
        // Both adapters must exist before initData, because initData notifies them.
        initRecyclerViewSelected();
        initRecyclerViewTotal();
        initData();
    }

    private void initRecyclerViewSelected() {
        // Four columns, scrolling vertically.
        recyclerViewSelected.setLayoutManager(new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false));
        adapterSelected = new FunctionItemListAdapter(dataSourceSelected);
        adapterSelected.setShowDelete(true);
        adapterSelected.setShowWaitCount(false);
        recyclerViewSelected.setAdapter(adapterSelected);
        UiUtils.recyclerViewScrollViewScrollBlock(recyclerViewSelected,false);
        DefaultItemTouchHelper itemTouchHelper;// 拖拽排序

        DefaultItemTouchHelpCallback callback = new DefaultItemTouchHelpCallback(new DefaultItemTouchHelpCallback.OnItemTouchCallbackListener() {
            @Override
            public boolean onMove(int srcPosition, int targetPosition) {
                // Positions outside the list reject the move, so the list and the adapter never
                // fall out of step.
                if (srcPosition < 0 || srcPosition >= dataSourceSelected.size() ||
                        targetPosition < 0 || targetPosition >= dataSourceSelected.size()) {
                    return false;
                }
                // 更换数据源中的数据Item的位置
                Item item = dataSourceSelected.get(srcPosition);
                // Example: [A,B,C,D] moved from 0 to 2 becomes [B,C,D] after the remove and
                // [B,C,A,D] after the insert, which matches notifyItemMoved(0, 2).
                dataSourceSelected.remove(srcPosition);
                dataSourceSelected.add(targetPosition, item);
                // 更新UI中的Item的位置，主要是给用户看到交互效果
                adapterSelected.notifyItemMoved(srcPosition, targetPosition);

                return true;
            }

            @Override
            public void onSwiped(int adapterPosition) {
            }
        });
        //设置true表示长按启动拖拽,false表示不启动拖拽
        callback.setDragEnable(true);

        //设置true表示开启滑动删除,false表示关闭滑动删除
        callback.setSwipeEnable(false);
        // Only dragging is enabled on the callback, so swipes never reach onSwiped.
        itemTouchHelper = new DefaultItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recyclerViewSelected);


        adapterSelected.setListener(new FunctionItemListAdapter.OnMyItemClickListener() {
            @Override
            public void onFunctionItemClick(View view, int position) {
                // A tap on a chosen item removes it; out-of-range positions are ignored.
                if (position < 0 || position >= dataSourceSelected.size()) {
                    return;
                }
                // The flag is cleared before the removal so the lower adapter, refreshed just
                // after, no longer counts the item as chosen.
                dataSourceSelected.get(position).setSelected(false);
                dataSourceSelected.remove(position);
                adapterSelected.notifyItemRemoved(position);
                adapterUnSelect.notifyLayoutVisibilityChanged();
            }
        });
    }

    private void initRecyclerViewTotal() {
        recyclerViewTUnSelect.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapterUnSelect = new FunctionListAdapter(dataSourceUnSelect, false, false, true);
        adapterUnSelect.setShowAdd(true);
        adapterUnSelect.setShowWaitCount(false);
        recyclerViewTUnSelect.setAdapter(adapterUnSelect);
        UiUtils.recyclerViewScrollViewScrollBlock(recyclerViewTUnSelect,false);

        adapterUnSelect.setListener(new FunctionListAdapter.OnFunctionItemClickListener() {
            @Override
            public void onFunctionItemClick(int parentPosition, int position) {
                // The listener's group index is one below the matching index in getRealDataSource.
                // Example: a parentPosition of 0 reads group 1.
                int dataPosition = parentPosition + 1;
                List<HomeItems> tempDataSource = adapterUnSelect.getRealDataSource();

                if (dataPosition >= tempDataSource.size() ||
                        dataPosition < 0) {
                    return;
                }
                List<Item> itemList = tempDataSource.get(dataPosition).getItemList();
                if (position >= itemList.size() || position < 0) {
                    return;
                }
                Item item =itemList.get(position);
                // The item is flagged and appended to the end of the grid. Example: with 5 items
                // already chosen, it is inserted at position 5, which is size - 1 once it is
                // added.
                item.setSelected(true);
                dataSourceSelected.add(item);
                adapterSelected.notifyItemInserted(dataSourceSelected.size() - 1);
                adapterUnSelect.notifyLayoutVisibilityChanged();
            }
        });
    }

    private void initData() {
        // The full set of groups is replaced on each call, so the data is rebuilt from scratch.
        List<HomeItems> itemsList = WaitService.getDynamicWorkBenchData();
        dataSourceTotal.clear();
        dataSourceTotal.addAll(itemsList);
        // Names are saved per account through StaticTag.getUserAccount, and come back in their
        // stored order.
        List<String> customOftenUseFunctionList = getCustomModuleNameListFromDb();
        prepareDataSource(customOftenUseFunctionList);
        // 当没有了应用添加时，隐藏应用标题
        adapterUnSelect.notifyLayoutVisibilityChanged();
        // The grid is refreshed as a whole, because prepareDataSource rebuilt it.
        adapterSelected.notifyDataSetChanged();
    }

    /**
     * Saved names are turned into Items through WaitService, and names it cannot resolve are
     * dropped. Then every item in every group is flagged selected exactly when some chosen item
     * has an equal name; TextUtils.equals treats two nulls as equal.
     */
    private void prepareDataSource(List<String> selectItemNameList) {
        dataSourceSelected.clear();
        for (int i = 0; i < selectItemNameList.size(); i++) {
            Item item = WaitService.getItemBeanByItemName(selectItemNameList.get(i));
            if (item != null) {
                dataSourceSelected.add(item);
            }
        }
        for (int i = 0; i < dataSourceTotal.size(); i++) {
            List<Item> itemList = dataSourceTotal.get(i).getItemList();
            for (int j = 0; j < itemList.size(); j++) {
                int index = -1;
                Item temp = itemList.get(j);
                for (int k = 0; k < dataSourceSelected.size(); k++) {
                    if (TextUtils.equals(temp.getName(), dataSourceSelected.get(k).getName())) {
                        index =k;
                    }
                }
                // index keeps the last matching position, but only whether a match exists (index
                // >= 0) is used.
                temp.setSelected(index>=0);
            }
        }

        // All groups are kept, including fully chosen ones; what the lower list does with chosen
        // items is left to the selected flags and the adapter.
        dataSourceUnSelect.clear();
        dataSourceUnSelect.addAll(dataSourceTotal);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int viewId = v.getId();
        if (viewId == R.id.mHomeButton) {
            // The names are saved before the result is set and the activity finishes, so the
            // caller can read the updated list right away.
            saveCustomModuleNameToDb(getSelectNameList());
            AppUtils.saveEditCustomOftenUseFunctionUser(StaticTag.getUserAccount());
            setResultData();
            finish();
        }
    }

    private void setResultData() {
        Intent intent = new Intent();
        setResult(Activity.RESULT_OK, intent);
    }

    private void saveCustomModuleNameToDb(List<String> customModuleNameList) {
        CustomOftenUseFunctionDBHelper.getInstance().addModels(StaticTag.getUserAccount(), customModuleNameList);
    }

    /**
     * Maps the stored entities for the current account to their function names, keeping the stored
     * order.
     */
    private static List<String> getCustomModuleNameListFromDb() {
        List<CustomOftenUseFunctionEntity> customOftenUseFunctionEntities = CustomOftenUseFunctionDBHelper.getInstance().getCustomOftenUseFunctionList(StaticTag.getUserAccount());
        List<String> customWorkItemNameList = new ArrayList<>();
        for (int i = 0; i < customOftenUseFunctionEntities.size(); i++) {
            customWorkItemNameList.add(customOftenUseFunctionEntities.get(i).getFunctionName());
        }
        return customWorkItemNameList;
    }

    /**
     * Collects the names in grid order, so the saved order follows the user's drag moves.
     */
    private List<String> getSelectNameList() {
        List<String> selectItemNameList = new ArrayList<>();
        for (int i = 0; i < dataSourceSelected.size(); i++) {
            selectItemNameList.add(dataSourceSelected.get(i).getName());
        }
        return selectItemNameList;
    }

    @Override
    public String titleName() {
        return "自定义工作台";
    }
}
