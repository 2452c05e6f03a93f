package com.gallarel.xiaohuier.util.voice;

import com.gallarel.xiaohuier.util.FileUtils;

import java.io.File;

/**
 * Voice files of chat messages: kept in the voice folder under the last part of their URL.
 */
public class VoiceUtils {

    /**
     * "http://host/a/b/123.amr?x=1" gives "123.amr".
     */
    public static String getFileNameFromUrl(String url) {
        if (url == null) {
            return "";
        }
        String name = url;
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        return name.substring(name.lastIndexOf('/') + 1);
    }

    public static boolean deleteVoiceFile(String path) {
        File file = new File(path);
        return file.exists() && file.delete();
    }

    /**
     * Gives the local copy of a voice message at once when it is already there, else downloads it
     * when download is true, or gives null.
     */
    public static void loadVoiceFile(AsyncVoiceLoader loader, String url, AsyncVoiceLoader.VoiceCallback callback, boolean download) {
        File file = new File(FileUtils.getInstance().BASE_VOICE_DISK_DIR() + getFileNameFromUrl(url));
        if (file.exists() && file.length() > 0) {
            callback.VoiceLoaded(file, url);
        } else if (download) {
            loader.loadVoice(url, file, callback);
        } else {
            callback.VoiceLoaded(null, url);
        }
    }
}
