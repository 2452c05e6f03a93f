// Stand-in for the Aliyun short-video common library (com.aliyun.svideo.common.utils.FileUtils): the
// app's files folder (external when there is one).
package com.aliyun.svideo.common.utils;

import android.content.Context;

import java.io.File;

public class FileUtils {
    public static String getDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }
}
