/*
 * Shows the project's main-content text under a titled header, collapsed to four lines by the
 * expandable text view. initView binds the header and the text view and sets the line limit.
 * fillProjectMainContentData later supplies the text.
 */
package cn.velvara.activity.operationnews.projectkanban;

import cn.velvara.R;
import cn.velvara.activity.operationnews.projectkanban.bean.BeanProjectKanbanBaseInfo;
import cn.velvara.activity.operationnews.widget.ExpandableTextView;
import cn.velvara.activity.operationnews.widget.ProjectSubTitleView;
import cn.velvara.project.base.BaseFragment;

/**
 * <p>
 * 项目主要内容
 */
public class ProjectKanbanProjectMainContentFragment extends BaseFragment {

    private ProjectSubTitleView subTitleViewProjectMainContent;
    private ExpandableTextView expandableTextView;

    @Override
    public void initView() {
        initProjectMainContent();
    }

    /**
     * 项目主要内容
     */
    private void initProjectMainContent() {
        subTitleViewProjectMainContent = (ProjectSubTitleView) findViewById(R.id.subTitleViewProjectMainContent);
        expandableTextView = (ExpandableTextView) findViewById(R.id.expandableTextView);

        subTitleViewProjectMainContent.setSubTitleName("项目主要内容");
        // The four-line limit is set before any content arrives, so the first text filled in
        // already shows in its collapsed form.
        expandableTextView.setMaxLine(4);

    }

    /**
     * Must be called after initView; a null bean leaves whatever text was shown before.
     */
    public void fillProjectMainContentData(BeanProjectKanbanBaseInfo bean) {
        if (bean != null) {
            expandableTextView.setExpandableTextContent(bean.getProjectMain());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_project_kanban_project_main_content;
    }

    @Override
    public void initData() {

    }

}
