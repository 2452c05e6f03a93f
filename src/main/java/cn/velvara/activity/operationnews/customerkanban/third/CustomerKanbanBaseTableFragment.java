/*
 * Shows a scrollable table whose column titles and relative widths come from the subclass through
 * getTitleList and getSizeList. initView reads those arrays, builds the header row through
 * ProjectKanbanController, and gives the adapter the same widths and the same base pixel width so
 * body cells line up under the header. The adapter keeps a reference to dataSource, so rows change
 * only through setDataSource, which refills that list in place. initView must run before
 * setDataSource or addAboveTableHeaderView has any effect.
 */
package cn.velvara.activity.operationnews.customerkanban.third;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.velvara.R;
import cn.velvara.activity.operationnews.projectkanban.ProjectKanbanController;
import cn.velvara.activity.operationnews.projectkanban.third.ProjectKanbanComonTableAdapter;
import cn.velvara.base.MyApplication;
import cn.velvara.project.base.BaseFragment;
import cn.velvara.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class CustomerKanbanBaseTableFragment extends BaseFragment {

    private LinearLayout llTableHeadContainer;
    private ListView lvTableList;
    /**
     * The adapter holds this exact list instance, so it must be cleared and refilled rather than
     * reassigned.
     */
    private List<List<String>> dataSource = new ArrayList<>();
    private ProjectKanbanComonTableAdapter adapter;
    private double[] sizeList;
    private String[] titleList;
    private LinearLayout llTableAboveHeaderContainer;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_project_kanban_base_table;
    }

    public abstract double[] getSizeList();

    public abstract String[] getTitleList();

    @Override
    public void initView() {
        // Runs before the titles and widths are read, so a subclass can base getTitleList and
        // getSizeList on values it parsed here.
        parseIntentData();
        llTableHeadContainer = (LinearLayout) findViewById(R.id.llTableHeadContainer);
        llTableAboveHeaderContainer = (LinearLayout) findViewById(R.id.llTableAboveHeaderContainer);
        lvTableList = (ListView) findViewById(R.id.lvTableList);
        titleList = getTitleList();
        sizeList = getSizeList();
        int screenWidthPixels =
            UiUtils.getScreenWidthPixels(MyApplication.getContext()) - UiUtils.dipToPx(MyApplication.getContext(), 0);
        // The header and the adapter receive the same width array and base width; changing one
        // without the other misaligns the columns.
        ProjectKanbanController.initTableTitleView(llTableHeadContainer, sizeList, titleList, screenWidthPixels);
        adapter = new ProjectKanbanComonTableAdapter(dataSource, sizeList);
        adapter.setBaseWidth(screenWidthPixels);
        lvTableList.setAdapter(adapter);
    }

    protected void parseIntentData() {
    }

    @Override
    public void initData() {
    }

    public ProjectKanbanComonTableAdapter getAdapter() {
        return adapter;
    }

    /**
     * Replaces any view added before. Before initView the container is still null and the call
     * does nothing.
     */
    protected void addAboveTableHeaderView(View view) {
        if (llTableAboveHeaderContainer != null) {
            llTableAboveHeaderContainer.removeAllViews();
            llTableAboveHeaderContainer.addView(view);
        }
    }

    /**
     * A null argument empties the table. The adapter is created in initView, so calling this
     * earlier fails.
     */
    public void setDataSource(List<List<String>> data) {
        dataSource.clear();
        if (data != null) {
            dataSource.addAll(data);
        }
        adapter.notifyDataSetChanged();
    }
}
