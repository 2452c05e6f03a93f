/*
 * Preloads five raw clips into one static SoundPool the first time init runs, then plays them by
 * ID at full volume, once and at normal rate.
 */
package com.gallarel.xiaohuier.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;

public class SoundPlayUtils {

    public static SoundPlayUtils soundPlayUtils;
    static Context mContext;
    public static SoundPool mSoundPlayer = new SoundPool(10, AudioManager.STREAM_SYSTEM, 5);

    public static SoundPlayUtils init() {
        if (soundPlayUtils == null) {
            soundPlayUtils = new SoundPlayUtils();
            mContext = MessageApplication.getInstance().getContext();
            initSoundRes();
        }
        return soundPlayUtils;
    }

    private static void initSoundRes() {
        mSoundPlayer.load(mContext, R.raw.scan_barcode, 1);
        mSoundPlayer.load(mContext, R.raw.scan_fail, 2);
        mSoundPlayer.load(mContext, R.raw.di, 3);
        mSoundPlayer.load(mContext, R.raw.dingdong, 4);
        mSoundPlayer.load(mContext, R.raw.scan_err, 5);
    }

    public static void play(int soundId) {
        // soundId must be an ID returned by load, not a raw resource ID; loading is asynchronous,
        // so a play right after init may give no sound.
        mSoundPlayer.play(soundId, 1, 1, 0, 0, 1);
    }

}
