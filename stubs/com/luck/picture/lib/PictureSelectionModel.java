// Stand-in for PictureSelector 2.5/2.6 (com.luck.picture.lib) PictureSelectionModel: the picker options; the system picker offers images, one or several.
package com.luck.picture.lib;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.engine.CacheResourcesEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class PictureSelectionModel {

    private final Fragment fragment;
    private int selectionMode = PictureConfig.MULTIPLE;

    /**
     * chooseMode is ignored, so only images are offered even where the library would show video or
     * audio.
     */
    PictureSelectionModel(Fragment fragment, int chooseMode) {
        this.fragment = fragment;
    }

    /** The system picker shows the pictures itself, so the loaders and the options below have no effect here. */
    public PictureSelectionModel imageEngine(ImageEngine engine) {
        return this;
    }

    public PictureSelectionModel loadCacheResourcesCallback(CacheResourcesEngine engine) {
        return this;
    }

    public PictureSelectionModel setRequestedOrientation(int orientation) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean camera) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) {
        return this;
    }

    public PictureSelectionModel synOrAsy(boolean synOrAsy) {
        return this;
    }

    public PictureSelectionModel selectionData(List<LocalMedia> selected) {
        return this;
    }

    public PictureSelectionModel isCompress(boolean compress) {
        return this;
    }

    public PictureSelectionModel compressQuality(int quality) {
        return this;
    }

    public PictureSelectionModel minimumCompressSize(int kb) {
        return this;
    }

    public PictureSelectionModel isEnableCrop(boolean crop) {
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        return this;
    }

    public PictureSelectionModel maxSelectNum(int max) {
        return this;
    }

    public PictureSelectionModel selectionMode(int mode) {
        this.selectionMode = mode;
        return this;
    }

    /** Opens the system picker; the result reaches the fragment's onActivityResult under requestCode. */
    public void forResult(int requestCode) {
        // Unlike PictureSelector, which opens its own gallery activity and returns LocalMedia
        // entries, the result here holds content URIs in the intent's data or clip data, and
        // maxSelectNum sets no limit.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectionMode == PictureConfig.MULTIPLE);
        fragment.startActivityForResult(intent, requestCode);
    }
}
