/*
 * Hosts the home, course and mine pages in one container behind a bottom navigation bar, and hides
 * and shows fragments so that each page keeps its state. initView takes the tab index from the
 * launch option, lets saved state override it, re-finds any fragments the system recreated by
 * their index tags, and builds the fragment list. It then sets the navigation listener and selects
 * the tab; the listener does the actual page switch. initData starts an update check, whose
 * callback asks for storage permission before showing the update dialog. A login event makes every
 * page reload its data.
 */
package com.mellavan.xycollege;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mellavan.lib_common.permission.MyPermissionUtils;
import com.mellavan.lib_common.permission.PermissionCallback;
import com.mellavan.lib_common.pgyer.BeanCheckNewVersion;
import com.mellavan.lib_common.pgyer.PgyerUtils;
import com.mellavan.lib_common.utils.LogUtils;
import com.mellavan.lib_common.utils.UIUtils;
import com.mellavan.lib_common.widget.dialog.JAlertDialog;
import com.mellavan.lib_common.widget.dialog.OnJAlertDialogClickListener;
import com.mellavan.xycollege.base.XYBaseActivity;
import com.mellavan.xycollege.base.XYBaseFragment;
import com.mellavan.xycollege.course.CourseFragment;
import com.mellavan.xycollege.download.MyDownloadManager;
import com.mellavan.xycollege.home.HomeFragment;
import com.mellavan.xycollege.message.MessageLoginChanged;
import com.mellavan.xycollege.message.MessageNewVersionExit;
import com.mellavan.xycollege.mine.MineFragment;
import com.mellavan.xycollege.utils.UpdateManager;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends XYBaseActivity implements PgyerUtils.OnNewVersionExitListener {

    /**
     * Fallback used when a restored bundle lacks the saved index; it has the same value as
     * PAGE_INDEX_HOME.
     */
    @MainPageIndex
    public static final int PAGE_INDEX_DEFAULT = 0;
    /**
     * Each index is at once a position in fragmentList, a position in the bottom menu and a
     * fragment tag, so all three must follow the same tab order.
     */
    public static final int PAGE_INDEX_HOME = 0;
    public static final int PAGE_INDEX_COURSE = 1;
    public static final int PAGE_INDEX_MINE = 2;
    private static final String KEY_CURRENT_PAGE = "currentPageIndex";

    private List<XYBaseFragment> fragmentList = new ArrayList<>();
    private HomeFragment homeFragment;
    private CourseFragment courseFragment;
    private MineFragment mineFragment;
    /**
     * Page currently shown. It stays null until the first switch, so nothing is hidden on that
     * switch.
     */
    private Fragment currentFragment;
    private int currentPageIndex = 0;
    @BindView(R2.id.bottomNavigationView)
    BottomNavigationView bottomNavigationView;

    /**
     * Set by the update callback, then read when the dialog is built and again when its confirm
     * button is clicked.
     */
    private BeanCheckNewVersion updateAppBean;
    /**
     * Built on its first show and reused after that, so its description text comes from the
     * updateAppBean present at that first build.
     */
    JAlertDialog dialogUpdateVersion;

    /**
     * SOURCE retention makes this a lint-time check only; nothing checks tab indexes at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({PAGE_INDEX_HOME, PAGE_INDEX_COURSE, PAGE_INDEX_MINE})
    public @interface MainPageIndex {}

    /**
     * Travels as a Serializable extra under "option". An unset showPageIndex is 0, which opens the
     * home tab.
     */
    public static class Option implements Serializable {
        @MainPageIndex
        public int showPageIndex;
    }

    /**
     * 供外部调用的页面跳转路由
     * @param context 上下文对象
     * @param option 自定义option 重点解析
     */
    public static void goToActivity(Context context, Option option) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("option", option);
        context.startActivity(intent);
    }

    @Override
    public int setLayoutId() {
        return R.layout.xy_college_activity_main;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        //初始化dao
        MyDownloadManager.getInstance(MainActivity.this).initDBDate();
        // The launch option sets the index first, and restoreInstanceState then overwrites it on
        // recreation, so a saved tab wins over the intent's.
        parseIntentData();
        restoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            //如果Activity 一瞬间被回收，会存在Fragment 多个重叠的情况，防止重叠
            LogUtils.e("触发现场保护机制 恢复" + currentPageIndex);
            // The tags are the index strings that switchFragment assigned. A page that is not
            // found stays null, and initFragment creates a fresh one.
            homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag(String.valueOf(PAGE_INDEX_HOME));
            courseFragment = (CourseFragment) getSupportFragmentManager().findFragmentByTag(String.valueOf(PAGE_INDEX_COURSE));
            mineFragment = (MineFragment) getSupportFragmentManager().findFragmentByTag(String.valueOf(PAGE_INDEX_MINE));
        }
        initFragment();
        // Must run before switchBottomNavigation. Selecting the tab fires this listener, even for
        // the already checked first item since no reselect listener is set, and only the listener
        // switches the page.
        initBottomNavigation();
        switchBottomNavigation(currentPageIndex);
        // Registered only after fragmentList is filled, because onLoginChanged iterates over it;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        super.initData();
        PgyerUtils.checkUpdate(this, this);
    }

    @Override
    public void onNewVersionExit(BeanCheckNewVersion updateAppBean) {
        //升级弹窗
        this.updateAppBean = updateAppBean;
        // Storage permission comes first, because the dialog opens only from the grant callback.
        checkPermission();
        // Sticky, so subscribers that register later still receive it.
        EventBus.getDefault().postSticky(new MessageNewVersionExit());
    }

    private void initBottomNavigation() {
        bottomNavigationView.setOnNavigationItemSelectedListener(
                new BottomNavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                        LogUtils.e(TAG, "bottomNavigationView item selected" + item.getTitle());
                        int itemId = item.getItemId();
                        if (itemId == R.id.itemNavigationHome) {
                            switchHomePage(PAGE_INDEX_HOME);
                        } else if (itemId == R.id.itemNavigationCourse) {
                            switchHomePage(PAGE_INDEX_COURSE);
                        } else if (itemId == R.id.itemNavigationMine) {
                            switchHomePage(PAGE_INDEX_MINE);
                            // Unlike the other tabs, the mine page reloads on every selection of
                            // its tab, including when the app starts on that tab.
                            mineFragment.initData();
                        }
                        // Returning true lets the item show as selected.
                        return true;
                    }
                }
        );
    }

    /**
     * 解析传入的数据 intent
     */
    private void parseIntentData() {
        Option option = null;
        try {
            Intent intent = getIntent();
            // A missing extra gives null, and a ClassCastException from a wrong type is caught.
            // Either way option stays null and the index is unchanged.
            option = (Option) intent.getSerializableExtra("option");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (option != null) {
            currentPageIndex = option.showPageIndex;
        }
    }

    private void initFragment() {
        // Cleared first so a second call never duplicates entries; the add order fixes each page's
        // index.
        fragmentList.clear();
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
        }
        fragmentList.add(homeFragment);
        if (courseFragment == null) {
            courseFragment = new CourseFragment();
        }
        fragmentList.add(courseFragment);
        if (mineFragment == null) {
            mineFragment = new MineFragment();
        }
        fragmentList.add(mineFragment);
    }

    /**
     * 切换底部tab
     *
     * @param position 切换第几个
     */
    private void switchHomePage(int position) {
        if (fragmentList == null) {
            return;
        }
        // Positions of 3 or more are ignored, and the current page stays visible.
        if (fragmentList.size() > position && position < 3) {
            // Set before switchFragment, because that method uses the index as the tag of a newly
            // added fragment.
            currentPageIndex = position;
            switchFragment(fragmentList.get(position));
            switchTitleLayout(position);
        }
    }

    /**
     * 切换底部导航的 index
     */
    public void switchBottomNavigation(@IntRange(from = 0, to = 2) int positionIndex) {
        // Takes a menu position, not an item id, so it relies on the menu listing the three tabs
        // in index order.
        MenuItem menuItem = bottomNavigationView.getMenu().getItem(positionIndex);
        if (menuItem != null) {
            bottomNavigationView.setSelectedItemId(menuItem.getItemId());
        } else {
            LogUtils.e(TAG, "bottomNavigationView item count 小于点击的position 位置");
        }
    }

    /**
     * 切换标题栏
     */
    private void switchTitleLayout(int position) {
        fragmentList.get(position).setImmersionBarStatus();
    }

    /**
     * 替换fragment
     */
    private void switchFragment(Fragment fragment) {
        //开启事务
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        //如果当前fragment不等于null,就隐藏
        if (currentFragment != null) {
            // Hiding rather than removing keeps the previous page's views and state alive.
            transaction.hide(currentFragment);
        }
        //判断传递过来的fragment是否被添加过
        if (!fragment.isAdded()) {
            //没有就添加
            transaction.add(R.id.flContainer, fragment,currentPageIndex + "").commit();
        } else {
            // Both branches commit, and the fragment manager applies the commit later rather than
            // at once.
            transaction.show(fragment).commit();
        }
        currentFragment = fragment;
    }

    private void checkPermission() {
        // showAdDialog is called only from this grant callback.
        MyPermissionUtils.requestPermission(this, "文件读写", "更新", new PermissionCallback() {
            @Override
            public void onPermissionGrant() {
                showAdDialog();
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void showAdDialog() {
        if (dialogUpdateVersion == null) {
            dialogUpdateVersion = new JAlertDialog.Builder(getMyContext())
                    .setContentView(R.layout.dialog_update_version)
                    .setCancelable(false)
                    .setHasAnimation(false)
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    .setText(R.id.tvPpwTitle,"发现新版本，是否立即更新")
                    .setText(R.id.tvPpwContent,updateAppBean == null ? "" : updateAppBean.getBuildUpdateDescription())
                    .setOnClick(R.id.btnPpwLeft)
                    .setOnClick(R.id.btnPpwRight)
                    .setOnJAlertDialogCLickListener(new OnJAlertDialogClickListener() {
                        @Override
                        public void onClick(View view, int id) {
                            // Either button first closes the dialog. The left one then only shows
                            // a cancel toast.
                            if (dialogUpdateVersion.isShowing())
                                dialogUpdateVersion.dismiss();
                            if (id == R.id.btnPpwLeft) {
                                LogUtils.e("左边按钮点击");
                                UIUtils.showToastLong(UIUtils.getString(R.string.update_cancel_prompt));
                            } else if (id == R.id.btnPpwRight) {
                                LogUtils.e("右边按钮点击");
                                // When there is no update data, the confirm button only closes the
                                // dialog.
                                if (updateAppBean != null) {
                                    String info = updateAppBean.getBuildUpdateDescription();
                                    String apkURL = updateAppBean.getDownloadURL();
                                    UpdateManager updateManager = new UpdateManager(getMyContext(), apkURL, info, "true");
                                    updateManager.showDownloadDialog();
                                }
                            }
                        }
                    }).create();

        }
        dialogUpdateVersion.show();
    }

    /**
     * Delivered on the main thread. Only a logged-in state reloads the pages; a logout leaves them
     * as they are.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginChanged(MessageLoginChanged msg) {
        LogUtils.d(TAG, "收到了 eventBus message" + msg.toString());
        //登录变化时，触发各页面重新获取数据
        if (msg.isLogin()) {
            for (XYBaseFragment fragment : fragmentList) {
                fragment.initData();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //重新创建之前保存当前的index
        outState.putInt(KEY_CURRENT_PAGE, currentPageIndex);
    }

    private void restoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            //重新创建时，恢复之前的index
            currentPageIndex = savedInstanceState.getInt(KEY_CURRENT_PAGE, PAGE_INDEX_DEFAULT);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so the bus stops holding this activity.
        EventBus.getDefault().unregister(this);
    }

}
