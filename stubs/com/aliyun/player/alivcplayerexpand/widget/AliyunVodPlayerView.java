// Stand-in for the Aliyun player UI (com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView): the
// player View. It keeps its source, state and position and calls the app's listeners as the
// player would: a local source that exists gets prepared (onPrepared, and started when auto-play is on),
// one that doesn't ends in the error state. No frame is decoded (the decoder is native), so the position
// moves only by seekTo and playback never completes by itself.
package com.aliyun.player.alivcplayerexpand.widget;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.theme.Theme;
import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;
import com.aliyun.player.aliyunplayerbase.view.tipsview.OnTipsViewBackClickListener;
import com.aliyun.player.aliyunplayerbase.view.tipsview.TipsView;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

import java.io.File;

public class AliyunVodPlayerView extends RelativeLayout {
    public interface OnOrientationChangeListener {
        void orientationChange(boolean from, AliyunScreenMode currentMode);
    }

    public interface OnFinishListener {
        void onFinishClick();
    }

    public interface OnScreenBrightnessListener {
        void onScreenBrightness(int brightness);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private UrlSource source;
    private boolean autoPlay;
    private PlayerConfig playerConfig = new PlayerConfig();
    private int state = IPlayer.idle;
    private long position;

    private IPlayer.OnStateChangedListener stateChangedListener;
    private IPlayer.OnPreparedListener preparedListener;

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLocalSource(UrlSource source) {
        this.source = source;
        position = 0;
        prepare();
    }

    private void prepare() {
        if (source == null) {
            return;
        }
        setState(IPlayer.initalized);
        final String uri = source.getUri();
        handler.post(new Runnable() {
            @Override
            public void run() {
                String path = uri == null ? null : (uri.startsWith("file:") ? Uri.parse(uri).getPath() : uri);
                if (path == null || !new File(path).isFile()) {
                    setState(IPlayer.error);
                    return;
                }
                setState(IPlayer.prepared);
                if (preparedListener != null) {
                    preparedListener.onPrepared();
                }
                if (autoPlay && state == IPlayer.prepared) {
                    start();
                }
            }
        });
    }

    private void setState(int newState) {
        if (state != newState) {
            state = newState;
            if (stateChangedListener != null) {
                stateChangedListener.onStateChanged(newState);
            }
        }
    }

    public void start() {
        if (state == IPlayer.prepared || state == IPlayer.paused || state == IPlayer.completion) {
            setState(IPlayer.started);
        }
    }

    public void seekTo(int positionMs) {
        position = Math.max(0, positionMs);
    }

    public long getCurrentPosition() {
        return position;
    }

    /**
     * This does nothing in this stub, while the SDK view brings up its replay tip overlay.
     */
    public void showReplay() {
    }

    /** Prepares the current source again, from the start. */
    public void reTry() {
        position = 0;
        prepare();
    }

    public void onResume() {
        if (autoPlay && state == IPlayer.paused) {
            start();
        }
    }

    public void onStop() {
        if (state == IPlayer.started) {
            setState(IPlayer.paused);
        }
    }

    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (state != IPlayer.idle) {
            setState(IPlayer.stopped);
        }
        source = null;
    }

    public void setTheme(Theme theme) {
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void needOnlyFullScreenPlay(boolean onlyFullScreen) {
    }

    public void setEnableHardwareDecoder(boolean enable) {
    }

    public void setRenderMirrorMode(IPlayer.MirrorMode mode) {
    }

    public void setRenderRotate(IPlayer.RotateMode mode) {
    }

    public PlayerConfig getPlayerConfig() {
        return playerConfig;
    }

    public void setPlayerConfig(PlayerConfig config) {
        playerConfig = config;
    }

    /**
     * The cache settings are ignored here, so nothing is cached, whereas the SDK view passes them
     * on to its player.
     */
    public void setCacheConfig(CacheConfig config) {
    }

    public void setScreenBrightness(int brightness) {
    }

    public void enableNativeLog() {
    }

    public void startNetWatch() {
    }

    public void setOnMyAdPlayerStateChangedListener(IPlayer.OnStateChangedListener l) {
        stateChangedListener = l;
    }

    public void setOnPreparedListener(IPlayer.OnPreparedListener l) {
        preparedListener = l;
    }

    /**
     * The listener is dropped in this stub and never called, whereas the SDK view calls it when
     * playback ends.
     */
    public void setOnCompletionListener(IPlayer.OnCompletionListener l) {
    }

    public void setOnInfoListener(IPlayer.OnInfoListener l) {
    }

    public void setOrientationChangeListener(OnOrientationChangeListener l) {
    }

    public void setOnFinishListener(OnFinishListener l) {
    }

    public void setOnScreenBrightness(OnScreenBrightnessListener l) {
    }

    public void setOnTipClickListener(TipsView.OnTipClickListener l) {
    }

    public void setOnTipsViewBackClickListener(OnTipsViewBackClickListener l) {
    }
}
