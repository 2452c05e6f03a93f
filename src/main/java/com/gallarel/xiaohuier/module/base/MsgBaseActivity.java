/*
 * Abstract base screen that ties per-activity lifecycle work together. On create it registers a
 * receiver for screen-on, screen-off and token-expired broadcasts. On resume it refreshes an
 * expired token, resumes analytics and sends push device info when needed; on stop it cancels this
 * activity's pending Volley requests, and on destroy it unregisters the receiver. The receiver may
 * send the app to the home screen when the screen turns off, or log the user out passively when a
 * token-expired broadcast reaches the activity at the top of the task. It also offers fragment
 * helpers that reuse a fragment found by tag or create one by reflection, plus form helpers for
 * required items and date selection.
 */
package com.gallarel.xiaohuier.module.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.gallarel.base.io.MySingletonQueue;
import com.gallarel.base.io.ResponseCodeHandler;
import com.gallarel.base.io.SocketConfig;
import com.gallarel.base.page.BaseActivity;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.base.utils.UserUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.commons.Constants;
import com.gallarel.xiaohuier.io.NetworkLayerApi;
import com.gallarel.xiaohuier.module.base.baseInterface.IShowMsg;
import com.gallarel.xiaohuier.module.homepage.ui.myselfModule.LoginOutHelper;
import com.gallarel.xiaohuier.util.PushServiceUtil;
import com.gallarel.xiaohuier.util.Utils;
import com.gallarel.xiaohuier.util.appAnalytics.AppAnalyticsUtil;
import com.gallarel.xiaohuier.util.wheel.WheelViewHelper;
import com.gallarel.xiaohuier.widget.ContentRelativeLayout;

import java.util.HashMap;
import java.util.List;

public abstract class MsgBaseActivity extends BaseActivity implements IShowMsg {
    private static final String TAG = "BaseActivity";
    /**
     * Static flag shared by every instance; toBackGround sets it to false, and nothing in this
     * class sets it back to true.
     */
    public static boolean isActivityActive = true;
    /**
     * 判断App是否在前台
     */

