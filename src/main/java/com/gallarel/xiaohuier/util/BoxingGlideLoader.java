package com.gallarel.xiaohuier.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bilibili.boxing.loader.IBoxingCallback;
import com.bilibili.boxing.loader.IBoxingMediaLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.gallarel.modules.R;

public class BoxingGlideLoader implements IBoxingMediaLoader {

    @Override
    public void displayThumbnail(final ImageView img, String absPath, int width, final int height) {
        String path = "file://" + absPath;
        try {
            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_boxing_default_image)
                    .error(R.drawable.ic_boxing_default_image)
                    .centerCrop();
            // Glide.with throws IllegalArgumentException for a destroyed activity context; the
            // catch drops the thumbnail request in that case.
            Glide.with(img.getContext())
                    .load(path)
                    .apply(requestOptions)
                    .into(img);
        } catch (IllegalArgumentException e) {

        }
    }

    @Override
    public void displayRaw(final ImageView img, String absPath, int width, int height, final IBoxingCallback callback) {
        String path = "file://" + absPath;
        RequestBuilder<Bitmap> requestBuilder= Glide.with(img.getContext()).asBitmap().load(path);
        // The size override applies only when both dimensions are positive. If either is 0 or
        // negative, Glide sizes the bitmap from the target view.
        if(width>0&&height>0){
            requestBuilder = requestBuilder.apply(new RequestOptions().override(width, height));
        }
        requestBuilder.listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                // Returning true tells Glide the failure is handled and skips its own error
                // handling on the target. With no callback, false lets Glide continue normally.
                if (callback != null) {

                    callback.onFail(e);
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                // With a callback, the bitmap is set here and true stops Glide from setting it on
                // the target again. Without one, false leaves Glide to display it.
                if (resource != null && callback != null) {
                    img.setImageBitmap(resource);
                    callback.onSuccess();
                    return true;
                } else {
                    return false;
                }
            }
        }).into(img);
    }

}
