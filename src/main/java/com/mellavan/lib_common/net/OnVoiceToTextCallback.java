/*
 * Receives the result of getTextByVoiceFile, which always calls it on the main thread.
 */
package com.mellavan.lib_common.net;

public interface OnVoiceToTextCallback {
    void onVoiceToText(boolean success, String text, String errorMessage);
}
