/*
 * Hosts the work-hours approval list: the activity sets its layout and then hands a new
 * WorkHoursWaitFragment to BaseActivity.startFragment.
 */
package cn.velvara.module.workingHours;

import android.os.Bundle;

import cn.velvara.R;
import cn.velvara.module.workingHours.fragment.WorkHoursWaitFragment;
import cn.velvara.project.base.BaseActivity;

/**
 * 描 述：工时审批列表
 */

public class WorkingHoursListAty extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_hourse);

        WorkHoursWaitFragment workHoursWaitFragment = new WorkHoursWaitFragment();
        startFragment(workHoursWaitFragment);
    }

    @Override
    public String titleName() {
        return "工时审批";
    }

}
