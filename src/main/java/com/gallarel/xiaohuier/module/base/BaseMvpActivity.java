/*
 * Activity base for the presenter pattern. loadPresenter is called before super.onCreate, so the
 * presenter already exists for whatever the base onCreate triggers. initData forwards to the
 * presenter, and onDestroy detaches this view after the base teardown.
 */
package com.gallarel.xiaohuier.module.base;

import android.content.Intent;
import android.os.Bundle;

import com.gallarel.xiaohuier.module.base.baseInterface.IView;

public abstract class BaseMvpActivity<P extends BasePresenter> extends MsgBaseActivity implements IView {
    private P mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //初始化presenter
        mPresenter = loadPresenter();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        // A null presenter from loadPresenter turns initData into a no-op.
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

    protected abstract P loadPresenter();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView(this);
        }
    }

    /**
     * Launches an activity by class with no extras.
     */
    public void startActivity(Class cls) {
        Intent intent = new Intent(this, cls);
        this.startActivity(intent);
    }

}
