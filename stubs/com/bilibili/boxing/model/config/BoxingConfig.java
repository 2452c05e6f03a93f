// Stand-in for boxing (com.bilibili.boxing) model.config.BoxingConfig: what the picker screen offers.
package com.bilibili.boxing.model.config;

import java.io.Serializable;

public class BoxingConfig implements Serializable {

    private boolean mNeedVideo;

    public enum Mode {
        SINGLE_IMG, MULTI_IMG
    }

    public BoxingConfig(Mode mode) {
    }

    public BoxingConfig withCropOption(BoxingCropOption cropOption) {
        return this;
    }

    public BoxingConfig withMediaPlaceHolderRes(int mediaPlaceHolderRes) {
        return this;
    }

    /** Offers the camera, with camRes as its icon. */
    public BoxingConfig needCamera(int camRes) {
        return this;
    }

    /** Lists videos too. */
    public BoxingConfig needVideo() {
        mNeedVideo = true;
        return this;
    }

    public boolean isNeedVideo() {
        return mNeedVideo;
    }
}
