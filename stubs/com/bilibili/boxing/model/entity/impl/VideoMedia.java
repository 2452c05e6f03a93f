// Stand-in for boxing (com.bilibili.boxing) model.entity.impl.VideoMedia: a picked video and its duration as the media store gives it.
package com.bilibili.boxing.model.entity.impl;

import com.bilibili.boxing.model.entity.BaseMedia;

public class VideoMedia extends BaseMedia {

    private final String mDuration;

    public VideoMedia(String path, String duration) {
        super(path);
        this.mDuration = duration;
    }

    public String getDuration() {
        return mDuration;
    }
}
