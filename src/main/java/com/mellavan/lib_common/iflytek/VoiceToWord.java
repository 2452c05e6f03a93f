/*
 * Wraps one speech recognizer per instance that transcribes audio, given as bytes or as a file
 * path, and reports the outcome through a VoiceToWordResultCallback. The constructor creates the
 * recognizer from the application context and sets its parameters once. Each startVoiceToWord call
 * starts a session, writes the whole audio, calls onStart and stops listening. The listener
 * appends the text of each part to mResultText, which is cleared on error and after the last part.
 * The last part delivers the combined text through onFinish, and errors go to onError. Every
 * session on one instance shares that buffer.
 */
package com.mellavan.lib_common.iflytek;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.mellavan.lib_common.BaseApplication;
import com.mellavan.lib_common.utils.JsonParser;
import com.mellavan.lib_common.utils.LogUtils;
import com.mellavan.lib_common.utils.UIUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 科大讯飞语音转文字封装
 */
public class VoiceToWord {

    /**
     * May be null; every use checks it before calling.
     */
    private VoiceToWordResultCallback callback;
    /**
     * Created once in the constructor; its parameters are not set again between sessions.
     */
    private SpeechRecognizer mIatVoiceToWord;
    /**
     * Collects the parsed text of the current session's parts in arrival order.
     */
    private final StringBuilder mResultText = new StringBuilder();

    private static final String TAG = "voiceToWord";

    /**
     * The recognizer is built from BaseApplication's application object rather than from a
     * caller-supplied context.
     */
    public VoiceToWord(VoiceToWordResultCallback callback) {
        this.callback = callback;
        mIatVoiceToWord = SpeechRecognizer.createRecognizer(BaseApplication.getApplication(), mInitListener);
        //设置参数
        setVoiceToWordParams(mIatVoiceToWord);
    }

