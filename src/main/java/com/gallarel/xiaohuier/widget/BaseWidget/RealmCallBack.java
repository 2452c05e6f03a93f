/*
 * Callback with one method that hands a single value of type T to the receiver.
 */
package com.gallarel.xiaohuier.widget.BaseWidget;

public interface RealmCallBack<T> {
    void callBack(T t);
}
