package com.gallarel.xiaohuier.db.Helper;

import com.alibaba.fastjson.JSONObject;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.xiaohuier.db.model.New.MessageGroupNumber;
import com.gallarel.xiaohuier.db.model.New.MyMessage;
import com.gallarel.xiaohuier.db.model.New.MyMessageGroup;
import com.gallarel.xiaohuier.db.model.New.MyPlatformsInfo;

import io.realm.Realm;

/**
 * Chat records: conversations (MyMessageGroup, keyed by linkId), their unread counts
 * (MessageGroupNumber) and the unread count of a platform (MyPlatformsInfo).
 */
public class PrivateHelper extends DbHelper {

    /**
     * The key of a file, image, audio or video record: its own "remoteFSId", or, when it has none,
     * the "id" of the record it belongs to (all).
     */
    public static String getResourceId(JSONObject all, JSONObject dict) {
        String remoteFSId = dict == null ? null : dict.getString("remoteFSId");
        if (StringUtils.isNotBlank(remoteFSId)) {
            return remoteFSId;
        }
        return all == null ? null : all.getString("id");
    }

    /** The stored conversation, or null. */
    public static MyMessageGroup getLocalMessageGroupById(String linkId) {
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
        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                MessageGroupNumber groupNumber = groupNumber(realm, linkId);
                if (msgId == 0) {
                    groupNumber.setNumber(number);
                } else {
                    groupNumber.setNumber(groupNumber.getNumber() + number);
                    groupNumber.setLastMsgId(msgId);
                    String ids = groupNumber.getMessageIds();
                    groupNumber.setMessageIds(StringUtils.isBlank(ids) ? String.valueOf(msgId) : ids + "," + msgId);
                }
            }
        });
    }

    public static void clearMessageGroupNumber(String linkId) {
        clearMessageGroupNumber(linkId, null);
    }

    /** Marks the conversation read, up to the given last shown message when there is one. */
    public static void clearMessageGroupNumber(final String linkId, final MyMessage lastMessage) {
        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                MessageGroupNumber groupNumber = groupNumber(realm, linkId);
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
                MyPlatformsInfo info = realm.where(MyPlatformsInfo.class).equalTo("id", platformId).findFirst();
                if (info != null) {
                    info.setDynamicNum(number);
                }
            }
        });
    }

    private static MessageGroupNumber groupNumber(Realm realm, String linkId) {
        MessageGroupNumber groupNumber = realm.where(MessageGroupNumber.class).equalTo("linkId", linkId).findFirst();
        if (groupNumber == null) {
            groupNumber = new MessageGroupNumber();
            groupNumber.setLinkId(linkId);
            groupNumber = realm.copyToRealm(groupNumber);
        }
        return groupNumber;
    }
}
