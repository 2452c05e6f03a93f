/*
 * Fragment base that adds one abstract check: whether the fragment may close now.
 */
package com.gallarel.xiaohuier.module.base;

public abstract class BaseImageLoderFragment extends BaseFragment {
    /**
     * 判断是否可以关闭
     *
     * @return
     */
    public abstract boolean isCanClose();
}
