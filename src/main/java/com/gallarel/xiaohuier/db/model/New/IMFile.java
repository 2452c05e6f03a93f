/*
 * A Realm row for one file, keyed by a String id, with a display name, length, MD5 text, suffix, a
 * local path, and the remote store id and path. The public accessors go through the
 * realmGet$/realmSet$ methods of IMFileRealmProxyInterface. A managed proxy, which overrides them,
 * reads and writes the database, while an unmanaged object uses its fields.
 */
package com.gallarel.xiaohuier.db.model.New;

import io.realm.IMFileRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class IMFile extends RealmObject implements IMFileRealmProxyInterface {
    private String displayName;
    /**
     * fileLength is an int, so it holds at most 2147483647, and this class doesn't check the value
     * it is given.
     */
    private int fileLength;
    /**
     * The MD5 is stored as given; nothing here computes or compares it.
     */
    private String fileMD5;
    private String fileSuffix;
    /**
     * String primary key: each id maps to at most one stored file.
     */
    @PrimaryKey
    private String id;
    /**
     * localFilePath and the two remote fields are independent strings, so a file may have any mix
     * of local and remote locations set.
     */
    private String localFilePath;
    private String remoteFSId;
    private String remoteFilePath;

    /**
     * For a plain new IMFile the instanceof test fails and nothing happens; only a managed proxy
     * gets its object context injected.
     */
    public IMFile() {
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

    public int getFileLength() {
        return realmGet$fileLength();
    }

    public void setFileLength(int fileLength) {
        realmSet$fileLength(fileLength);
    }

    public String getFileMD5() {
        return realmGet$fileMD5();
    }

    public void setFileMD5(String fileMD5) {
        realmSet$fileMD5(fileMD5);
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

    public String getLocalFilePath() {
        return realmGet$localFilePath();
    }

    public void setLocalFilePath(String localFilePath) {
        realmSet$localFilePath(localFilePath);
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

    /**
     * An unmanaged object reads the field directly here; a managed proxy replaces this method.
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
    public int realmGet$fileLength() {
        return fileLength;
    }

    @Override
    public void realmSet$fileLength(int fileLength) {
        this.fileLength = fileLength;
    }

    @Override
    public String realmGet$fileMD5() {
        return fileMD5;
    }

    @Override
    public void realmSet$fileMD5(String fileMD5) {
        this.fileMD5 = fileMD5;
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
    public String realmGet$localFilePath() {
        return localFilePath;
    }

    @Override
    public void realmSet$localFilePath(String localFilePath) {
        this.localFilePath = localFilePath;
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
}
