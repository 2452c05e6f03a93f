// Stand-in for the Aliyun player UI (com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig): the
// shared player settings the app fills in before playing.
package com.aliyun.player.alivcplayerexpand.constants;

import com.aliyun.player.IPlayer;

public class GlobalPlayerConfig {
    public static final String CACHE_DIR_PATH = "/aliyun/cache";

    public enum PLAYTYPE { URL, AUTH, DEFAULT }

    public static PLAYTYPE mCurrentPlayType = PLAYTYPE.DEFAULT;
    public static boolean mEnableHardDecodeType = true;
    public static IPlayer.RotateMode mRotateMode = IPlayer.RotateMode.ROTATE_0;
    public static IPlayer.MirrorMode mMirrorMode = IPlayer.MirrorMode.MIRROR_MODE_NONE;
    public static boolean IS_BARRAGE = true;

    public static class PlayConfig {
        public static boolean mAutoSwitchOpen;
        public static boolean mEnablePlayBackground;
        public static boolean mEnableAccurateSeekModule;
        public static int mStartBufferDuration = 500;
        public static int mHighBufferDuration = 3000;
        public static int mMaxBufferDuration = 50000;
        public static int mMaxDelayTime = 5000;
        public static int mNetworkTimeout = 15000;
        public static int mMaxProbeSize = -1;
        public static String mReferrer = "";
        public static String mHttpProxy = "";
        public static int mNetworkRetryCount = 2;
        public static boolean mEnableSei;
        public static boolean mEnableClearWhenStop;
    }

    public static class PlayCacheConfig {
        public static String mDir = "";
        public static boolean mEnableCache;
        public static int mMaxDurationS = 100;
        public static int mMaxSizeMB = 200;
    }
}
