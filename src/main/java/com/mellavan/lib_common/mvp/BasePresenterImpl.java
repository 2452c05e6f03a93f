/*
 * Holds the view and the current request's Subscription, turning request callbacks into
 * loading-dialog calls on the view; each callback does nothing once unSubscribe has cleared the
 * view.
 */
package com.mellavan.lib_common.mvp;

import rx.Subscription;

public abstract class BasePresenterImpl<V extends IBaseView> implements IBasePresenter, IBaseRequestCallBack {

    protected Subscription mSubscription;
    protected V view;

    public BasePresenterImpl(V baseView){
        this.view = baseView;
    }

    @Override
    public void unSubscribe() {
        // Only an active subscription is cancelled; a null or finished one is left as is.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        //view持有Presenter,而Presenter持有view,造成相互持有引用,所以在退出时赋值为null,清除引用
        this.view = null;
        //手动调用JVM进行垃圾回收
        System.gc();
    }

    @Override
    public void beforeRequest() {
        if(view != null){
            view.showLoadingProgress();
        }
    }

    @Override
    public void requestError(int code,String msg,int requestCode) {
        if (view != null){
            view.dismissLoadingProgress();
        }
    }

    @Override
    public void requestSuccess(String result,int requestCode,boolean dismissProgress) {
        // With dismissProgress false the loading dialog is left showing.
        if (view != null && dismissProgress)
            view.dismissLoadingProgress();
    }


    @Override
    public V getView() {
        if (view != null) {
            return view;
        } else {
            return null;
        }
    }
}
