package com.gallarel.xiaohuier.util.emlji.biometric;

import android.os.CancellationSignal;

/**
 * 指纹验证接口
 */
interface IBiometricPromptImpl {

    /** 鉴别 */
    void authenticate(boolean enable, CancellationSignal cancel, BiometricPromptManager.OnBiometricIdentifyCallback callback);
}
