/*
 * Shows a project's delivery-related fields as a three-column grid of label/value cells under a
 * sub-title. initView binds the list and sub-title and attaches an adapter built over
 * dataSourceJFBMGLTD. fillJFBMGLTDData later rebuilds that same list from a
 * BeanProjectKanbanBaseInfo and tells the adapter to redraw, so it must run after initView.
 */
package cn.velvara.activity.operationnews.projectkanban;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.velvara.R;
import cn.velvara.activity.operationnews.projectkanban.adapter.ProjectKanbanJFBMGLTDAdapter;
import cn.velvara.activity.operationnews.projectkanban.bean.BeanProjectKanbanBaseInfo;
import cn.velvara.activity.operationnews.projectkanban.bean.BeanProjectKanbanJFBMGLTD;
import cn.velvara.activity.operationnews.widget.ProjectSubTitleView;
import cn.velvara.project.base.BaseFragment;
import cn.velvara.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class ProjectKanbanJFBMGLTDFragment extends BaseFragment {
    private ProjectSubTitleView subTitleViewZFBMGLTD;
    private RecyclerView recyclerViewJFBMGLTD;

    private ProjectKanbanJFBMGLTDAdapter adapterJFBMGLTD;
    /**
     * Created once and never reassigned, so the adapter built in initJFBMGLTD and the fill method
     * work on the same list instance.
     */
    private List<BeanProjectKanbanJFBMGLTD> dataSourceJFBMGLTD = new ArrayList<>();//交付部门和管理团队数据

    @Override
    public int getLayoutId() {
        return R.layout.fragment_project_kanban_jfbmgltd;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        initJFBMGLTD();
    }


    //交付部门和管理团队
    private void initJFBMGLTD() {
        recyclerViewJFBMGLTD = findViewById(R.id.recyclerViewJFBMGLTD);
        subTitleViewZFBMGLTD = findViewById(R.id.subTitleViewZFBMGLTD);
        subTitleViewZFBMGLTD.setSubTitleName("交付部门和管理团队");
        // Three columns holding the six cells from fillJFBMGLTDData gives two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        recyclerViewJFBMGLTD.setLayoutManager(gridLayoutManager);
        adapterJFBMGLTD = new ProjectKanbanJFBMGLTDAdapter(dataSourceJFBMGLTD, getContext());
        recyclerViewJFBMGLTD.setAdapter(adapterJFBMGLTD);
        UiUtils.recyclerViewScrollViewScrollBlock(recyclerViewJFBMGLTD);
    }


    public void fillJFBMGLTDData(BeanProjectKanbanBaseInfo baseInfo) {
        // Cleared before the null check, so a null baseInfo leaves an empty grid rather than the
        // previous cells.
        dataSourceJFBMGLTD.clear();
        if (baseInfo != null) {
            // The order of these adds is the order of the cells, filled left to right and top to
            // bottom, so the first three labels form the top row.
            dataSourceJFBMGLTD.add(new BeanProjectKanbanJFBMGLTD("交付方式", baseInfo.getDelivertWay()));
            dataSourceJFBMGLTD.add(new BeanProjectKanbanJFBMGLTD("主责部门", baseInfo.getProjectDept()));
            dataSourceJFBMGLTD.add(new BeanProjectKanbanJFBMGLTD("协作部门", baseInfo.getCooperationDept()));
            dataSourceJFBMGLTD.add(new BeanProjectKanbanJFBMGLTD("项目经理", baseInfo.getProjManager()));
            dataSourceJFBMGLTD.add(new BeanProjectKanbanJFBMGLTD("技术经理", baseInfo.getTechManager()));
            dataSourceJFBMGLTD.add(new BeanProjectKanbanJFBMGLTD("二级分部领导", baseInfo.getProjDirector()));
        }
        // Runs on both paths, so the grid shows either the six new cells or the cleared list.
        adapterJFBMGLTD.notifyDataSetChanged();
    }
}
