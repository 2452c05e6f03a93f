/*
 * Represents one notification as a Realm object keyed by an int id. It holds group and post ids, a
 * system flag, a title and text, a date kept as a string, a link module name, a sender user and a
 * type name. Each public accessor forwards to a realmGet$ or realmSet$ method, which here reads or
 * writes the field and which a Realm proxy subclass can override. The class is also Serializable,
 * so the same field values can pass through Java serialization.
 */
package com.gallarel.xiaohuier.db.model.New;

import io.realm.MyNotificationRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class MyNotification extends RealmObject implements Serializable, MyNotificationRealmProxyInterface {

    /**
     * Realm primary key. An unset id reads as 0, so every instance left at the default has that
     * same key.
     */
    @PrimaryKey
    private int id;

    private int group_id;

    /**
     * A long, while id and group_id are int, so only this id accepts values beyond int range.
     */
    private long post_id;

    private boolean is_system;

    private String title;

    private String text;

    /**
     * Kept as text: this class does no parsing or format check, so whatever string setDate
     * receives is stored.
     */
    private String date;

    private String link_module;

    /**
     * Null until setSender is called, so getSender can return null.
     */
    private MyUser sender;

    private String type_name;

    public MyNotification() {
        // Only injects the Realm context for proxy instances. No defaults are applied, so the
        // strings and sender start as null and the numbers at 0.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public int getGroup_id() {
        return realmGet$group_id();
    }

    public void setGroup_id(int group_id) {
        realmSet$group_id(group_id);
    }

    public long getPost_id() {
        return realmGet$post_id();
    }

    public void setPost_id(long post_id) {
        realmSet$post_id(post_id);
    }

    /**
     * The flag is read through is_system(), without a get or is prefix.
     */
    public boolean is_system() {
        return realmGet$is_system();
    }

    public void setIs_system(boolean is_system) {
        realmSet$is_system(is_system);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getText() {
        return realmGet$text();
    }

    public void setText(String text) {
        realmSet$text(text);
    }

    public String getDate() {
        return realmGet$date();
    }

    public void setDate(String date) {
        realmSet$date(date);
    }

    public String getLink_module() {
        return realmGet$link_module();
    }

    public void setLink_module(String link_module) {
        realmSet$link_module(link_module);
    }

    public MyUser getSender() {
        return realmGet$sender();
    }

    public void setSender(MyUser sender) {
        realmSet$sender(sender);
    }

    public String getType_name() {
        return realmGet$type_name();
    }

    public void setType_name(String type_name) {
        realmSet$type_name(type_name);
    }

    /**
     * Plain field reads and writes. The public accessors above call them, and a Realm proxy
     * subclass can override them.
     */
    @Override
    public String realmGet$date() {
        return date;
    }

    @Override
    public int realmGet$group_id() {
        return group_id;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$is_system() {
        return is_system;
    }

    @Override
    public String realmGet$link_module() {
        return link_module;
    }

    @Override
    public long realmGet$post_id() {
        return post_id;
    }

    @Override
    public MyUser realmGet$sender() {
        return sender;
    }

    @Override
    public String realmGet$text() {
        return text;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$type_name() {
        return type_name;
    }

    @Override
    public void realmSet$date(String date) {
        this.date = date;
    }

    @Override
    public void realmSet$group_id(int group_id) {
        this.group_id = group_id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$is_system(boolean is_system) {
        this.is_system = is_system;
    }

    @Override
    public void realmSet$link_module(String link_module) {
        this.link_module = link_module;
    }

    @Override
    public void realmSet$post_id(long post_id) {
        this.post_id = post_id;
    }

    @Override
    public void realmSet$sender(MyUser sender) {
        this.sender = sender;
    }

    @Override
    public void realmSet$text(String text) {
        this.text = text;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$type_name(String type_name) {
        this.type_name = type_name;
    }
}
