/*
 * An activity that shows the done-approval detail layout, with no data binding.
 */
package cn.velvara.activity.projectapproval;

import android.app.Activity;
import android.os.Bundle;

import cn.velvara.R;

public class ProjectApprovalDoneDetailActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_approval_done_detail);
    }
}
