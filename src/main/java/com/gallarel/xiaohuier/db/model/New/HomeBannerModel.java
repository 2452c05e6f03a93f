/*
 * A Realm row for one home banner, keyed by a String id, holding img, title and url strings. Each
 * public getter and setter calls the matching realmGet$ or realmSet$ method instead of touching
 * the field. A managed Realm proxy that overrides those methods therefore reads and writes the
 * database, while an unmanaged instance uses the plain fields.
 */
package com.gallarel.xiaohuier.db.model.New;

import io.realm.HomeBannerModelRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class HomeBannerModel extends RealmObject implements HomeBannerModelRealmProxyInterface {
    @PrimaryKey
    private String id;
    private String img;
    private String title;
    private String url;

    /**
     * Only a managed proxy instance is a RealmObjectProxy. For such an instance the constructor
     * injects the Realm object context; for a plain new HomeBannerModel it does nothing.
     */
    public HomeBannerModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getImg() {
        return realmGet$img();
    }

    public void setImg(String img) {
        realmSet$img(img);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getUrl() {
        return realmGet$url();
    }

    public void setUrl(String url) {
        realmSet$url(url);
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
    public String realmGet$img() {
        return img;
    }

    @Override
    public void realmSet$img(String img) {
        this.img = img;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }
}
