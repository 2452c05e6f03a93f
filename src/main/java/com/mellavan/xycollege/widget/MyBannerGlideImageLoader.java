/*
 * Gives the banner widget rounded image views and loads each banner item into them through the
 * shared image loader. The same error drawable is used as the placeholder and as the failure
 * image.
 */
package com.mellavan.xycollege.widget;

import android.content.Context;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mellavan.lib_common.glide.ImageLoaderUtils;
import com.mellavan.xycollege.R;
import com.mellavan.xycollege.utils.AppUtils;
import com.youth.banner.loader.ImageLoaderInterface;

public class MyBannerGlideImageLoader implements ImageLoaderInterface<RoundedImageView> {

    @Override
    public void displayImage(Context context, Object path, RoundedImageView imageView) {
        // The path is passed on as an Object, so any source type the loader accepts can be used.
        ImageLoaderUtils.with(context).load(path).error(R.drawable.home_banner_error).placeholder(R.drawable.home_banner_error).into(imageView);
    }

    @Override
    public RoundedImageView createImageView(Context context) {
        RoundedImageView imageView = new RoundedImageView(context);
        imageView.setCornerRadius(20);
        imageView.setScaleType(AppUtils.IMAGE_SCALE_TYPE);
        return imageView;
    }
}
