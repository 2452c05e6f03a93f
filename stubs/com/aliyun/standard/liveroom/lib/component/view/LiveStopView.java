// Stand-in for the Aliyun live-room UI kit (com.aliyun.standard.liveroom.lib.component.view.LiveStopView): one of the
// room screen's standard component views, which LiveHook can swap for the app's own.
package com.aliyun.standard.liveroom.lib.component.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class LiveStopView extends FrameLayout {
    public LiveStopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
