/*
 * Turns server JSON into chat records and keeps the unread bookkeeping of conversations and
 * platforms in Realm. The *WithDictionary parsers get a realm, read the stored record, copy it out
 * and hand the realm to closeReadRealm, so what they return is unmanaged and reaches the database
 * only when the caller stores it. They pass nested users and media to UserHelper and the
 * Post*Helper classes, always with the enclosing JSON as well. The counter methods instead run
 * their own transactions on the stored rows, and a MessageGroupNumber is created on first use for
 * a linkId. Unread counts keep a comma-joined list of message ids, so a message that comes twice
 * is counted once.
 */
package com.gallarel.xiaohuier.db.Helper;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.db.model.New.IMFile;
import com.gallarel.xiaohuier.db.model.New.IMImage;
import com.gallarel.xiaohuier.db.model.New.MessageGroupNumber;
import com.gallarel.xiaohuier.db.model.New.MyMessage;
import com.gallarel.xiaohuier.db.model.New.MyMessageGroup;
import com.gallarel.xiaohuier.db.model.New.MyPlatformMessage;
import com.gallarel.xiaohuier.db.model.New.MyPlatformsInfo;
import com.gallarel.xiaohuier.db.model.New.MyUser;
import com.gallarel.xiaohuier.module.chat.chatUtil.UnreadEventMsgBean;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;

/**
 * Chat records: conversations (MyMessageGroup, keyed by linkId), their unread counts
 * (MessageGroupNumber) and the unread count of a platform (MyPlatformsInfo). The *WithDictionary
 * methods merge a server JSON object, whose keys are the field names, into a detached copy of the
 * stored record (or a new one): only keys present overwrite, and local state (paths, send and read
 * state) stays as stored.
 */
public class PrivateHelper extends DbHelper {

    /**
     * The key of a file, image, audio or video record: its own "remoteFSId", or, when it has none,
     * the "id" of the record it belongs to (all).
     */
    public static String getResourceId(JSONObject all, JSONObject dict) {
        // A null dict is allowed; the resource then takes the owner's id, e.g. a picture without
        // remoteFSId inside message {"id": 42} is keyed "42".
        String remoteFSId = dict == null ? null : dict.getString("remoteFSId");
        if (StringUtils.isNotBlank(remoteFSId)) {
            return remoteFSId;
        }
        return all == null ? null : all.getString("id");
    }

    public static MyMessage messageWithDictionary(JSONObject dict) {
        // getLongValue gives 0 when "id" is absent, so such a dict is looked up and built as
        // message 0.
        long id = dict.getLongValue("id");
        Realm realm = getRealm();
        MyMessage stored = findById(realm, MyMessage.class, id);
        MyMessage message;
        if (stored == null) {
            message = new MyMessage();
            message.setId(id);
        } else {
            // copyFromRealm gives a detached copy, so the setters below work outside a transaction
            // and the realm can be released before returning.
            message = realm.copyFromRealm(stored);
        }
        // containsKey rather than a null check: a key present with null clears the stored value
        // (or sets 0 through getIntValue), while a missing key keeps it as stored.
        if (dict.containsKey("text")) message.setText(dict.getString("text"));
        if (dict.containsKey("linkId")) message.setLinkId(dict.getString("linkId"));
        if (dict.containsKey("lat")) message.setLat(dict.getDoubleValue("lat"));
        if (dict.containsKey("lng")) message.setLng(dict.getDoubleValue("lng"));
        if (dict.containsKey("address")) message.setAddress(dict.getString("address"));
        if (dict.containsKey("source")) message.setSource(dict.getString("source"));
        if (dict.containsKey("type")) message.setType(dict.getIntValue("type"));
        if (dict.containsKey("isSystem")) message.setIsSystem(dict.getIntValue("isSystem"));
        if (dict.containsKey("companyId")) message.setCompanyId(dict.getString("companyId"));
        if (dict.containsKey("createdAt")) message.setCreatedAt(dict.getLongValue("createdAt"));
        if (dict.containsKey("un_read")) message.setUn_read(dict.getIntValue("un_read"));
        if (dict.containsKey("metion_users")) message.setMetion_users(dict.getString("metion_users"));
        if (dict.containsKey("custom")) message.setCustom(dict.getIntValue("custom"));
        if (dict.containsKey("customData")) message.setCustomData(dict.getString("customData"));
        if (dict.containsKey("sendUniqueValue")) message.setSendUniqueValue(dict.getString("sendUniqueValue"));
        // Nested objects are rebuilt only when present; without "sender" the copy keeps the stored
        // sender.
        JSONObject sender = dict.getJSONObject("sender");
        if (sender != null) message.setSender(UserHelper.userWithDictionary(sender));
        JSONObject locationImage = dict.getJSONObject("locationImage");
        if (locationImage != null) message.setLocationImage(PostPicturesHelper.postPicturesWithDictionary(dict, locationImage));
        JSONArray pictures = dict.getJSONArray("pictures");
        // The picture list is replaced, not merged: an empty array leaves the message with no
        // pictures.
        if (pictures != null) {
            RealmList<IMImage> list = new RealmList<>();
            for (int i = 0; i < pictures.size(); i++) {
                list.add(PostPicturesHelper.postPicturesWithDictionary(dict, pictures.getJSONObject(i)));
            }
            message.setPictures(list);
        }
        JSONArray files = dict.getJSONArray("files");
        if (files != null) {
            RealmList<IMFile> list = new RealmList<>();
            for (int i = 0; i < files.size(); i++) {
                list.add(PostFileHelper.fileWithDictionary(dict, files.getJSONObject(i)));
            }
            message.setFiles(list);
        }
        JSONObject audio = dict.getJSONObject("audio");
        if (audio != null) message.setAudio(PostAudioHelper.mediaWithDictionary(dict, audio));
        JSONObject video = dict.getJSONObject("video");
        if (video != null) message.setVideo(PostVideoHelper.postPicturesWithDic(dict, video));
        JSONArray collection = dict.getJSONArray("collectionMsgList");
        // Forwarded messages are parsed by this same method, each merged with its own stored
        // record by id, to whatever depth the JSON nests.
        if (collection != null) {
            RealmList<MyMessage> list = new RealmList<>();
            for (int i = 0; i < collection.size(); i++) {
                list.add(messageWithDictionary(collection.getJSONObject(i)));
            }
            message.setCollectionMsgList(list);
        }
        // Released only after all nested parsing is done; the returned message is detached and
        // stays usable after this.
        closeReadRealm(realm);
        return message;
    }

