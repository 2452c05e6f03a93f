/*
 * Wraps a cloud speech recognizer that turns an in-memory audio buffer into text, keeping all
 * state in static fields. init must run first: it stores the context that voiceToWord later uses
 * to create the recognizer lazily, and it sets up the speech SDK. Each voiceToWord call reapplies
 * the parameters, clears the shared result map, starts a session, writes the bytes and stops.
 * Results then arrive asynchronously at mRecognizerListener, which merges the parts through
 * printResult, keyed by their sn field. The combined text is only logged, or reported with a toast
 * when it is empty; nothing is returned to the caller.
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
import com.iflytek.cloud.SpeechEvent;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;
import com.mellavan.lib_common.utils.JsonParser;
import com.mellavan.lib_common.utils.LogUtils;
import com.mellavan.lib_common.utils.UIUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 科大讯飞功能封装
 */
public class SpeechUtils {

    private static final String TAG = "iflytek";
    /**
     * Set only by init; until then it is null, and that null is what createRecognizer receives.
     */
    private static Context applicationContext;
    /**
     * Created on the first voiceToWord call and reused for every later session.
     */
    private static SpeechRecognizer mIatVoiceToWord;
    /**
     * Insertion-ordered, so the concatenation follows the order in which parts first arrived. For
     * example, sn "1" mapped to "你好" and sn "2" mapped to "世界" yields "你好世界".
     */
    private static final Map<String, String> sIatResults = new LinkedHashMap<String, String>();

    /**
     * Must be called before voiceToWord, which depends on the stored context.
     */
    public static void init(Context context) {
        applicationContext = context;
        SpeechUtility.createUtility(context, SpeechConstant.APPID + "=" + "YOUR_APP_ID");
    }

    /**
     * When bytes is null the session is started but no audio is written and stopListening is never
     * called.
     */
    public static void voiceToWord(byte[] bytes) {
        if (mIatVoiceToWord == null) {
            mIatVoiceToWord = SpeechRecognizer.createRecognizer(applicationContext, mInitListener);
        }
        //设置参数
        setVoiceToWordParams(mIatVoiceToWord);
        int ret = 0;// 函数调用返回值
        // Cleared before the new session starts so that parts from the previous session are not
        // merged into this one's text.
        sIatResults.clear();
        // A nonzero return means the session did not start; only a toast reports it and no audio
        // is written.
        ret = mIatVoiceToWord.startListening(mRecognizerListener);
        if (ret != 0) {
            UIUtils.showToastSafeLong("科大讯飞识别失败,错误码：" + ret);
        } else if (bytes != null) {
            try {
                // An interrupt here is only logged, and the audio is still written afterwards.
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Log.d(TAG, "InterruptedException :" + e);
            }
            //写入待转换的音频文件内容
            mIatVoiceToWord.writeAudio(bytes, 0, bytes.length);
            // Ends the input after the whole buffer has been written; recognition results follow
            // through mRecognizerListener.
            mIatVoiceToWord.stopListening();
        }
    }

    /**
     * 初始化监听器。
     */
    private static InitListener mInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            Log.d(TAG, "SpeechRecognizer init() code = " + code);
            // A failed init only shows a toast; the recognizer stays assigned and later calls
            // still use it.
            if (code != ErrorCode.SUCCESS) {
                UIUtils.showToastSafeLong("科大讯飞初始化失败，错误码：" + code);
            }
        }
    };

    /**
     * 参数设置
     */
    private static void setVoiceToWordParams(SpeechRecognizer mIatVoiceToWord) {
        // 清空参数
        mIatVoiceToWord.setParameter(SpeechConstant.CLOUD_GRAMMAR, null);
        mIatVoiceToWord.setParameter(SpeechConstant.SUBJECT, null);
        // 设置参数
        mIatVoiceToWord.setParameter(SpeechConstant.PARAMS, null);

        // 设置听写引擎
        mIatVoiceToWord.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD);
        // 设置返回结果格式
        mIatVoiceToWord.setParameter(SpeechConstant.RESULT_TYPE, "json");
        //设置语言
        mIatVoiceToWord.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
        mIatVoiceToWord.setParameter(SpeechConstant.ACCENT, "mandarin");
        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mIatVoiceToWord.setParameter(SpeechConstant.VAD_BOS, "10000");
        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入，
        mIatVoiceToWord.setParameter(SpeechConstant.VAD_EOS, "10000");
        // 设置标点符号 1为有标点。 0为没标点
        mIatVoiceToWord.setParameter(SpeechConstant.ASR_PTT, "1");
        // 音频由writeAudio写入
        mIatVoiceToWord.setParameter(SpeechConstant.AUDIO_SOURCE, "-1");
    }

    /**
     * 语音转文字回调
     */
    private static RecognizerListener mRecognizerListener = new RecognizerListener() {
        @Override
        public void onBeginOfSpeech() {
            LogUtils.e("开始说话");
        }

        @Override
        public void onError(SpeechError error) {
            // Errors are only logged; no toast is shown and the result map keeps whatever parts it
            // already holds.
            LogUtils.e(error.getPlainDescription(true));
        }

        @Override
        public void onEndOfSpeech() {
            LogUtils.e("结束说话");
        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            LogUtils.e(results.getResultString());
            // Each call yields the text of all parts received so far in this session.
            String stringBuffer = printResult(results);
            if (isLast) {
                // Checked on the last part, against the text combined from all parts.
                if (TextUtils.isEmpty(stringBuffer)) {
                    // Only the empty case is reported; non-empty text appears only in the log
                    // written by printResult.
                    UIUtils.showToastSafeLong("未识别到语音信息");
                }
            }
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            LogUtils.e("返回音频数据：" + data.length);
        }
        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
            // 获取与云端的会话id
            if (SpeechEvent.EVENT_SESSION_ID == eventType) {
                // The session id is only logged.
                String sid = obj.getString(SpeechEvent.KEY_EVENT_SESSION_ID);
                Log.d(TAG, "session id =" + sid);
            }
        }

    };

    /**
     * Parses this part's text with JsonParser and reads its sn, then stores the text under that
     * key. It returns all stored values joined in insertion order. If the JSON fails to parse, sn
     * stays null and the text is stored under the null key, which LinkedHashMap accepts.
     */
    private static String printResult(RecognizerResult results) {
        Log.d(TAG, results.getResultString());
        String text = JsonParser.parseIatResult(results.getResultString());
        // The map is shared across calls and cleared when a new session starts.
        Map<String, String> mIatResults = sIatResults;
        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A repeated sn replaces the earlier text but keeps that text's original position in the
        // order.
        mIatResults.put(sn, text);
        StringBuffer resultBuffer = new StringBuffer();
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }
        LogUtils.e("最终结果 " + resultBuffer.toString());

        return resultBuffer.toString();
    }
}
