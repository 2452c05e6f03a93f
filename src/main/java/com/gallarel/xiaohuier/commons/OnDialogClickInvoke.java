package com.gallarel.xiaohuier.commons;

/**
 *
 * @ClassName: OnDialogClickInvoke
 * @Description: dialog弹窗点击
 */
public interface OnDialogClickInvoke {

    /**
     * Confirm-button callback; onNegativeInvoke covers cancel.
     */
    void onPositiveInvoke();

    void onNegativeInvoke();
}