    /**
     * When bytes is null the session is started but never written to or stopped, and onStart is
     * not called.
     */
    public void startVoiceToWord(byte[] bytes) {
            int ret = mIatVoiceToWord.startListening(mRecognizerListener);
            // A start failure is reported only by a toast; the callback receives no onError.
            if (ret != ErrorCode.SUCCESS) {
                UIUtils.showToastSafeLong("科大讯飞识别失败,错误码：" + ret);
            } else {
                if (bytes != null) {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        Log.d(TAG, "InterruptedException :" + e);
                    }
                    // In this path onStart fires before the audio is written; in the file path it
                    // fires after the write.
                    if(callback != null){
                        callback.onStart();
                    }
                    //写入待转换的音频内容
                    mIatVoiceToWord.writeAudio(bytes, 0, bytes.length);
                    mIatVoiceToWord.stopListening();
                }
            }
    }

    /**
     * When the file does not exist the session is started but nothing is written, and onStart is
     * not called.
     */
    public void startVoiceToWord(String path) {
        int ret = mIatVoiceToWord.startListening(mRecognizerListener);
        if (ret != ErrorCode.SUCCESS) {
            UIUtils.showToastSafeLong("科大讯飞识别失败,错误码：" + ret);
        } else {
            // The audio written is the content of the file at path.
            if (new File(path).exists()) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    Log.d(TAG, "InterruptedException :" + e);
                }
                //写入待转换的音频文件内容
                byte[]audioBuffer =  readFile(path);

                // The whole file content is written in a single call.
                mIatVoiceToWord.writeAudio(audioBuffer, 0, audioBuffer.length);
                // Called after the audio has been written, unlike the byte path above.
                if (callback != null) {
                    callback.onStart();
                }
                mIatVoiceToWord.stopListening();
            }
        }
    }

    /**
     * 初始化监听器。
     */
    private final InitListener mInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            Log.d(TAG, "SpeechRecognizer init() code = " + code);
            // An init failure only shows a toast; the callback is not told.
            if (code != ErrorCode.SUCCESS) {
                UIUtils.showToastSafeLong("科大讯飞初始化失败，错误码：" + code);
            }
        }
    };

    /**
     * 参数设置
     */
    private void setVoiceToWordParams(SpeechRecognizer mIatVoiceToWord) {
        // 清空参数
        mIatVoiceToWord.setParameter(SpeechConstant.CLOUD_GRAMMAR, null);
        mIatVoiceToWord.setParameter(SpeechConstant.SUBJECT, null);
        // 设置参数
        mIatVoiceToWord.setParameter(SpeechConstant.PARAMS, null);

        // 设置听写引擎
        mIatVoiceToWord.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD);
        // 设置返回结果格式
        mIatVoiceToWord.setParameter(SpeechConstant.RESULT_TYPE, "json");
        //设置采样率
        mIatVoiceToWord.setParameter("sample_rate", "8000");
        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mIatVoiceToWord.setParameter(SpeechConstant.VAD_BOS, "10000");
        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入，
        mIatVoiceToWord.setParameter(SpeechConstant.VAD_EOS, "10000");
        //显示标点符号 1为有标点。 0为没标点
        mIatVoiceToWord.setParameter(SpeechConstant.ASR_PTT, "1");
        //音频编码
        mIatVoiceToWord.setParameter("aue", "opus");
        // 音频由writeAudio写入
        mIatVoiceToWord.setParameter(SpeechConstant.AUDIO_SOURCE, "-1");
    }

    /**
     * Returns the content of the asset named fileName, or null on IOException. The buffer is sized
     * by available() and filled by a single read call.
     */
    public byte[] readAudioFile(Context activity,String fileName) {
        byte[] buffer = null;
        InputStream in;
        try {
            in = activity.getAssets().open(fileName);
            int size = in.available();
            buffer = new byte[size];
            in.read(buffer);
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return buffer;
    }

    /**
     * The buffer is sized to the file length cast to int. It returns null on IOException.
     */
    private static byte[] readFile(String path) {
        byte[] buffer = new byte[(int) new File(path).length()];
        try (InputStream in = new FileInputStream(path)) {
            int off = 0, n;
            // Repeats reads because one read may return fewer bytes than requested. For example, a
            // 10000-byte file might arrive as 8192 and then 1808 bytes. The loop stops when the
            // buffer is full or read returns 0 or -1, and any unfilled bytes stay zero.
            while (off < buffer.length && (n = in.read(buffer, off, buffer.length - off)) > 0) {
                off += n;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return buffer;
    }

    /**
     * 语音转文字回调
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {
        @Override
        public void onBeginOfSpeech() {
            LogUtils.e("开始说话");
        }

        @Override
        public void onError(SpeechError error) {
            LogUtils.e(error.getPlainDescription(true));
            // Cleared so that partial text from a failed session does not prefix the next
            // session's result.
            mResultText.setLength(0);
            if(callback != null){
                callback.onError(error.getErrorCode(),error.getErrorDescription());
            }
        }

        @Override
        public void onEndOfSpeech() {
            LogUtils.e("结束说话");
        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            LogUtils.e(results.getResultString());
            // Each part adds only its own text, because printResult returns just that part.
            mResultText.append(printResult(results));
            // onFinish receives the text of all parts. An empty overall result shows a toast and
            // triggers no callback, so the caller gets neither onFinish nor onError.
            if (isLast) {
                String stringBuffer = mResultText.toString();
                // Reset before the callback so that the next session starts with an empty buffer.
                mResultText.setLength(0);
                if (TextUtils.isEmpty(stringBuffer)) {
                    UIUtils.showToastSafeLong("未识别到语音信息");
                } else {
                    if (callback != null) {
                         callback.onFinish(stringBuffer);
                    }
                }
            }
        }

        // Volume and audio-data events are ignored.
        @Override
        public void onVolumeChanged(int volume, byte[] data) {
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }

    };

    /**
     * Unlike SpeechUtils.printResult, the map is new on each call. The single-entry map means the
     * result is just this part's parsed text.
     */
    private static String printResult(RecognizerResult results) {
        Log.d(TAG, results.getResultString());
        String text = JsonParser.parseIatResult(results.getResultString());
        Map<String, String> mIatResults = new LinkedHashMap<String, String>();
        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mIatResults.put(sn, text);
        StringBuffer resultBuffer = new StringBuffer();
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }
        LogUtils.e("最终结果 " + resultBuffer.toString());

        return resultBuffer.toString();
    }

}
