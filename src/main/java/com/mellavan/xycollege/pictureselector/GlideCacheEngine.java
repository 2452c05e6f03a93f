/*
 * Gives the picture selector a local file path for an image URL by asking ImageCacheUtils for
 * Glide's downloaded copy. One shared instance is handed out through a lazily created singleton.
 */
package com.mellavan.xycollege.pictureselector;

import android.content.Context;

import com.luck.picture.lib.engine.CacheResourcesEngine;

import java.io.File;

//Glide获取缓存图片路径
public class GlideCacheEngine implements CacheResourcesEngine {

    private static final int GLIDE_VERSION = 4;
    private static GlideCacheEngine instance;

    @Override
    public String onCachePath(Context context, String url) {
        // Resolving the file may download it, and it blocks the calling thread until Glide
        // finishes.
        File cacheFile;
        if (GLIDE_VERSION == 4)
            cacheFile = ImageCacheUtils.getCacheFileTo4x(context, url);
        else
            cacheFile = ImageCacheUtils.getCacheFileTo3x(context, url);
        // A failed lookup returns an empty string instead of null.
        return cacheFile != null ? cacheFile.getAbsolutePath() : "";
    }

    private GlideCacheEngine() {
    }

    /**
     * Checks once without the lock, then again inside it, so two threads racing past the first
     * check create only one instance.
     */
    public static GlideCacheEngine createCacheEngine() {
        if (instance == null) {
            synchronized (GlideCacheEngine.class) {
                if (instance == null) {
                    instance = new GlideCacheEngine();
                }
            }
        }
        return instance;
    }
}
