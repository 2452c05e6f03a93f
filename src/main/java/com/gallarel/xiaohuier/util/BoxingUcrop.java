/*
 * Connects Boxing's crop hook to UCrop: onStartCrop opens the crop screen for a local file, and
 * onCropFinish reads the cropped image's URI back from the result intent.
 */
package com.gallarel.xiaohuier.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.bilibili.boxing.loader.IBoxingCrop;
import com.bilibili.boxing.model.config.BoxingCropOption;
import com.yalantis.ucrop.UCrop;

public class BoxingUcrop implements IBoxingCrop {

    @Override
    public void onStartCrop(Context context, Fragment fragment, BoxingCropOption cropOption, String path, int requestCode) {
        // The path is turned into a file URI. The crop is saved as PNG to the option's
        // destination, limited to the option's maximum size and aspect ratio.
        Uri file=new Uri.Builder().scheme("file").appendPath(path).build();
        UCrop.Options options=new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        options.withMaxResultSize(cropOption.getMaxWidth(),cropOption.getMaxHeight());
        options.withAspectRatio(cropOption.getAspectRatioX(),cropOption.getAspectRatioY());
        options.setAllowedGestures(1,1,1);
        UCrop.of(file,cropOption.getDestination()).withOptions(options).start(context,fragment,requestCode);
    }

    @Override
    public Uri onCropFinish(int resultCode, Intent data) {
        // Returns null when there is no result data or UCrop reports an error, so callers get a
        // URI only for a finished crop.
        if(data==null){
            return null;
        }
        Throwable throwable=UCrop.getError(data);
        if(throwable!=null){
            return null;
        }
        return UCrop.getOutput(data);
    }
}
