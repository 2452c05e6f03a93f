/*
 * Single-method contract for showing a text message to the user.
 */
package com.gallarel.xiaohuier.module.base.baseInterface;

public interface IShowMsg {
    void showMsg(String msg);
}
