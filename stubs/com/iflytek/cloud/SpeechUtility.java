// Stand-in for iFlytek MSC (com.iflytek.cloud.SpeechUtility): the SDK set-up with the app id. The id is
// never checked: the iFlytek cloud can't be reached, so no service accepts it.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    private static SpeechUtility utility;

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        if (utility == null) {
            utility = new SpeechUtility();
        }
        return utility;
    }

    public static synchronized SpeechUtility getUtility() {
        return utility;
    }
}
