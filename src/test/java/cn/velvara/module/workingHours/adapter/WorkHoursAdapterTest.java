package cn.velvara.module.workingHours.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import cn.velvara.AppTestRunner;
import cn.velvara.R;
import cn.velvara.module.helper.AllBatchTrialHelper;
import cn.velvara.module.resourcePlanning.bean.DataBean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Working-hour approval job: a WBS row is labelled as a project, any other as a cost centre; batch mode shows the row's selection. */
@RunWith(AppTestRunner.class)
public class WorkHoursAdapterTest {

    private static DataBean row(String isWbsHour) {
        DataBean bean = new DataBean();
        bean.setEmployeeName("张三");
        bean.setEmployeeCode("E01");
        bean.setWBSCode("P-100");
        bean.setIsWBSHour(isWbsHour);
        return bean;
    }

    private static String text(WorkHoursAdapter.MyViewHolder holder, int id) {
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    private static CheckBox select(WorkHoursAdapter.MyViewHolder holder) {
        return holder.itemView.findViewById(R.id.mSelect);
    }

    @Test
    public void rowLabelsFollowWbsFlagAndBatchSelection() {
        List<DataBean> list = new ArrayList<>();
        list.add(row("True"));
        list.add(row("false"));
        WorkHoursAdapter adapter = new WorkHoursAdapter(list, RuntimeEnvironment.getApplication());
        AllBatchTrialHelper helper = new AllBatchTrialHelper();
        helper.setCountAll(2);
        helper.setALLBatchTrial(true);
        helper.select(1);
        adapter.setAllBatchTrialHelper(helper);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

        WorkHoursAdapter.MyViewHolder wbs = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(wbs, 0);
        WorkHoursAdapter.MyViewHolder cost = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(cost, 1);

        assertEquals("张三 E01", text(wbs, R.id.mTvEmployeeName));
        assertEquals("项目编号：", text(wbs, R.id.mTvProjectCodeDes));
        assertEquals("成本中心：", text(cost, R.id.mTvProjectCodeDes));
        assertEquals("成本名称：", text(cost, R.id.mTvProjectNameDes));
        assertEquals(View.VISIBLE, select(wbs).getVisibility());
        assertEquals(false, select(wbs).isChecked());
        assertTrue(select(cost).isChecked());
    }
}
