/*
 * Shows the fixed subsidy-info layout under the title 补助信息, with no data loading or logic of its
 * own.
 */
package cn.velvara.activity.apply.travel;

import android.os.Bundle;

import cn.velvara.R;
import cn.velvara.project.base.BaseActivity;

/**
 * 差旅申请补助信息
 */
public class SubsidyInfoDetailActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subsidy_info_detail);
    }

    @Override
    public String titleName() {
        return "补助信息";
    }
}
