/*
 * Presenter base that keeps strong references to its view and model in fields V and M, plus a weak
 * reference to the view that getIView reads. The constructor attaches the view. detachView clears
 * only the weak reference, so getIView returns null afterwards while the V field still holds the
 * view.
 */
package com.gallarel.xiaohuier.module.base;

import com.gallarel.xiaohuier.module.base.baseInterface.IPresenter;
import com.gallarel.xiaohuier.module.base.baseInterface.IView;

import java.lang.ref.WeakReference;

public abstract class BasePresenter<V extends IView, M> implements IPresenter {
    //View接口的引用
    protected V V;
    protected M M;
    //防止内存泄漏的弱应用
    private WeakReference actWeakReference;

    public BasePresenter(V view, M model) {
        this.V = view;
        this.M = model;

        attachView(view); //绑定
    }

    //绑定内存泄漏弱引用
    @Override
    public void attachView(IView view) {
        // Replaces any earlier reference; getIView will return this argument.
        actWeakReference = new WeakReference(view);
    }

    //解绑
    @Override
    public void detachView(IView view) {
        if (actWeakReference != null) {
            actWeakReference.clear();
            actWeakReference = null;
        }
    }

    //获取绑定的View 防止解绑还被引用
    @Override
    public V getIView() {

        // After detachView the reference is gone, so getIView returns null.
        if (actWeakReference == null) {
            return null;
        }

        // Also null once the view has been garbage-collected.
        return (V) actWeakReference.get();

    }

    //获取绑定model
    public M getIModel() {
        return M;
    }

}