    public static MyMessageGroup messageGroupWithDictionary(JSONObject dict) {
        // Conversations are keyed by linkId, not id; the same key names the group in every other
        // method here.
        String linkId = dict.getString("linkId");
        Realm realm = getRealm();
        MyMessageGroup stored = findByKey(realm, MyMessageGroup.class, "linkId", linkId);
        MyMessageGroup group;
        if (stored == null) {
            group = new MyMessageGroup();
            group.setLinkId(linkId);
        } else {
            group = realm.copyFromRealm(stored);
        }
        if (dict.containsKey("avatar")) group.setAvatar(dict.getString("avatar"));
        if (dict.containsKey("title")) group.setTitle(dict.getString("title"));
        if (dict.containsKey("message")) group.setMessage(dict.getString("message"));
        if (dict.containsKey("date")) group.setDate(dict.getLongValue("date"));
        if (dict.containsKey("isTop")) group.setTop(dict.getBooleanValue("isTop"));
        if (dict.containsKey("disablePush")) group.setDisablePush(dict.getBooleanValue("disablePush"));
        if (dict.containsKey("hasApplyList")) group.setHasApplyList(dict.getBoolean("hasApplyList"));
        if (dict.containsKey("hasChatLegacy")) group.setHasChatLegacy(dict.getBoolean("hasChatLegacy"));
        if (dict.containsKey("hasMention")) group.setHasMention(dict.getBoolean("hasMention"));
        if (dict.containsKey("dynamicNum")) group.setDynamicNum(dict.getIntValue("dynamicNum"));
        if (dict.containsKey("multiPrv")) group.setMultiPrv(dict.getBooleanValue("multiPrv"));
        JSONObject createUser = dict.getJSONObject("createUser");
        if (createUser != null) group.setCreateUser(UserHelper.userWithDictionary(createUser));
        JSONObject managerUser = dict.getJSONObject("managerUser");
        if (managerUser != null) group.setManagerUser(UserHelper.userWithDictionary(managerUser));
        // The member list is rebuilt from the array, each user merged through UserHelper, so
        // members absent from the array are gone from the copy.
        JSONArray groupUsers = dict.getJSONArray("groupUsers");
        if (groupUsers != null) {
            RealmList<MyUser> users = new RealmList<>();
            for (int i = 0; i < groupUsers.size(); i++) {
                users.add(UserHelper.userWithDictionary(groupUsers.getJSONObject(i)));
            }
            group.setGroupUsers(users);
        }
        closeReadRealm(realm);
        return group;
    }

