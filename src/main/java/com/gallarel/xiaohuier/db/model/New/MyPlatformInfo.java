/*
 * Keeps a platform summary record in Realm keyed by a long id, with title, message, avatar, type,
 * an is_pending flag and two counts, number and completed_number. Public accessors forward to
 * realmGet$/realmSet$, so a Realm proxy can answer them from the database while a plain instance
 * answers from its fields. The constructor gives a proxy its object context first.
 */
package com.gallarel.xiaohuier.db.model.New;

import io.realm.MyPlatformInfoRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class MyPlatformInfo extends RealmObject implements MyPlatformInfoRealmProxyInterface {
    private double date;
    private String title;
    private String message;
    /**
     * The long id is the Realm primary key, so saving a second record with the same id updates or
     * clashes with the first instead of adding a row.
     */
    @PrimaryKey
    private long id;
    private int type;
    private String avatar;
    /**
     * An int flag exposed as getIsPending/setIsPending. Any int is stored unchanged.
     */
    private int is_pending;
    /**
     * number and completed_number are independent ints. Nothing here keeps completed_number at or
     * below number, or number above zero, so code deriving a ratio from them must handle a zero
     * number itself.
     */
    private int number;
    private int completed_number;

    /**
     * Only a Realm proxy instance takes the injection branch. new MyPlatformInfo() skips it and
     * stays unmanaged.
     */
    public MyPlatformInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public double getDate() {
        return realmGet$date();
    }

    public void setDate(double date) {
        realmSet$date(date);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getMessage() {
        return realmGet$message();
    }

    public void setMessage(String message) {
        realmSet$message(message);
    }

    public long getId() {
        return realmGet$id();
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public int getType() {
        return realmGet$type();
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    public String getAvatar() {
        return realmGet$avatar();
    }

    public void setAvatar(String avatar) {
        realmSet$avatar(avatar);
    }

    public int getIsPending() {
        return realmGet$is_pending();
    }

    public void setIsPending(int is_pending) {
        realmSet$is_pending(is_pending);
    }

    public int getNumber() {
        return realmGet$number();
    }

    public void setNumber(int number) {
        realmSet$number(number);
    }

    /**
     * This accessor pair keeps the snake_case field name, unlike the camel-case names used for
     * is_pending.
     */
    public int getCompleted_number() {
        return realmGet$completed_number();
    }

    public void setCompleted_number(int completed_number) {
        realmSet$completed_number(completed_number);
    }

    /**
     * The bodies from here down only read or write the Java field, with no validation. A proxy
     * overrides them to go to the database.
     */
    @Override
    public double realmGet$date() {
        return date;
    }

    @Override
    public void realmSet$date(double date) {
        this.date = date;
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
    public String realmGet$message() {
        return message;
    }

    @Override
    public void realmSet$message(String message) {
        this.message = message;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    /**
     * Realm rejects a change to the primary key of a managed object, so set the id before the
     * object is stored.
     */
    @Override
    public void realmSet$id(long id) {
        this.id = id;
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
    public String realmGet$avatar() {
        return avatar;
    }

    @Override
    public void realmSet$avatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public int realmGet$is_pending() {
        return is_pending;
    }

    @Override
    public void realmSet$is_pending(int is_pending) {
        this.is_pending = is_pending;
    }

    @Override
    public int realmGet$number() {
        return number;
    }

    @Override
    public void realmSet$number(int number) {
        this.number = number;
    }

    @Override
    public int realmGet$completed_number() {
        return completed_number;
    }

    @Override
    public void realmSet$completed_number(int completed_number) {
        this.completed_number = completed_number;
    }
}
