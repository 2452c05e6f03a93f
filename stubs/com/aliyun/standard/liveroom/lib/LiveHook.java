// Stand-in for the Aliyun live-room UI kit (com.aliyun.standard.liveroom.lib.LiveHook): the app's changes to
// the live room screen (component views swapped for its own, its own layout). No live room opens here.
package com.aliyun.standard.liveroom.lib;

import android.view.View;

public class LiveHook {

    public LiveHook replaceComponentView(Class<? extends View> oldView, Class<? extends View> newView) {
        return this;
    }

    public LiveHook setLiveLayoutRes(int layoutRes) {
        return this;
    }
}
