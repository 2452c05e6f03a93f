/*
 * String helpers for file paths: escaping spaces as %20 and taking the part after the last slash.
 */
package cn.velvara.project.utils;

import android.text.TextUtils;

public class PathHandlerUtils {

    public static String handlerFileURL(String path) {
        if (TextUtils.isEmpty(path)) {
            return path;
        }
        String currPath = path.replaceAll(" ", "%20");
        return currPath;
    }

    public static String getFileName(String path) {
        if (TextUtils.isEmpty(path)) {
            return path;
        }
        // With no slash, lastIndexOf gives -1 and the whole path is returned. A trailing slash
        // gives an empty name.
        String currPath = path.substring(path.lastIndexOf("/") + 1, path.length());
        return currPath;
    }

}