    public static MyPlatformsInfo platformsInfoWithDictionary(JSONObject dict) {
        String id = dict.getString("id");
        Realm realm = getRealm();
        MyPlatformsInfo stored = findById(realm, MyPlatformsInfo.class, id);
        MyPlatformsInfo info;
        if (stored == null) {
            info = new MyPlatformsInfo();
            info.setId(id);
        } else {
            info = realm.copyFromRealm(stored);
        }
        if (dict.containsKey("message")) info.setMessage(dict.getString("message"));
        if (dict.containsKey("type")) info.setType(dict.getIntValue("type"));
        if (dict.containsKey("title")) info.setTitle(dict.getString("title"));
        if (dict.containsKey("avatar")) info.setAvatar(dict.getString("avatar"));
        if (dict.containsKey("isPending")) info.setIsPending(dict.getIntValue("isPending"));
        // latestMessage holds the id of the platform's newest message, as
        // updatePlatFormInfoWithPlatFormMessage sets it.
        if (dict.containsKey("latestMessage")) info.realmSet$latestMessage(dict.getString("latestMessage"));
        if (dict.containsKey("isTop")) info.realmSet$isTop(dict.getBooleanValue("isTop"));
        if (dict.containsKey("dynamicNum")) info.setDynamicNum(dict.getIntValue("dynamicNum"));
        if (dict.containsKey("date")) info.setDate(dict.getLongValue("date"));
        closeReadRealm(realm);
        return info;
    }

    public static MyPlatformMessage platFormMessageWithDictionary(JSONObject dict) {
        String id = dict.getString("id");
        Realm realm = getRealm();
        MyPlatformMessage stored = findById(realm, MyPlatformMessage.class, id);
        MyPlatformMessage message;
        if (stored == null) {
            message = new MyPlatformMessage();
            message.setId(id);
        } else {
            message = realm.copyFromRealm(stored);
        }
        if (dict.containsKey("platformId")) message.setPlatformId(dict.getString("platformId"));
        if (dict.containsKey("type")) message.setType(dict.getIntValue("type"));
        if (dict.containsKey("title")) message.setTitle(dict.getString("title"));
        if (dict.containsKey("sumary")) message.setSumary(dict.getString("sumary"));
        if (dict.containsKey("content")) message.setContent(dict.getString("content"));
        if (dict.containsKey("url")) message.setUrl(dict.getString("url"));
        if (dict.containsKey("document")) message.setDocument(dict.getString("document"));
        if (dict.containsKey("frontCover")) message.setFrontCover(dict.getString("frontCover"));
        // updateTime is what updatePlatFormInfoWithPlatFormMessage compares with the platform's
        // date to decide whether this message is newer.
        if (dict.containsKey("updateTime")) message.setUpdateTime(dict.getLongValue("updateTime"));
        closeReadRealm(realm);
        return message;
    }

    /** The stored conversation, or null. */
    public static MyMessageGroup getLocalMessageGroupById(String linkId) {
        // The result is a managed object: reading it is fine, but changing it needs a transaction,
        // or Realm throws IllegalStateException.
        return findByKey(getRealm(), MyMessageGroup.class, "linkId", linkId);
    }

    /** The stored platform, or null; callers copy it out before changing it. */
    public static MyPlatformsInfo getLocalPlatformsInfoById(String platformId) {
        return findById(getRealm(), MyPlatformsInfo.class, platformId);
    }

