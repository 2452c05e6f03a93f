/*
 * Single-method callback that receives two values, of types T and K.
 */
package com.gallarel.base.view.widget;

public interface CallBack2<T, K> {
    void callBack(T t, K k);
}
