// Stand-in for the Aliyun live-room UI kit (com.aliyun.standard.liveroom.lib.LiveHook): the app's changes to
// the live room screen (component views swapped for its own, its own layout).
package com.aliyun.standard.liveroom.lib;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class LiveHook {
    private final Map<Class<? extends View>, Class<? extends View>> replacedViews = new HashMap<>();
    private int liveLayoutRes;

    public LiveHook replaceComponentView(Class<? extends View> oldView, Class<? extends View> newView) {
        replacedViews.put(oldView, newView);
        return this;
    }

    public LiveHook setLiveLayoutRes(int layoutRes) {
        liveLayoutRes = layoutRes;
        return this;
    }

    /** The view class used in place of the given one. */
    public Class<? extends View> getComponentView(Class<? extends View> view) {
        Class<? extends View> replaced = replacedViews.get(view);
        return replaced != null ? replaced : view;
    }

    public int getLiveLayoutRes() {
        return liveLayoutRes;
    }
}
