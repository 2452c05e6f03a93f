/*
 * Base for attribute holders; each instance takes the application context when built, and -1 marks
 * an unset value.
 */
package com.gallarel.xiaohuier.util.drawableUtils;

import android.content.Context;

import com.gallarel.xiaohuier.MessageApplication;

public class BaseAttrs {
    public static final int INVAILD_VALUE = -1;
    protected Context mContext;

    protected BaseAttrs() {
        mContext = MessageApplication.getInstance().getContext();
    }
}
