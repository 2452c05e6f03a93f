/*
 * Base for the project kanban table tabs. It builds a header row and a ListView whose column
 * widths come from fractions the subclass supplies, and it reads the project id from the fragment
 * arguments. Subclasses give the titles and widths, fetch their own data, and push finished rows
 * of strings through setDataSource. The header and the adapter get the same width array and the
 * same pixel width, so the columns of both line up.
 */
package cn.velvara.activity.operationnews.projectkanban.third;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.velvara.R;
import cn.velvara.activity.operationnews.projectkanban.ProjectKanbanController;
import cn.velvara.base.MyApplication;
import cn.velvara.project.base.BaseFragment;
import cn.velvara.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class ProjectKanbanBaseTableFragment extends BaseFragment {
    private LinearLayout llTableHeadContainer;
    private ListView lvTableList;
    private String[] titleList;
    private double[] sizeList;
    /**
     * This list object is handed to the adapter in initView and is never replaced, only cleared
     * and refilled. That keeps the adapter and the fragment looking at the same rows.
     */
    private List<List<String>> dataSource = new ArrayList<>();
    /**
     * Holds the value of "intent_key_projectId" from the arguments. It stays null when there are
     * no arguments or no such key.
     */
    protected String projectId;

    private ProjectKanbanComonTableAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_project_kanban_base_table;
    }

    @Override
    public void initView() {
        llTableHeadContainer = (LinearLayout) findViewById(R.id.llTableHeadContainer);
        lvTableList = (ListView) findViewById(R.id.lvTableList);

        titleList = getTitleList();
        sizeList = getSizeList();
        // The pixel width that the width fractions are applied to. Both the header and the adapter
        // use it, so a header cell and a row cell with the same fraction get the same width.
        int screenWidth = UiUtils.getScreenWidthPixels(MyApplication.getContext()) - UiUtils.dipToPx(MyApplication.getContext(), 0);
        ProjectKanbanController.initTableTitleView(llTableHeadContainer, sizeList, titleList, screenWidth);
        adapter = new ProjectKanbanComonTableAdapter(dataSource, sizeList);
        adapter.setBaseWidth(screenWidth);
        lvTableList.setAdapter(adapter);
        parseIntentData();
    }

    /**
     * Index i of this array names the column whose width fraction sits at index i of getSizeList.
     */
    public abstract String[] getTitleList();

    public abstract double[] getSizeList();

    /**
     * 设置数据源
     *
     * @param list
     */
    public void setDataSource(List<List<String>> list) {
        // The list is cleared and refilled in place, not replaced, because the adapter holds this
        // same list. A null argument empties the table. initView must have run first, or the
        // adapter is null.
        dataSource.clear();
        if (list != null) {
            dataSource.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {

    }

    private void parseIntentData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            projectId = arguments.getString("intent_key_projectId");
        }
    }


}
