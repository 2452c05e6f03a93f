/*
 * Runs fingerprint authentication on API 23+ through FingerprintManager, showing a
 * BiometricPromptDialog while a scan is active. authenticate stores the caller's callback and the
 * dialog in fields, links the dialog and a CancellationSignal so that dismissing one cancels or
 * dismisses the other, and builds a CryptoObject from KeyGenTool. With enable true the cipher
 * decrypts using the Base64 IV cached under "iv"; with false it is a fresh encrypt cipher.
 * FingerprintManageCallbackImpl turns each system result into a dialog state change and forwards
 * it to the stored callback. Those fields are set at the top of authenticate, so even the
 * synchronous error calls in its catch blocks find them.
 */
package com.gallarel.xiaohuier.util.emlji.biometric;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.util.Base64;
import android.util.Log;

import com.gallarel.xiaohuier.MessageApplication;

@TargetApi(Build.VERSION_CODES.M)
public class BiometricPromptApi23 implements IBiometricPromptImpl {

    private static final String TAG = "BiometricPromptApi23";
    private ACache aCache;
    private FingerprintManager        mFingerprintManager;
    private Activity                  mActivity;
    private FingerprintManager.AuthenticationCallback mFmAuthCallback;
    private CancellationSignal        mCancellationSignal;
    private BiometricPromptDialog     mDialog;

    private BiometricPromptManager.OnBiometricIdentifyCallback mManagerIdentifyCallback;

    /**
     * The callback object is built before authenticate, because that method's error paths call it
     * directly.
     */
    public BiometricPromptApi23(Activity activity) {
        mFmAuthCallback = new FingerprintManageCallbackImpl();
        mActivity = activity;
        aCache = ACache.get(MessageApplication.getInstance().getContext());
        mFingerprintManager = getFingerprintManager(activity);
    }

    @Override
    public void authenticate(boolean enable, CancellationSignal cancel, BiometricPromptManager.OnBiometricIdentifyCallback callback) {
        mManagerIdentifyCallback = callback;
        // A new dialog is created on every call, replacing the one the inner callback updates.
        mDialog = BiometricPromptDialog.newInstance();

        mDialog.setOnBiometricPromptDialogActionCallback(new BiometricPromptDialog.OnBiometricPromptDialogActionCallback() {
            @Override
            public void onDialogDismiss() {
                // Stops an ongoing scan when the dialog closes. The isCanceled check keeps a
                // dismissal caused by the cancel listener below from cancelling the signal a
                // second time.
                if (mCancellationSignal != null && !mCancellationSignal.isCanceled()) {
                    mCancellationSignal.cancel();
                }
            }

            @Override
            public void onCancel() {
                if (mManagerIdentifyCallback != null) {
                    mManagerIdentifyCallback.onCancel();
                }
            }
        });
        mDialog.show(mActivity.getFragmentManager(),
                BiometricPromptApi23.class.getSimpleName());
        // A signal supplied by the caller is reused so it can abort the scan; otherwise a new one
        // is made.
        mCancellationSignal = cancel;
        if (mCancellationSignal == null) {
            mCancellationSignal = new CancellationSignal();
        }
        mCancellationSignal.setOnCancelListener(new CancellationSignal.OnCancelListener() {
            @Override
            public void onCancel() {
                // Cancelling the signal from outside also closes the dialog.
                mDialog.dismiss();
                System.gc();
            }
        });

        KeyGenTool tool = new KeyGenTool(mActivity);

        if(enable){
            try {
                // Flag 8 is Base64.URL_SAFE, which matches how the IV was stored. Any failure here
                // is reported as an error: the dialog is already showing and no scan starts.
                byte[] iv = Base64.decode(aCache.getAsString("iv"),8);
                FingerprintManager.CryptoObject obj = new FingerprintManager.CryptoObject(tool.getDecryptCipher(iv));

                // A null handler delivers the callbacks on the main thread, where the dialog can
                // be updated.
                getFingerprintManager(mActivity).authenticate(obj, mCancellationSignal, 0, mFmAuthCallback, null);
            }catch (Exception e){
                e.printStackTrace();
                mFmAuthCallback.onAuthenticationError(FingerprintManager.FINGERPRINT_ERROR_UNABLE_TO_PROCESS, e.toString());
            }
        }else{
            try {
                // Enrollment branch: errors here are reported as FINGERPRINT_ERROR_HW_UNAVAILABLE,
                // unlike the decrypt branch's FINGERPRINT_ERROR_UNABLE_TO_PROCESS.
                FingerprintManager.CryptoObject obj = new FingerprintManager.CryptoObject(tool.getEncryptCipher());
                getFingerprintManager(mActivity).authenticate(obj, mCancellationSignal, 0, mFmAuthCallback, null);
            }catch (Exception e){
                e.printStackTrace();
                mFmAuthCallback.onAuthenticationError(FingerprintManager.FINGERPRINT_ERROR_HW_UNAVAILABLE, e.toString());
            }
        }
    }

    /**
     * Caches the system service. If it was null it is looked up again on each call.
     */
    private FingerprintManager getFingerprintManager(Context context) {
        if (mFingerprintManager == null) {
            mFingerprintManager = context.getSystemService(FingerprintManager.class);
        }
        return mFingerprintManager;
    }

    /**
     * Reports false when no FingerprintManager could be obtained. hasEnrolledFingerprints below
     * behaves the same way.
     */
    public boolean isHardwareDetected() {
        if (mFingerprintManager != null) {
            return mFingerprintManager.isHardwareDetected();
        }
        return false;
    }

    public boolean hasEnrolledFingerprints() {
        if (mFingerprintManager != null) {
            return mFingerprintManager.hasEnrolledFingerprints();
        }
        return false;
    }

    private class FingerprintManageCallbackImpl extends FingerprintManager.AuthenticationCallback {

        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
            super.onAuthenticationError(errMsgId, errString);
            Log.d(TAG, "onAuthenticationError() called with: "
                    + "errorCode = [" + errMsgId + "], "
                    + "errString = [" + errString + "]");
            // Updates the dialog before notifying the manager callback; both fields are assumed
            // non-null because authenticate sets them first.
            mDialog.setState(3);
            mManagerIdentifyCallback.onError(errMsgId, errString.toString());
        }

        @Override
        public void onAuthenticationFailed() {
            super.onAuthenticationFailed();
            Log.d(TAG, "onAuthenticationFailed() called");
            mDialog.setState(2);
            mManagerIdentifyCallback.onFailed();

        }

        @Override
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
            super.onAuthenticationHelp(helpMsgId, helpString);
            Log.d(TAG, "onAuthenticationHelp() called with: "
                    + "helpCode = [" + helpMsgId + "], "
                    + "helpString = [" + helpString + "]");
        }

        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
            super.onAuthenticationSucceeded(result);
            Log.i(TAG, "onAuthenticationSucceeded: ");
            mDialog.setState(4);
            // The result carries the CryptoObject whose cipher BiometricMainActivity reads the IV
            // from.
            mManagerIdentifyCallback.onSucceeded(result);
        }
    }
}
