/*
 * Hosts ApplyTravelFragment in flContainer and sets up two title-bar buttons. One opens
 * NewApplyTravelActivity, and the other hands its click to the fragment's upgradeAPK method. Both
 * buttons use the activity as their click listener, and onClick routes them by view id after the
 * base handler has run.
 */
package cn.velvara.activity.apply.travel;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import cn.velvara.R;
import cn.velvara.project.base.BaseActivity;

/**
 * 差旅申请
 */
public class ApplyTravelActivity extends BaseActivity {

    private Button mHomeButton;
    private Button btnTitleRightSecond;
    /**
     * Kept so onClick can call into the same instance that was placed in flContainer.
     */
    private ApplyTravelFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_travel);
        initView();
    }

    private void initView() {
        // 新建
        mHomeButton = findViewById(R.id.mHomeButton);
        mHomeButton.setOnClickListener(this);
        mHomeButton.setVisibility(View.VISIBLE);
        mHomeButton.setText("新建");
        // 标题栏右上角按钮
        btnTitleRightSecond = findViewById(R.id.btnTitleRightSecond);
        btnTitleRightSecond.setOnClickListener(this);
        btnTitleRightSecond.setVisibility(View.VISIBLE);
        btnTitleRightSecond.setText("石化差旅");

        fragment = new ApplyTravelFragment();
        // commit() is asynchronous, so the fragment is attached on a later pass of the main thread
        // rather than before onCreate returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, fragment).commit();
    }

    @Override
    public void onClick(View v) {
        // Base handling runs first; ids other than the two below pass through this switch
        // untouched.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btnTitleRightSecond:
                if (fragment != null) fragment.upgradeAPK();
                break;
            case R.id.mHomeButton:
                NewApplyTravelActivity.goToActivity(this);
                break;
        }
    }

    @Override
    public String titleName() {
        return "差旅申请";
    }
}
