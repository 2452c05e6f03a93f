/*
 * Callbacks for a message item's top, cancel-top and delete actions, each given the item's data.
 */
package com.gallarel.xiaohuier.module.homepage.listener;

public interface OnMessageItemAction<T> {
    void top(T data);
    void cancleTop(T data);
    void delete(T data);
}
