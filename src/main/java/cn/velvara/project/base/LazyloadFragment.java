/*
 * Defers loading until the fragment is both set up and visible. initView marks it ready, and both
 * initData and visibility changes then check whether lazyLoad() may run, which happens at most
 * once per instance.
 */
package cn.velvara.project.base;

import com.mellavan.lib_common.utils.LogUtils;

public abstract class LazyloadFragment extends BaseFragment {

    private boolean isInit;
    private boolean isLoaded;

    @Override
    public void initView() {
        // A subclass that overrides initView without calling super leaves isInit false, and
        // lazyLoad then never runs.
        isInit = true;
    }

    @Override
    public void initData() {
        isCanLoadData();
    }

    private void isCanLoadData() {
        if (!isInit) {
            return;
        }
        // isLoaded is set before lazyLoad, so the load is not re-entered. If
        // setUserVisibleHint(true) arrives before initView, the later initData call does the load.
        if (getUserVisibleHint() && !isLoaded) {
            isLoaded = true;
            lazyLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.e(TAG,"isVisibleToUser = "+isVisibleToUser);
        isCanLoadData();
    }

    protected abstract void lazyLoad();
}
