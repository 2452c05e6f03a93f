/*
 * Serves as the picture selector's image engine, loading each URL into its ImageView with Glide
 * through one shared instance.
 */
package com.mellavan.xycollege.pictureselector;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * 图片选择器使用Glide加载图片
 */
public class GlideEngine implements ImageEngine {

    private static GlideEngine instance;

    private GlideEngine() {
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    public static GlideEngine createGlideEngine() {
        // The outer check skips locking once the instance exists, and the inner check stops two
        // racing threads from each creating one.
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }
}
