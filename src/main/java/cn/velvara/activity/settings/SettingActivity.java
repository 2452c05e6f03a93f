/*
 * Settings screen with two rows, both using this activity as their click listener. onClick picks
 * the action by view id. The clear-cache row asks for confirmation and, if confirmed, clears
 * cookies through MyApplication. The privacy row opens PrivacyActivity.
 */
package cn.velvara.activity.settings;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.project.base.BaseActivity;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.dialog.AlertUtils;

public class SettingActivity extends BaseActivity {

    private LinearLayout llClearCache, llPrivacySetting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        initView();
    }

    private void initView() {
        llClearCache = findViewById(R.id.llClearCache);
        llPrivacySetting = findViewById(R.id.llPrivacySetting);

        // Passing this compiles only because the BaseActivity here implements
        // View.OnClickListener; onClick below receives both rows' clicks.
        llClearCache.setOnClickListener(this);
        llPrivacySetting.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first on every click, including ids this switch does not handle.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.llClearCache:
                // The first button only closes the dialog. The second clears cookies, closes the
                // dialog, then shows the toast.
                AlertUtils.showDialog_notitle(this, "是否清除缓存？",
                        new AlertUtils.DiaLogButtonListener() {
                            @Override
                            public void onFirstClick(AlertDialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onSecondClick(AlertDialog dialog) {
                                // Only cookies are cleared here; this method deletes no files.
                                MyApplication.clearCookies();
                                dialog.dismiss();
                                ToastUtils.show("缓存已清除");
                            }
                        });
                break;
            case R.id.llPrivacySetting:
                Intent privacyIntent = new Intent(this, PrivacyActivity.class);
                startActivity(privacyIntent);
                break;
            default:
                break;
        }
    }

    @Override
    public String titleName() {
        return "设置";
    }
}
