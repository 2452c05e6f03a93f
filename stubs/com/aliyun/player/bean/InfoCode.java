// Stand-in for the Aliyun player SDK (com.aliyun.player.bean.InfoCode): kinds of player information.
package com.aliyun.player.bean;

public enum InfoCode {
    Unknown, SwitchToSoftwareVideoDecoder, CacheSuccess, CacheError
}
