/*
 * Supplies the banner widget with its image views and fills them: createImageView builds a
 * rounded, center-cropped view, and displayImage passes the given path to Glide, which loads it
 * into that view asynchronously.
 */
package com.mellavan.lib_common.banner;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.loader.ImageLoaderInterface;

public class GlideImageLoader implements ImageLoaderInterface<RoundedImageView> {

    @Override
    public void displayImage(Context context, Object path, RoundedImageView imageView) {
         Glide.with(context)
                .load(path)
                .into(imageView) ;
    }

    @Override
    public RoundedImageView createImageView(Context context) {
        RoundedImageView imageView = new RoundedImageView(context);
        imageView.setCornerRadius(10)  ;
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
