/*
 * Base view contract for toasts, finishing, the launch intent and string resources.
 */
package com.gallarel.xiaohuier.module.base.baseInterface;

import android.content.Intent;

public interface IView {
    void toast(String msg);
    void toastLong(String msg);
    void finish();
    Intent getIntent();
    String getString(int resId);
}
