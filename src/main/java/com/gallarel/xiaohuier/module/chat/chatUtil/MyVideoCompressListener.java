/*
 * No-op implementation of every compress callback, so a caller such as sendMessage overrides only
 * the ones it needs, here onSuccess and onFail.
 */
package com.gallarel.xiaohuier.module.chat.chatUtil;

import com.gallarel.xiaohuier.module.chat.help.chatVideoHelper.VideoCompress;

public class MyVideoCompressListener implements VideoCompress.CompressListener {
    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFail() {

    }

    @Override
    public void onProgress(float percent) {

    }
}
