/*
 * Adapts Glide to ImageWatcher's loader interface. Each load starts a Glide request into a
 * CustomTarget, which forwards the start, the finished drawable and any failure to the viewer's
 * callback.
 */
package com.gallarel.xiaohuier.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.ielse.imagewatcher.ImageWatcher;

/**
 * Loads the pictures of the big-picture viewer (ImageWatcher) through Glide.
 */
public class GlideSimpleLoader implements ImageWatcher.Loader {

    @Override
    public void load(Context context, Uri uri, final ImageWatcher.LoadCallback lc) {
        Glide.with(context).load(uri).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                lc.onResourceReady(resource);
            }

            @Override
            public void onLoadStarted(Drawable placeholder) {
                lc.onLoadStarted(placeholder);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                lc.onLoadFailed(errorDrawable);
            }

            // Glide calls this when the request is cleared or its resource is released, but the
            // viewer's callback is not told.
            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }
}
