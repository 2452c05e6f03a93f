/*
 * Downloads an image URL into Glide's disk cache and returns the cached File, with one method for
 * each Glide API style. Both wait on the Glide future and return null on any failure.
 */
package com.mellavan.xycollege.pictureselector;

import static com.bumptech.glide.request.target.Target.SIZE_ORIGINAL;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;

import java.io.File;

public class ImageCacheUtils {

    public static File getCacheFileTo4x(Context context, String cacheUrl) {
        File cacheFile = null;
        try {
            // Calling downloadOnly before load is the Glide 4 form. submit starts the request and
            // get waits for it, so this must run off the main thread.
            Object o = Glide.with(context)
                    .downloadOnly()
                    .load(cacheUrl)
                    .submit()
                    .get();
            return (File) o;
        } catch (Exception e) {
            // Any exception, including interruption or a failed load, falls through to return the
            // still-null cacheFile.
            e.printStackTrace();
        }
        return cacheFile;
    }

    public static File getCacheFileTo3x(Context context, String cacheUrl) {
        File cacheFile;
        try {
            // Glide 3 form: downloadOnly after load, with SIZE_ORIGINAL keeping the source
            // dimensions.
            FutureTarget<File> file = Glide.with(context)
                    .load(cacheUrl)
                    .downloadOnly(SIZE_ORIGINAL, SIZE_ORIGINAL);
            //会阻塞当前线程，不能在主线程调用
            cacheFile = file.get();
        }
        catch (Exception e) {
            e.printStackTrace();
            cacheFile = null;
        }
        return cacheFile;
    }

}
