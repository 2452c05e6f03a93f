/*
 * Base screen for the app's activities. onCreate fixes the orientation, sets the layout from
 * getLayoutResId and binds ButterKnife views, then calls initView, initEvent and initData in that
 * order, so each hook can rely on bound views and on the hooks before it. Static fields share
 * state across all instances: the latest created or resumed activity, whether the app is active,
 * the class of the last created activity and the screen size in pixels. Each instance also watches
 * the Home key, adds a rotate view to its content root once, and styles the status bar. The
 * remaining methods fill a toolbar the layout must provide through fixed view ids.
 */
package com.gallarel.base.page;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.gallarel.base.BaseApplication;
import com.gallarel.base.R;
import com.gallarel.base.commons.ActivityStack;
import com.gallarel.base.receiver.HomeWatcher;
import com.gallarel.base.utils.AppUtils;
import com.gallarel.base.utils.CashierUtils;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.base.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 基类Activity
 *
 */
public abstract class BaseActivity extends FragmentActivity {
    private static final String TAG = BaseActivity.class.getSimpleName();

    /**
     * Holds the most recently created or resumed instance. It is cleared when that instance is
     * destroyed.
     */
    protected static BaseActivity activity;

    protected LinearLayout mDynamicNodeLayout;

    public static boolean isActivityActive =true;

    public boolean isRefresh;

    /**
     * One metrics object shared by all instances; initDisplayMetrics overwrites it in place
     * instead of allocating one per activity.
     */
    private static DisplayMetrics displayMetrics;

    /**
     * Height, and width below, in pixels of the default display as last measured by any instance's
     * onCreate, so they follow the orientation at that moment. Both are 0 until the first activity
     * is created.
     */
    public static int sScreenHeight;

    public static int sScreenWidth;

    /**
     * Class of the most recently created instance. It is set only in onCreate, so returning to an
     * older activity through onResume leaves it unchanged.
     */
    public static Class<? extends BaseActivity> mCurrentFragmentActivity;

    /**
     * Set true by every onResume. It goes back to false only in onStop, and only when AppUtils
     * reports the application as brought to the background.
     */
    public static boolean isActive = false;

    /**
     * Guards addRotateView so the rotate view, requested on every onStart, is attached once per
     * instance. removeRotateView does not reset it.
     */
    public boolean isAddRotate = false;

    private HomeWatcher mHomeWatcher;

    /**
     * Computed at the start of onCreate and read by setScreenOrientation, so it must be set before
     * that call.
     */
    private boolean isPad = false;

    /**
     * The content container is the parent of the layout from setContentView, so views added here
     * come after that layout as later children.
     */
    protected static ViewGroup getRootView(Activity context) {
        return (ViewGroup) context.findViewById(android.R.id.content);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // isPad must be known before setScreenOrientation, which runs before super.onCreate and
        // before the layout is inflated.
        isPad = CashierUtils.isTabletPad(BaseApplication.getInstance().getContext());
        setScreenOrientation();
        super.onCreate(savedInstanceState);
        // The isRegistered check matters because EventBus throws when the same subscriber
        // registers twice. onDestroy asks isUseEventBus again to decide whether to unregister.
        if (isUseEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Must come before setStatusBarDefault, which styles the window of the static activity
        // rather than this.
        activity = this;
        setContentView(getLayoutResId());
        // Views are bound after setContentView and before the hooks, so ButterKnife fields are
        // ready in initView.
        ButterKnife.bind(this);
        mCurrentFragmentActivity = this.getClass();
        initView();
        initEvent();
        initData();
        ActivityStack.getActivityStack().addActivity(activity);
        registerHomePress();
        setStatusBarDefault();
        // The metrics are measured again by every activity as it is created, so the current
        // orientation is used.
        initDisplayMetrics();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including when the activity comes back from the background. The
        // isAddRotate flag stops it adding a second view.
        addRotateView();
    }

    protected abstract void initData();

    protected abstract void initEvent();

    protected abstract void initView();

    protected abstract int getLayoutResId();

    /**
     * Subclasses return true to be registered as EventBus subscribers. The answer should stay
     * constant for an instance, since onCreate and onDestroy both ask.
     */
    protected boolean isUseEventBus() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-points the static reference when an older activity comes back to the front, for
        // example after the one above it finishes.
        activity = this;
        isActive = true;
    }

