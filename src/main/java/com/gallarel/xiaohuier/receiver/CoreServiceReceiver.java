/*
 * Turns the app's socket, timer and friend/group broadcasts into local database writes, network
 * refreshes and listener notifications. onReceive dispatches on the action string and, where a
 * payload is needed, parses the "data" extra as JSON with fastjson. It then stores the results
 * through DbHandler and the helper classes and signals listeners through ServiceManager. A
 * DIS_CONNECT broadcast sets an instance flag that the next CONNECT reads, so chat groups and home
 * messages are reloaded only on a reconnect. CONNECT, SERVICE_ONLINE and SERVICE_OFFLINE also
 * switch ImUtils between socket mode and polling.
 */
package com.gallarel.xiaohuier.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.gallarel.base.utils.Logger;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.base.utils.UserUtils;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.Helper.MyInformationHelper;
import com.gallarel.xiaohuier.db.Helper.MyMessageInfoHelper;
import com.gallarel.xiaohuier.db.Helper.PrivateHelper;
import com.gallarel.xiaohuier.db.Helper.UserHelper;
import com.gallarel.xiaohuier.db.model.New.MyInformation;
import com.gallarel.xiaohuier.db.model.New.MyMessage;
import com.gallarel.xiaohuier.db.model.New.MyMessageInfo;
import com.gallarel.xiaohuier.db.model.New.MyPlatformMessage;
import com.gallarel.xiaohuier.io.NetworkLayerApi;
import com.gallarel.xiaohuier.module.chat.chatUtil.UnreadEventMsgBean;
import com.gallarel.xiaohuier.module.friend.bean.FriendBean;
import com.gallarel.xiaohuier.module.friend.bean.FriendRecordBean;
import com.gallarel.xiaohuier.module.globeNetwork.ServiceManager;
import com.gallarel.xiaohuier.util.ImUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CoreServiceReceiver extends BroadcastReceiver {

    private static final String TAG = "CoreServiceReceiver";
    /**
     * The actions from here down to QUICK_LOGIN_4A append the package name, so each differs per
     * installed package. They are built in static initializers, so
     * MessageApplication.getInstance() must already return an instance with a context when this
     * class is first loaded.
     */
    public static final String CONNECT = "core_socket_connect_" + MessageApplication.getInstance().getContext().getPackageName();//连接
    public static final String CHATEVENT = "core_socket_chatEvent_" + MessageApplication.getInstance().getContext().getPackageName();//事件 聊天事件
    public static final String CHATEVENT_TIMER = "core_timer_chatEvent_" + MessageApplication.getInstance().getContext().getPackageName();//事件 聊天事件
    public static final String RED = "core_socket_red_" + MessageApplication.getInstance().getContext().getPackageName();//事件 首页_message，聊天列表
    public static final String UNREADEVENT = "unread_" + MessageApplication.getInstance().getContext().getPackageName();//事件 未读与已读回调

    public static final String PUSH = "core_socket_push_" + MessageApplication.getInstance().getContext().getPackageName();//事件 Push
    public static final String DIS_CONNECT = "core_socket_disconnect_" + MessageApplication.getInstance().getContext().getPackageName(); //断开连接
    public static final String ORG_CHANGE = "org_change_" + MessageApplication.getInstance().getContext().getPackageName(); //组织变更
    public static final String USER_CHANGE = "user_change_" + MessageApplication.getInstance().getContext().getPackageName(); //用户变更
    public static final String BASE_CONFIG = "base_config_" + MessageApplication.getInstance().getContext().getPackageName();//基础配置变更
    public static final String SET_SOCKET_SESSION_ID = "set_socket_session_id_" + MessageApplication.getInstance().getContext().getPackageName();
    public static final String QUICK_LOGIN_4A = "quick_login_4A_" + MessageApplication.getInstance().getContext().getPackageName();

    /**
     * These six actions are plain strings with no package suffix.
     */
    public static final String FRIENDS_INVITE = "friends_invite";
    public static final String FRIEND_ACCEPT = "friends_accept";
    public static final String PLATFORM_MESSAGE = "platform_message";//平台消息
    public static final String SERVICE_ONLINE = "socket_service_onLine";//Socket_onLine
    public static final String SERVICE_OFFLINE = "socket_service_offine";//Socket_offline
    public static final String EVENT_NOTIFICATION = "EVENT_Notification";//包括群聊修改名字，群聊修改头像 ,删除群聊成员

    /**
     * Collects all eighteen actions declared above. A receiver registered with this filter also
     * gets QUICK_LOGIN_4A, which has no branch in onReceive, so that broadcast passes through
     * without effect.
     */
    public static IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(CONNECT);//连接
        filter.addAction(CHATEVENT);//事件 聊天事件
        filter.addAction(CHATEVENT_TIMER);//事件 聊天事件
        filter.addAction(RED);//事件 首页_message，聊天列表
        filter.addAction(PUSH);//事件 Push
        filter.addAction(BASE_CONFIG);//基础配置变更
        filter.addAction(ORG_CHANGE);//组织变更
        filter.addAction(USER_CHANGE);//用户变更
        filter.addAction(DIS_CONNECT);//断开连接
        filter.addAction(SET_SOCKET_SESSION_ID);
        filter.addAction(UNREADEVENT);//事件 未读与已读回调
        filter.addAction(QUICK_LOGIN_4A);
        filter.addAction(FRIENDS_INVITE);//添加好友的请求
        filter.addAction(FRIEND_ACCEPT);//同意好友请求
        filter.addAction(PLATFORM_MESSAGE);//平台消息通知
        filter.addAction(SERVICE_ONLINE);//Socket_onLine
        filter.addAction(SERVICE_OFFLINE);//Socket_offline
        filter.addAction(EVENT_NOTIFICATION); //群修改，删除群
        return filter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Branches that need a payload read it from this string extra; branches such as
        // DIS_CONNECT, SERVICE_ONLINE and USER_CHANGE ignore it.
        String jsonData = intent.getStringExtra("data");
        if (CONNECT.equals(action)) {
            //socket 重连
            if (isConnectFromDisconnect) {
                //重新聊天列表获取
                ServiceManager.getIntence().loadChatGroupsFromServer();

                //重新 获取首页过期消息
                ServiceManager.getIntence().loadHomeFromServer();
            }
            // Runs on every connect, the first one included: it refreshes organizations and the
            // user list.
            checkIncrementDataChange();
            ImUtils.getImUtils().pausePolling();
            // Cleared last, so only a connect that follows a DIS_CONNECT triggers the two reloads
            // above.
            isConnectFromDisconnect = false;
        } else if (CHATEVENT.equals(action)) {
            //收到消息
            MyMessage msg = PrivateHelper.messageWithDictionary(JSON.parseObject(jsonData));//字符串转实体类
            // The message row is stored first, then the conversation info is updated from the same
            // message and raw JSON, and only then is the chat view notified.
            DbHandler.add(msg);
            PrivateHelper.updateConversationInfoToDB(msg, jsonData);//更新会话信息
            ServiceManager.getIntence().notification_ChatView(msg);
        } else if (PLATFORM_MESSAGE.equals(action)) {
            //平台消息通知
            JSONObject json_2 = JSON.parseObject(jsonData);
            // A payload without a "message" object is dropped and no notification is sent.
            JSONObject messageJson = json_2.getJSONObject("message");
            if (messageJson != null) {
                MyPlatformMessage msg = PrivateHelper.platFormMessageWithDictionary(messageJson);
                ServiceManager.getIntence().notification_platformMessage(msg);
            }
        } else if (CHATEVENT_TIMER.equals(action)) {
            //定时任务聊天消息
            ImUtils.getImUtils().incrementListener(JSON.parseObject(jsonData));
        } else if (RED.equals(action)) {
            //首页
            JSONObject json = JSON.parseObject(jsonData);
            Logger.d("@@@RED", json.toJSONString());
            // Home updates of type private or platform are skipped. For example,
            // {"type":"private"} returns at once, while {"type":"group"} or a payload without a
            // type is stored below.
            if (json.containsKey("type")) {
                if (json.get("type").equals("private") || json.get("type").equals("platform")) {
                    return;
                }
            }
            // The same JSON yields both a home entry and a message-info row, and both are saved
            // before the red-dot view is notified.
            MyInformation home = MyInformationHelper.homeMessageWithDictionary(json);
            MyMessageInfo msgInfo = MyMessageInfoHelper.homeMessageWithDictionary(json);
            DbHandler.add(home);
            DbHandler.add(msgInfo);
            ServiceManager.getIntence().notification_RedView();
        } else if (UNREADEVENT.equals(action)) {
            Logger.e("已读未读回执:", jsonData);
            // The receipt is only parsed and forwarded; nothing is written to the database here.
            UnreadEventMsgBean unreadEventMsgBean = PrivateHelper.parseUnreadEventMsgBean(JSON.parseObject(jsonData));
            ServiceManager.getIntence().notificationUnreadEvent(unreadEventMsgBean);
        } else if (PUSH.equals(action)) {
            //Push 事件不做处理
        } else if (DIS_CONNECT.equals(action)) {
            // This stays true until the next CONNECT, which then reloads chat groups and home
            // messages.
            isConnectFromDisconnect = true;
        } else if (ORG_CHANGE.equals(action)) {

            //组织变更
            if (StringUtils.isNotBlank(jsonData)) {
                // Only the first entry of "orgs" is sent. For example,
                // {"company_id":5,"orgs":[{"org":12},{"org":13}]} gives company_id 5 and org_ids
                // [12].
                long companyId = JSON.parseObject(jsonData).getLongValue("company_id");

                JSONArray org_ids = new JSONArray();
                org_ids.add(0, JSON.parseObject(jsonData).getJSONArray("orgs").getJSONObject(0).getLongValue("org"));

                Map<String, Object> params = new HashMap<>();
                params.put("company_id", companyId);
                params.put("org_ids", org_ids);
                NetworkLayerApi.requestOrgChangeList(params,
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject json) {

                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError VolleyError) {

                            }
                        });
            }
        } else if (USER_CHANGE.equals(action)) {

            // Fetches the whole user list without reading the data extra, which lets
            // checkIncrementDataChange reuse this branch with a bare Intent.
            NetworkLayerApi.requestUserList(
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject json) {
                            // Only a response with ret true and a non-null data array is stored.
                            // Each entry is converted by UserHelper, and the list is written in
                            // one addAll call.
                            if (json.getBoolean("ret") && json.get("data") != null) {
                                JSONArray data = json.getJSONArray("data");
                                List userList = new ArrayList<>();
                                for (int i = 0; i < data.size(); i++) {
                                    userList.add(UserHelper.userWithDictionary(data.getJSONObject(i)));
                                }
                                DbHandler.addAll(userList);
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) { // volley 请求失败
                        }
                    });
        } else if (BASE_CONFIG.equals(action)) {
            if (StringUtils.isNotBlank(jsonData)) {
                long companyId = JSON.parseObject(jsonData).getLongValue("company_id");
                JSONObject refreshsJson = JSON.parseObject(jsonData);

                JSONArray configKeys = new JSONArray();
                // Only the first refresh key is requested. For example,
                // {"company_id":5,"refreshs":[{"key":"a"},{"key":"b"}]} sends config_keys ["a"].
                configKeys.add(0, refreshsJson.getJSONArray("refreshs").getJSONObject(0).getString("key"));
                Map<String, Object> params = new HashMap<>();
                params.put("company_id", companyId);
                params.put("config_keys", configKeys);

                NetworkLayerApi.requestBaseConfig(params,
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject json) {

                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError VolleyError) {

                            }
                        });


            }
        } else if (SET_SOCKET_SESSION_ID.equals(action)) {

            if (!TextUtils.isEmpty(jsonData)) {
                // The raw data string itself is stored as the session id; an empty or null payload
                // leaves the saved value unchanged.
                PreferencesUtils.putPreferenceValue(MessageApplication.getInstance().getContext(), "socket.session_id", jsonData);
            }
        } else if (SERVICE_OFFLINE.equals(action)) {//Socket 离线，开始轮询
            // With the socket down, the flag is cleared and incremental polling starts in its
            // place.
            ImUtils.getImUtils().socket_concet = false;
            ImUtils.getImUtils().startIncrementalData();
        } else if (SERVICE_ONLINE.equals(action)) {//Socket 在线，暂停轮询
            // With the socket back, polling is paused again; CONNECT does the same.
            ImUtils.getImUtils().socket_concet = true;
            ImUtils.getImUtils().pausePolling();
        } else if (FRIENDS_INVITE.equals(action)) {//添加好友邀请
            JSONObject jsonObject = JSON.parseObject(jsonData);
            // fastjson maps the payload onto FriendRecordBean by field name.
            FriendRecordBean friendRecordBean = jsonObject.toJavaObject(FriendRecordBean.class);
            DbHandler.add(friendRecordBean);

            // invite_dynamic is optional; when it is present, its integer is kept in preferences
            // under friend_dynamic before listeners are told.
            if (jsonObject.containsKey("invite_dynamic")) {
                PreferencesUtils.putPreferenceValue(MessageApplication.getInstance().getContext(), "friend_dynamic", jsonObject.getInteger("invite_dynamic"));
            }
            ServiceManager.getIntence().notification_friendInvite();
        } else if (FRIEND_ACCEPT.equals(action)) {//通过好友邀请
            JSONObject jsonObject = JSON.parseObject(jsonData);
            FriendBean friendRecordBean = jsonObject.toJavaObject(FriendBean.class);
            // The first letter is computed from the friend's name before saving, so the stored
            // record already carries it.
            friendRecordBean.setFirstLetter(StringUtils.getChinesModel(MessageApplication.getInstance().getContext(), friendRecordBean.getName()).getFirstLetter());
            DbHandler.add(friendRecordBean);
            ServiceManager.getIntence().notification_friendAccept();
        } else if (EVENT_NOTIFICATION.equals(action)) {
            Logger.e("事件:", jsonData.toString());
            JSONObject jsonObject = JSON.parseObject(jsonData);
            String eventType = jsonObject.getString("eventType");
            JSONObject eventData = jsonObject.getJSONObject("eventData");

            String linkId = eventData.getString("linkId");      //群聊id

            // A missing or blank group id ends handling, because both cases below act on one
            // group.
            if (linkId == null || StringUtils.isBlank(linkId)) {
                return;
            }
            // Event types other than these two cases have no effect.
            switch (eventType) {
                case "SESSION_PROP_CHANGED":
                    //修改群名字  //修改群头像
                    if (eventData.containsKey("title")) {
                        // An event that has both title and avatar passes the same eventData here
                        // twice. Listeners get the full event either way, even if neither key is
                        // present.
                        PrivateHelper.messageGroupWithDictionary(eventData);
                    }
                    if (eventData.containsKey("avatar")) {
                        PrivateHelper.messageGroupWithDictionary(eventData);
                    }
                    ServiceManager.getIntence().onEventNotificationGroupEditListeners(jsonObject);
                    break;
                case "SESSION_MEMBERS_DELETED":
                    if (eventData.containsKey("userIds")) {

                        // For example, userIds ["101","205"] with current user 205 matches "205",
                        // so all local messages of the group are deleted. With user 300, only
                        // those two members are removed.
                        List<String> userIds = eventData.getJSONArray("userIds").toJavaList(String.class);
                        if (userIds.contains("" + UserUtils.getUserId())) {
                            //如果群包含自己 删除本地数据库
                            DbHandler.delete(MyMessage.class, "linkId", linkId);//删除群聊天数据
                            PrivateHelper.clearMessageGroupMsg(linkId);//聊天列表
                        } else {
                            //删除本地 某个群成员
                            PrivateHelper.deleteGroupUser(linkId, userIds);
                        }
                        // Listeners are told only when userIds was present.
                        ServiceManager.getIntence().onEventNotificationGroupEditListeners(jsonObject);
                    }
                    break;
            }
        }
    }

    /**
     * After a (re)connect the organizations and users are fetched again, so changes made while the
     * socket was away reach the local store.
     */
    private void checkIncrementDataChange() {
        // Only the request is sent: the success callback is empty and no error listener is passed.
        NetworkLayerApi.checkOrgChange(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
            }
        }, null);
        // Calls onReceive directly, so the USER_CHANGE branch runs synchronously on the current
        // thread rather than as a delivered broadcast.
        onReceive(MessageApplication.getInstance().getContext(), new Intent(USER_CHANGE));
    }

    /**
     * An instance field, so the reconnect reload works only when the same registered receiver
     * object gets both the DIS_CONNECT and the CONNECT broadcast.
     */
    private boolean isConnectFromDisconnect = false;
}
