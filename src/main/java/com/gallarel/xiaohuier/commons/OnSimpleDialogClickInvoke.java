package com.gallarel.xiaohuier.commons;

/**
 * @ClassName: OnSimpleDialogClickInvoke
 */
public class OnSimpleDialogClickInvoke {
    /**
     * 确认按钮点击回调
     */
    public void onPositiveInvoke(String... valuses) {

    }

    /**
     * 取消按钮点击回调
     */
    public void onNegativeInvoke() {

    }

    /**
     * 回调输入的文字
     *
     * @param inputText
     */
    public void onInputOkInvoke(CharSequence inputText) {

    }
}
