/*
 * Logs the user into the live-room service and later opens rooms as an audience member. init
 * remembers the user id in a static field before the asynchronous auth result arrives. A failed
 * auth clears the id again. joinLive refuses to open a room while no id is remembered, so it can
 * run while auth is still pending.
 */
package com.mellavan.aliyunlive;

import android.content.Context;
import android.text.TextUtils;

import com.aliyun.roompaas.base.exposable.Callback;
import com.aliyun.roompaas.biz.RoomEngine;
import com.aliyun.standard.liveroom.lib.LivePrototype;

/**
 * 阿里云互动直播入口：登录成功后用学院账号登录直播服务，点击直播课程时以观众身份进入直播间
 */
public class LiveUtils {
    private static String sUserId;

    /**
     * 用户登录直播服务
     */
    public static void init(Context context, String userId) {
        sUserId = userId;
        RoomEngine.getInstance().auth(userId, new Callback<Void>() {
            @Override
            public void onSuccess(Void data) {
            }

            @Override
            public void onError(String errorMsg) {
                // Clears the id only if no later init has replaced it, so a late failure of an
                // earlier login cannot wipe a newer user.
                if (TextUtils.equals(sUserId, userId)) {
                    sUserId = null;
                }
            }
        });
    }

    /**
     * 以观众身份进入直播间
     *
     * @param nick   显示的昵称
     * @param liveId 直播ID
     */
    public static void joinLive(Context context, String nick, String liveId, Callback<String> callback) {
        // Errors are reported through the callback, so callback must not be null here.
        if (TextUtils.isEmpty(sUserId)) {
            callback.onError("请先登录");
            return;
        }
        if (TextUtils.isEmpty(liveId)) {
            callback.onError("直播ID为空");
            return;
        }
        LivePrototype.OpenLiveParam param = new LivePrototype.OpenLiveParam();
        param.liveId = liveId;
        param.nick = nick;
        param.role = LivePrototype.Role.AUDIENCE;
        LivePrototype.getInstance().setup(context, param, callback);
    }
}
