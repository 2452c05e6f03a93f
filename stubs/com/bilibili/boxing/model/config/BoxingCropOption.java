// Stand-in for boxing (com.bilibili.boxing) model.config.BoxingCropOption: where a cropped image is written.
package com.bilibili.boxing.model.config;

import android.net.Uri;

import java.io.Serializable;

public class BoxingCropOption implements Serializable {

    private final String mDestination;
    /** 0: no limit on the cropped size, and no fixed aspect ratio. */
    private int mMaxWidth, mMaxHeight;
    private float mAspectRatioX, mAspectRatioY;

    public BoxingCropOption(Uri destination) {
        this.mDestination = destination.toString();
    }

    public Uri getDestination() {
        return Uri.parse(mDestination);
    }

    public int getMaxWidth() {
        return mMaxWidth;
    }

    public int getMaxHeight() {
        return mMaxHeight;
    }

    public float getAspectRatioX() {
        return mAspectRatioX;
    }

    public float getAspectRatioY() {
        return mAspectRatioY;
    }
}
