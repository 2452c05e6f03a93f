package com.gallarel.xiaohuier.util.emlji.emoji;

import android.content.Context;

import com.gallarel.xiaohuier.MessageApplication;

/**
 * Entry of the emotion kit: the context its helpers work with (the IM module's application).
 */
public class LQREmotionKit {

    public static Context getContext() {
        return MessageApplication.getInstance().getContext();
    }
}
