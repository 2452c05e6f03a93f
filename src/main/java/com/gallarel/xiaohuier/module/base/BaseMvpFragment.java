/*
 * Fragment counterpart of BaseMvpActivity. The presenter from loadPresenter is created before
 * super.onCreate, initData forwards to it, and onDestroy detaches this view after the fragment's
 * own teardown. The view-side calls toast, finish and getIntent go to the toast helper or the host
 * activity, and they do nothing or return null when the fragment is detached.
 */
package com.gallarel.xiaohuier.module.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.gallarel.base.utils.ToastUtils;
import com.gallarel.xiaohuier.module.base.baseInterface.IView;

public  abstract  class BaseMvpFragment<P extends BasePresenter> extends BaseFragment implements IView {

    private P mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //初始化presenter
        mPresenter = loadPresenter();
        super.onCreate(savedInstanceState);
    }

    /**
     * 子类尽量重写此方法进行业务处理
     */
    @Override
    public void initData() {
        // Called from onActivityCreated in BaseFragment, after onCreate has created the presenter.
        if (mPresenter != null) {
            mPresenter.initData();
        }
    }

    public P getPresenter() {
        return mPresenter;
    }

    public void setPresenter(P presenter) {
        mPresenter = presenter;
    }

    //初始化P
    protected abstract P loadPresenter();

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView(this);
        }
    }

    /**
     * Uses the fragment's own startActivity, which needs the fragment to be attached.
     */
    public void startActivity(Class cls) {
        Intent intent = new Intent(getActivity(), cls);
        this.startActivity(intent);
    }

    @Override
    public void toastLong(String msg) {
        ToastUtils.showLong(msg);
    }

    @Override
    public void finish() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public Intent getIntent() {
        if (getActivity() != null) {
            return getActivity().getIntent();
        }
        // Null when detached, so callers must handle a missing intent.
        return null;
    }

    @Override
    public void toast(String msg) {
        // Null or empty messages are dropped instead of shown as blank toasts; toastLong has no
        // such check.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showShort(msg);
        }
    }
}
