/*
 * Keeps a local Realm message store in step with an IM server and tells the UI what changed. A
 * shared instance binds to IMTimerService when it is built and registers a callback, through which
 * the service delivers polled JSON and reads request parameters. initMessage picks a full offline
 * pull (invalidMessage) when no "im_since_time" cursor is saved and the database is empty;
 * otherwise it makes an incremental pull from that cursor. Both response paths parse groups,
 * platforms, platform messages and posts, write them through DbHandler and PrivateHelper, and
 * update unread counts, mention flags and previews. Read, revoke, clear and friend-list requests
 * sit alongside, and startIncrementalData and pausePolling switch the service timer.
 */
package com.gallarel.xiaohuier.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.gallarel.base.io.ResponseCodeHandler;
import com.gallarel.base.utils.Logger;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.base.utils.UserUtils;
import com.gallarel.xiaohuier.IMessageListener;
import com.gallarel.xiaohuier.IMessageService;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.Helper.PrivateHelper;
import com.gallarel.xiaohuier.db.model.New.MyMessage;
import com.gallarel.xiaohuier.db.model.New.MyMessageGroup;
import com.gallarel.xiaohuier.db.model.New.MyPlatformMessage;
import com.gallarel.xiaohuier.db.model.New.MyPlatformsInfo;
import com.gallarel.xiaohuier.event.ImEvent;
import com.gallarel.xiaohuier.io.NetworkLayerApi;
import com.gallarel.xiaohuier.module.chat.help.ChatDetailReaderHelp;
import com.gallarel.xiaohuier.module.friend.bean.FriendBean;
import com.gallarel.xiaohuier.module.globeNetwork.IMTimerService;
import com.gallarel.xiaohuier.module.globeNetwork.ServiceManager;

import io.realm.Realm;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

public class ImUtils {
    /**
     * Lazily created shared instance returned by getImUtils; creating it also binds the timer
     * service through init.
     */
    static ImUtils imUtils;

    private ChatDetailReaderHelp help;
    private static final String TAG = "ImUtils";
    /**
     * Cleared once an incremental batch has been delivered and when pausePolling cancels an active
     * subscription.
     */
    private boolean isIncrenment=false;
   private Action1<Object> incrementalAction;

    /**
     * pausePolling unsubscribes this when it is non-null and still subscribed.
     */
    private Subscription subscription;

    private Observable<Object> observable;

    /**
     * Set in onServiceConnected and reset to null on disconnect, so it stays null until binding
     * completes; every caller checks it for null.
     */
    IMessageService iMessageService;
    private Response.ErrorListener errorListener;
    /**
     * Built in init; handles the response of the full offline pull.
     */
    private Response.Listener<JSONObject> invalidMessageListener;
    /**
     * Built in init; resets the incremental status and forwards the response to incrementListener.
     */
    private Response.Listener<JSONObject> incrementalMessageListener;
    private Response.ErrorListener errorListener1;
    /**
     * Read by startIncrementalData: true stops the service timer, false starts it.
     */
    public static boolean socket_concet;


    /**
     * init runs synchronously here, so every listener field is assigned before any request can use
     * it, even though the service connection arrives later.
     */
    public ImUtils() {
        init();
    }

