/*
 * Holds one recorded video's thumbnail bitmap, thumbnail path, duration and video path as plain
 * fields set one by one, with no checks or links between them.
 */
package com.gallarel.xiaohuier.module.chat.chatUtil;

import android.graphics.Bitmap;

/**
 * The video last recorded in the chat screen: its thumbnail, duration and file paths.
 */
public class CurrentVideoWithPath {
    private Bitmap bitmap;
    private String bitmapUrl;
    /**
     * A primitive long, 0 until setDuration is called.
     */
    private long duration;
    private String videoUrl;

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setBitmapUrl(String bitmapUrl) {
        this.bitmapUrl = bitmapUrl;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
