/*
 * Maps a source image URL to a local file path as a Realm object, with the same accessor
 * forwarding to realmGet$/realmSet$ as the other models so managed proxies can override storage.
 */
package com.gallarel.xiaohuier.db.model.New;

import io.realm.LocalImageRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class LocalImage extends RealmObject implements Serializable, LocalImageRealmProxyInterface {
    /**
     * A plain column, not the key; two entries sharing an id but with different sourceUrl values
     * are separate rows.
     */
    private long   id;
    /**
     * Keying by sourceUrl means a second entry with an identical URL addresses the same row rather
     * than adding one.
     */
    @PrimaryKey
    private String sourceUrl;
    private String localPath;

    public LocalImage() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public long getId() {
        return realmGet$id();
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public String getSourceUrl() {
        return realmGet$sourceUrl();
    }

    public void setSourceUrl(String sourceUrl) {
        realmSet$sourceUrl(sourceUrl);
    }

    public String getLocalPath() {
        return realmGet$localPath();
    }

    public void setLocalPath(String localPath) {
        realmSet$localPath(localPath);
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$localPath() {
        return localPath;
    }

    @Override
    public String realmGet$sourceUrl() {
        return sourceUrl;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$localPath(String localPath) {
        this.localPath = localPath;
    }

    @Override
    public void realmSet$sourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }
}
