/*
 * Base fragment that inflates the layout from getResourceId, then runs initView, initData and
 * initEvent, with optional lazy loading. Without lazy loading, onViewCreated loads data at once.
 * With it, initData waits until both setUserVisibleHint and onViewCreated have run; whichever
 * comes last calls checkIfLoadData. isDataInitialized limits that first load to one call.
 */
package com.gallarel.base.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * 所有的基类Fragment
 * 这样做，充分利用了Fragment的两个方法setUserVisibleHint()和onCreateView()：
 *
 * setUserVisibleHint()：该方法会先于 Fragment 的其他生命周期方法调用。在该方法中，我们就能知道 Fragment 是否进入或者退出可视区域。由此方法可以衍生出 Fragment 的懒加载方法。
 *
 */
public abstract class BaseAllFragment extends Fragment {

    // 是否是懒加载
    protected boolean isLazyLoadEnabled;
    // 是否可见
    protected boolean isVisibleToUser;
    // 是否已经初始化完成
    protected boolean isViewInitialized;
    // 是否已经初始化过数据
    protected boolean isDataInitialized;

    /**
     * Set in onViewCreated. findViewById uses it, so calling findViewById earlier throws
     * NullPointerException.
     */
    private View view;

    private View mFrgRootView;


    protected View findViewById(int id) {
        return view.findViewById(id);
    }

    /**
     * 获取标识位
     * @return
     */
    protected abstract int getFragmentTag();

    public abstract void initData();

    protected void initEvent() {
    }

    protected abstract void initView(View rootView);

    protected abstract int getResourceId();

    /**
     * 选择是否启动懒加载
     */
    public void enableLazyLoad() {
        // Must be called before onViewCreated, since that is where the lazy or direct path is
        // chosen.
        isLazyLoadEnabled = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {//setUserVisibleHint() 该方法会先于 Fragment 的其他生命周期方法调用。
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        checkIfLoadData();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.view = view;
        if (!isLazyLoadEnabled) {//如果未启动懒加载
            isViewInitialized = true;
            initView(view);
            isViewInitialized = true;
            initData();
        } else {
            isViewInitialized = true;
            initView(view);
            if (savedInstanceState != null) {
                onRestoreInstanceState(savedInstanceState);
            }
            // When data was already loaded or state was restored, a recreated view is filled again
            // at once instead of waiting for visibility.
            if (isDataInitialized) {
                initData();
            } else {
                checkIfLoadData();
            }
        }
        initEvent();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getResourceId() > 0) {
            if (getActivity() != null) {
                getFragmentTag();
            }
            // Inflated without a parent, so the XML root's layout parameters are not applied.
            return mFrgRootView = inflater.inflate(getResourceId(), null);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    // 单独抽出来的调用重写的方法
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        isDataInitialized = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Makes checkIfLoadData skip loading while no view exists.
        isViewInitialized = false;
    }

    private void checkIfLoadData() {
        // For example, if the fragment becomes visible before its view exists, this first call
        // fails on isViewInitialized; the later call from onViewCreated then loads.
        if (isVisibleToUser && isViewInitialized && !isDataInitialized) {
            isDataInitialized = true;
            initData();
        }
    }

    /**
     * 获得context
     */
    @Override
    public FragmentActivity getContext() {
        // Returns null when the fragment is not attached.
        return getActivity();
    }
}
