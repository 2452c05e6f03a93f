/*
 * Ends a user session: stops push, records the logout in analytics, cancels notifications and
 * pending requests, closes and deletes the local database, and clears preferences, then stops file
 * watching, the network service and IM polling. Active logout, exit-and-clean and cashier exit all
 * go through clear, with the finishing flag off or on; passive logout, used when another login is
 * detected, first sets an other-login flag and waits for the user to confirm a dialog. When not
 * exiting, clear writes back the login account and the value read from getUserPhone after the wipe
 * and notifies the system listener through jumpToOauth.
 */
package com.gallarel.xiaohuier.module.homepage.ui.myselfModule;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.gallarel.base.baseInterface.SystemListen;
import com.gallarel.base.commons.ActivityStack;
import com.gallarel.base.io.MySingletonQueue;
import com.gallarel.base.io.ResponseCodeHandler;
import com.gallarel.base.io.SocketConfig;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.base.utils.UserUtils;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.module.external.ExternalUtil;
import com.gallarel.xiaohuier.module.globeNetwork.ServiceManager;
import com.gallarel.xiaohuier.service.FileWatchService;
import com.gallarel.xiaohuier.util.ImUtils;
import com.gallarel.xiaohuier.util.PromptManager;
import com.gallarel.xiaohuier.util.PushServiceUtil;
import com.gallarel.xiaohuier.util.appAnalytics.AppAnalyticsUtil;

public class LoginOutHelper {
    private static final String TAG = LoginOutHelper.class.getSimpleName();


    /**
     * A null activity falls back to the top of the ActivityStack; the push channel is sent "CLEAR"
     * before local state is cleared, and clear then goes on to notify the listener.
     */
    public static void loginoutActive(Activity activity) {
        if (activity == null) {
            activity = ActivityStack.getActivityStack().getLastActivity();
        }
        PushServiceUtil.sendDeviceChannelInfo(activity, "CLEAR");
        clear(activity, false);
    }

    /**
     * Same as loginoutActive but clear gets true, so it returns before restoring the account or
     * notifying the listener.
     */
    public static void cleanAndExitApp(Activity activity) {
        if (activity == null) {
            activity = ActivityStack.getActivityStack().getLastActivity();
        }
        PushServiceUtil.sendDeviceChannelInfo(activity, "CLEAR");
        clear(activity, true);
    }


    /**
     * Does nothing if no user is logged in; the other-login flag is set in preferences and
     * SocketConfig and reset only when the dialog's positive button is pressed, right before the
     * session is cleared.
     */
    public static void loginoutPassive(final FragmentActivity activity, String message) {
        if (UserUtils.isUserLogin(activity)) {
            PreferencesUtils.putPreferenceValue(MessageApplication.getInstance().getContext(), "key.mx.login.other", true);
            SocketConfig.putOtherUserIsLogin(activity, true);
            PromptManager.logoutWithTip(activity, message, new MaterialDialog.ButtonCallback() {
                @Override
                public void onPositive(MaterialDialog dialog) {
                    PreferencesUtils.putPreferenceValue(MessageApplication.getInstance().getContext(), "key.mx.login.other", false);
                    SocketConfig.putOtherUserIsLogin(activity, false);
                    clear(activity, false);
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Any exception ends the try steps early, but the finally block still runs, so file watching,
     * the network service and IM polling are stopped in every case.
     */
    public static void clear(final Context context, boolean isFinishAcitivity) {
        String oldPassword = "";
        try {
            PushServiceUtil.stopPushService(context);
            AppAnalyticsUtil.accountLoginOutAnalytics(context);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancelAll();
            MySingletonQueue.getRequestQueue(context).cancelAll();
            // Read before the database and preferences are wiped so it can be written back below.
            oldPassword = ExternalUtil.getUserPhone();
            DbHandler.closeReadRealm();
            DbHandler.delete();
            PreferencesUtils.clear(MessageApplication.getInstance().getContext());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            FileWatchService.stop(context.getApplicationContext());
            // 清空偏好设置后仍保留登录账号
            String account = "";
            if(ExternalUtil.isJF()){
                account = ExternalUtil.getUserAccount();
            }else {
                account = (String) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.user.account", "");
            }

            if (ServiceManager.getIntence() != null) {
                ServiceManager.getIntence().stopService();
            }
            ImUtils.getImUtils().pausePolling();
            ImUtils.getImUtils().unBindService();

            // When exiting, stops here: no account restore, no error message reset, no listener
            // call.
            if (isFinishAcitivity) {
                return;
            }
            if(ExternalUtil.isJF()){
                ExternalUtil.setUserAccount(account);
            }else {
                PreferencesUtils.putPreferenceValue(MessageApplication.getInstance().getContext(), "mx.user.account", account);
            }

            ExternalUtil.setCertOldPassword(oldPassword);
            // Resets the shared error message so the next session starts from the default text.
            ResponseCodeHandler.message = ResponseCodeHandler.DEFAULT_ERROR_MESSAGE;
            UserUtils.isUserOutLogin(MessageApplication.getInstance().getContext());
            jumpToOauth();
        }

    }

    /**
     * 通知系统监听器执行登出
     */
    public static void jumpToOauth() {
        SystemListen mSystemListen = MessageApplication.getInstance().getSystemListen();
        if (mSystemListen != null) {
            mSystemListen.loginOut();
        }
    }

    /**
     * Runs the full exit cleanup first, then sets the first-enter flag to false in the
     * just-cleared preferences.
     */
    public static void cashierExit(Activity activity) {
        LoginOutHelper.cleanAndExitApp(activity);
        PreferencesUtils.putPreferenceValue(MessageApplication.getInstance().getContext(), "key_is_fist_enter", false);
    }
}
