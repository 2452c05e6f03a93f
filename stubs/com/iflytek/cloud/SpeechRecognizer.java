// Stand-in for iFlytek MSC (com.iflytek.cloud.SpeechRecognizer): a dictation session that keeps its
// state and runs the app's listeners on the main thread. The engine is the iFlytek cloud,
// which can't be reached: a session begins, and when it ends (stopListening) it gives no result but
// onError(ERROR_NO_NETWORK). Without SpeechUtility.createUtility the engine fails to initialise.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class SpeechRecognizer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final boolean ready;
    private RecognizerListener listener;
    private boolean listening;

    private SpeechRecognizer(boolean ready) {
        this.ready = ready;
    }

    public static SpeechRecognizer createRecognizer(Context context, final InitListener initListener) {
        final SpeechRecognizer recognizer = new SpeechRecognizer(SpeechUtility.getUtility() != null);
        if (initListener != null) {
            recognizer.handler.post(new Runnable() {
                @Override
                public void run() {
                    initListener.onInit(recognizer.ready ? ErrorCode.SUCCESS : ErrorCode.ERROR_COMPONENT_NOT_INSTALLED);
                }
            });
        }
        return recognizer;
    }

    public boolean setParameter(String key, String value) {
        // Every parameter is ignored and true is returned, unlike iFlytek's recognizer, which
        // applies them to the session, such as its language, audio source or timeouts.
        return true;
    }

    public int startListening(final RecognizerListener l) {
        if (!ready) {
            return ErrorCode.ERROR_COMPONENT_NOT_INSTALLED;
        }
        if (listening) {
            return ErrorCode.ERROR_ENGINE_BUSY;
        }
        listener = l;
        listening = true;
        final String sessionId = UUID.randomUUID().toString();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (l != null) {
                    Bundle b = new Bundle();
                    b.putString(SpeechEvent.KEY_EVENT_SESSION_ID, sessionId);
                    l.onEvent(SpeechEvent.EVENT_SESSION_ID, 0, 0, b);
                    l.onBeginOfSpeech();
                }
            }
        });
        return ErrorCode.SUCCESS;
    }

    public boolean isListening() {
        return listening;
    }

    public int writeAudio(byte[] buffer, int offset, int length) {
        if (!listening) {
            return ErrorCode.ERROR_ENGINE_BUSY;
        }
        final RecognizerListener l = listener;
        // The volume comes from the buffer's length rather than its sound, unlike iFlytek, which
        // measures the audio: 4096 bytes give 4, and 40960 or more give the cap of 30. The audio
        // bytes are not passed on.
        final int volume = buffer == null || length <= 0 ? 0 : Math.min(30, length / 1024);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (l != null) {
                    l.onVolumeChanged(volume, null);
                }
            }
        });
        return ErrorCode.SUCCESS;
    }

    public void stopListening() {
        if (!listening) {
            return;
        }
        listening = false;
        final RecognizerListener l = listener;
        listener = null;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (l != null) {
                    l.onEndOfSpeech();
                    l.onError(new SpeechError(ErrorCode.ERROR_NO_NETWORK, "无有效的网络连接"));
                }
            }
        });
    }

    public void cancel() {
        listening = false;
        listener = null;
    }

    public boolean destroy() {
        cancel();
        return true;
    }
}
