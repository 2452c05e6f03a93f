/*
 * Shows the view built by SPGestureHolder and leaves through normal back-press handling once the
 * holder reports the gesture closed, whether or not it succeeded.
 */
package com.garvira.sportal.sdk.app;

import android.app.Activity;
import android.os.Bundle;

import com.garvira.sportal.sdk.gesture.SPGestureHolder;

public class SPGestureActivity extends Activity implements SPGestureHolder.OnGestureListener {

    private SPGestureHolder mHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHolder = SPGestureHolder.build(this, false, this);
        setContentView(mHolder.rootView());

    }

    @Override
    public void OnGestureClose(boolean success) {
        super.onBackPressed();
    }
}
