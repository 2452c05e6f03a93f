package cn.velvara.activity.operationnews.projectkanban.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import cn.velvara.AppTestRunner;
import cn.velvara.R;
import cn.velvara.activity.operationnews.projectkanban.bean.BeanQueryProjectList;

import static org.junit.Assert.assertEquals;

/** Operations dashboard, project board: the risk box shows for risk levels other than 4, also on a recycled row. */
@RunWith(AppTestRunner.class)
public class ProjectKanbanProjectQueryAdapterTest {

    @Test
    public void riskBoxFollowsTheRiskLevel() {
        List<BeanQueryProjectList.BeanProject> list = new ArrayList<>();
        list.add(project("云平台", 1, 35));
        list.add(project("门户", 4, 0));
        ProjectKanbanProjectQueryAdapter adapter = new ProjectKanbanProjectQueryAdapter(list);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

        View row = adapter.getView(0, null, parent);
        assertEquals("云平台", ((TextView) row.findViewById(R.id.tvProjectName)).getText().toString());
        assertEquals("35分", ((TextView) row.findViewById(R.id.tvRiskPoints)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_risk_info).getVisibility());

        View recycled = adapter.getView(1, row, parent);
        assertEquals("门户", ((TextView) recycled.findViewById(R.id.tvProjectName)).getText().toString());
        assertEquals(View.GONE, recycled.findViewById(R.id.ll_risk_info).getVisibility());
    }

    private static BeanQueryProjectList.BeanProject project(String name, int riskLevel, int riskPoints) {
        BeanQueryProjectList.BeanProject project = new BeanQueryProjectList.BeanProject();
        project.setProjectName(name);
        project.setRiskLevel(riskLevel);
        project.setRiskPoints(riskPoints);
        return project;
    }
}
