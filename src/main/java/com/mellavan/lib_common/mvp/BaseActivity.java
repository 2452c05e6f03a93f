/*
 * Runs onCreate as a fixed sequence: set the subclass's layout, then beforeInitView, both initView
 * overloads, addListener and initData, in that order. IBaseView's loading calls are served by one
 * lazily created LoadingDialog whose key events go to this activity's onKey. On destroy the
 * activity hides the dialog, lets the presenter unsubscribe, and then drops it.
 */
package com.mellavan.lib_common.mvp;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

import com.mellavan.lib_common.R;
import com.mellavan.lib_common.net.LoadingDialog;
import com.mellavan.lib_common.utils.LogUtils;

/**
 * mvp界面的基类：设置布局，依次调用beforeInitView、initView、initData，管理加载框和Presenter
 */
public abstract class BaseActivity<T extends IBasePresenter> extends AppCompatActivity implements IBaseView, DialogInterface.OnKeyListener {
    protected final String TAG = getClass().getSimpleName();
    /**
     * Never set here. Subclasses assign it, and onDestroy releases it.
     */
    protected T mPresenter;
    /**
     * Created on the first showLoadingDialog call and reused after that.
     */
    LoadingDialog dialog;
    /**
     * 设置dialog 是否可以用返回键被消除
     */
    private boolean isCanDismissLoadingProgress = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.e("onCreate" + TAG);
        // The layout is set first so the hooks below can find its views.
        setContentView(setLayoutId());
        beforeInitView();
        // Both overloads run, the Bundle one first. savedInstanceState is null on a fresh start.
        initView(savedInstanceState);
        initView();
        addListener();
        initData();
    }

    /**
     * 绑定布局文件
     */
    public abstract int setLayoutId();

    /**
     * 设置布局之后、初始化界面之前的操作，子类可以根据情况进行重写
     */
    protected void beforeInitView() {
    }

    /**
     * 初始化界面，可使用保存的状态
     */
    protected void initView(Bundle savedInstanceState) {
    }

    /**
     * 初始化界面
     */
    protected abstract void initView();

    /**
     * 为界面添加相关的监听器
     */
    protected void addListener() {
    }

    /**
     * 初始化所需要的数据
     */
    protected void initData() {
    }

    @Override
    public Context getMyContext() {
        return this;
    }

    @Override
    public void showLoadingProgress() {
        // Skipped while finishing, so no dialog opens on an activity that is closing.
        if (!isFinishing()) {
            showLoadingDialog(null);
        }
    }

    @Override
    public void dismissLoadingProgress() {
        dismissLoadingDialog();
    }

    @Override
    public void stopRefreshAnimation() {
    }

    /**
     * 显示加载中的进度条
     */
    public void showLoadingDialog(DialogInterface.OnDismissListener listener) {
        if (dialog == null) {
            dialog = new LoadingDialog(this, R.style.selectorDialog);
            dialog.setOnKeyListener(this);
        }
        dialog.showDialog(listener);
    }

    /**
     * 关闭加载中的进度条
     */
    public void dismissLoadingDialog() {
        // The isShowing check means a call with nothing shown does nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isCanDismissLoadingProgress() {
        return isCanDismissLoadingProgress;
    }

    public void setCanDismissLoadingProgress(boolean isCanDismissLoadingProgress) {
        this.isCanDismissLoadingProgress = isCanDismissLoadingProgress;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // Returning false leaves the first back event to the dialog's own handling. Returning true
        // consumes every other key and any repeated back event. The first press arrives as both
        // down and up. Only the first of these finds the dialog showing.
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0) {
            if (dialog != null && dialog.isShowing() && isCanDismissLoadingProgress) {
                dialogInterface.dismiss();
                // Only the running request is dropped: unSubscribe would let go of the view too,
                // and this screen stays to send more requests.
                if (mPresenter instanceof BasePresenterImpl && ((BasePresenterImpl) mPresenter).mSubscription != null) {
                    ((BasePresenterImpl) mPresenter).mSubscription.unsubscribe();
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog does not outlive its activity's window.
        dismissLoadingDialog();
        if (mPresenter != null) {
            mPresenter.unSubscribe();
            // Clearing the field stops this activity from holding the presenter after destruction.
            mPresenter = null;
        }
        super.onDestroy();
    }
}
