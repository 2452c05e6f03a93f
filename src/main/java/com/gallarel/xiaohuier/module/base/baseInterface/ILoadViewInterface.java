/*
 * Contract for views that show and hide a loading dialog, optionally cancelable.
 */
package com.gallarel.xiaohuier.module.base.baseInterface;

public interface ILoadViewInterface extends IView {
    void showLoadDialog(String msg);
    void showLoadDialog(String msg, boolean cancelable);
    void hideLoadDialog();
}
