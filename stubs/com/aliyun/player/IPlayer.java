// Stand-in for the Aliyun player SDK (com.aliyun.player.IPlayer): player states and listener types.
package com.aliyun.player;

import com.aliyun.player.bean.InfoBean;

/**
 * RotateMode and MirrorMode keep only their first value, while the SDK's also list other rotations
 * and mirrorings.
 */
public interface IPlayer {
    int idle = 0;
    int initalized = 1;
    int prepared = 2;
    int started = 3;
    int paused = 4;
    int stopped = 5;
    int completion = 6;
    int error = 7;

    enum RotateMode { ROTATE_0 }

    enum MirrorMode { MIRROR_MODE_NONE }

    interface OnInfoListener {
        void onInfo(InfoBean infoBean);
    }

    interface OnStateChangedListener {
        void onStateChanged(int newState);
    }

    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnCompletionListener {
        void onCompletion();
    }
}
