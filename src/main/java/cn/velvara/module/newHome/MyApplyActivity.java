/*
 * Shows the work bench list in a fixed mode. A WorkBenchChildFragment gets the argument
 * workBench_key_type set to "申请" and is placed in flContainer, with "我的申请" as the screen title.
 */
package cn.velvara.module.newHome;

import android.os.Bundle;

import cn.velvara.R;
import cn.velvara.module.newHome.fragment.WorkBenchChildFragment;
import cn.velvara.project.base.BaseActivity;

public class MyApplyActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_apply);
        WorkBenchChildFragment fragment = new WorkBenchChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("workBench_key_type", "申请");
        fragment.setArguments(bundle);
        // replace swaps out whatever flContainer already holds for this fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, fragment).commit();
    }

    @Override
    public String titleName() {
        return "我的申请";
    }
}
