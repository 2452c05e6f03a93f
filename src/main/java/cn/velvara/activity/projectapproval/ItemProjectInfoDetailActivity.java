/*
 * Shows the sub-project information layout, and returns the fixed title text to BaseActivity
 * through titleName.
 */
package cn.velvara.activity.projectapproval;

import android.os.Bundle;

import cn.velvara.R;
import cn.velvara.project.base.BaseActivity;

public class ItemProjectInfoDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_project_info_detail);

    }

    @Override
    public String titleName() {
        return "子项目信息";
    }
}
