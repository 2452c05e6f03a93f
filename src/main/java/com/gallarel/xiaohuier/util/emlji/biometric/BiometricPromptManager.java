package com.gallarel.xiaohuier.util.emlji.biometric;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

/**
 * Entry of fingerprint login: whether the device can do it and the prompt (BiometricPromptApi23).
 */
public class BiometricPromptManager {

    public interface OnBiometricIdentifyCallback {
        void onUsePassword();

        void onSucceeded(BiometricPrompt.AuthenticationResult result);

        void onSucceeded(FingerprintManager.AuthenticationResult result);

        void onFailed();

        void onError(int code, String reason);

        void onCancel();
    }

    private final Activity mActivity;
    private final BiometricPromptApi23 mImpl;

    private BiometricPromptManager(Activity activity) {
        mActivity = activity;
        mImpl = new BiometricPromptApi23(activity);
    }

    public static BiometricPromptManager from(Activity activity) {
        return new BiometricPromptManager(activity);
    }

    public boolean isHardwareDetected() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && mImpl.isHardwareDetected();
    }

    public boolean hasEnrolledFingerprints() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && mImpl.hasEnrolledFingerprints();
    }

    public boolean isKeyguardSecure() {
        KeyguardManager keyguardManager = (KeyguardManager) mActivity.getSystemService(Context.KEYGUARD_SERVICE);
        return keyguardManager != null && keyguardManager.isKeyguardSecure();
    }

    /** Fingerprint login can run: hardware, an enrolled finger and a secure lock screen. */
    public boolean isBiometricPromptEnable() {
        return isHardwareDetected() && hasEnrolledFingerprints() && isKeyguardSecure();
    }

    /**
     * @param enable true: verify with the stored key (decrypt); false: set fingerprint login up
     */
    public void authenticate(boolean enable, OnBiometricIdentifyCallback callback) {
        mImpl.authenticate(enable, null, callback);
    }
}
