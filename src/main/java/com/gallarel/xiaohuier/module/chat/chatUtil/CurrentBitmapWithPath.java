package com.gallarel.xiaohuier.module.chat.chatUtil;

import android.graphics.Bitmap;

/**
 * The picture last taken or picked in the chat screen, with the path it was saved to.
 */
public class CurrentBitmapWithPath {
    private Bitmap bitmap;
    private String url;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
