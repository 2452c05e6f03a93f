/*
 * Presenter contract to attach, detach and return a view, and load data.
 */
package com.gallarel.xiaohuier.module.base.baseInterface;

public interface IPresenter<V extends IView> {
    void attachView(V view);
    void detachView(V view);
    V getIView();
    void initData();
}
