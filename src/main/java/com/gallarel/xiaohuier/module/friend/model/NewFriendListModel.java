package com.gallarel.xiaohuier.module.friend.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.io.NetworkLayerApi;

import java.util.Map;

/**
 * Friend-invite requests of the new-friend list, passed on to NetworkLayerApi.
 */
public class NewFriendListModel {
    public void getFriendInviteList(Map<String, Object> params, Response.Listener<JSONArray> listener, Response.ErrorListener errorListener) {
        NetworkLayerApi.getInviteFriendList(params, listener, errorListener);
    }

    /**
     * Clears the unread friend-dynamic count on the server and, once it answers, the local badge count.
     */
    public void clearFriendDynamic() {
        NetworkLayerApi.clearFriendDynamic(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                PreferencesUtils.putPreferenceValue(MessageApplication.getInstance().getContext(), "friend_dynamic", 0);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
    }
}
