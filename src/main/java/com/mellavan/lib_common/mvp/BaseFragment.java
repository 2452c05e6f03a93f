/*
 * Builds the fragment's root view once from bindingLayout and keeps it across view destruction, so
 * a later onCreateView detaches and returns the same view without rerunning the init hooks. On
 * first creation the hooks run in a fixed order: beforeInitView, status bar setup, both initView
 * variants, addListener, initData, then setImmersionBarStatus. A presenter drives the lazily built
 * LoadingDialog through the IBaseView show and dismiss calls, and onDestroyView dismisses the
 * dialog and releases the presenter. The host activity must be a BaseActivity, since onAttach
 * casts it.
 */
package com.mellavan.lib_common.mvp;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.mellavan.lib_common.R;
import com.mellavan.lib_common.net.LoadingDialog;
import com.mellavan.lib_common.utils.LogUtils;

public abstract class BaseFragment<T extends IBasePresenter> extends Fragment implements IBaseView, DialogInterface.OnKeyListener {
    protected final String TAG = getClass().getSimpleName();
    /**
     * Created on the first showLoadingDialog call and reused afterwards; it stays null until then,
     * which the dismiss and key paths check for.
     */
    LoadingDialog dialog;
    private View mFragmentRootView;
    private BaseActivity activity;
    protected T mPresenter;
    /**
     * 设置dialog 是否可以用返回键被消除
     */
    private boolean isCanDismissLoadingProgress = false;

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtils.e("onCreateView" + getClass().getSimpleName());
        //避免重复inflate，已有根布局时先从原父布局中移除再复用
        if (mFragmentRootView != null) {
            ViewGroup parent = null;
            if (mFragmentRootView.getParent() instanceof ViewGroup) {
                parent = (ViewGroup) mFragmentRootView.getParent();
            }
            if(parent!= null){
                parent.removeView(mFragmentRootView);
            }
        }else {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            mFragmentRootView = inflater.inflate(bindingLayout(), container, false);
            beforeInitView(mFragmentRootView);
            initImmersionBar();
            initView(mFragmentRootView);
            // Both overloads run, so a subclass may override either one; the savedInstanceState
            // one only sees the state from the first creation, because reuse skips this branch.
            initView(mFragmentRootView,savedInstanceState);
            addListener();
            initData();
            setImmersionBarStatus();
        }
        return mFragmentRootView;
    }

    private void initImmersionBar() {
        ImmersionBar.with(this)
                .init();
    }
    /**
     * 初始化界面
     */
    protected abstract void initView(View inflate);

    /**
     * 有些界面需要在加载之前进行初始化的操作，子类可以根据情况进行重写
     */
    protected void beforeInitView(View inflate) {
    }
    /**
     * 初始化界面，可使用保存的状态
     */
    protected void initView(View inflate, Bundle savedInstanceState) {

    }

    /**
     * 绑定布局文件
     */
    public abstract int bindingLayout();

    /**
     * 为界面添加相关的监听器,方便外部调用
     */
    protected void addListener() {}
    /**
     * 初始化所需要的数据
     */
    public void initData() {}

    @Override
    public void onAttach( Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host activity is not a BaseActivity; the stored
        // reference serves as the non-null guard for the loading calls.
        this.activity = (BaseActivity) activity;
    }

    @Override
    public void showLoadingProgress() {
        // Skips the dialog when the fragment is not attached, so a request callback arriving while
        // detached does nothing.
        if (activity != null && isAdded()) {
            showLoadingDialog(null);
        }
    }

    @Override
    public void dismissLoadingProgress() {
        if (activity != null && isAdded()) {
            dismissLoadingDialog();
        }
    }

    /**
     * 显示加载中的进度条
     */
    public void showLoadingDialog(DialogInterface.OnDismissListener listener) {
        if(getContext() == null) return;
        if(dialog == null){
            dialog = new LoadingDialog(getContext(), R.style.selectorDialog);
            // The fragment is the key listener so onKey can decide whether the back key dismisses
            // the dialog.
            dialog.setOnKeyListener(this);
        }
        dialog.showDialog(listener);
    }

    /**
     * 关闭加载中的进度条
     */
    public void dismissLoadingDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissed before the presenter is released so a dialog shown for an unfinished request
        // does not outlive the view.
        dismissLoadingProgress();
        LogUtils.e("onDestroyView" + getClass().getSimpleName());
        ViewGroup parent = (ViewGroup) mFragmentRootView.getParent();
        // unSubscribe cancels the running request and drops the presenter's reference to this
        // view.
        if (mPresenter != null) {
            mPresenter.unSubscribe();
            mPresenter = null;
        }
        if (parent != null) {
            parent.removeView(mFragmentRootView);
        }
    }

    /**
     * 设置immersionbar 状态 在onCreateview中调用
     */
    public void setImmersionBarStatus(){}

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("onResume" + getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.e("onPause" + getClass().getSimpleName());
    }

    public boolean isCanDismissLoadingProgress() {
        return isCanDismissLoadingProgress;
    }

    public void setCanDismissLoadingProgress(boolean isCanDismissLoadingProgress) {
        this.isCanDismissLoadingProgress = isCanDismissLoadingProgress;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // A first back press returns false so the dialog's own back handling still runs after the
        // optional cancel; repeated back events and every other key return true and are consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0) {
            if (dialog != null && dialog.isShowing()) {
                if (isCanDismissLoadingProgress) {
                    LogUtils.e("fragment  on key down");
                    dialogInterface.dismiss();
                    // Only the running request is dropped: unSubscribe would let go of the view too,
                    // and this fragment stays to send more requests.
                    if (mPresenter instanceof BasePresenterImpl && ((BasePresenterImpl) mPresenter).mSubscription != null) {
                        ((BasePresenterImpl) mPresenter).mSubscription.unsubscribe();
                    }
                }
            }
            return false;
        } else {
            return true;
        }
    }
}
