// Stand-in for PictureSelector 2.5/2.6 (com.luck.picture.lib) config.PictureMimeType: the media kinds and path test the app uses.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    public static int ofImage() {
        return 1;
    }

    /** A content:// uri rather than a file path. */
    public static boolean isContent(String path) {
        return path != null && path.startsWith("content://");
    }
}
