/*
 * Single-method callback that receives one value of type T.
 */
package com.gallarel.base.view.widget;

public interface CallBack<T> {
    void callBack(T t);
}
