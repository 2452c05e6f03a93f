// Stand-in for PictureSelector 2.5/2.6 (com.luck.picture.lib) engine.ImageEngine: the image loader handed to the picker.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
