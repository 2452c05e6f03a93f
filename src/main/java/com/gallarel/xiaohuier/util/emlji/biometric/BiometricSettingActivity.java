/*
 * A settings screen that shows exactly one of two rows, "open" or "close" fingerprint password,
 * based on the Boolean preference "key.app.biometric.psd". Tapping a row starts
 * BiometricMainActivity for a result, with status_type 0 to enroll or 2 to verify and disable.
 * That activity writes the preference, and on any result this screen re-reads it, so the visible
 * row follows whatever the prompt stored.
 */
package com.gallarel.xiaohuier.util.emlji.biometric;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.module.base.MsgBaseActivity;

public class BiometricSettingActivity extends MsgBaseActivity implements View.OnClickListener {

    private static final int RQ_CODE_BIOMETRIC_OPEN = 1001;
    private static final int RQ_CODE_BIOMETRIC_CLOSE = 1002;

    private RelativeLayout openScreen;
    private RelativeLayout closeScreen;

    @Override
    protected int getActivityTag() {
        return R.integer.LockScreenSettingActivity;
    }

    @Override
    protected void initView() {
        setText(R.string.is_Password_biometric);
        setLeftImageRes(R.drawable.title_back_select, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        openScreen = findViewById(R.id.open_lock_screen_layout);
        closeScreen = findViewById(R.id.close_lock_screen_layout);
    }

    @Override
    protected void initEvent() {
        openScreen.setOnClickListener(this);
        closeScreen.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        setFingerPasswordState();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_biometric_setting;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.open_lock_screen_layout) {
            Intent openIntent = new Intent(this,BiometricMainActivity.class);
            // Status 0 makes BiometricMainActivity enroll even if an IV is already cached; success
            // sets the preference to true.
            openIntent.putExtra("status_type",0);
            startActivityForResult(openIntent,RQ_CODE_BIOMETRIC_OPEN); // 开启
        } else if (id == R.id.close_lock_screen_layout) {
            Intent closeIntent = new Intent(this,BiometricMainActivity.class);
            // Status 2 turns the preference off only after a successful verification against the
            // stored IV.
            closeIntent.putExtra("status_type",2);
            startActivityForResult(closeIntent,RQ_CODE_BIOMETRIC_CLOSE); // 关闭
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Refreshes whatever the request or result code is, because the preference is the source
        // of state. A cancelled prompt leaves it unchanged, so the same row stays visible.
        setFingerPasswordState();// 状态完成时调用
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Defaults to false when the preference was never written, so a first visit shows the "open"
     * row.
     */
    private void setFingerPasswordState()
    {
        // 是否启用了指纹密码
        boolean isOpen = (Boolean)PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "key.app.biometric.psd", false);
        if(!isOpen)
        {
            // 如果没有启用，则显示打开指纹密码
            closeScreen.setVisibility(View.GONE);
            openScreen.setVisibility(View.VISIBLE);
        }
        else
        {
            // 如果启用，则显示关闭指纹密码
            closeScreen.setVisibility(View.VISIBLE);
            openScreen.setVisibility(View.GONE);
        }
    }
}
