/*
 * Keeps process-wide listener lists for socket-driven UI events, starts and stops the socket
 * Service, and refreshes local Realm data from the server. Screens get the single instance through
 * getIntence and register into one of eight lists. Socket code then calls the matching
 * notification method, which calls each registered listener in registration order on the calling
 * thread. startService requests an incremental data pull through ImUtils before launching
 * SocketService, but only when the running check reports the service stopped. loadHomeFromServer
 * and loadChatGroupsFromServer write server results into Realm first and only then fire
 * notification_RedView or notification_ChatView, so listeners read the new rows.
 */
package com.gallarel.xiaohuier.module.globeNetwork;

import android.content.Intent;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.gallarel.base.commons.URLConstants;
import com.gallarel.base.utils.Logger;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.util.GlobalVariableUtils;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.Helper.MyInformationHelper;
import com.gallarel.xiaohuier.db.Helper.MyMessageInfoHelper;
import com.gallarel.xiaohuier.db.Helper.PrivateHelper;
import com.gallarel.xiaohuier.db.model.New.MyInformation;
import com.gallarel.xiaohuier.db.model.New.MyMessage;
import com.gallarel.xiaohuier.db.model.New.MyMessageGroup;
import com.gallarel.xiaohuier.db.model.New.MyMessageInfo;
import com.gallarel.xiaohuier.db.model.New.MyPlatformMessage;
import com.gallarel.xiaohuier.io.NetworkLayerApi;
import com.gallarel.xiaohuier.io.base.RequestHandler;
import com.gallarel.xiaohuier.module.chat.chatUtil.UnreadEventMsgBean;
import com.gallarel.xiaohuier.module.homepage.HomeMessageType;
import com.gallarel.xiaohuier.util.ImUtils;
import com.gallarel.xiaohuier.util.Utils;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceManager {

    /**
     * Lazily created single instance that is never reset, so registered listeners outlive any one
     * screen until an unregister method or clear removes them.
     */
    private static ServiceManager manager;
    /**
     * Holds the last Intent built by startSocketService or stopSocketService; each call rebuilds
     * it, so nothing depends on a previous value.
     */
    private Intent intent;
    private static final String TAG = "ServiceManager";

    /**
     * One list per event kind; ArrayList keeps registration order, which is the order listeners
     * are called, and the register methods keep entries unique by equals.
     */
    private List<SocketRedChangeListener> homeListeners = new ArrayList<>();
    private List<SocketChatChangeListener> chatListeners = new ArrayList<>();
    private List<SocketChatMsgUnreadListener> chatMsgUnreadListeners = new ArrayList<>();
    private List<SocketIncrementalListener> incrementalListeners = new ArrayList<>();
    private List<SocketFriendAcceptlistener> friendAcceptlisteners = new ArrayList<>();
    private List<SocketPlatFormMessageListener> platFormMessageListeners = new ArrayList<>();
    private List<SocketFriendInvitelListener> friendInvitelListeners = new ArrayList<>();
    private List<SocketEventNotificationListener> eventNotificationListeners = new ArrayList<>();

    private ServiceManager() {

    }

    /**
     * Creates the instance on the first call and returns that same object afterwards; the private
     * constructor makes this the only way to obtain it.
     */
    public static ServiceManager getIntence() {
        if (manager == null) {
            manager = new ServiceManager();
        }
        return manager;
    }

    /**
     * Returns the live list, not a copy, so callers that add through it bypass the duplicate check
     * in registerIncrementalMsgListener.
     */
    public List<SocketIncrementalListener> getIncrementalListeners() {
        return incrementalListeners;
    }

    /**
     * Empties seven of the eight lists; eventNotificationListeners is not touched here, so
     * group-edit listeners stay registered after this call.
     */
    public void clear() {
        if (homeListeners != null) {
            homeListeners.clear();
        }
        if (chatListeners != null) {
            chatListeners.clear();
        }
        if (platFormMessageListeners != null) {
            platFormMessageListeners.clear();
        }
        if (chatMsgUnreadListeners != null) {
            chatMsgUnreadListeners.clear();
        }
        if (incrementalListeners != null) {
            incrementalListeners.clear();
        }
        if (friendAcceptlisteners != null) {
            friendAcceptlisteners.clear();
        }
        if (friendInvitelListeners != null) {
            friendInvitelListeners.clear();
        }
    }

    /**********************************
     ******     socket通知UI     ********
     * 通知首页
     ***********************************/
    public void notification_RedView() {
        // Runs each callback on the caller's thread; a listener that registers or unregisters on
        // this same list from inside its callback makes the ArrayList iterator throw
        // ConcurrentModificationException, and the same holds for every notify loop in this class.
        for (SocketRedChangeListener l : homeListeners) {
            l.onRedRefresh();
        }
    }

    /**
     * socket通知:消息未读，已读
     */
    public void notificationUnreadEvent(UnreadEventMsgBean bean) {
        // The same bean instance is passed to every listener, so a change one listener makes to it
        // is seen by those called later.
        for (SocketChatMsgUnreadListener l : chatMsgUnreadListeners) {
            l.onMsgUnreadEvent(bean);
        }
    }

    /**********************************
     ******     socket通知UI     ********
     * 通知会话监听
     ***********************************/
    public void notification_ChatView(MyMessage myMessage) {
        // myMessage may be null, because loadChatGroupsFromServer passes null after a full reload,
        // so listeners must treat null as a refresh of the whole list.
        for (SocketChatChangeListener l : chatListeners) {
            l.onChatRefresh(myMessage);
        }
    }

    /**********************************
     ******     socket通知UI     ********
     * 通知平台消息监听
     ***********************************/
    public void notification_platformMessage(MyPlatformMessage myPlatformMessage) {
        for (SocketPlatFormMessageListener l : platFormMessageListeners) {
            l.onPlatFormMessageReceive(myPlatformMessage);
        }
    }


    /**********************************
     ********  注册通知首页红点的监听  ********
     ***********************************/
    public void registerHomeRedListener(SocketRedChangeListener... ls) {
        // Accepts any number of listeners; one already present by equals is skipped, so
        // registering twice still gives a single callback per event.
        for (SocketRedChangeListener l : ls) {
            if (!homeListeners.contains(l)) {
                homeListeners.add(l);
            }
        }
    }

    /**
     * 反注册
     */
    public void unRegisterHomeRedListener(SocketRedChangeListener l) {
        // List.remove does nothing when l is absent, so unregistering twice is harmless.
        homeListeners.remove(l);
    }

    /**********************************
     ******     注册会话改变的监听接口    ********
     ***********************************/
    public void unRegisterChatListener(SocketChatChangeListener chatListener) {
        if (chatListeners.contains(chatListener)) {
            chatListeners.remove(chatListener);
        }
    }

    public void registerChatListener(SocketChatChangeListener... ls) {
        for (SocketChatChangeListener l : ls) {
            if (!chatListeners.contains(l)) {
                chatListeners.add(l);
            }
        }
    }

    /**********************************
     ******     注册平台消息的监听接口    ********
     ***********************************/
    public void registerPlatformMessageListener(SocketPlatFormMessageListener... ls) {
        for (SocketPlatFormMessageListener l : ls) {
            if (!platFormMessageListeners.contains(l)) {
                platFormMessageListeners.add(l);
            }
        }
    }

    public void unRegisterPlatformMessageListener(SocketPlatFormMessageListener l) {
        platFormMessageListeners.remove(l);
    }

    /**********************************
     ******     注册消息未读状态的监听接口    ********
     ***********************************/
    public void unChatMsgUnreadListener(SocketChatMsgUnreadListener chatListener) {
        if (chatMsgUnreadListeners.contains(chatListener)) {
            chatMsgUnreadListeners.remove(chatListener);
        }
    }

    public void registerChatMsgUnreadListener(SocketChatMsgUnreadListener... ls) {
        for (SocketChatMsgUnreadListener l : ls) {
            if (!chatMsgUnreadListeners.contains(l)) {
                chatMsgUnreadListeners.add(l);
            }
        }
    }


    /**
     * 注册增量消息的监听
     */
    public void registerIncrementalMsgListener(SocketIncrementalListener... ls) {
        // Logs on every call, even when each passed listener is already registered.
        Logger.e("注册接口:", "aaaaaaaaaaaa");
        for (SocketIncrementalListener l : ls) {
            if (!incrementalListeners.contains(l)) {
                incrementalListeners.add(l);
            }
        }
    }

    /**
     * 注销socket监听
     */
    public void unRegisterIncrementalListener(SocketIncrementalListener fl) {
        if (incrementalListeners.contains(fl)) {
            incrementalListeners.remove(fl);
        }
    }

    /**
     * 通知增量消息
     */
    public void notification_incrementalData(List<MyMessage> listjson) {
        // Every listener receives the same list object, so one listener that adds to or removes
        // from it changes what later listeners see.
        for (SocketIncrementalListener l : incrementalListeners) {
            l.onIncrementalData(listjson);
        }
    }

    /**
     * 通知增量状态
     */
    public void notification_incrementalStatus(int type, String id) {
        // type and id are forwarded unchanged; this class gives no meaning to either value.
        for (SocketIncrementalListener l : incrementalListeners) {
            l.onIncrementalStatus(type, id);
        }
    }

    /**********************************
     ******     socket监听好友邀请    ********
     ***********************************/
    public void registerFriendInviteListener(SocketFriendInvitelListener... inls) {
        for (SocketFriendInvitelListener ls : inls) {
            if (!friendInvitelListeners.contains(ls)) {
                friendInvitelListeners.add(ls);
            }
        }
    }

    /**
     * 注销服务监听
     */
    public void unRegisterFriendInviteListener(SocketFriendInvitelListener fl) {
        if (friendInvitelListeners.contains(fl)) {
            friendInvitelListeners.remove(fl);
        }
    }

    /**
     * 通知好友邀请
     */
    public void notification_friendInvite() {
        for (SocketFriendInvitelListener l : friendInvitelListeners) {
            l.onFriendInvite();
        }
    }
    /**********************************
     ******     socket监听好友接收		********
     ***********************************/
    public void registerFriendAcceptlistenerListener(SocketFriendAcceptlistener...listenerlists) {
        for (SocketFriendAcceptlistener listener : listenerlists) {
            if (!friendAcceptlisteners.contains(listener)) {
                friendAcceptlisteners.add(listener);
            }
        }
    }

    /**
     * 注销服务监听
     */
    public void unRegisterFriendAcceptListener(SocketFriendAcceptlistener FriendAcceptlistener) {
        if (friendAcceptlisteners.contains(FriendAcceptlistener)) {
            friendAcceptlisteners.remove(FriendAcceptlistener);
        }
    }

    /**
     * 通知好友接收
     */
    public void notification_friendAccept() {
        for (SocketFriendAcceptlistener friendAcceptlistener : friendAcceptlisteners) {
            friendAcceptlistener.onFriendAccept();
        }
    }

    /**********************************
     ******     		service		********
     ***********************************/
    public void startService() {
        startSocketService();
    }


    private void startSocketService() {
        try {
            // Returning here when the service already runs means the incremental pull below is
            // requested only on an actual start, not on every call.
            if (checkServiceRunning()) {
                return;
            }
            //启动服务前拉取增量数据
            ImUtils.getImUtils().startIncrementalData();

            // The incremental pull is requested before the start Intent is sent.
            intent = SocketService.getIntent(MessageApplication.getInstance().getContext());
            // This action string matches the name checkServiceRunning looks up, so the two must
            // change together.
            intent.setAction("com.mx.ui.chat.socket.SocketService");
            MessageApplication.getInstance()
                    .getContext().startService(intent);
        } catch (Exception e) {
            // Any exception from the pull or the start is only printed; the caller gets no signal
            // that the service did not start.
            e.printStackTrace();
        }
    }

    public void stopService() {
        stopSocketService();
    }

    private void stopSocketService() {
        // Unlike the start path there is no running check or try block here, so calling this on a
        // stopped service just asks Android to stop it again, and exceptions reach the caller.
        intent = SocketService.getIntent(MessageApplication.getInstance().getContext());
        intent.setAction("com.mx.ui.chat.socket.SocketService");
        MessageApplication.getInstance()
                .getContext().stopService(intent);
    }

    /**
     * 重启socket服务
     */
    public void restartService() {
        // Stopping first lets the running check in startSocketService see the service as stopped,
        // so a fresh incremental pull and start follow, provided Utils.isServiceRunning already
        // reports the stop.
        stopService();
        startService();
    }

    /**
     * 检测Service是否在运行中
     */
    public boolean checkServiceRunning() {
        // Looks the service up by the same string that start and stop set as the Intent action.
        return Utils.isServiceRunning(MessageApplication.getInstance().getContext(),
                "com.mx.ui.chat.socket.SocketService");
    }


    private void filterfailData() {

    }

    /**
     * Keeps only entries whose "type" is non-blank and listed in HomeMessageType.MessageAllType,
     * then upserts them all in one Realm transaction. For example, an array of three objects where
     * one lacks "type" and one has a type outside MessageAllType yields a single MyInformation
     * write.
     */
    private void parseMyInformation(JSONArray array) {
        List<MyInformation> list = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            JSONObject curData = array.getJSONObject(i);
            if (curData.containsKey("type")) {
                String type = curData.getString("type");
                if (StringUtils.isNotBlank(type) && HomeMessageType.MessageAllType.contains(type)) {
                    MyInformation model = MyInformationHelper.homeMessageWithDictionary(curData);
                    list.add(model);
                }
            }
        }
        Realm realm = DbHandler.getSaveRealm();
        realm.beginTransaction();
        for (MyInformation myMessageModel : list) {
            // Looks up the stored row with the same type so its is_top flag is copied onto the
            // incoming model; without this the upsert would overwrite it with the server value.
            MyInformation myInformation = realm.where(MyInformation.class).equalTo("type", myMessageModel.getType()).findFirst();
            if (myInformation != null) {
                myMessageModel.setIs_top(myInformation.is_top());
            }
            // copyToRealmOrUpdate inserts or replaces by the model's primary key, so stored rows
            // absent from this response stay as they are.
            realm.copyToRealmOrUpdate(myMessageModel);
        }
        realm.commitTransaction();
    }

    /**
     * Applies the same type filter, is_top carry-over and single transaction as
     * parseMyInformation, writing MyMessageInfo rows built from the same array.
     */
    private void parseMyMessageInfo(JSONArray array) {
        List<MyMessageInfo> list = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            JSONObject curData = array.getJSONObject(i);
            if (curData.containsKey("type")) {
                String type = curData.getString("type");
                if (StringUtils.isNotBlank(type) && HomeMessageType.MessageAllType.contains(type)) {
                    MyMessageInfo model = MyMessageInfoHelper.homeMessageWithDictionary(curData);
                    list.add(model);
                }
            }
        }

        Realm realm = DbHandler.getSaveRealm();
        realm.beginTransaction();
        for (MyMessageInfo myMessageModel : list) {
            MyMessageInfo myMessageInfo = realm.where(MyMessageInfo.class).equalTo("type", myMessageModel.getType()).findFirst();
            if (myMessageInfo != null) {
                myMessageModel.setIs_top(myMessageInfo.is_top());
            }
            realm.copyToRealmOrUpdate(myMessageModel);
        }
        realm.commitTransaction();
    }

    /**
     * Seeds one MyInformation row per entry of HomeMessageType.MessageTypeList, but only while the
     * table is empty; once any row exists nothing is added, even for types still missing from the
     * table.
     */
    public void createDefaultHomeMessageModel() {
        Realm realm = DbHandler.getRealm();
        realm.beginTransaction();
        // The count runs inside the transaction, so the check and the inserts see the same state;
        // the transaction is committed even when nothing was written.
        if (realm.where(MyInformation.class).count() == 0) {
            for (String type : HomeMessageType.MessageTypeList) {
                MyInformation model = new MyInformation();
                model.setType(type);
                realm.copyToRealmOrUpdate(model);
            }
        }
        realm.commitTransaction();
    }


    /**********************************
     ******     群信息修改的监听	********
     ***********************************/
    public void registerEventNotificationListeners(SocketEventNotificationListener...
                                                            eventNotificationListenerList) {
        for (SocketEventNotificationListener eventNotificationListener :
                eventNotificationListenerList) {
            if (!eventNotificationListeners.contains(eventNotificationListener)) {
                eventNotificationListeners.add(eventNotificationListener);
            }
        }
    }

    /**
     * 注销服务监听
     */
    public void unRegisterEventNotificationListeners(
            SocketEventNotificationListener socketEventNotificationListener) {
        if (eventNotificationListeners.contains(socketEventNotificationListener)) {
            eventNotificationListeners.remove(socketEventNotificationListener);
        }
    }

    /**
     * 通知群信息修改
     */
    public void onEventNotificationGroupEditListeners(JSONObject object) {
        for (SocketEventNotificationListener socketEventNotificationListener :
                eventNotificationListeners) {
            // The same JSONObject instance is handed to each listener in turn.
            socketEventNotificationListener.onGroupEdit(object);
        }
    }

    /**
     * Reloads the chat list from the server (newest first, as the conversation list does) and
     * tells the chat listeners.
     */
    public void loadChatGroupsFromServer() {
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", GlobalVariableUtils.getCompanyId());
        // count and sinceTime are fixed values, so every call sends identical parameters for the
        // current company.
        params.put("count", 10);
        params.put("sinceTime", 0L);
        NetworkLayerApi.requestChatGroupList(params, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                for (int i = 0; i < response.size(); i++) {
                    MyMessageGroup group = PrivateHelper.messageGroupWithDictionary(response.getJSONObject(i));
                    // Groups that come from the server are marked as not locally created before
                    // they are saved.
                    group.setLocalCreated(false);
                    // Calls setMessageGroupNumber with 0L, this group's link id and its dynamic
                    // number before the group is stored.
                    PrivateHelper.setMessageGroupNumber(0L, group.getLinkId(), group.getDynamicNum());
                    DbHandler.add(group);
                }
                // Fired once after the whole batch is stored, with null instead of a single
                // message.
                notification_ChatView(null);
            }
        }, null);
    }

    /**
     * Reloads the home entries (announcements, notifications, flows ...) from the server and tells
     * the home listeners.
     */
    public void loadHomeFromServer() {
        Map<String, Object> params = new HashMap<>();
        params.put("company_id", GlobalVariableUtils.getCompanyId());
        RequestHandler.postJsonArrayBodyRequest(URLConstants.getUrl("private/getHomeData"), params, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                // A null body ends the callback without touching Realm or notifying listeners.
                if (response == null) {
                    return;
                }
                // Both parsers read the same response and each commits its own transaction, so if
                // the second one throws, the first table is already updated; notification_RedView
                // runs only after both commits.
                parseMyInformation(response);
                parseMyMessageInfo(response);
                notification_RedView();
            }
        }, null);
    }

    public void requestCompany() {

    }
}
