// Stand-in for the Aliyun player UI (com.aliyun.player.aliyunplayerbase.util.NetWatchdog): takes the
// listener for network changes (Wi-Fi to mobile, back, gone). Changes are watched only after the SDK's
// startWatch(), which nothing here calls, so the listener isn't called.
package com.aliyun.player.aliyunplayerbase.util;

import android.content.Context;

public class NetWatchdog {
    public interface NetChangeListener {
        void onWifiTo4G();

        void on4GToWifi();

        void onNetDisconnected();
    }

    public NetWatchdog(Context context) {
    }

    public void setNetChangeListener(NetChangeListener listener) {
    }
}