    /**
     * Company and user ids come from preferences, defaulting to 0L when they are absent. Both the
     * response and any error are ignored.
     */
    public void clearDynamic(String linkId) {
        Map<String, Object> map = new HashMap<>();
        map.put("companyId", PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.company_id", 0L));
        map.put("linkId", linkId);
        map.put("userId", PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.userid", 0L));
        NetworkLayerApi.clearDynamic(map, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
    }

    /**
     * Calls listener.onFinish on success and on failure alike, so the callback only signals that
     * the request ended. The local read flags for post_ids are updated on success only.
     */
    public void setReadMessage(String linkId, final List<Object> post_ids, final onSetReadListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("companyId", UserUtils.getCompanyId());
        map.put("linkId", linkId);
        map.put("userId", UserUtils.getUserId());
        // A null or empty post_ids list sends the request without a "postIds" key.
        if (CollectionUtils.isNotEmpty(post_ids)) {
            map.put("postIds", new JSONArray(post_ids));
        }

        NetworkLayerApi.readMessage(map, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                PrivateHelper.updateMsgLocalRead(post_ids);
                if (listener != null) {
                    listener.onFinish();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (listener != null) {
                    listener.onFinish();
                }
            }
        });

    }


    /**
     * Not synchronized. The first call constructs the instance, which binds the service as a side
     * effect.
     */
    public static ImUtils getImUtils() {
        if (imUtils == null) {
            imUtils = new ImUtils();
        }

        return imUtils;
    }

    public interface onSetReadListener {
        void onFinish();
    }


    /**
     * 第一次启动请求初始化拉取离线数据
     */
    public synchronized void invalidMessage() {
        // getParmars(true) sets sinceTime to the current time in seconds, not the saved cursor.
        NetworkLayerApi.invalidMessage(getParmars(true), invalidMessageListener, errorListener);
        NetworkLayerApi.getFriendDynamic(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The friend-dynamic count is stored under "friend_dynamic" only when the response
                // has "data". Errors are ignored.
                if (response.containsKey("data")) {
                    PreferencesUtils.putPreferenceValue(MessageApplication.getInstance().getContext(), "friend_dynamic", response.getInteger("data"));
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
    }

    /**
     * Returns true when the current user's id appears in the message's mention list. Example:
     * "[12,34]" becomes "12,34", splits into "12" and "34", and user 34 matches. Entries are
     * compared exactly, with no trimming.
     */
    public boolean updateMessageGroupMetion(MyMessage item) {
        String metion = item.getMetion_users();
        if (TextUtils.isEmpty(metion)) {
            return false;
        }
        metion = metion.replace("[", "");
        metion = metion.replace("]", "");
        if (metion.contains(",")) {
            String[] meetionArray = metion.split(",");
            for (String userId : meetionArray) {
                if (userId.equals("" + UserUtils.getUserId())) {
                    return true;
                }
            }
        } else {
            if (metion.equals("" + UserUtils.getUserId())) {
                return true;
            }
        }

        return false;

    }

    /**
     * The connection result arrives asynchronously, so binding first does not make iMessageService
     * usable yet.
     */
    public void init() {
        bindService();
        errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Resets the incremental status to 0 with an empty text, then posts a failed
                // ImEvent. errorListener1 only posts the event.
                ServiceManager.getIntence().notification_incrementalStatus(0, "");
                ImEvent imEvent = new ImEvent();
                imEvent.setSuccess(false);
                EventBusUtils.post(imEvent);
            }
        };
        errorListener1 = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                ImEvent imEvent = new ImEvent();
                imEvent.setSuccess(false);
                EventBusUtils.post(imEvent);
            }
        };
        invalidMessageListener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // When ResponseCodeHandler reports a non-empty time, it is saved as the next
                // incremental cursor. Long.valueOf throws if that text is not numeric.
                String sinceTime = ResponseCodeHandler.getTime();
                if(!TextUtils.isEmpty(ResponseCodeHandler.getTime())){
                    PreferencesUtils.putPreferenceValue(MessageApplication.getInstance().getContext(), "im_since_time", Long.valueOf(sinceTime));
                }

                // This path reads "groups" and "posts" without checking for the keys, so the
                // response must carry both arrays.
                JSONArray GroupsValue = response.getJSONArray("groups");
                Logger.e("初始化数据响应:", GroupsValue.toJSONString());
                JSONArray MessagesValue = response.getJSONArray("posts");
                for (int i = 0; i < GroupsValue.size(); i++) {
                    MyMessageGroup groups = PrivateHelper.messageGroupWithDictionary(GroupsValue.getJSONObject(i));
                    // Groups built from server data are marked as not created locally before they
                    // are stored.
                    groups.setLocalCreated(false);
                    DbHandler.add(groups);

                }
                List<MyPlatformsInfo> platFormInfoList = new ArrayList<>();
                if (response.containsKey("platforms")) {
                    JSONArray PlatformsValue = response.getJSONArray("platforms");
                    for (int i = 0; i < PlatformsValue.size(); i++) {
                        MyPlatformsInfo platformsInfo = PrivateHelper.platformsInfoWithDictionary(PlatformsValue.getJSONObject(i));
                        DbHandler.add(platformsInfo);
                        platFormInfoList.add(platformsInfo);
                    }
                }


                // Buckets platform messages by platformId. An existing bucket is taken from the
                // map and appended to in place.
                Map<String, List<MyPlatformMessage>> messageMap = new HashMap<>();
                if (response.containsKey("messages")) {
                    JSONArray PlatformsMessageValue = response.getJSONArray("messages");
                    for (int i = 0; i < PlatformsMessageValue.size(); i++) {
                        MyPlatformMessage platformsMessage = PrivateHelper.platFormMessageWithDictionary(PlatformsMessageValue.getJSONObject(i));

                        String platformID = platformsMessage.getPlatformId();
                        if (messageMap.containsKey(platformID)) {
                            List<MyPlatformMessage> platformMessages = messageMap.get(platformID);
                            if (platformMessages == null) {
                                platformMessages = new ArrayList<>();
                            }
                            platformMessages.add(platformsMessage);
                        } else {
                            List<MyPlatformMessage> platformMessages = new ArrayList<>();
                            platformMessages.add(platformsMessage);
                            messageMap.put(platformID, platformMessages);
                        }

                    }
                }
                // For each stored platform with messages, counts those whose updateTime is newer
                // than the platform's date. Example: date 100 and times 90, 120 and 150 give
                // number 2. The platform is then refreshed from the first message after sorting,
                // saved, and its unread count set to 2.
                for (int i = 0; i < platFormInfoList.size(); i++) {
                    MyPlatformsInfo platformsInfo = platFormInfoList.get(i);
                    if (platformsInfo == null) {
                        continue;
                    }
                    List<MyPlatformMessage> messages = messageMap.get(platformsInfo.getId());
                    if (messages != null && messages.size() > 0) {
                        CollectionUtils.sortPlatformMessageList(messages);

                        //获取消息
                        boolean addNumber = false;
                        int number = 0;
                        for (int j = 0; j < messages.size(); j++) {
                            MyPlatformMessage message = messages.get(j);
                            if (message.getUpdateTime() > platformsInfo.getDate()) {
                                number++;
                                if (message.getUpdateTime() > platformsInfo.getDate()) {
                                    addNumber = true;
                                }
                            }
                        }
                        if (addNumber) {
                            PrivateHelper.updatePlatFormInfoWithPlatFormMessage(platformsInfo, messages.get(0));
                            DbHandler.add(platformsInfo);
                            PrivateHelper.setPlatformInfoUnreadNumber(platformsInfo.getId(), number);
                        }

                    }
                }
                // Each post is stored first. Its group is then updated inside a transaction for
                // that post. Because later posts overwrite the group's date, flags and preview,
                // the last post in array order wins for each group.
                for (int i = 0; i < MessagesValue.size(); i++) {
                    MyMessage message = PrivateHelper.messageWithDictionary(MessagesValue.getJSONObject(i));

                    DbHandler.add(message);
                    Realm realm = DbHandler.getRealm();
                    realm.beginTransaction();
                    MyMessageGroup messageGroup = PrivateHelper.getLocalMessageGroupById(message.getLinkId());
                    if (messageGroup != null) {
                        // A failure in setDate is swallowed so the remaining group updates still
                        // run inside the open transaction.
                        try {
                            messageGroup.setDate(message.getCreatedAt());
                        } catch (Exception e) {

                        }

                        // The apply-list flag is set only by a system message whose text contains
                        // "申请进入会话". Any other post clears it.
                        if (message.getIsSystem() == 1) {
                            if (message.getText().contains("申请进入会话")) {
                                messageGroup.setHasApplyList(true);
                            } else {
                                messageGroup.setHasApplyList(false);
                            }
                        } else {
                            messageGroup.setHasApplyList(false);
                        }
                        // The mention flag follows only the latest processed post, so a later post
                        // without a mention clears it.
                        boolean mention=updateMessageGroupMetion(message);
                        if(mention){
                            messageGroup.setHasMention(true);
                        }else{
                            messageGroup.setHasMention(false);
                        }
                        // In multi-private groups, a post from someone other than the stored user
                        // id gets a "name:" preview prefix. Own posts, and posts with no sender,
                        // show plain text.
                        if(messageGroup.isMultiPrv()&&message.getSender()!=null&&message.getSender().getId()!= (long) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(),"mx.userid", 0L)){
                            messageGroup.setMessage(message.getSender().getName() + ":" + message.getText());
                        }else{
                            messageGroup.setMessage(message.getText());
                        }

                    }

                    // Commits once per post, then releases the Realm through DbHandler.
                    realm.commitTransaction();
                    DbHandler.closeReadRealm(realm);
                }

