// Stand-in for the Aliyun player UI (com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode).
package com.aliyun.player.aliyunplayerbase.util;

public enum AliyunScreenMode {
    Small, Full
}
