// Stand-in for PictureSelector 2.5/2.6 (com.luck.picture.lib) config.PictureConfig: the constants the app uses.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;
    public static final int CHOOSE_REQUEST = 188;
}