                // Each dynamic entry sets the group's count from "num". Integer.parseInt throws on
                // a missing or non-numeric value.
                if (response.containsKey("dynamic")) {
                    JSONArray DynamicValue = response.getJSONArray("dynamic");
                    for (int i = 0; i < DynamicValue.size(); i++) {
                        JSONObject dynamic = DynamicValue.getJSONObject(i);
                        String linkId = dynamic.getString("linkId");
                        String num = dynamic.getString("num");
                        PrivateHelper.setMessageGroupNumber(0, linkId, Integer.parseInt(num));
                    }
                }
                // Fires after all writes, so the chat view refreshes from committed data.
                ServiceManager.getIntence().notification_ChatView(null);

            }

        };
        incrementalMessageListener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                ServiceManager.getIntence().notification_incrementalStatus(0, "");
                incrementListener(response);
            }
        };

    }

    /**
     * Callback given to the service. onTimerMessage parses the polled text and feeds it into the
     * same pipeline as incremental responses. getParmarMap lets the service build request
     * parameters from the current preferences.
     */
    IMessageListener.Stub iMessageListener = new IMessageListener.Stub() {
        @Override
        public void onTimerMessage(String data) throws RemoteException {
            JSONObject object = JSON.parseObject(data);
            incrementListener(object);
        }

        @Override
        public Map<String, Object> getParmarMap(boolean first) throws RemoteException {
            return getParmars(first);
        }
    };
    boolean isTimer = false;

    /**
     * 第一次收到消息
     */
    public synchronized void initMessage() {
        // flag is true when no since-cursor has been saved yet.
        boolean flag = (long) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "im_since_time", 0L) == 0;
        if (flag) {
            Realm realm = DbHandler.getRealm();
            List<MyMessage> messages = realm.where(MyMessage.class).findAllSorted("createdAt", Sort.DESCENDING);
            // With an empty local store, a full offline pull is made instead of an incremental
            // one.
            if (CollectionUtils.isEmpty(messages)) {
                invalidMessage();
            }else{
                // Results are sorted newest first, so index 0 holds the newest createdAt, which
                // seeds the cursor before the incremental request.
                long time = messages.get(0).getCreatedAt();
                PreferencesUtils.putPreferenceValue(MessageApplication.getInstance().getContext(), "im_since_time", time);

                ServiceManager.getIntence().notification_incrementalStatus(1, "正在拉取消息...");
                NetworkLayerApi.incrementalMessage(getParmars(false), incrementalMessageListener, errorListener);
            }
            // Closed only after messages.get(0) has been read, because the Realm results need an
            // open Realm.
            DbHandler.closeReadRealm(realm);
        } else {
            // With a saved cursor, the status shows the pulling text (status 1) and an incremental
            // pull starts from that cursor.
            ServiceManager.getIntence().notification_incrementalStatus(1, "正在拉取消息...");
            NetworkLayerApi.incrementalMessage(getParmars(false), incrementalMessageListener, errorListener);

        }

    }


    /**
     * Success is ignored. On failure, a network-error toast is shown for 3000 ms.
     */
    public void revokeMessage(long postId, String linkId) {
        Map<String, Object> map = new HashMap<>();
        map.put("companyId", UserUtils.getCompanyId());
        map.put("postId", postId);
        map.put("linkId", linkId);
        map.put("userId", UserUtils.getUserId());
        NetworkLayerApi.revokeMessage(map, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtils.showNetErrorToast(3000L);
            }
        });
    }

    /**
     * For first=true, sinceTime is the current time in seconds. Otherwise it is the saved cursor,
     * falling back to the current time when the cursor is 0. Example: 1234567000 ms gives 1234567.
     */
    public Map<String, Object> getParmars(boolean first) {
        Map<String, Object> map = new HashMap<>();
        map.put("companyId", PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.company_id", 0L));
        map.put("userId", PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.userid", 0L));
        if (first) {
            map.put("sinceTime", System.currentTimeMillis() / 1000);
        } else {
            long sinceTime = (long) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "im_since_time", 0L);
            if (sinceTime == 0) {
                sinceTime = System.currentTimeMillis() / 1000;
            }
            map.put("sinceTime", sinceTime);
        }

        return map;
    }

    /**
     * Each call replaces help with a new helper for linkId, dropping the earlier reference.
     */
    public void getUnReadMessage(String linkId, List<MyMessage> data, ChatDetailReaderHelp.onUnreadNetFinishListerner finishListerner) {
        help = new ChatDetailReaderHelp(linkId, finishListerner);
        help.getUnReadMessageForNet(data);
    }

    /**
     * The main-thread scheduler is used for both subscribe and observe. Parsing and database
     * writes therefore run on the main thread, and the result is delivered there.
     */
    public void incrementListener(JSONObject response) {
        Logger.d("数据列表:", response.toJSONString());
        Observable.just(response).flatMap(new Func1<JSONObject, Observable<List<MyMessage>>>() {
            @Override
            public Observable<List<MyMessage>> call(JSONObject response) {
                // Unlike the offline-pull listener, every section here is guarded by containsKey,
                // so missing keys are skipped.
                if (response.containsKey("groups")) {
                    JSONArray GroupsValue = response.getJSONArray("groups");
                    for (int i = 0; i < GroupsValue.size(); i++) {
                        MyMessageGroup groups = PrivateHelper.messageGroupWithDictionary(GroupsValue.getJSONObject(i));
                        groups.setLocalCreated(false);
                        DbHandler.add(groups);
                    }
                }

                List<MyPlatformsInfo> platFormInfoList = new ArrayList<>();
                if (response.containsKey("platforms")) {
                    JSONArray PlatformsValue = response.getJSONArray("platforms");
                    for (int i = 0; i < PlatformsValue.size(); i++) {
                        MyPlatformsInfo platformsInfo = PrivateHelper.platformsInfoWithDictionary(PlatformsValue.getJSONObject(i));
                        DbHandler.add(platformsInfo);
                        platFormInfoList.add(platformsInfo);
                    }
                }
                Map<String, List<MyPlatformMessage>> messageMap = new HashMap<>();
                if (response.containsKey("messages")) {
                    JSONArray PlatformsMessageValue = response.getJSONArray("messages");
                    for (int i = 0; i < PlatformsMessageValue.size(); i++) {
                        MyPlatformMessage platformsMessage = PrivateHelper.platFormMessageWithDictionary(PlatformsMessageValue.getJSONObject(i));
                        String platformID = platformsMessage.getPlatformId();
                        if (messageMap.containsKey(platformID)) {
                            List<MyPlatformMessage> platformMessages = messageMap.get(platformID);
                            if (platformMessages == null) {
                                platformMessages = new ArrayList<>();
                            }
                            platformMessages.add(platformsMessage);
                        } else {
                            List<MyPlatformMessage> platformMessages = new ArrayList<>();
                            platformMessages.add(platformsMessage);
                            messageMap.put(platformID, platformMessages);
                        }

                    }
                }
                for (int i = 0; i < platFormInfoList.size(); i++) {
                    MyPlatformsInfo platformsInfo = platFormInfoList.get(i);
                    if (platformsInfo == null) {
                        continue;
                    }
                    List<MyPlatformMessage> messages = messageMap.get(platformsInfo.getId());
                    if (messages != null && messages.size() > 0) {
                        CollectionUtils.sortPlatformMessageList(messages);

                        //获取消息

                        boolean addNumber = false;
                        int number = 0;
                        for (int j = 0; j < messages.size(); j++) {
                            MyPlatformMessage message = messages.get(j);
                            if (message.getUpdateTime() > platformsInfo.getDate()) {
                                number++;
                                if (message.getUpdateTime() > platformsInfo.getDate()) {
                                    addNumber = true;
                                }
                            }
                        }
                        if (addNumber) {
                            PrivateHelper.updatePlatFormInfoWithPlatFormMessage(platformsInfo, messages.get(0));
                            DbHandler.add(platformsInfo);
                            PrivateHelper.setPlatformInfoUnreadNumber(platformsInfo.getId(), number);
                        }
                    }
                }

                List<MyMessage> list = new ArrayList<>();
                if (response.containsKey("posts")) {
                    JSONArray MessagesValue = response.getJSONArray("posts");
                    if (MessagesValue != null && MessagesValue.size() > 0) {
                        for (int i = 0; i < MessagesValue.size(); i++) {


                            // Saves the ResponseCodeHandler time as the new cursor when posts
                            // arrived and that time is non-empty.
                            if (!TextUtils.isEmpty(ResponseCodeHandler.getTime()) && MessagesValue.size() > 0) {
                                Logger.e("ResponseCodeHandler.getTime()", ResponseCodeHandler.getTime() + "");
                                PreferencesUtils.putPreferenceValue(MessageApplication.getInstance().getContext(), "im_since_time", Long.valueOf(ResponseCodeHandler.getTime()));
                            }
                            MyMessage myMessage = PrivateHelper.messageWithDictionary(MessagesValue.getJSONObject(i));
                            list.add(myMessage);

                        }
                    }
                }

                // Sorts ascending by createdAt so the newest post per link is handled last.
                Collections.sort(list, new Comparator<MyMessage>() {

                    @Override
                    public int compare(MyMessage o1, MyMessage o2) {
                        return (int) (o1.getCreatedAt() - o2.getCreatedAt());
                    }
                });

                // Keeps the last message seen per linkId, which after the sort is the newest one.
                Map<String, MyMessage> messageMap1 = new HashMap<>();
                for (MyMessage message : list) {
                    messageMap1.put(message.getLinkId(), message);
                    boolean isCurrent = updateMessageGroupMetion(message);
                    if (isCurrent) {
                        PrivateHelper.updateMessageGroupMention(message.getLinkId());
                    }
                    long id = message.getId();
                    // The lookup must come before DbHandler.add. A post not yet stored raises its
                    // group's count by 1, while a post already stored does not.
                    MyMessage message1 = PrivateHelper.getRealm().where(MyMessage.class).equalTo("id", id).findFirst();
                    if (message1 == null) {
                        PrivateHelper.setMessageGroupNumber(id, message.getLinkId(), 1);
                    }
                    DbHandler.add(message);
                    String linkId = message.getLinkId();

                    // Fetches details for a group that is not stored locally. That callback
                    // delivers the whole batch again once the group arrives.
                    MyMessageGroup group = PrivateHelper.getLocalMessageGroupById(linkId);
                    if (group == null) {
                        getMessageGroupInfo(linkId, list, message);


                    }
                }
                // Updates each conversation's time once, using its newest message.
                for (String linkId : messageMap1.keySet()) {
                    MyMessage message = messageMap1.get(linkId);
                    PrivateHelper.updateConversationTimeInfoToDB(message);

                }

                return Observable.just(list);
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<List<MyMessage>>() {
            @Override
            public void call(List<MyMessage> list) {
                isIncrenment = false;
                // With no incremental listeners registered, the batch goes out as a successful
                // ImEvent; otherwise the listeners receive it directly.
                if (ServiceManager.getIntence().getIncrementalListeners().size() == 0) {
                    ImEvent imEvent = new ImEvent();
                    imEvent.setSuccess(true);
                    imEvent.setList(list);
                    EventBusUtils.post(imEvent);
                } else {
                    ServiceManager.getIntence().notification_incrementalData(list);
                }

            }
        });
    }

    /**
     * Each friend's first letter is computed from the name through StringUtils before the whole
     * list is stored. Errors are ignored.
     */
    public void initAddress() {
        NetworkLayerApi.getFriendList(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                JSONArray dataJSON = response.getJSONArray("data");
                List<FriendBean> list = DbHandler.friendSerializable(dataJSON);
                for (FriendBean tasksBean : list) {
                    String current = StringUtils.getChinesModel(MessageApplication.getInstance().getContext(), tasksBean.getName()).getFirstLetter();
                    tasksBean.setFirstLetter(current);
                }
                DbHandler.addAll(list);

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
    }

    /**
     * Does nothing while the service is not yet bound. RemoteException from stopTimer and any
     * exception from startTimer are only printed.
     */
    public synchronized void startIncrementalData() {

        if (socket_concet) {
            try {
                if (iMessageService != null) {
                    iMessageService.stopTimer();
                }


            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } else {
            try {
                if (iMessageService != null) {
                    iMessageService.startTimer();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }





    /**
     * Stops the service timer when the service is bound, then cancels the active subscription and
     * clears isIncrenment.
     */
    public void pausePolling() {
        try {
            if (iMessageService != null) {
                iMessageService.stopTimer();
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            isIncrenment = false;
        }


    }

    /**
     * Sends only linkId and the company id. On success, the group is stored, the conversation time
     * is updated from message, and arrayList is delivered the same way as in incrementListener. A
     * null response or an error does nothing.
     */
    public void getMessageGroupInfo(String linkId, List<MyMessage> arrayList, MyMessage message) {
        Map<String, Object> map = new HashMap<>();
        map.put("linkId", linkId);

        map.put("companyId", PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.company_id", 0L));
        NetworkLayerApi.requestChatGroupDetail(map, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    MyMessageGroup group = PrivateHelper.messageGroupWithDictionary(response);
                    DbHandler.add(group);
                    PrivateHelper.updateConversationTimeInfoToDB(message);
                    if (ServiceManager.getIntence().getIncrementalListeners().size() == 0) {
                        ImEvent imEvent = new ImEvent();
                        imEvent.setSuccess(true);
                        imEvent.setList(arrayList);
                        EventBusUtils.post(imEvent);
                    } else {
                        ServiceManager.getIntence().notification_incrementalData(arrayList);
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
    }


    /**
     * BIND_AUTO_CREATE creates the service if needed. The binder arrives later in mConnection.
     */
    public void bindService() {
        Intent intent = IMTimerService.getIntent(MessageApplication.getInstance().getContext());
        MessageApplication.getInstance().getContext().bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
    }
    /**
     * Any exception from unbinding, such as when no binding exists, is swallowed.
     */
    public  void unBindService(){
        try {
            MessageApplication.getInstance().getContext().unbindService(mConnection);
        }catch (Exception e){

        }
    }

    /**
     * On connect, the binder is wrapped through asInterface and iMessageListener is registered so
     * polled data reaches incrementListener. On disconnect, it tries to unregister, then clears
     * the reference so callers skip service calls.
     */
    private ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            iMessageService = IMessageService.Stub.asInterface(service);
            try {
                iMessageService.registerCallback(iMessageListener);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            try {
                iMessageService.unregisterCallback(iMessageListener);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            iMessageService = null;
        }
    };
}
