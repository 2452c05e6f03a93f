package cn.velvara.activity.projectassess.adapter;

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
import cn.velvara.activity.projectassess.bean.BeanGetAssessTypeList;

import static org.junit.Assert.assertEquals;

/** Team assessment: an assessment type row shows placeholders for a missing date and missing staff names. */
@RunWith(AppTestRunner.class)
public class ProjectAssessTypeListAdapterTest {

    @Test
    public void missingValuesShowPlaceholders() {
        List<BeanGetAssessTypeList.DataValueBean.EvaTypeListBean> list = new ArrayList<>();
        BeanGetAssessTypeList.DataValueBean.EvaTypeListBean monthly = new BeanGetAssessTypeList.DataValueBean.EvaTypeListBean();
        monthly.setEvaluateTypeText("月度评价");
        monthly.setEvaluateStatus(0);
        list.add(monthly);
        BeanGetAssessTypeList.DataValueBean.EvaTypeListBean yearly = new BeanGetAssessTypeList.DataValueBean.EvaTypeListBean();
        yearly.setEvaluateTypeText("年度评价");
        yearly.setFinishTime("2021-08-12");
        yearly.setExcellentEmp("张三");
        yearly.setEvaluateStatus(1);
        list.add(yearly);
        ProjectAssessTypeListAdapter adapter = new ProjectAssessTypeListAdapter(list);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

        View row = adapter.getView(0, null, parent);
        assertEquals("月度评价", text(row, R.id.tvAssessType));
        assertEquals("--", text(row, R.id.tvAssessDate));
        assertEquals("暂无", text(row, R.id.tvOutstandingStaff));
        assertEquals("暂无", text(row, R.id.tvNeedImproveStaff));

        row = adapter.getView(1, row, parent);
        assertEquals("2021-08-12", text(row, R.id.tvAssessDate));
        assertEquals("张三", text(row, R.id.tvOutstandingStaff));
        assertEquals("暂无", text(row, R.id.tvNeedImproveStaff));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
