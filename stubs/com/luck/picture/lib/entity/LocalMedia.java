// Stand-in for PictureSelector 2.5/2.6 (com.luck.picture.lib) entity.LocalMedia: one picked picture and the paths made from it.
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {

    private String path;
    /**
     * This stub sets only path, so the other getters give null, false or 0; the library's picker
     * fills them in.
     */
    private String compressPath;
    private String cutPath;
    private String originalPath;
    private String androidQToPath;
    private boolean compressed;
    private boolean cut;
    private boolean original;
    private int width;
    private int height;
    private long size;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public String getCutPath() {
        return cutPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public String getAndroidQToPath() {
        return androidQToPath;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public boolean isCut() {
        return cut;
    }

    public boolean isOriginal() {
        return original;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public long getSize() {
        return size;
    }
}
