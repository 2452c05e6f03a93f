/*
 * Lists demand-management requests. onCreate shows ApplyDemandManagementListFragment in
 * flContainer and turns the top-right button into 新建申请. That button opens
 * ApplyDemandManagementDetailActivity with a null item, and the detail screen treats a null item
 * as a new request.
 */
package cn.velvara.activity.apply.demand;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import cn.velvara.R;
import cn.velvara.project.base.BaseActivity;

/**
 * Description: 申请 - 需求管理
 */
public class ApplyDemandManagementActivity extends BaseActivity {
    private Button mHomeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_demand_management);
        initView();

    }

    private void initView() {
        mHomeButton = (Button) findViewById(R.id.mHomeButton);
        mHomeButton.setOnClickListener(this);
        mHomeButton.setVisibility(View.VISIBLE);
        mHomeButton.setText("新建申请");

        // replace removes any fragment already in flContainer, such as one restored after the
        // activity is recreated, so the list is not stacked twice.
        getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, new ApplyDemandManagementListFragment()).commit();
    }
    @Override
    public String titleName() {
        return "需求管理";
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            //右上角 - 新建申请
            case R.id.mHomeButton:
                ApplyDemandManagementDetailActivity.goToActivity(this,null);
                break;
        }
    }
}