    /**
     * 获取Activity TAG
     *
     * @return 识别Activity的TAG
     */
    protected abstract int getActivityTag();

    protected void initRecylerView(int orientation) {
    }

    protected boolean isSetThemeStatusBar() {
        return true;
    }

    /**
     * Phones are locked to portrait. On tablets no orientation is requested, so the manifest or
     * system setting applies.
     */
    protected void setScreenOrientation() {
        if (!isPad) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Clearing the translucent flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets
     * setStatusBarColor take effect. When isSetThemeStatusBar returns true the bar is theme blue
     * with default icon colors. When it returns false the bar is white and the light-status-bar
     * flag draws the icons dark. Below Lollipop only the window flags change.
     */
    protected void setStatusBarDefault() {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //添加Flag把状态栏设为可绘制模式
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (isSetThemeStatusBar()) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);//设置为亮色显示状态栏
                //设置状态栏颜色
                window.setStatusBarColor(ContextCompat.getColor(activity, R.color.theme_color_blue));
            } else {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//设置为暗色显示状态栏
                //设置状态栏颜色
                window.setStatusBarColor(ContextCompat.getColor(activity, R.color.white));
            }
        }
    }

    private void registerHomePress() {
        // Each instance owns its watcher, and onDestroy stops it. This assumes onCreate reached
        // this call.
        mHomeWatcher = new HomeWatcher(this);
        mHomeWatcher.setOnHomePressedListener(new HomeWatcher.OnHomePressedListener() {

            @Override
            public void onHomeLongPressed() {
            }

            @Override
            public void onHomePressed() {
                // Records the Home press as a preference flag for other code to read; long presses
                // do nothing.
                PreferencesUtils.putPreferenceValue(BaseApplication.getInstance().getContext(), "android_home_press", true);
            }
        });
        mHomeWatcher.startWatch();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // When AppUtils does not report the application as brought to the background, the current
        // time in milliseconds is stored under the gesture password time key. When it does,
        // isActive is cleared and no time is stored.
        if (!AppUtils.isApplicationBroughtToBackground(BaseApplication.getInstance().getContext())) {
            PreferencesUtils.putPreferenceValue(BaseApplication.getInstance().getContext(), "key_gesture_password_time_flag", new Long(System.currentTimeMillis()));
        } else {
            isActive = false;
        }
        // This only requests a collection; the runtime may ignore it.
        System.gc();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears only when the reference is still this, so destroying an older activity does not
        // null a newer one created or resumed since.
        if (activity == this) {
            activity = null;
        }
        if (isUseEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        mHomeWatcher.stopWatch();
    }

     public void addRotateView() {
        if (!isAddRotate) {
            // Inflated with no parent, so the XML root's layout parameters are dropped and addView
            // applies the container's defaults. The view is appended as the last child of the
            // content root.
            View view = LayoutInflater.from(this).inflate(R.layout.item_rotate_textview, null);
            getRootView(BaseActivity.this).addView(view);
            isAddRotate = true;
        }
    }

    public void removeRotateView() {
        ViewGroup viewGroup = getRootView(BaseActivity.this);
        int count = viewGroup.getChildCount();
        if (count > 0) {
            // The last child counts as the rotate view when its id equals the root id of a fresh
            // inflation of the same layout; that extra inflation only supplies the id. isAddRotate
            // stays true, so a later onStart will not add the view back.
            View viewTag = viewGroup.getChildAt(count - 1);
            View view = LayoutInflater.from(this).inflate(R.layout.item_rotate_textview, null);
            if (viewTag.getId() == view.getId()) {
                viewGroup.removeViewAt(count - 1);
            }
        }
    }

    private void initDisplayMetrics() {
        if (null == displayMetrics) {
            displayMetrics = new DisplayMetrics();
        }
        // getMetrics overwrites the shared object. For example, a 1080 by 1920 pixel display
        // measured in portrait gives sScreenWidth 1080 and sScreenHeight 1920, swapped when
        // measured in landscape.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        sScreenWidth = displayMetrics.widthPixels;
        sScreenHeight = displayMetrics.heightPixels;
    }

    // Toolbar

    /**
     * 设置标题
     */
    public void setText(String text) {
        // Needs a title_tv in the current layout; without it findViewById returns null and setText
        // throws.
        TextView txtview = (TextView) findViewById(R.id.title_tv);
        txtview.setText(text);
    }

    /**
     * 获取title
     * @return
     */
    public String getTitleText() {
        // Returns an empty string when the layout has no title_tv or reading it throws.
        try{

            TextView txtview = (TextView) findViewById(R.id.title_tv);
            if(txtview != null){
                return txtview.getText().toString();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 设置标题（带下拉箭头和点击监听）
     */
    public void setText(String text, OnClickListener onClickListener) {
        TextView txtview = (TextView) findViewById(R.id.title_tv);
        txtview.setText(text);
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_jw_arrowdown_nor);
        // setCompoundDrawables draws nothing without bounds, so the arrow is first sized to its
        // minimum width and height.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());// 设置边界
        ((TextView) findViewById(R.id.title_tv)).setCompoundDrawables(null, null, drawable, null);// 画在文字右边
        ((TextView) findViewById(R.id.title_tv)).setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.user_image_back_big_padding));
        findViewById(R.id.title_tv).setOnClickListener(onClickListener);
    }

    /**
     * 设置标题
     */
    public void setText(int text) {
        // Resolves the string resource and delegates, so it has the same title_tv requirement.
        setText(getResources().getString(text));
    }

    //=========================左侧布局===========================//

    /**
     * 设置左边说明
     */
    public void setLeftText(String text, OnClickListener onClickListener) {
        // The view is shown even when text is null; a null text or listener keeps whatever was set
        // before.
        findViewById(R.id.left_text_tv).setVisibility(View.VISIBLE);
        if (text != null) {
            ((TextView) findViewById(R.id.left_text_tv)).setText(text);
        }
        if (onClickListener != null) {
            findViewById(R.id.left_text_tv).setOnClickListener(onClickListener);
        }
    }

    /**
     * 设置左边说明
     */
    public void setLeftText(int text, OnClickListener onClickListener) {
        setLeftText(getResources().getString(text), onClickListener);
    }

    /**
     * 设置为左边默认布局
     *
     */
    public void setLeftDefault() {
        setLeftImageRes(R.drawable.mx_back_select, new OnClickListener() {
            public void onClick(View v) {
                // The back icon just forwards to onBackPressed, so a subclass overriding that
                // method changes this button too.
                BaseActivity.this.onBackPressed();
            }
        });
    }

    /**
     * 设置左侧为图片
     */
    public void setLeftImageRes(int imageRes, OnClickListener onClickListener) {
        findViewById(R.id.left_iv).setVisibility(View.VISIBLE);
        ((ImageView) findViewById(R.id.left_iv)).setImageResource(imageRes);
        // A null listener leaves any earlier listener on the container in place.
        if (onClickListener != null) {
            // 监听设置在父布局上
            ((ViewGroup) findViewById(R.id.left_iv).getParent()).setOnClickListener(onClickListener);
        }
    }

    // =========================右侧布局===========================//

    /**
     * 使右边按钮可以使用
     */
    public TextView setRightText(String text, OnClickListener onClickListener) {
        // Returns the view so callers can style it further; a null listener keeps the existing
        // one.
        TextView view = (TextView) findViewById(R.id.right_text_tv);
        view.setVisibility(View.VISIBLE);
        view.setText(text);
        if (onClickListener != null) {
            view.setOnClickListener(onClickListener);
        }
        return view;
    }

    /**
     * 设置右侧分期按钮为可见
     * @param onClickListener
     */
    public void setRightStaging(OnClickListener onClickListener) {
        findViewById(R.id.right_staging_tv).setVisibility(View.VISIBLE);
        if (onClickListener != null) {
            findViewById(R.id.right_staging_tv).setOnClickListener(onClickListener);
        }
    }

    /**
     * 设置右边按钮的说明
     */
    public void setRightText(int textId, OnClickListener onClickListener) {
        setRightText(getResources().getString(textId), onClickListener);
    }

    /**
     * 描述：右侧筛选按钮
     */
    public void setRightFilter(OnClickListener onClickListener) {
        ImageView filter = (ImageView) findViewById(R.id.right_filter_iv);
        filter.setVisibility(View.VISIBLE);
        if (onClickListener != null) {
            filter.setOnClickListener(onClickListener);
        }
    }

    /**
     * 右侧设置文字
     */
    public void setRightText(String text) {
        ((TextView) findViewById(R.id.right_text_tv)).setText("");
        ((TextView) findViewById(R.id.right_text_tv)).setText(text);
    }

    /**
     * 设置是否隐藏
     */
    public void setRightVisibility(boolean isVisibility) {
        // A true argument hides right_text_tv with GONE, and false shows it.
        if (isVisibility) {
            findViewById(R.id.right_text_tv).setVisibility(View.GONE);
        } else {
            findViewById(R.id.right_text_tv).setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置右侧为图片
     *
     */
    public void setRightImageRes(int imageRes, OnClickListener onClickListener) {
        // Resource id 0 means no image: the icon is hidden and the listener argument is ignored.
        if (imageRes == 0) {
            findViewById(R.id.right_iv).setVisibility(View.GONE);
            return;
        }
        findViewById(R.id.right_iv).setVisibility(View.VISIBLE);
        ((ImageView) findViewById(R.id.right_iv)).setImageResource(imageRes);
        if (onClickListener != null) {
            findViewById(R.id.right_iv).setOnClickListener(onClickListener);
        }
    }

    /**
     * 根据ID获得view
     *
     * @param id ID
     * @return 获得view
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getViewById(int id) {
        try {
            // The cast is unchecked and erased to View, so a wrong T throws ClassCastException at
            // the caller's assignment, outside this try. The catch only logs and rethrows.
            return (T) findViewById(id);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * 根据ID获得view(同时设置监听器)
     *
     * @param id ID
     * @param onClickListener 监听器
     * @return 获得view
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getViewById(int id, OnClickListener onClickListener) {
        try {
            T view = (T) findViewById(id);
            // A missing id makes findViewById return null, so this call throws
            // NullPointerException, which is logged and rethrown.
            view.setOnClickListener(onClickListener);
            return view;
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * 短提醒
     *
     * @param text
     */
    public void toast(String text) {
        ToastUtils.showShort(text);
    }

    /**
     * 长提醒
     *
     * @param text
     */
    public void toastLong(String text) {
        ToastUtils.showLong(text);
    }

    /**
     * 启动Activity
     *
     * @param activityClass
     */
    public void launchActivity(Class<?> activityClass) {
        Intent intent = new Intent(this, activityClass);
        startActivity(intent);
    }

    /**
     * 启动Activity
     *
     * @param activityClass
     */
    public void launchActivityForResult(Class<?> activityClass, int requestCode) {
        Intent intent = new Intent(this, activityClass);
        // requestCode comes back in this activity's onActivityResult.
        startActivityForResult(intent, requestCode);
    }
}
