/*
 * Shows the project structure section: a sub-title above a vertical RecyclerView whose adapter
 * reads dataSourceProjectStructure. initView wires the list once, and fillProjectStructureData
 * later replaces the list contents in place and notifies the adapter. initView must therefore run
 * before any fill, or the adapter is still null.
 */
package cn.velvara.activity.operationnews.projectkanban;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.activity.operationnews.projectkanban.adapter.ProjectKanbanProjectStructureAdapter;
import cn.velvara.activity.operationnews.projectkanban.bean.BeanProjectKanbanProjectStructure;
import cn.velvara.activity.operationnews.widget.ProjectSubTitleView;
import cn.velvara.project.base.BaseFragment;
import cn.velvara.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 类说明：项目结构 Fragment
 */
public class ProjectKanbanProjectStructureFragment extends BaseFragment {
    private ProjectSubTitleView subTitleViewProjectStructure;
    //项目结构
    private RecyclerView recyclerViewProjectStructure;
    private ProjectKanbanProjectStructureAdapter adapterProjectStructure;
    /**
     * Shared by reference with the adapter, so it is always modified in place rather than
     * reassigned.
     */
    private List<BeanProjectKanbanProjectStructure> dataSourceProjectStructure = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.fragment_project_kanban_project_structure;
    }

    @Override
    public void initData() {
    }


    @Override
    public void initView() {
        initProjectStructure();
    }

    private void initProjectStructure() {
        subTitleViewProjectStructure = (ProjectSubTitleView) findViewById(R.id.subTitleViewProjectStructure);
        recyclerViewProjectStructure = (RecyclerView) findViewById(R.id.recyclerViewProjectStructure);
        subTitleViewProjectStructure.setSubTitleName("项目结构");
        recyclerViewProjectStructure.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // The adapter receives this list object, which is why fillProjectStructureData clears and
        // refills it instead of building a new one.
        adapterProjectStructure = new ProjectKanbanProjectStructureAdapter(dataSourceProjectStructure, getContext());
        recyclerViewProjectStructure.setAdapter(adapterProjectStructure);
        UiUtils.recyclerViewScrollViewScrollBlock(recyclerViewProjectStructure);
    }

    //填充项目结构数据
    public void fillProjectStructureData(List<BeanProjectKanbanProjectStructure> list) {
        // A null list clears the section instead of keeping the old rows.
        dataSourceProjectStructure.clear();
        if (list != null) {
            dataSourceProjectStructure.addAll(list);
        }
        // A full data-set notification is used because the whole list may have changed.
        adapterProjectStructure.notifyDataSetChanged();
    }


}
