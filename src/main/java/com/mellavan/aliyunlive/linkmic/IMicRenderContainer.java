/*
 * Declares a container that holds link-mic users keyed by user id, adds, updates and removes them,
 * and asks a Callback for each user's View.
 */
package com.mellavan.aliyunlive.linkmic;

import android.view.View;

import com.aliyun.standard.liveroom.lib.linkmic.model.LinkMicUserModel;

import java.util.List;

public interface IMicRenderContainer {

    void setCallback(Callback callback);

    interface Callback {
        View getView(String userId);
    }

    void add(List<LinkMicUserModel> list);

    void remove(String userId);

    void update(String userId);

    void removeAll();

    LinkMicUserModel getUser(String userId);

}
