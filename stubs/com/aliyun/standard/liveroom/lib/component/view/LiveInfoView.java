// Stand-in for the Aliyun live-room UI kit (com.aliyun.standard.liveroom.lib.component.view.LiveInfoView): one of the
// room screen's standard component views, which LiveHook can swap for the app's own.
package com.aliyun.standard.liveroom.lib.component.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class LiveInfoView extends FrameLayout {
    public LiveInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
