/*
 * Static helpers shared across the app: view tweaks for scroll conflicts and shadows, dialer and
 * app-settings intents, request-parameter handling, login state kept in SharedPreferences,
 * course-list lookups by id, and small calculations. The login token is the main shared state.
 * saveToken writes both a static in-memory copy and the preference store, and getToken refills the
 * memory copy from preferences when it is empty. isLogin and the network header interceptor both
 * read it through getToken. Other account data is read from the "user_data" and "common_data"
 * preference groups on every call.
 */
package com.mellavan.xycollege.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.mellavan.lib_common.utils.DESUtil;
import com.mellavan.lib_common.utils.DateUtils;
import com.mellavan.lib_common.utils.SharePreUtils;
import com.mellavan.lib_common.utils.UIUtils;
import com.mellavan.xycollege.MyApplication;
import com.mellavan.xycollege.db.model.CourseEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppUtils {

    public static final ImageView.ScaleType IMAGE_SCALE_TYPE  = ImageView.ScaleType.FIT_XY;

    public static final int COURSE_NEW_HOT_TYPE_HOT = 0;
    public static final int COURSE_NEW_HOT_TYPE_NEW = 1;

    //    RecyclerView和ScrollView滑动冲突
    public static void recyclerViewScrollViewScrollBlock(RecyclerView reSearchFragmentContent) {
        // A fixed size lets the RecyclerView skip relayout when items change. Turning off nested
        // scrolling hands all scrolling to the outer ScrollView, and turning off focus stops the
        // list from pulling the page to itself.
        reSearchFragmentContent.setHasFixedSize(true);
        reSearchFragmentContent.setNestedScrollingEnabled(false);
        reSearchFragmentContent.setFocusable(false);
    }

    //    处理EditText和Listview的滑动事件冲突
    public static void dealScrollClash(final EditText descriptionEdittxt) {
        descriptionEdittxt.setOnTouchListener((v, event) -> {
            // While a finger is down, the parent is told not to take the gesture, so the EditText
            // can scroll its own text. The lock is released on ACTION_UP.
            descriptionEdittxt.getParent().requestDisallowInterceptTouchEvent(true);
            if (MotionEvent.ACTION_UP == event.getAction()) {
                descriptionEdittxt.getParent().requestDisallowInterceptTouchEvent(false);
            }
            // Returning false leaves the event to the EditText's normal handling.
            return false;
        });
    }

    //    拨打电话
    public static void dialPhone(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // The activity is started from the application context, which has no task of its own, so
        // NEW_TASK is required.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("tel:" + phone));
        MyApplication.getApplication().startActivity(intent);
    }

    /** 添加阴影样式 */
    public static void addShadowStyle(ViewGroup container, int shadowHeight, String color) {
        // Elevation needs API 21 and shadow colours need API 28. On older devices those parts are
        // skipped.
        if (Build.VERSION.SDK_INT >= 21) {
            container.setElevation(UIUtils.getDimens(shadowHeight));
            if (Build.VERSION.SDK_INT >= 28) {
                // Color.parseColor throws on a colour string it cannot read. The exception is
                // printed, and the elevation already set stays in place.
                try {
                    container.setOutlineAmbientShadowColor(Color.parseColor(color));
                    container.setOutlineSpotShadowColor(Color.parseColor(color));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /** 添加阴影样式（空实现） */
    public static void addShadowStyle(ViewGroup container, int shadowHeight, int color) {
    }

    /** 处理请求参数 */
    public static HashMap<String, String> dealRequestParams(Map<String, String> params) {
        return dealRequestParams(params, true);
    }

    /** 处理请求参数 */
    public static HashMap<String, String> dealRequestParams(Map<String, String> params, boolean currentRequestParamEncrypt) {
        // With encryption on, the whole map goes through DESUtil.encryptMap. Otherwise a plain
        // HashMap copy of the entries is returned.
        return currentRequestParamEncrypt ? DESUtil.encryptMap(params) : new HashMap<>(params);
    }

    /** 保存Token数据 */
    public static void saveToken(String token) {
        // The memory copy is updated first, so getToken returns the new value without reading
        // preferences.
        AppUtils.token = token;
        SharePreUtils.getUtils().putStringCache("token_data", "token", token);
    }

    /** 是否登录 */
    public static boolean isLogin() {
        return !TextUtils.isEmpty(getToken());
    }

    //获取UserId
    public static String getUserId() {
        return "";
    }

    /**
     * 获取保存的token值
     *
     * @return
     */
    public static String getToken() {
        // An empty memory copy, at start-up or after a blank token was saved, triggers a reload
        // from preferences.
        if (TextUtils.isEmpty(token)) {
            token = SharePreUtils.getUtils().getStringCache("token_data", "token");
        }
        return token;
    }

    /** 是否记住密码被勾选 */
    public static boolean isRememberPasswordChecked() {
        return SharePreUtils.getUtils().getBooleanCache("user_data", "savePassword");
    }

    /** 获取用户账号 */
    public static String getUserAccount() {
        return SharePreUtils.getUtils().getStringCache("common_data", "account");
    }

    /** 保存账号 */
    public static void saveUserAccount(String account) {
        SharePreUtils.getUtils().putStringCache("common_data", "account", account);
    }

    /** 获取保存的密码 */
    public static String getSavedPassword() {
        return SharePreUtils.getUtils().getStringCache("user_data", "password");
    }

    /** 获取登录用户的userNumber */
    public static String getUserNumber() {
        return SharePreUtils.getUtils().getStringCache("user_data", "userNumber");
    }

    /** 获取登录用户的portalName */
    public static String getUserPortalName() {
        return SharePreUtils.getUtils().getStringCache("user_data", "portalName");
    }

    /** 保存记住密码选中状态 */
    public static void saveRememberPasswordSelected(boolean selected) {
        SharePreUtils.getUtils().putBooleanCache("user_data", "savePassword", selected);
    }

    /** 是否收藏 */
    public static boolean isStar(String status) {
        // Any value other than "0", including null, counts as starred.
        return !TextUtils.equals("0", status);
    }

    /** 是否下架 */
    public static boolean isXiaJia(String status) {
        // Any value other than "1", including null, returns true.
        return !TextUtils.equals("1", status);
    }

    private static String token = "";

    /**
     * 生成图片名称
     *
     * @return
     */
    public static String generateRandomImageFileName() {
        // Joins the user id, an underscore, the current time in milliseconds and four random
        // letters or digits, ending in .jpg.
        return getUserId() + "_" + DateUtils.getCurrentMillisSinceUTC() + RandomUtils.getRandomCharacter(4) + ".jpg";
    }

    /**
     * 判断item在集合中的位置
     *
     * @param data
     * @param item
     * @return
     */
    public static int indexOf(List<CourseEntity> data, CourseEntity item) {
        if (data == null || item == null) {
            return -1;
        }
        // Items match by course id alone, not by object identity. TextUtils.equals also treats two
        // null ids as equal.
        String id = item.getCourseId();
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.equals(data.get(i).getCourseId(), id)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 判断item是否在集合中
     *
     * @param data
     * @param item
     * @return
     */
    public static boolean isContain(List<CourseEntity> data, CourseEntity item) {
        int i = indexOf(data, item);
        return i >= 0;
    }

    /** 跳转系统设置页面 */
    public static void jumpPermissionSettings(Activity activity, int requestCode) {
        try {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package URI opens this app's own details page, where the user can grant
            // permissions. The result returns to the activity under requestCode.
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, requestCode);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static int calculateDownloadProgressPercent(long downloadedBytes, long totalBytes) {
        // A zero total would divide by zero, so progress is reported as 0 instead.
        if (totalBytes == 0L)
            return 0;
        // Computed as a double and truncated toward zero, e.g. 511 of 1024 bytes gives 49.90...,
        // which becomes 49.
        return (int) (downloadedBytes * 1.0 / totalBytes * 100.0);
    }
}
