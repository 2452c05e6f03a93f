package com.gallarel.xiaohuier.commonModule.tools.contract;

/**
 * Callback carrying either a success payload of type S or an error of type E.
 */
public interface ModelCallBack<S, E> {

    /**
     * 返回成功
     *
     * @param dataInfo
     */
    void onSuccess(S dataInfo);

    /**
     * 返回错误
     *
     * @param error
     */
    void onError(E error);


}
