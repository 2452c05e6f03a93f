// Stand-in for boxing (com.bilibili.boxing) model.config.BoxingConfig: what the picker screen offers.
package com.bilibili.boxing.model.config;

import java.io.Serializable;

public class BoxingConfig implements Serializable {

    public enum Mode {
        SINGLE_IMG, MULTI_IMG
    }

    private final Mode mMode;
    private BoxingCropOption mCropOption;
    private int mMediaPlaceHolderRes;
    private int mCameraRes;
    private boolean mNeedCamera;
    private boolean mNeedVideo;

    public BoxingConfig(Mode mode) {
        this.mMode = mode;
    }

    public BoxingConfig withCropOption(BoxingCropOption cropOption) {
        this.mCropOption = cropOption;
        return this;
    }

    public BoxingConfig withMediaPlaceHolderRes(int mediaPlaceHolderRes) {
        this.mMediaPlaceHolderRes = mediaPlaceHolderRes;
        return this;
    }

    /** Offers the camera, with camRes as its icon. */
    public BoxingConfig needCamera(int camRes) {
        this.mCameraRes = camRes;
        this.mNeedCamera = true;
        return this;
    }

    /** Lists videos too. */
    public BoxingConfig needVideo() {
        this.mNeedVideo = true;
        return this;
    }
}
