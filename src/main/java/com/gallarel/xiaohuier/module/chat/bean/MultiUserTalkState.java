/*
 * Holds one participant's call state, its text, user id and mute flag, filled from a fastjson
 * object by parse.
 */
package com.gallarel.xiaohuier.module.chat.bean;

import com.alibaba.fastjson.JSONObject;

public class MultiUserTalkState {
    private int call_state;
    private String call_state_text;
    private long user_id;
    /**
     * Raw integer from the is_mute key; nothing here maps it to a boolean.
     */
    private int is_mute;

    /**
     * Null input gives null. Otherwise a new object is filled key by key, and a missing key leaves
     * its field at 0 or null. The id is read from the key userId, not user_id.
     */
    public static MultiUserTalkState parse(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }

        MultiUserTalkState bean = new MultiUserTalkState();
        if (jsonObject.containsKey("userId")) {
            bean.setUser_id(jsonObject.getLongValue("userId"));
        }
        if (jsonObject.containsKey("call_state_text")) {
            bean.setCall_state_text(jsonObject.getString("call_state_text"));
        }
        if (jsonObject.containsKey("call_state")) {
            bean.setCall_state(jsonObject.getIntValue("call_state"));
        }
        if (jsonObject.containsKey("is_mute")) {
            bean.setIs_mute(jsonObject.getIntValue("is_mute"));
        }


        return bean;
    }

    public int getIs_mute() {
        return is_mute;
    }

    public void setIs_mute(int is_mute) {
        this.is_mute = is_mute;
    }

    public int getCall_state() {
        return call_state;
    }

    public void setCall_state(int call_state) {
        this.call_state = call_state;
    }

    public String getCall_state_text() {
        return call_state_text;
    }

    public void setCall_state_text(String call_state_text) {
        this.call_state_text = call_state_text;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }
}