    public static boolean checkAppIsOnForeGround(Context ctx) {
        ActivityManager activityManager = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = ctx.getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName.equals(packageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    /**
     * Not read or written in this class, so subclasses own its contents.
     */
    protected HashMap<Integer, Long> mAuditUserMap = new HashMap<>();

    protected WheelViewHelper mTimeWheelViewHelper;
    protected ContentRelativeLayout mCurrentClickNodeView;
    /**
     * Path of the last photo taken; it is public so other code can set and read it, and this class
     * never uses it.
     */
    public String takePhotoLastPath;
    protected LinearLayout mDynamicNodeLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the receiver lives from this
        // activity's creation to its destruction.
        registerScreenOffAndOffReceiver();
    }

    /**
     * 全屏
     *
     * @param enable
     */
    private void fullScreen(Activity activity, boolean enable) {
        if (Build.VERSION.SDK_INT >= 19) {
            if (Build.VERSION.SDK_INT >= 21) {
                int option;
                Window window = activity.getWindow();
                if (enable) {
                    option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                } else {
                    option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                }
                window.getDecorView().setSystemUiVisibility(option);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                Window window = activity.getWindow();
                WindowManager.LayoutParams winParams = window.getAttributes();
                int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                winParams.flags |= bits;
                window.setAttributes(winParams);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so a token that expired while the app was paused is refreshed as
        // soon as any screen built on this class comes back.
        requestRefreshToken();
        AppAnalyticsUtil.resumeAnalytics(this);
        sendDeviceToken();
        // Clears the flag the receiver sets on screen-off, marking that the app is in use again.
        MessageApplication.action_screen_off = false;
    }

    /**
     * 刷新 token
     */
    public void requestRefreshToken() {
        // The stored expiry is compared with System.currentTimeMillis, and the default of 0 skips
        // the refresh. Example: a stored 1,000 with a current time of 2,000 triggers the request,
        // while a stored 3,000 does not.
        long time_out = (long)PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.token_time_out", 0l);
        if(time_out != 0 && System.currentTimeMillis() > time_out) {
            NetworkLayerApi.requestRefreshToken(new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Any refresh failure is reported through the landed-elsewhere path with the
                    // handler's current message; the success listener does nothing.
                    ResponseCodeHandler.notifyWithAccountLandedElseWhere(ResponseCodeHandler.getMessage());
                }
            }, new Response.Listener() {
                @Override
                public void onResponse(Object response) {

                }
            });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppAnalyticsUtil.pauseAnalytics(this);
    }

    @Override
    protected void onStop() {
        try {
            // Cancels requests queued with this activity as their tag, so their callbacks do not
            // run against a stopped screen; failures are only printed.
            MySingletonQueue.getRequestQueue(getApplicationContext()).cancelRequest(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onStop();
    }



    /**
     * 广播接收器
     */

    class OffLineReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(final Context context, final Intent intent) {
            try {
                String action = intent.getAction();
                if (action.equals(Intent.ACTION_SCREEN_ON)) {
                    PreferencesUtils.putPreferenceValue(MessageApplication.getInstance().getContext(), "MUXIE_screen_on", true);
                    SocketConfig.putScreenIsOn(context, true);
                }else if(action.equals(Intent.ACTION_SCREEN_OFF)) {
                    if (!Utils.isApplicationBroughtToBackground(getApplicationContext())) {
                        // Marks that the app was hidden because the screen turned off; onResume
                        // clears it.
                        MessageApplication.action_screen_off = true;
                        toBackGround();
                        PreferencesUtils.putPreferenceValue(MessageApplication.getInstance().getContext(), "MUXIE_screen_on", false);
                        SocketConfig.putScreenIsOn(context, false);
                    }
                }else if (action.equals(Constants.RECEIVER_ACTION_TOKEN_EXPIRED)) {
                    ActivityManager mAm = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                    ComponentName componentName = mAm.getRunningTasks(1).get(0).topActivity;
                    String msg = intent.getStringExtra("msg");
                    if(MsgBaseActivity.this.getClass().getName().equals(componentName.getClassName())) {//只由栈顶界面处理
                        // When the stored login-elsewhere flag is true, the passive logout is
                        // skipped.
                        boolean login_other = (boolean) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "key.mx.login.other", false);
                        if(!login_other) {
                            LoginOutHelper.loginoutPassive(MsgBaseActivity.this, msg);
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception, including one from a null action, is printed and swallowed, so a
                // bad broadcast does not crash the activity.
                e.printStackTrace();
            }
        }
    }

    private OffLineReceiver receiver;
    private void registerScreenOffAndOffReceiver() {
        // The null check keeps one registration per instance even if this method runs again.
        if (receiver == null) {
            receiver = new OffLineReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            filter.addAction(Constants.RECEIVER_ACTION_TOKEN_EXPIRED);
            // RECEIVER_NOT_EXPORTED keeps other apps from sending the token-expired action; system
            // screen broadcasts are still delivered.
            // androidx.core's registerReceiver(..., flags) is newer than the core that links here: the framework call, as it does
            if (android.os.Build.VERSION.SDK_INT >= 33) registerReceiver(receiver, filter, android.content.Context.RECEIVER_NOT_EXPORTED);
            else registerReceiver(receiver, filter);
        }

    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate; the receiver must be unregistered before
        // destruction or the activity would leak it.
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    protected boolean isSetThemeStatusBar() {
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        addRotateView();
    }


    /**
     * Sets the static inactive flag and starts the home launcher as a new task, which moves this
     * app to the background without finishing any activity. Exceptions are ignored.
     */
    protected void toBackGround() {
        try {
            isActivityActive = false;
            Intent mHomeIntent = new Intent(
                    Intent.ACTION_MAIN);
            mHomeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mHomeIntent.addCategory(Intent.CATEGORY_HOME);
            startActivity(mHomeIntent);
        } catch (Exception e) {
        }
    }


    private void sendDeviceToken() {
        // Sends the device channel info with "SET" only when a user is logged in and the push
        // service reports no binding.
        if(UserUtils.isUserLogin(getApplicationContext())&&!PushServiceUtil.isBindServer()) {
            PushServiceUtil.sendDeviceChannelInfo(this, "SET");
        }
    }

    /**
     * Returns false after a toast naming the item when the item is visible, required and blank;
     * otherwise returns true. The asterisk that marks required labels is stripped first, so a
     * label "*Name" appears as "Name".
     */
    protected boolean isItemEmpty(ContentRelativeLayout item) {
        if(item.getVisibility() == View.VISIBLE && item.isMustInput() && StringUtils.isBlank(item.getText())) {
            ToastUtils.showShort(String.format(getString(R.string.item_cannot_empty), item.getLeftText().replace("*", "")));
            return false;
        }
        return true;
    }

    /**
     * Each call builds a new wheel helper for the item and stores it in the field. The chosen text
     * is written to the item's right text view, and dismissal does nothing. The previous dialog is
     * dismissed before the time is set from the item's current text and the dialog is shown.
     */
    protected void showDateSelect(final ContentRelativeLayout titem, int showType) {
        mTimeWheelViewHelper = new WheelViewHelper(this, titem);
        mTimeWheelViewHelper.setCallBack(new WheelViewHelper.SelectCallBack() {
            @Override
            public void callback(String msg, int time) {
                titem.setRightTextViewText(msg);
            }

            @Override
            public void dismissCallBack() {
            }
        });
        mTimeWheelViewHelper.disSelectDialog();
        mTimeWheelViewHelper.setTime(titem.getText(), showType, 1);
        mTimeWheelViewHelper.showSelectDialog();
    }
    public void showBaseFragment(Class<? extends BaseFragment> cls, String tag, boolean isAddBackStack,
                                 Bundle args) {
        // Shows the fragment over the whole content area, with no target fragment and the left-in
        // and right-out animations.
        removeAndAddFragment(cls, tag, isAddBackStack, args, android.R.id.content,null,  R.anim.anim_flipper_left_in, R.anim.anim_flipper_right_out);
    }

    public void removeAndAddFragment(Class<? extends BaseFragment> cls, String tag, boolean isAddBackStack,
                                     Bundle args, int view, Fragment targetFragment, int animationId, int exitAnimId) {
        // A fragment that is already added is only shown. One known to the manager but not added
        // replaces whatever is in the container, and with no match a new instance is created and
        // added. When asked, the transaction joins the back stack under the same tag. Commit
        // exceptions, such as one thrown after state is saved, are swallowed, so the change is
        // dropped silently.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        ft.setCustomAnimations(animationId, exitAnimId);
        if (fragment != null) {
            if (fragment.isAdded()) {
                ft.show(fragment);
            } else {
                ft.replace(view, fragment, tag);
            }
        } else {
            addNewFragment(cls, tag, args, ft, view, targetFragment);
        }
        if (isAddBackStack) {
            ft.addToBackStack(tag);
        }
        try {
            ft.commit();
        } catch (Exception e) {
        }
    }

    /**
     * The class needs a public no-argument constructor; if creating it fails, the exception is
     * swallowed and nothing is added, while the caller still commits the transaction. The target
     * fragment gets request code 0.
     */
    private void addNewFragment(Class<? extends BaseFragment> cls, String tag, Bundle args,
                                FragmentTransaction ft, int view, Fragment targetFragment) {
        BaseFragment fragment;
        try {
            fragment = cls.newInstance();
            if (args != null) {
                fragment.setArguments(args);
            }
            ft.add(view, fragment, tag);
            if (targetFragment != null) {
                fragment.setTargetFragment(targetFragment, 0);
            }
        } catch (Exception e) {
        }
    }

    public Fragment getFragment4Tag(String tag) {
        return getSupportFragmentManager().findFragmentByTag(tag);
    }
    /**
     * Does nothing when no fragment has the tag. It uses commitAllowingStateLoss, so the removal
     * still goes through after state is saved, unlike the commit in removeAndAddFragment.
     */
    public void removeFragment(String tag) {
        Fragment fragment = getFragment4Tag(tag);
        if(fragment!=null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.anim_flipper_left_in, R.anim.anim_flipper_right_out);
            transaction.remove(fragment).commitAllowingStateLoss();
        }
    }
    /**
     * Empty hooks for subclasses to override; here they do nothing.
     */
    public void refresh() {

    }
    public void refresh(Object obj){

    }
}
