/*
 * Lets a view release its presenter and get its view back.
 */
package com.mellavan.lib_common.mvp;

public interface IBasePresenter {
    /**
     * 注销观察者模式
     */
    void unSubscribe();

    /**
     * 获取界面接口
     */
    IBaseView getView();
}
