package com.gallarel.xiaohuier.module.friend.bean;

import io.realm.FriendRecordBeanRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class FriendRecordBean extends RealmObject implements FriendRecordBeanRealmProxyInterface {
    private String avatar;
    private String creator;
    private long creatorId;
    @PrimaryKey
    private long id;
    private long inviteDate;
    private String note;
    private String status;

    public FriendRecordBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getAvatar() {
        return realmGet$avatar();
    }

    public void setAvatar(String avatar) {
        realmSet$avatar(avatar);
    }

    public String getCreator() {
        return realmGet$creator();
    }

    public void setCreator(String creator) {
        realmSet$creator(creator);
    }

    public long getCreatorId() {
        return realmGet$creatorId();
    }

    public void setCreatorId(long creatorId) {
        realmSet$creatorId(creatorId);
    }

    public long getId() {
        return realmGet$id();
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public long getInviteDate() {
        return realmGet$inviteDate();
    }

    public void setInviteDate(long inviteDate) {
        realmSet$inviteDate(inviteDate);
    }

    public String getNote() {
        return realmGet$note();
    }

    public void setNote(String note) {
        realmSet$note(note);
    }

    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    @Override
    public String realmGet$avatar() {
        return avatar;
    }

    @Override
    public void realmSet$avatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public String realmGet$creator() {
        return creator;
    }

    @Override
    public void realmSet$creator(String creator) {
        this.creator = creator;
    }

    @Override
    public long realmGet$creatorId() {
        return creatorId;
    }

    @Override
    public void realmSet$creatorId(long creatorId) {
        this.creatorId = creatorId;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public long realmGet$inviteDate() {
        return inviteDate;
    }

    @Override
    public void realmSet$inviteDate(long inviteDate) {
        this.inviteDate = inviteDate;
    }

    @Override
    public String realmGet$note() {
        return note;
    }

    @Override
    public void realmSet$note(String note) {
        this.note = note;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }
}
