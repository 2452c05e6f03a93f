/*
 * Dialog callbacks: confirm or continue with an entered number, or dismiss.
 */
package com.gallarel.xiaohuier.commons;

/**
 * @ClassName: OnBatchNumberDialogClickInvoker
 */
public interface OnBatchNumberDialogClickInvoker {
    void onSureInvoke(String number);

    void onContinueInvoke(String number);

    void onDismissDialog();
}
