/*
 * Common base for the app's screens. On creation it records the activity in
 * ActivityStackControlUtil, and its setContentView then wires optional back buttons, a title view
 * and a watermark. Subclasses supply titleName() and may call initPullRecyclerView(); after that,
 * refresh, load-more and empty-view taps from the list all end in loadingData(boolean), which they
 * override. One loading dialog and a lazily built centred prompt are shared by the show and close
 * helpers. onDestroy closes the dialog, calls NetRequest.cancelTag with this activity and removes
 * the stack entry.
 */
package cn.velvara.project.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.velvara.R;
import cn.velvara.net.home.NetRequest;
import cn.velvara.project.inter.LoadingPullListener;
import cn.velvara.project.widget.LoadLinearLayout;
import cn.velvara.project.widget.PullRecyclerView;
import cn.velvara.util.ActivityStackControlUtil;
import cn.velvara.util.LogUtil;
import cn.velvara.view.LoadingDialog;

import com.mellavan.lib_common.utils.WaterMarkUtils;

import me.leefeng.promptlibrary.PromptDialog;

public abstract class BaseActivity extends FragmentActivity implements View.OnClickListener, LoadingPullListener {
    protected final String TAG = getClass().getSimpleName();
    protected Activity mActivity;
    protected Context mContext;// 界面的Context对象
    protected FragmentManager mFragmentManager;// fragment管理者
    protected FragmentTransaction mTransaction;// Fragment事务
    /**
     * A layout may contain any of mBack, back and tvGoBack. Each one found finishes the activity
     * on click, and any that are absent stay null.
     */
    protected ImageButton mBack;// 返回按钮
    protected ImageButton back;// 返回按钮
    protected TextView tvGoBack;// 返回按钮
    protected TextView mTvTitle;// 标题
    protected LoadingDialog mLoadingDialog;// 加载对话框
    /**
     * Both this and mPullRecyclerView are set only by initPullRecyclerView. They stay null until
     * then, or when the layout lacks the ids.
     */
    protected LoadLinearLayout mLLRootLoading;
    protected PullRecyclerView mPullRecyclerView;
    /**
     * Built on first use by getCenterTipDialog and reused after that.
     */
    private PromptDialog promptDialog;//居中弹窗

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e(TAG, this + "--------------------------onCreate--------------------------");
        mFragmentManager = this.getSupportFragmentManager();
        mContext = this;// 获取当前界面的Activity对象
        mActivity = this;
        // Paired with the remove call in onDestroy.
        ActivityStackControlUtil.add(this);
    }

    /**
     * 初始化有刷新/加载更多的RecyclerView
     */
    protected void initPullRecyclerView() {
        try {
            // Call this after setContentView, because both lookups search the inflated layout.
            mLLRootLoading = findViewById(R.id.mLLRootLoading);
            mPullRecyclerView = findViewById(R.id.mPullRecyclerView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mPullRecyclerView != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            mPullRecyclerView.setLayoutManager(layoutManager);
            // Routes pull-to-refresh and load-more events to onRefresh and onLoadMore below.
            mPullRecyclerView.setLoadingPullListener(this);
        }
        if (null != mLLRootLoading) {
            // Tapping the loading or empty layout retries the first page through
            // loadingData(true).
            mLLRootLoading.setLoadListener(new LoadLinearLayout.LoadListener() {
                @Override
                public void loadView(View loadView) {
                    onRecyclerViewEmptyViewClick();
                }
            });
        }
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);

        // These ids are optional. findViewById returns null for any that are absent, so each
        // listener below is guarded.
        mBack = findViewById(R.id.mBack);// 返回按钮
        back = findViewById(R.id.back);// 返回按钮
        mTvTitle = findViewById(R.id.mTvTitle);// 标题
        tvGoBack = findViewById(R.id.tvGoBack);// 返回按钮
        if (mBack != null) {
            mBack.setOnClickListener(this);// 点击事件
        }
        if (back != null) {
            back.setOnClickListener(this);// 点击事件
        }
        if (tvGoBack != null) {
            tvGoBack.setOnClickListener(this);// 点击事件
        }
        // titleName() runs inside setContentView, so whatever it reads must already be set before
        // a subclass calls setContentView.
        setTitleName(titleName());
        WaterMarkUtils.addWaterMark(this);
    }

    /**
     * 返回页面标题名字
     *
     * @return
     */
    public abstract String titleName();


    /**
     * 设置标题
     *
     * @param name
     */
    protected void setTitleName(String name) {
        if (null != mTvTitle) {
            mTvTitle.setText(name);
        }
    }

    /**
     * 获取页面名称
     *
     * @return
     */
    protected String getTitleName() {
        if (null != mTvTitle) {
            return mTvTitle.getText().toString();
        }
        // Returns an empty string when the layout has no title view.
        return "";
    }

    /**
     * @param fragment
     * @param bundle      传递值的bundle
     * @param containerID 放在哪个容器
     */
    protected void startFragment(Fragment fragment, Bundle bundle, int containerID) {
        if (null != bundle) {
            fragment.setArguments(bundle);
        }
        // Each call opens a fresh transaction. replace removes whatever fragment sits in
        // containerID, and commit schedules the change rather than applying it at once.
        mTransaction = mFragmentManager.beginTransaction();// 开始事务
        mTransaction.replace(containerID, fragment);// 替换fragment
        mTransaction.commit();// 提交事务
    }

    /**
     * @param fragment
     * @param bundle   传递值的bundle
     */
    protected void startFragment(Fragment fragment, Bundle bundle) {
        // Defaults to R.id.base_content, which the activity's layout must contain.
        startFragment(fragment, bundle, R.id.base_content);
    }

    /**
     * @param fragment
     * @param containerID
     */
    protected void startFragment(Fragment fragment, int containerID) {
        startFragment(fragment, null, containerID);
    }

    /**
     * @param fragment
     */
    protected void startFragment(Fragment fragment) {
        startFragment(fragment, null);
    }

    /**
     * 开始一个新的Activity
     *
     * @param activityClass
     * @param bundle
     */
    @SuppressWarnings("rawtypes")
    public void startNewActivity(Class<?> activityClass, Bundle bundle) {
        Intent intent = new Intent(this, activityClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * @param activityClass
     */
    @SuppressWarnings("rawtypes")
    public void startNewActivity(Class<?> activityClass) {
        startNewActivity(activityClass, null);
    }

    /**
     * 显示带文字的加载对话框
     *
     * @param
     */
    protected void showDialog(String text) {
        // closeDialog also sets mLoadingDialog to null, so the null check below always passes and
        // each call builds a new dialog carrying this text.
        closeDialog();
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this, text);
        }
        // No dialog is shown for a finishing activity, but the new instance is still kept in the
        // field.
        if (!this.isFinishing()) {
            mLoadingDialog.show();
        }

    }

    /**
     * 显示加载对话框
     */
    public void showDialog() {
        closeDialog();
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }

        if (!this.isFinishing()) {
            mLoadingDialog.show();
        }

    }

    /**
     * 关闭网络加载提示
     */
    public void closeDialog() {
        // The dialog is dismissed while it is showing. The reference is dropped either way.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        mLoadingDialog = null;
    }

    /**
     * 点击事件回调
     */
    @Override
    public void onClick(View v) {
        // A subclass override keeps this back handling only if it calls super, as BaseTabActivity
        // does.
        switch (v.getId()) {
            case R.id.back:
            case R.id.mBack:
            case R.id.tvGoBack:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 刷新回调,重写loadingData()方法  不要写setOnRefreshListener
     */
    @Override
    public void onRefresh() {
        // The list's refreshing state is reset before loading starts, so loadingData does not have
        // to end it.
        mPullRecyclerView.refreshComplete();//先完成刷新，重置状态
        loadingData(true);
    }

    /**
     * 加载更多回调,重写loadingData()方法  不要写setOnLoadMoreListener
     */
    @Override
    public void onLoadMore() {
        mPullRecyclerView.loadMoreComplete();//先完成刷新，重置状态
        loadingData(false);
    }

    /**
     * Empty by default. isRefresh is true for pull-to-refresh and for the empty-view retry, and
     * false for load more.
     */
    protected void loadingData(boolean isRefresh) {
    }


    /**
     * 重新点击加载  不要写setOnRefreshListener
     */
    private void onRecyclerViewEmptyViewClick() {
        loadingData(true);
    }

    /**
     * 中间弹窗成功
     *
     * @param msg
     */
    public void showCenterTipSuccessDialog(String msg) {
        // A null message is shown as an empty string.
        msg = (null == msg) ? "" : msg;
        getCenterTipDialog().showSuccess(msg, false);
    }

    /**
     * 中间弹窗失败
     *
     * @param msg
     */
    public void showCenterTipFailDialog(String msg) {
        msg = (null == msg) ? "" : msg;
        getCenterTipDialog().showError(msg, false);
    }

    private PromptDialog getCenterTipDialog() {
        if (null == promptDialog) {
            promptDialog = new PromptDialog(this);
            // Configured once as touchable, with corner radius 3 and loading duration 3000. Later
            // calls reuse these settings.
            promptDialog.getDefaultBuilder().touchAble(true).round(3f).loadingDuration(3000L);
        }
        return promptDialog;
    }

    @Override
    protected void onDestroy() {
        // Closed before super.onDestroy so the dialog is dismissed while its window still exists.
        closeDialog();
        super.onDestroy();
        LogUtil.e(TAG, this + "--------------------------onDestroy--------------------------");
        // Runs after super.onDestroy and passes this activity as the tag.
        NetRequest.cancelTag(this);
        ActivityStackControlUtil.remove(this);
    }

    /**
     * Only ever hides. A view is set to GONE when text is null or empty and is never made visible
     * again here.
     */
    public void hide(View view, String text) {
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        }
    }
}
