/*
 * Activity that loads the resource plan layout and shows ResourceWaitFragment straight away, with
 * a fixed title string supplied through titleName.
 */
package cn.velvara.module.resourcePlanning;

import android.os.Bundle;

import cn.velvara.R;
import cn.velvara.module.resourcePlanning.fragment.ResourceWaitFragment;
import cn.velvara.project.base.BaseActivity;

/**
 * 资源规划列表
 */
public class ResourcePlanListAty extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resource_plan);
        startFragment(new ResourceWaitFragment());
    }

    @Override
    public String titleName() {
        return "资源管理";
    }


}
