/*
 * Decides when a gesture-lock check runs after the app comes back from the background. startVerify
 * stores the user id and timeout in static fields and registers the singleton GestureTrigger with
 * SPAppLifecycleHandler, which forwards foreground and background events to onAppActive and
 * onAppDeactive. Going to the background records a timestamp through SPGestureData. Coming back
 * compares the elapsed time with expireMills and, if it is exceeded, pops up a verify-mode
 * SPGestureHolder. A timeout of zero or less turns the feature off and clears the stored time and
 * password.
 */
package com.garvira.sportal.sdk.gesture;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.garvira.comm.app.SPAppLifecycleHandler;
import com.garvira.comm.utils.SPIntentUtil;
import com.garvira.comm.utils.SPRunnable;
import com.garvira.sportal.sdk.app.SPGestureActivity;

/**
 * 手势密码入口控制
 */
public class SPGestureControl {

    /** 未选中 */
    public static final int POINT_STATE_NORMAL = 0;
    /** 选中 */
    public static final int POINT_STATE_SELECTED = 1;
    /** 错误 */
    public static final int POINT_STATE_WRONG = 2;

    /**
     * Static state shared by every method here; isEnabled and onAppActive require both uid and
     * expireMills to be positive.
     */
    private static int uid = 0;
    private static long expireMills = 0;

    /**
     * A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity; any failure to
     * start is logged, not thrown.
     */
    public static void configGesture(Context context) {
        try {
            Intent intent = new Intent(context, SPGestureActivity.class);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            Log.w("SPGestureControl", "configGesture: unable to start gesture settings", e);
        }
    }

    /**
     * 启动密码校验
     * @param activity     提供appActive监听注册
     * @param uid          当前短期登录的用户id
     * @param expireSecond 应用后台超过多少秒后再次手势密码检查-0为关闭手势验证
     * @param hasSession   是否已有登录过,以便所有已登录账号都要过手势验证
     * @param callback     校验完成回调
     */
    public static void startVerify(Activity activity, int uid, int expireSecond, boolean hasSession, SPGestureHolder.OnGestureListener callback) {
        // prepare
        SPGestureControl.uid = uid;
        // The multiplication is done in long so large second counts do not overflow int, for
        // example 300 gives 300000; negative input clamps to 0 and takes the disable branch below.
        SPGestureControl.expireMills = Math.max(0, 1000L * expireSecond);
        // process
        if (SPGestureControl.expireMills > 0) {
            SPAppLifecycleHandler.addActivateListener(GestureTrigger.instance());
            if (SPGestureControl.uid > 0 && hasSession) {
                // force to enterForeground to verify
                SPGestureData.setLastTime(System.currentTimeMillis() - SPGestureControl.expireMills);
                SPGestureHolder.build(activity, true, callback).popup(activity);
            } else if (null != callback) {
                // With no positive uid or no session nothing is prompted, and the callback is told
                // the check passed.
                callback.OnGestureClose(true);
            }
        } else {
            // Disabling clears the stored time, unregisters the same singleton that was added, and
            // clears the saved password.
            SPGestureData.setLastTime(0);
            SPAppLifecycleHandler.removeActivateListener(GestureTrigger.instance());
            SPGestureData.setPassword(activity, null);
        }

    }

    /** 关闭手势校验 */
    public static void stopVerify() {
        // The trigger stays registered, but with both fields zero onAppActive does nothing and
        // onAppDeactive stores 0 as the last time.
        uid = 0;
        expireMills = 0;
    }
    /** 是否开启手势校验 */
    public static boolean isEnabled() {
        return uid > 0 && expireMills > 0;
    }
    /** 获取后台超时时长 */
    public static long getExpireMills() {
        return expireMills;
    }

    private static void onAppActive(final Activity activity) {
        // A last time of 0 means no pending background stamp, either because the app never went to
        // the background or because a verify succeeded.
        if (uid > 0 && expireMills > 0 && SPGestureData.getLastTime() > 0) {
            long diff = System.currentTimeMillis() - SPGestureData.getLastTime();
            // Example: with a 60000 ms timeout, a return 90000 ms after going to the background
            // prompts, while a return after 30000 ms does not; the stamp is left unchanged, so a
            // later return is still measured from the first background time.
            if (diff > expireMills) {
                // SPRunnable carries the activity as mUserObject; the popup is scheduled through
                // SPIntentUtil.runOnMainThread with a 100 ms argument and no listener.
                SPIntentUtil.runOnMainThread(new SPRunnable<Activity>(activity) {
                    @Override
                    public void run() {
                        SPGestureHolder.build(mUserObject, true, null).popup(mUserObject);
                    }
                }, 100);
            }
        }
    }
    private static void onAppDeactive(Context context) {
        // Any verify popup still open is dismissed whenever the app goes to the background.
        SPGestureHolder.clearPopup();
        // Only the first background stamp is kept, so switching back and forth without verifying
        // does not restart the timeout.
        if (0 == SPGestureData.getLastTime()) {
            SPGestureData.setLastTime((uid > 0 && expireMills > 0) ? System.currentTimeMillis() : 0);
        }
    }

    /** Activity生命周期监听事件 */
    public static class GestureTrigger implements SPAppLifecycleHandler.OnAppActivateListener {

        private static GestureTrigger _instance = null;
        /**
         * A lazily created single instance, so removeActivateListener receives the same object
         * that addActivateListener did.
         */
        private static synchronized GestureTrigger instance() {
            if (null == _instance) {
                _instance = new GestureTrigger();
            }
            return _instance;
        }
        private GestureTrigger() {
        }

        @Override
        public void onAppEnterForeround(Activity activity) {
            SPGestureControl.onAppActive(activity);
        }

        @Override
        public void onAppEnterBackground(Context activity) {
            SPGestureControl.onAppDeactive(activity);

        }
    }

}
