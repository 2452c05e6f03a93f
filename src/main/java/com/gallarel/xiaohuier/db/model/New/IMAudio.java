/*
 * A Realm row for one audio clip, keyed by a String id, with a display name, duration, file
 * suffix, type, and the remote store id and path. The public accessors delegate to the
 * realmGet$/realmSet$ methods of IMAudioRealmProxyInterface. On a managed proxy, which overrides
 * those methods, values come from and go to the database; on an unmanaged object they are the
 * plain fields.
 */
package com.gallarel.xiaohuier.db.model.New;

import io.realm.IMAudioRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class IMAudio extends RealmObject implements IMAudioRealmProxyInterface {
    private String displayName;
    private int duration;
    private String fileSuffix;
    /**
     * String primary key: each id maps to at most one stored clip.
     */
    @PrimaryKey
    private String id;
    private String remoteFSId;
    private String remoteFilePath;
    private String type;

    /**
     * The instanceof test is false for a plain new IMAudio, so only a managed proxy gets its
     * object context injected here.
     */
    public IMAudio() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getDisplayName() {
        return realmGet$displayName();
    }

    public void setDisplayName(String displayName) {
        realmSet$displayName(displayName);
    }

    /**
     * Returns an int whose unit this class does not fix; setDuration stores it unchanged.
     */
    public int getDuration() {
        return realmGet$duration();
    }

    public void setDuration(int duration) {
        realmSet$duration(duration);
    }

    public String getFileSuffix() {
        return realmGet$fileSuffix();
    }

    public void setFileSuffix(String fileSuffix) {
        realmSet$fileSuffix(fileSuffix);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getRemoteFSId() {
        return realmGet$remoteFSId();
    }

    public void setRemoteFSId(String remoteFSId) {
        realmSet$remoteFSId(remoteFSId);
    }

    public String getRemoteFilePath() {
        return realmGet$remoteFilePath();
    }

    public void setRemoteFilePath(String remoteFilePath) {
        realmSet$remoteFilePath(remoteFilePath);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    /**
     * Plain field access for an unmanaged object; a managed proxy overrides this method to read
     * the database.
     */
    @Override
    public String realmGet$displayName() {
        return displayName;
    }

    @Override
    public void realmSet$displayName(String displayName) {
        this.displayName = displayName;
    }

    @Override
    public int realmGet$duration() {
        return duration;
    }

    @Override
    public void realmSet$duration(int duration) {
        this.duration = duration;
    }

    @Override
    public String realmGet$fileSuffix() {
        return fileSuffix;
    }

    @Override
    public void realmSet$fileSuffix(String fileSuffix) {
        this.fileSuffix = fileSuffix;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$remoteFSId() {
        return remoteFSId;
    }

    @Override
    public void realmSet$remoteFSId(String remoteFSId) {
        this.remoteFSId = remoteFSId;
    }

    @Override
    public String realmGet$remoteFilePath() {
        return remoteFilePath;
    }

    @Override
    public void realmSet$remoteFilePath(String remoteFilePath) {
        this.remoteFilePath = remoteFilePath;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }
}
