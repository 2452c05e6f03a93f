/*
 * Records, per linkId, a messageIds string, a last message id and an int count as a Realm object
 * keyed by linkId. Accessors forward to realmGet$/realmSet$ like the other models, except
 * setLinkId, which writes only while no link id is set.
 */
package com.gallarel.xiaohuier.db.model.New;

import io.realm.MessageGroupNumberRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class MessageGroupNumber extends RealmObject implements MessageGroupNumberRealmProxyInterface {
    @PrimaryKey
    private String linkId;
    /**
     * Held as a single String; this class does not parse it or keep number in step with it.
     */
    private String messageIds;
    private long lastMsgId;
    private int number;

    public MessageGroupNumber() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getMessageIds() {
        return realmGet$messageIds();
    }

    public void setMessageIds(String messageIds) {
        realmSet$messageIds(messageIds);
    }

    public long getLastMsgId() {
        return realmGet$lastMsgId();
    }

    public void setLastMsgId(long lastMsgId) {
        realmSet$lastMsgId(lastMsgId);
    }

    public int getNumber() {
        return realmGet$number();
    }

    public void setNumber(int number) {
        realmSet$number(number);
    }

    public String getLinkId() {
        return realmGet$linkId();
    }

    /**
     * Write-once through this setter: starting from null, setLinkId("a") stores "a", and a later
     * setLinkId("b") is ignored so the key stays "a". realmSet$linkId below has no such guard.
     */
    public void setLinkId(String linkId) {
        // 只在尚未设置时赋值
        if(realmGet$linkId() == null || realmGet$linkId().equals(""))
            realmSet$linkId(linkId);
    }

    @Override
    public long realmGet$lastMsgId() {
        return lastMsgId;
    }

    @Override
    public String realmGet$linkId() {
        return linkId;
    }

    @Override
    public String realmGet$messageIds() {
        return messageIds;
    }

    @Override
    public int realmGet$number() {
        return number;
    }

    @Override
    public void realmSet$lastMsgId(long lastMsgId) {
        this.lastMsgId = lastMsgId;
    }

    @Override
    public void realmSet$linkId(String linkId) {
        this.linkId = linkId;
    }

    @Override
    public void realmSet$messageIds(String messageIds) {
        this.messageIds = messageIds;
    }

    @Override
    public void realmSet$number(int number) {
        this.number = number;
    }
}
