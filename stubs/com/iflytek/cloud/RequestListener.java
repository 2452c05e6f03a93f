// Stand-in for iFlytek MSC (com.iflytek.cloud.RequestListener): events of a request to the iFlytek cloud.
package com.iflytek.cloud;

import android.os.Bundle;

public interface RequestListener {
    void onEvent(int eventType, Bundle params);

    void onBufferReceived(byte[] buffer);

    void onCompleted(SpeechError error);
}
