/*
 * Static helpers over the app's shared preferences (reached through BaseApplication's context)
 * plus a few fixed feature switches. The user account and the screen-lock password are written
 * through MSOCUtil.encryptString and read back through MSOCUtil.decryptString, while the token,
 * token secret, old certificate password and contact id are stored as given. The lock routing
 * combines hasSetLock and isSetBiometric to choose between the lock-screen and set-lock-screen
 * entry points.
 */
package com.gallarel.base.utils;

import android.app.Activity;

import com.gallarel.base.BaseApplication;
import com.gallarel.base.commons.PermissionConfig;

/**
 * 说明：外部工具类。
 **/
public class BaseExternalUtil {
    public static int USUALLY_APP_LIMIT = 30;


    /**
     * The result comes from PermissionConfig.isJFPrivate; setSalary returns early when it is
     * false.
     */
    public static boolean isJF() {
        return PermissionConfig.isJFPrivate();
    }

    /**
     * Returns the constant false, so any caller branch guarded by this flag is skipped.
     */
    public static boolean isBeta() {
        return false;
    }

    public static boolean isUpdateBeta() {
        return false;
    }

    public static boolean isBiometricBeta() {
        return false;
    }

    public static boolean isVedioMeetingBeta() {
        return false;
    }

    public static String getUserAccount() {
        // The stored value, including the empty default, is passed to decryptString, so reads must
        // use the same key and scheme that setUserAccount writes.
        String s = (String) PreferencesUtils.getPreferenceValue(BaseApplication.getInstance().getContext(), "mx.user.account", "");
        return MSOCUtil.decryptString(s);

    }

    public static void setUserAccount(String userAccount) {
        // Must write the key "mx.user.account" that getUserAccount reads, or the account reads
        // back from the empty default.
        String mixedString = MSOCUtil.encryptString(userAccount);
        PreferencesUtils.putPreferenceValue(BaseApplication.getInstance().getContext(), "mx.user.account", mixedString);
    }


    public static String getToken() {
        // Read as stored with no decryption, unlike the account and the screen password.
        return (String) PreferencesUtils.getPreferenceValue(BaseApplication.getInstance().getContext(), "mx.accesstoken", "");
    }

    public static String getTokenSecret() {
        return (String) PreferencesUtils.getPreferenceValue(BaseApplication.getInstance().getContext(), "mx.tokensecret", "");
    }

    /**
     * 设置主动选企业设置选定外部联系人
     *
     * @param uid
     */
    public static void setExternalContanctInCompany(String uid) {
        PreferencesUtils.putPreferenceValue(BaseApplication.getInstance().getContext(),
                "out_company_linkman_user", uid);
    }


    /**
     * 修改免密旧密码
     */
    public static String getCertOldPassword() {
        // Kept in plain form, with no encryption step as used for the screen password.
        return (String) PreferencesUtils.getPreferenceValue(BaseApplication.getInstance().getContext(), "auth_chang_old_password", "");
    }

    public static void setCertOldPassword(String psd) {
        PreferencesUtils.putPreferenceValue(BaseApplication.getInstance().getContext(), "auth_chang_old_password", psd);
    }

    /**
     * 手势密码
     *
     * @return
     */
    public static String getScreenPsd() {
        String encryptPsd = (String) PreferencesUtils.getPreferenceValue(BaseApplication.getInstance().getContext(), "key.app.screen.lock.psd", "");
        String psd = null;
        // Returns null, not an empty string, when nothing is stored or decryption throws, so
        // callers must handle null.
        if (encryptPsd != null && encryptPsd.length() != 0) {
            try {
                psd = MSOCUtil.decryptString(encryptPsd);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return psd;
    }

    public static void setScreenPsd(String psd) {
        try {
            // If encryption or the write throws, the error is printed and swallowed and the
            // previous stored value stays.
            String mixPsd = MSOCUtil.encryptString(psd);
            PreferencesUtils.putPreferenceValue(BaseApplication.getInstance().getContext(),
                    "key.app.screen.lock.psd", mixPsd);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断是否已经设置手势密码
     *
     * @return
     */
    public static boolean hasSetLock() {
        String onlyPsd = getScreenPsd();
        // Null or blank from getScreenPsd counts as no gesture password.
        return StringUtils.isNotBlank(onlyPsd);
    }


    public static void setSalary() {
        if (!isJF()) {
            return;
        }
    }


    /**
     * 判断是否已经设置生物识别密码
     *
     * @return
     */
    public static boolean isSetBiometric() {
        // The stored flag is cast to Boolean with false as its default, so a missing key reads as
        // not set.
        boolean isUse = (Boolean) PreferencesUtils.getPreferenceValue(BaseApplication.getInstance().getContext(), "key.app.biometric.psd", false);
        return isUse;
    }

    public static void jumpAnnouncementOrLock(Activity activity) {
        jumpLockSetOrEnter(activity);
    }


    /**
     * 进入锁屏
     */
    public static void jumpLockScreen(Activity activity) {
    }

    /**
     * 进入设置锁屏
     */
    public static void jumpSetLockScreen(Activity activity) {
    }


    /**
     * 判断是否有手势密码，跳转到锁屏或设置锁屏
     */
    public static void jumpLockSetOrEnter(Activity activity) {
        //先判断有无密码，再判断是否有生物识别密码
        if (hasSetLock() || isSetBiometric()) {

            // Either a gesture password or the biometric flag sends the user to the lock screen;
            // only when both are absent does it go to the set-lock screen.
            jumpLockScreen(activity);
        } else {
            jumpSetLockScreen(activity);
        }
    }

}
