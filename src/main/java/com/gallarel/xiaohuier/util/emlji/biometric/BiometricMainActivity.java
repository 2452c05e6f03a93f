/*
 * A fingerprint prompt screen that either enrolls the user or verifies them, depending on the
 * integer "status_type" extra held in startType. onCreate finishes at once when the activity is
 * brought to the front, and otherwise picks a path. Enrollment runs openFingerLogin, which
 * authenticates with false and, on success, saves the cipher IV under "iv" and sets
 * "key.app.biometric.psd" to true. Verification runs fingerLogin, which authenticates with true
 * and, on success, opens the home page or clears that preference. In BiometricPromptApi23, true
 * means a decrypt cipher rebuilt from the cached IV and false means a fresh encrypt cipher, so
 * enrollment must succeed before verification can work.
 */
package com.gallarel.xiaohuier.util.emlji.biometric;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.gallarel.base.utils.Logger;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.module.external.ExternalUtil;
import com.gallarel.xiaohuier.module.homepage.ui.myselfModule.LoginOutHelper;

public class BiometricMainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Key of an optional string extra; its value is stored in fromActivity.
     */
    public static final String INTENT_FORM_ACTIVITY = "intent_form_activity";

    private TextView tv_hardware_status;
    private ImageView tv_finger_login;
    private TextView biometric_pass_login;
    private BiometricPromptManager mManager;
    private String fromActivity;
    private boolean fingerLoginEnable = false;
    private ACache aCache;
    /**
     * Read from the "status_type" extra in onCreate. When the extra is absent it stays 0, so a
     * plain launch is handled as enrollment.
     */
    private int startType = 0;// 0：开启指纹，1：验证后进入首页，2：关闭指纹，3：开启后进入首页

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intentParent = getIntent();
        //获取到startActivity的flag
        int i =intentParent.getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT;
        //被带到前台时直接结束
        if(i !=0){
            finish();
            // Returning here keeps the rest of onCreate from running: no layout, no hardware check
            // and no prompt on an activity that is already finishing.
            return;
        }

        if (intentParent.hasExtra(INTENT_FORM_ACTIVITY))
        {
            fromActivity = intentParent.getStringExtra(INTENT_FORM_ACTIVITY);
        }
        setContentView(R.layout.biometric_activity_main);
        initView();
        // Read after initView and before the path choice below, so the "status_type" value decides
        // which prompt is shown.
        startType = getIntent().getIntExtra("status_type",0);
        // Must be assigned before the "iv" check below and before any success callback writes the
        // IV through it.
        aCache = ACache.get(MessageApplication.getInstance().getContext());
        fingerLoginEnable = true;

        // Runs before any prompt because it is the only place mManager is assigned. Below API 23
        // mManager stays null, and both prompt methods then skip authentication.
        checkHardware();

        //0：开启指纹，1：验证后进入首页，2：关闭指纹，3：开启后进入首页
        if(aCache.getAsString("iv") == null || startType == 0
                || startType == 3
                || !ExternalUtil.isSetBiometric()){//未保存IV或启动type为打开时，重新设置指纹
            // Example: startType 2 with an IV cached and ExternalUtil reporting biometrics set
            // goes to fingerLogin. startType 0 or 3 always re-enrolls, even when an IV already
            // exists.
            openFingerLogin("123546");
        }else{
            fingerLogin();
        }
    }

    // 初始化相关数据
    private void initView() {
        // Must run before checkHardware, which toggles the clickability of tv_finger_login.
        tv_hardware_status = (TextView) findViewById(R.id.tv_hardware_status);
        tv_finger_login = (ImageView) findViewById(R.id.tv_finger_login);
        biometric_pass_login = findViewById(R.id.biometric_pass_login);
        tv_finger_login.setOnClickListener(this);
        biometric_pass_login.setOnClickListener(this);
    }

    // 检查硬件状态:手机硬件不支持或者用户没有录入指纹，都认为没有硬件
    private void checkHardware() {
        // Fingerprint login needs all three: hardware, at least one enrolled finger and a secure
        // keyguard. If any is missing the screen finishes without setting a result, so a caller
        // waiting for a result gets RESULT_CANCELED.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mManager =  BiometricPromptManager.from(this);
            if (mManager.isHardwareDetected() &&
                    mManager.hasEnrolledFingerprints() && mManager.isKeyguardSecure()) {
                tv_finger_login.setClickable(true);
            } else {
                tv_finger_login.setClickable(false);
                finish();
            }
        } else {
            tv_finger_login.setClickable(false);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // The fingerprint image re-opens the verify prompt; the text button hands off to
        // LoginOutHelper instead.
        int id = v.getId();
        if (id == R.id.tv_finger_login) {
            fingerLogin();
        } else if (id == R.id.biometric_pass_login) {
            LoginOutHelper.loginoutActive(this);
        }
    }

    /**
     * Verify path. It passes true so the cipher is rebuilt from the stored IV. The outcome depends
     * on startType: 1 opens the home page, 2 turns the preference off, and any other value only
     * finishes.
     */
    private void fingerLogin() {
        if (mManager != null && mManager.isBiometricPromptEnable()) {
            mManager.authenticate(true, new BiometricPromptManager.OnBiometricIdentifyCallback() {
                @Override
                public void onUsePassword() {
                    Logger.e("测试","onUsePassword");
                }

                // Success callback for BiometricPrompt results. The FingerprintManager overload
                // below applies the same startType handling.
                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void onSucceeded(BiometricPrompt.AuthenticationResult result) {
                    try {
                        if(startType == 1){
                            Intent intent= new Intent(BiometricMainActivity.this, MessageApplication.getInstance().getHomePageActivity().getClass());
                            startActivity(intent);
                        }else if(startType == 2){
                            // Writing false here is what makes BiometricSettingActivity show its
                            // "open" row again once it refreshes.
                            PreferencesUtils.putPreferenceValue(MessageApplication.getInstance().getContext(), "key.app.biometric.psd", false);
                        }
                        // finish is inside the try, so the screen closes only if the steps before
                        // it completed without an exception.
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @TargetApi(Build.VERSION_CODES.M)
                @Override
                public void onSucceeded(FingerprintManager.AuthenticationResult result) {
                    try {
                        if(startType == 1){
                            Intent intent= new Intent(BiometricMainActivity.this, MessageApplication.getInstance().getHomePageActivity().getClass());
                            startActivity(intent);
                        }else if(startType == 2){
                            PreferencesUtils.putPreferenceValue(MessageApplication.getInstance().getContext(), "key.app.biometric.psd", false);
                        }
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed() {

                }

                @Override
                public void onError(int code, String reason) {

                }

                @Override
                public void onCancel() {
                }
            });

        }
    }


    /**
     * Enrollment path. It passes false so a new encrypt cipher is used. Its IV exists only after
     * the key is initialised, which is why it is read from the authenticated result.
     */
    private void openFingerLogin(String password) {
        if (mManager != null && mManager.isBiometricPromptEnable()) {

            mManager.authenticate(false, new BiometricPromptManager.OnBiometricIdentifyCallback() {
                @Override
                public void onUsePassword() {
                    finish();
                }


                 @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void onSucceeded(BiometricPrompt.AuthenticationResult result) {
                     try {
                         // The IV is kept in URL_SAFE Base64. The verify path decodes it with the
                         // same flag to rebuild the decrypt cipher.
                         byte[] iv = result.getCryptoObject().getCipher().getIV();
                         aCache.put("iv",Base64.encodeToString(iv, Base64.URL_SAFE));
                         PreferencesUtils.putPreferenceValue(MessageApplication.getInstance().getContext(), "key.app.biometric.psd", true);
                         // startType 3 goes straight to the home page. Any other value, such as
                         // the 0 sent by BiometricSettingActivity, returns RESULT_OK to the caller
                         // instead.
                         if(startType == 3){
                             Intent intent= new Intent(BiometricMainActivity.this, MessageApplication.getInstance().getHomePageActivity().getClass());
                             startActivity(intent);
                         }else{
                             Intent intent = new Intent();
                             setResult(Activity.RESULT_OK, intent);
                         }
                         finish();
                     }catch (Exception e){
                         e.printStackTrace();
                         // If reading or storing the IV throws, the caller sees RESULT_CANCELED
                         // and the preference keeps its previous value.
                         Intent intent = new Intent();
                         setResult(Activity.RESULT_CANCELED, intent);
                         finish();
                     }
                }

                @TargetApi(Build.VERSION_CODES.M)
                @Override
                public void onSucceeded(FingerprintManager.AuthenticationResult result) {
                     try {
                         // Same steps as the BiometricPrompt overload, but here the catch sets no
                         // result.
                         byte[] iv = result.getCryptoObject().getCipher().getIV();
                         Log.i("test", "设置指纹时保存的加密IV: " + Base64.encodeToString(iv, Base64.URL_SAFE));
                         aCache.put("iv",Base64.encodeToString(iv, Base64.URL_SAFE));
                         PreferencesUtils.putPreferenceValue(MessageApplication.getInstance().getContext(), "key.app.biometric.psd", true);
                         if(startType == 3){
                             Intent intent= new Intent(BiometricMainActivity.this, MessageApplication.getInstance().getHomePageActivity().getClass());
                             startActivity(intent);
                         }else{
                             Intent intent = new Intent();
                             setResult(Activity.RESULT_OK, intent);
                         }
                         finish();
                     }catch (Exception e){
                         e.printStackTrace();
                     }
                }

                @Override
                public void onFailed() {

                }

                @Override
                public void onError(int code, String reason) {

                }

                @Override
                public void onCancel() {
                    // Only records RESULT_CANCELED; the caller receives it once the activity
                    // finishes.
                    Intent intent = new Intent();
                    setResult(Activity.RESULT_CANCELED, intent);
                }
            });
        }
    }

    /**
     * Returns true for a back-key press so it is consumed and cannot close the screen. The screen
     * can then be left only through a prompt outcome or the password button. Every other key
     * returns false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 屏蔽返回键
        return (keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN;
    }

    private long exitTime = 0;
}
