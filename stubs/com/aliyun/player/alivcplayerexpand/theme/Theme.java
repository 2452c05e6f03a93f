// Stand-in for the Aliyun player UI (com.aliyun.player.alivcplayerexpand.theme.Theme): control colours.
package com.aliyun.player.alivcplayerexpand.theme;

public enum Theme {
    Blue, Red
}
