/*
 * Records the microphone to an AMR-NB file through MediaRecorder and plays a file through
 * MediaPlayer. A Handler on the main looper posts one-second ticks that count elapsed seconds and
 * report them to the listener. The class holds at most one recorder and one player. startRecord
 * first stops any playback, and startPlay first stops any earlier playback. stopRecord reports the
 * counted seconds of the recording that startRecord began.
 */
package com.gallarel.xiaohuier.help;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.gallarel.xiaohuier.util.FileUtils;

import java.io.File;
import java.util.Locale;

/**
 * Records voice messages (AMR, MediaRecorder) and plays voice files (MediaPlayer), reporting
 * progress once a second through a MediaPlayListner.
 */
public class AudioRecordHelper {

    /** The one recording of the "new message" screen. */
    public static final String STATUS_RECORD_VOICE_FILE_NAME =
            FileUtils.getInstance().BASE_VOICE_DISK_DIR() + "status_record_voice.amr";

    /**
     * Tick callbacks run on the main thread. Start, stop and failure callbacks run on whatever
     * thread called the helper's method.
     */
    public interface MediaPlayListner {
        void volumeLevel(int level);

        void stopPlay();

        void StopRecord(int time, String formartTime);

        void StartRecord();

        void StartPlay();

        void RecordTotalTime(int time, String formartTime);

        void RecordFailed();

        void PlayFailed();

        void PlayCurrentTime(int time, String formartTime);
    }

    private final Context context;
    private final MediaPlayListner listener;
    /** true: every recording gets a new file (chat); false: STATUS_RECORD_VOICE_FILE_NAME. */
    private final boolean newFileEachRecord;
    /**
     * Bound to the main looper, so ticks run on the UI thread whichever thread built the helper.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaRecorder recorder;
    private MediaPlayer player;
    private int totalTime;
    private int playTime;

    /**
     * Reposts itself every second. The null check ends a tick that was already queued when the
     * recorder was released.
     */
    private final Runnable recordTick = new Runnable() {
        @Override
        public void run() {
            if (recorder == null) {
                return;
            }
            totalTime++;
            listener.RecordTotalTime(totalTime, getFormatTime(totalTime));
            try {
                // getMaxAmplitude returns 0 to 32767, scaled here to 0 to 6. For example, 16384 *
                // 7 / 32768 = 3, and 32767 gives 6.
                listener.volumeLevel(recorder.getMaxAmplitude() * 7 / 32768);
            } catch (Exception e) {
                listener.volumeLevel(0);
            }
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * Counts its own ticks, not the player's position.
     */
    private final Runnable playTick = new Runnable() {
        @Override
        public void run() {
            if (player == null) {
                return;
            }
            playTime++;
            listener.PlayCurrentTime(playTime, getFormatTime(playTime));
            handler.postDelayed(this, 1000);
        }
    };

    public AudioRecordHelper(Context context, MediaPlayListner listener) {
        this(context, listener, false);
    }

    public AudioRecordHelper(Context context, MediaPlayListner listener, boolean newFileEachRecord) {
        this.context = context;
        this.listener = listener;
        this.newFileEachRecord = newFileEachRecord;
    }

    /**
     * "mm:ss" of a number of seconds, e.g. 75 gives "01:15".
     */
    public static String getFormatTime(int time) {
        // Minutes are not capped at 59 or two digits, so 6000 seconds gives "100:00".
        return String.format(Locale.US, "%02d:%02d", time / 60, time % 60);
    }

    public int getTotalTime() {
        return totalTime;
    }

    /**
     * @return the file being recorded to, null when the recorder could not start
     */
    public String startRecord() {
        stopPlay();
        // A timestamped name gives each recording its own file. Otherwise the fixed file is
        // overwritten every time.
        String path = newFileEachRecord
                ? FileUtils.getInstance().BASE_VOICE_DISK_DIR() + System.currentTimeMillis() + ".amr"
                : STATUS_RECORD_VOICE_FILE_NAME;
        File file = new File(path);
        // The parent directory must exist before setOutputFile, or prepare fails.
        FileUtils.createOrExistsDir(file.getParent());
        // Reset before the try, so a failed start leaves totalTime at 0.
        totalTime = 0;
        // MediaRecorder needs this order: source, then format, encoder and output file, then
        // prepare and start.
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(path);
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            // Nulling the recorder keeps recordTick idle and makes a later stopRecord a no-op.
            releaseRecorder();
            listener.RecordFailed();
            return null;
        }
        listener.StartRecord();
        // The first tick comes one second in, so totalTime counts whole seconds; recording for 3.5
        // s reports 3.
        handler.postDelayed(recordTick, 1000);
        return path;
    }

    public void stopRecord() {
        if (recorder == null) {
            return;
        }
        // Removed before stopping, so no tick can add to totalTime afterwards.
        handler.removeCallbacks(recordTick);
        try {
            recorder.stop();
        } catch (Exception e) {
            // stop right after start throws: nothing usable was recorded
            totalTime = 0;
        }
        releaseRecorder();
        // Reports the final count; after three ticks the listener gets 3 and "00:03".
        listener.StopRecord(totalTime, getFormatTime(totalTime));
    }

    private void releaseRecorder() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    public void startPlay(String path) {
        stopPlay();
        playTime = 0;
        try {
            player = new MediaPlayer();
            player.setDataSource(path);
            // Natural completion goes through stopPlay, which removes the ticks and notifies the
            // listener as a manual stop does.
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stopPlay();
                }
            });
            player.prepare();
            player.start();
        } catch (Exception e) {
            // Failure leaves the player null, so stopPlay stays a no-op and no ticks were posted.
            releasePlayer();
            listener.PlayFailed();
            return;
        }
        listener.StartPlay();
        handler.postDelayed(playTick, 1000);
    }

    public void stopPlay() {
        // A no-op without a player, so listener.stopPlay fires once per playback.
        if (player == null) {
            return;
        }
        handler.removeCallbacks(playTick);
        releasePlayer();
        listener.stopPlay();
    }

    private void releasePlayer() {
        if (player != null) {
            try {
                // stop throws when the player never started; it is ignored so that release still
                // runs.
                player.stop();
            } catch (Exception ignored) {
            }
            player.release();
            player = null;
        }
    }
}
