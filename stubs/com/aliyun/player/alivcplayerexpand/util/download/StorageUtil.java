// Stand-in for the Aliyun player UI (com.aliyun.player.alivcplayerexpand.util.download.StorageUtil): free
// space on external storage, in KB.
package com.aliyun.player.alivcplayerexpand.util.download;

import android.os.Environment;
import android.os.StatFs;

public class StorageUtil {
    public static long getAvailableExternalMemorySize() {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return -1;
        }
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        return stat.getAvailableBlocksLong() * stat.getBlockSizeLong() / 1024;
    }
}
