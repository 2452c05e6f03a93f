/*
 * Generic callback that delivers either a result of type S or an error of type E.
 */
package com.gallarel.xiaohuier.commons;

public interface ModelCallBack<S,E> {
    void onSuccess(S data);
    void onError(E e);
}
