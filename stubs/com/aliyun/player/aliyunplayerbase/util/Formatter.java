// Stand-in for the Aliyun player UI (com.aliyun.player.aliyunplayerbase.util.Formatter): a byte count as
// text (B, KB, MB, GB with two decimals).
package com.aliyun.player.aliyunplayerbase.util;

import java.text.DecimalFormat;

public class Formatter {
    public static String getFileSizeDescription(long size) {
        DecimalFormat df = new DecimalFormat("0.00");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024L * 1024) {
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1024L * 1024 * 1024) {
            return df.format(size / (1024.0 * 1024)) + "MB";
        }
        return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }
}