    /**
     * Unread count of a conversation. With msgId 0 the number is the server's count and replaces the
     * stored one; with a message id it is added, and that message becomes the last one counted.
     */
    public static void setMessageGroupNumber(final long msgId, final String linkId, final int number) {
        // Reading and writing the count happen in one transaction, so the counter is created if
        // missing and updated together.
        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                MessageGroupNumber groupNumber = groupNumber(realm, linkId);
                // With a stored count of 3, msgId 0 and number 5 leave 5; msgId 77 and number 2
                // leave 5 with lastMsgId 77 and 77 appended to messageIds.
                if (msgId == 0) {
                    groupNumber.setNumber(number);
                } else {
                    groupNumber.setNumber(groupNumber.getNumber() + number);
                    groupNumber.setLastMsgId(msgId);
                    String ids = groupNumber.getMessageIds();
                    // messageIds is a comma-joined list without spaces, e.g. "12,77";
                    // updateConversationInfoToDB checks it to skip messages already counted.
                    groupNumber.setMessageIds(StringUtils.isBlank(ids) ? String.valueOf(msgId) : ids + "," + msgId);
                }
            }
        });
    }

    public static void clearMessageGroupNumber(String linkId) {
        // With no last message, the stored lastMsgId is kept.
        clearMessageGroupNumber(linkId, null);
    }

    /** Marks the conversation read, up to the given last shown message when there is one. */
    public static void clearMessageGroupNumber(final String linkId, final MyMessage lastMessage) {
        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                MessageGroupNumber groupNumber = groupNumber(realm, linkId);
                // The count and the id list are reset together, so the duplicate check in
                // updateConversationInfoToDB starts from an empty list.
                groupNumber.setNumber(0);
                groupNumber.setMessageIds("");
                if (lastMessage != null) {
                    groupNumber.setLastMsgId(lastMessage.getId());
                }
            }
        });
    }

    /** Unread count of a platform: 0 when it was read, 1 when a newer message came. */
    public static void setPlatformInfoUnreadNumber(final String platformId, final int number) {
        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Only a stored platform is changed; an unknown id is ignored, not created.
                MyPlatformsInfo info = realm.where(MyPlatformsInfo.class).equalTo("id", platformId).findFirst();
                if (info != null) {
                    info.setDynamicNum(number);
                }
            }
        });
    }

    /**
     * A platform message newer than what the platform shows becomes its latest: returns true when it
     * did (the caller stores the platform and counts it unread).
     */
    public static boolean updatePlatFormInfoWithPlatFormMessage(MyPlatformsInfo info, MyPlatformMessage message) {
        // Strictly newer only: with date 1000, updateTime 1000 returns false and nothing changes,
        // so a replayed message isn't counted again; 1001 moves the date to 1001.
        if (info == null || message == null || message.getUpdateTime() <= info.getDate()) {
            return false;
        }
        // The passed object is changed directly: a detached copy must still be written back, and a
        // managed one may only be changed inside a transaction.
        info.setDate(message.getUpdateTime());
        info.setMessage(message.getTitle());
        info.realmSet$latestMessage(message.getId());
        return true;
    }

    /** The conversation shows the given message (its time and text) as its latest. */
    public static void updateConversationTimeInfoToDB(final MyMessage message) {
        if (message == null) {
            return;
        }
        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // A message for a linkId with no stored conversation changes nothing; the
                // conversation is not created here.
                MyMessageGroup group = realm.where(MyMessageGroup.class).equalTo("linkId", message.getLinkId()).findFirst();
                if (group != null) {
                    group.setDate(message.getCreatedAt());
                    group.setMessage(message.getText());
                }
            }
        });
    }

    /**
     * A chat message came over the socket (jsonData is its raw event): its conversation shows it
     * as the latest, and a message of someone else counts one unread (once per message id) and
     * marks a mention of the user.
     */
    public static void updateConversationInfoToDB(final MyMessage message, String jsonData) {
        if (message == null || StringUtils.isBlank(message.getLinkId())) {
            return;
        }
        // The latest-message update is made for every message, the user's own included; only the
        // unread count and mention below skip them.
        updateConversationTimeInfoToDB(message);
        // The logged-in user's id from preferences, 0 when the preference is unset.
        final long userId = (long) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.userid", 0L);
        if (message.getSender() != null && message.getSender().getId() == userId) {
            return;
        }
        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                MessageGroupNumber groupNumber = groupNumber(realm, message.getLinkId());
                String ids = groupNumber.getMessageIds();
                String id = String.valueOf(message.getId());
                // Commas around both sides match whole ids only: in "12,123", id 12 finds ",12,"
                // while id 2 finds nothing.
                if (StringUtils.isNotBlank(ids) && ("," + ids + ",").contains("," + id + ",")) {
                    return;
                }
                // Each new message of someone else adds exactly one, whatever its content.
                groupNumber.setNumber(groupNumber.getNumber() + 1);
                groupNumber.setLastMsgId(message.getId());
                groupNumber.setMessageIds(StringUtils.isBlank(ids) ? id : ids + "," + id);
            }
        });
        String mentions = message.getMetion_users();
        // metion_users is a comma list that may hold spaces, removed before the same whole-id
        // match, e.g. "5, 9" finds user 9. The early return above only leaves the transaction, so
        // a message already counted can still set the mention flag.
        if (StringUtils.isNotBlank(mentions) && ("," + mentions.replace(" ", "") + ",").contains("," + userId + ",")) {
            updateMessageGroupMention(message.getLinkId());
        }
    }

    /**
     * A member read a message of the user: the shown copy in the list and the stored one have one
     * reader less waiting (never below 0).
     */
    public static void updateMsgUnreadNum(List<MyMessage> data, final UnreadEventMsgBean event) {
        if (data == null || event == null) {
            return;
        }
        for (MyMessage message : data) {
            // Only the first message with the receipt's post id is changed; the method returns
            // right after it.
            if (message != null && message.getId() == event.getPost_id()) {
                // Clamped at 0: 1 becomes 0 and 0 stays 0; the stored row is then given the shown
                // copy's value, not its own value minus one.
                message.setUn_read(Math.max(0, message.getUn_read() - 1));
                final int unread = message.getUn_read();
                getRealm().executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // If the message isn't stored, only the shown copy changes.
                        MyMessage stored = realm.where(MyMessage.class).equalTo("id", event.getPost_id()).findFirst();
                        if (stored != null) {
                            stored.setUn_read(unread);
                        }
                    }
                });
                return;
            }
        }
    }

    /** The read receipt event: {"link_id", "user_id", "post_id"}. */
    public static UnreadEventMsgBean parseUnreadEventMsgBean(JSONObject dict) {
        if (dict == null) {
            return null;
        }
        UnreadEventMsgBean bean = new UnreadEventMsgBean();
        // Missing keys give null for link_id and 0 for the two ids, by fastjson's defaults.
        bean.setLink_id(dict.getString("link_id"));
        bean.setUser_id(dict.getLongValue("user_id"));
        bean.setPost_id(dict.getLongValue("post_id"));
        return bean;
    }

    /** The conversation mentions the user. */
    public static void updateMessageGroupMention(final String linkId) {
        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                MyMessageGroup group = realm.where(MyMessageGroup.class).equalTo("linkId", linkId).findFirst();
                // An unknown linkId is ignored; the flag is set only on a stored conversation.
                if (group != null) {
                    group.setHasMention(true);
                }
            }
        });
    }

    /** Messages the server took as read are read locally too. */
    public static void updateMsgLocalRead(final List<Object> postIds) {
        // A null or empty list returns before any transaction is opened.
        if (postIds == null || postIds.isEmpty()) {
            return;
        }
        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (Object postId : postIds) {
                    // Ids may come as numbers or strings; String.valueOf then parseLong takes
                    // both, e.g. 42 or "42". A non-numeric id throws NumberFormatException, which
                    // makes Realm cancel the whole transaction, so no message of the list is
                    // marked.
                    MyMessage message = realm.where(MyMessage.class).equalTo("id", Long.parseLong(String.valueOf(postId))).findFirst();
                    if (message != null) {
                        message.setLocalRead(true);
                    }
                }
            }
        });
    }

    /** Removes the conversation from the chat list, with its unread count. */
    public static void clearMessageGroupMsg(final String linkId) {
        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // The conversation and its unread counter go in the same transaction, so neither
                // stays without the other.
                realm.where(MyMessageGroup.class).equalTo("linkId", linkId).findAll().deleteAllFromRealm();
                realm.where(MessageGroupNumber.class).equalTo("linkId", linkId).findAll().deleteAllFromRealm();
            }
        });
    }

    /** Removes the given members from the stored conversation. */
    public static void deleteGroupUser(final String linkId, final List<String> userIds) {
        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                MyMessageGroup group = realm.where(MyMessageGroup.class).equalTo("linkId", linkId).findFirst();
                if (group == null || group.getGroupUsers() == null) {
                    return;
                }
                // Walks backwards so that removing index i doesn't shift the members still to be
                // checked.
                for (int i = group.getGroupUsers().size() - 1; i >= 0; i--) {
                    // Member ids are compared as decimal text, so userIds must hold ids such as
                    // "15".
                    if (userIds.contains(String.valueOf(group.getGroupUsers().get(i).getId()))) {
                        group.getGroupUsers().remove(i);
                    }
                }
            }
        });
    }

    /**
     * Returns the managed counter for linkId, creating it when missing; callers change it inside
     * their own transaction.
     */
    private static MessageGroupNumber groupNumber(Realm realm, String linkId) {
        MessageGroupNumber groupNumber = realm.where(MessageGroupNumber.class).equalTo("linkId", linkId).findFirst();
        if (groupNumber == null) {
            groupNumber = new MessageGroupNumber();
            groupNumber.setLinkId(linkId);
            // copyToRealm needs the caller's open transaction and returns the managed copy, which
            // is what the caller's setters must change for anything to be saved.
            groupNumber = realm.copyToRealm(groupNumber);
        }
        return groupNumber;
    }
}
