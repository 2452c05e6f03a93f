/*
 * Lazy-loading base for the course detail tabs: lazyLoad runs once, only after initView has marked
 * the view ready and while the fragment is visible to the user. Both initData and
 * setUserVisibleHint re-check, so whichever of them comes last triggers the load.
 */
package com.mellavan.xycollege.course;

import android.view.View;

import com.mellavan.lib_common.mvp.IBasePresenter;
import com.mellavan.lib_common.utils.LogUtils;
import com.mellavan.xycollege.base.XYBaseFragment;

public abstract class CourseDetailBaseFragment<T extends IBasePresenter> extends XYBaseFragment<T> {
    private boolean isInit = false;
    private boolean isLoaded = false;

    @Override
    protected void initView(View view) {
        super.initView(view);
        isInit = true;
    }

    @Override
    public void initData() {
        super.initData();
        isCanLoadData();
    }

    /**
     * 视图是否已经初始化
     * 是否加载过数据
     */
    private void isCanLoadData() {
        if (!isInit) {
            return;
        }

        // isLoaded is never cleared here, so becoming visible again does not reload.
        if (getUserVisibleHint() && !isLoaded) {
            isLoaded = true;
            lazyLoad();
        }
    }

    protected abstract void lazyLoad();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.e(TAG, "isVisibleToUser = " + isVisibleToUser);
        isCanLoadData();
    }
}
