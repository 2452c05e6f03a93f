/*
 * Wraps the Context that components such as MapComponent and TitleComponent read through
 * getContext.
 */
package com.mellavan.js.library.component.base;

import android.content.Context;

public class XYSDKInstance {


    private Context mContext;

    public XYSDKInstance(Context context) {
        this.mContext = context;
    }

    public Context getContext() {
        return mContext;
    }



}
