package com.gallarel.xiaohuier.util;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

/**
 * Video helpers of the chat.
 */
public class MediaUtils {

    /**
     * The first frame of a local video; null when the file cannot be read.
     */
    public static Bitmap getVideoBitmap(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.getFrameAtTime();
        } catch (Exception e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
