/*
 * Hosts the leave-application list: it puts an ApplyAskForLeaveFragment into flContainer and turns
 * the shared header button into the entry to ApplyAskForLeaveDetailActivity.
 */
package cn.velvara.activity.apply.leave;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import cn.velvara.R;
import cn.velvara.project.base.BaseActivity;

public class ApplyAskForLeaveActivity extends BaseActivity {

    private Button mHomeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_ask_for_leave);
        initView();
    }

    private void initView() {
        mHomeButton = findViewById(R.id.mHomeButton);

        // The activity itself is the listener, so clicks on this button arrive in onClick below.
        mHomeButton.setOnClickListener(this);
        mHomeButton.setVisibility(View.VISIBLE);
        mHomeButton.setText("新建申请");
        // Each onCreate, including one after the activity is recreated, replaces whatever fragment
        // flContainer holds with a new list fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, new ApplyAskForLeaveFragment())
                .commit();
    }

    @Override
    public String titleName() {
        return "请假申请";
    }

    @Override
    public void onClick(View v) {
        // BaseActivity sees the click first; only mHomeButton is handled here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.mHomeButton:
                ApplyAskForLeaveDetailActivity.goToActivity(this);
                break;
        }
    }
}
