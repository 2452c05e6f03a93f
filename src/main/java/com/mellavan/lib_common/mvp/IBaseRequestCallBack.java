/*
 * Receives a request's lifecycle from BaseSubscriber: beforeRequest at start, then requestSuccess
 * or requestError, each carrying the caller's requestCode.
 */
package com.mellavan.lib_common.mvp;

public interface IBaseRequestCallBack<T> {

    /**
     * 执行请求之前调用的方法
     */
    void beforeRequest();

    /**
     * 请求失败调用的方法
     */
    void requestError(int code,String msg,int requestCode);

    /**
     *  请求成功调用的方法
     * @param dismissProgress  是否结束加载框
     */
    void requestSuccess(String result,int requestCode,boolean dismissProgress);

}
