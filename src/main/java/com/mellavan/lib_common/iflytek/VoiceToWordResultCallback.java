/*
 * Receives start, final text and error notifications from VoiceToWord.
 */
package com.mellavan.lib_common.iflytek;

public interface VoiceToWordResultCallback {
    void onFinish(String result);
    void onStart();
    //错误码
    void onError(int code,String msg);
}
