/*
 * Keeps one entry of a platforms list in Realm keyed by a String id, holding title, avatar,
 * message, type, an isPending flag, a latest message, an isTop flag, a dynamic count and a long
 * date. Public methods forward to realmGet$/realmSet$. A Realm proxy can therefore serve them from
 * the database, while a plain instance uses its own fields. The constructor injects the proxy's
 * object context before any of that happens.
 */
package com.gallarel.xiaohuier.db.model.New;

import io.realm.MyPlatformsInfoRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class MyPlatformsInfo extends RealmObject implements MyPlatformsInfoRealmProxyInterface {
    /**
     * String primary key. Entries are unique by id, so an update by primary key with an existing
     * id rewrites that entry.
     */
    @PrimaryKey
    private String id;
    private String message;
    private int type;
    private String title;
    private String avatar;
    private int isPending;
    /**
     * Read through getLatestMessage. It is written only through realmSet$latestMessage.
     */
    private String latestMessage;
    /**
     * Read by isTop() and written by setTop(), following the JavaBean boolean naming rather than
     * getIsTop/setIsTop. A fresh plain instance starts with false.
     */
    private boolean isTop;
    private int dynamicNum;
    /**
     * A long here, while MyPlatformInfo and MyPlatform keep date as a double. Copying a date
     * between these types needs an explicit conversion, and a fractional double loses its fraction
     * when cast to long.
     */
    private long date;

    /**
     * The injection branch applies only when Realm builds a proxy. A plain new MyPlatformsInfo()
     * leaves its fields at Java defaults: nulls, zeros and false.
     */
    public MyPlatformsInfo() {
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

    public String getMessage() {
        return realmGet$message();
    }

    public void setMessage(String message) {
        realmSet$message(message);
    }

    public int getType() {
        return realmGet$type();
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getAvatar() {
        return realmGet$avatar();
    }

    public void setAvatar(String avatar) {
        realmSet$avatar(avatar);
    }

    public int getIsPending() {
        return realmGet$isPending();
    }

    public void setIsPending(int isPending) {
        realmSet$isPending(isPending);
    }

    public String getLatestMessage() {
        return realmGet$latestMessage();
    }

    public boolean isTop() {
        return realmGet$isTop();
    }

    public void setTop(boolean isTop) {
        realmSet$isTop(isTop);
    }

    public int getDynamicNum() {
        return realmGet$dynamicNum();
    }

    public void setDynamicNum(int dynamicNum) {
        realmSet$dynamicNum(dynamicNum);
    }

    public long getDate() {
        return realmGet$date();
    }

    public void setDate(long date) {
        realmSet$date(date);
    }

    /**
     * These bodies work on the Java fields alone with no null or range checks. A proxy's overrides
     * take their place for a managed object.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    /**
     * Realm refuses a primary key change on a managed object, so the id has to be set while the
     * object is still unmanaged.
     */
    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$message() {
        return message;
    }

    @Override
    public void realmSet$message(String message) {
        this.message = message;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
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
    public String realmGet$avatar() {
        return avatar;
    }

    @Override
    public void realmSet$avatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public int realmGet$isPending() {
        return isPending;
    }

    @Override
    public void realmSet$isPending(int isPending) {
        this.isPending = isPending;
    }

    @Override
    public String realmGet$latestMessage() {
        return latestMessage;
    }

    @Override
    public void realmSet$latestMessage(String latestMessage) {
        this.latestMessage = latestMessage;
    }

    @Override
    public boolean realmGet$isTop() {
        return isTop;
    }

    @Override
    public void realmSet$isTop(boolean isTop) {
        this.isTop = isTop;
    }

    @Override
    public int realmGet$dynamicNum() {
        return dynamicNum;
    }

    @Override
    public void realmSet$dynamicNum(int dynamicNum) {
        this.dynamicNum = dynamicNum;
    }

    @Override
    public long realmGet$date() {
        return date;
    }

    @Override
    public void realmSet$date(long date) {
        this.date = date;
    }
}
