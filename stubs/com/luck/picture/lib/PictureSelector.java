// Stand-in for PictureSelector 2.5/2.6 (com.luck.picture.lib) PictureSelector: picks pictures through the system picker.
package com.luck.picture.lib;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    private final Fragment fragment;

    private PictureSelector(Fragment fragment) {
        this.fragment = fragment;
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment);
    }

    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(fragment, chooseMode);
    }

    /** The pictures the system picker returned, one LocalMedia per content uri. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) return result;
        // This stub builds the list from the picker's ClipData or data uri; the library reads its
        // own LocalMedia list from an intent extra.
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                Uri uri = clip.getItemAt(i).getUri();
                if (uri != null) result.add(new LocalMedia(uri.toString()));
            }
        } else if (data.getData() != null) {
            result.add(new LocalMedia(data.getData().toString()));
        }
        return result;
    }
}
