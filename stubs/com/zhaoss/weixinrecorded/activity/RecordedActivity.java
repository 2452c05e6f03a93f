// Stand-in for WeiXinRecordedDemo (com.zhaoss.weixinrecorded.activity.RecordedActivity): the video recorder
// screen. Recording needs its native encoder, which isn't here: the screen ends at once with
// RESULT_CANCELED (nothing recorded).
package com.zhaoss.weixinrecorded.activity;

import android.app.Activity;
import android.os.Bundle;

public class RecordedActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
