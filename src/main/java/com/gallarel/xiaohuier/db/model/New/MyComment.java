/*
 * Holds one comment as a Realm object: its text, a MyUser, lists of attached files and pictures, a
 * level and a creation time, plus values such as reply_comment_user, comment_type and a MySignInfo
 * reference. Each public getter or setter forwards to a realmGet$ or realmSet$ method, which here
 * reads or writes the matching field. On a managed Realm proxy those methods are overridden to use
 * the stored row instead. The constructor's proxy check must run before any accessor is used.
 */
package com.gallarel.xiaohuier.db.model.New;

import io.realm.MyCommentRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Implementing the proxy interface obliges the class to provide every realmGet$/realmSet$ accessor
 * that interface declares, so fields with no public getter still have a pair below.
 */
public class MyComment extends RealmObject implements MyCommentRealmProxyInterface {
    /**
     * Primary key: Realm keeps id unique among stored comments.
     */
    @PrimaryKey
    private long id;
    private String text;
    private MyUser user;
    private int attend_id;
    private String is_system;
    private long link_status;
    private int handle_type;
    private RealmList<IMFile> files;
    private RealmList<IMImage> pictures;
    private double created_at;
    private int level;
    private String reply_comment_user;
    private int comment_type;
    private MySignInfo attend_record;

    /**
     * The instanceof test is false for a plain new MyComment(), which stays unmanaged. For a Realm
     * proxy it binds the object to its Realm context before any accessor runs, so nothing may read
     * fields ahead of this call.
     */
    public MyComment() {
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

    public String getText() {
        return realmGet$text();
    }

    public void setText(String text) {
        realmSet$text(text);
    }

    public MyUser getUser() {
        return realmGet$user();
    }

    public void setUser(MyUser user) {
        realmSet$user(user);
    }

    /**
     * setIs_system and setIsSystem both assign the String field is_system, and getIsSystem is its
     * only public reader.
     */
    public void setIs_system(String is_system) {
        realmSet$is_system(is_system);
    }

    public String getIsSystem() {
        return realmGet$is_system();
    }

    public void setIsSystem(String is_system) {
        realmSet$is_system(is_system);
    }

    public RealmList<IMFile> getFiles() {
        return realmGet$files();
    }

    /**
     * Replaces the whole list reference rather than adding to it; on an unmanaged comment, passing
     * null makes getFiles return null afterwards.
     */
    public void setFiles(RealmList<IMFile> files) {
        realmSet$files(files);
    }

    public RealmList<IMImage> getPictures() {
        return realmGet$pictures();
    }

    public void setPictures(RealmList<IMImage> pictures) {
        realmSet$pictures(pictures);
    }

    public double getCreated_at() {
        return realmGet$created_at();
    }

    public void setCreated_at(double created_at) {
        realmSet$created_at(created_at);
    }

    public double getCreatedAt() {
        return realmGet$created_at();
    }

    /**
     * Writes the same field as setCreated_at, so a value set by either is returned by both
     * getCreated_at and getCreatedAt.
     */
    public void setCreatedAt(double created_at) {
        realmSet$created_at(created_at);
    }

    public int getLevel() {
        return realmGet$level();
    }

    public void setLevel(int level) {
        realmSet$level(level);
    }

    /**
     * These realmGet$/realmSet$ bodies only return or assign the field. A managed proxy overrides
     * them to use the stored row, so any logic added here would run only for unmanaged comments.
     */
    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public String realmGet$text() {
        return text;
    }

    @Override
    public void realmSet$text(String text) {
        this.text = text;
    }

    @Override
    public MyUser realmGet$user() {
        return user;
    }

    @Override
    public void realmSet$user(MyUser user) {
        this.user = user;
    }

    /**
     * The class gives attend_id, link_status, handle_type, reply_comment_user, comment_type and
     * attend_record no public getter or setter, so they are reached only through their
     * realmGet$/realmSet$ pairs.
     */
    @Override
    public int realmGet$attend_id() {
        return attend_id;
    }

    @Override
    public void realmSet$attend_id(int attend_id) {
        this.attend_id = attend_id;
    }

    @Override
    public String realmGet$is_system() {
        return is_system;
    }

    @Override
    public void realmSet$is_system(String is_system) {
        this.is_system = is_system;
    }

    @Override
    public long realmGet$link_status() {
        return link_status;
    }

    @Override
    public void realmSet$link_status(long link_status) {
        this.link_status = link_status;
    }

    @Override
    public int realmGet$handle_type() {
        return handle_type;
    }

    @Override
    public void realmSet$handle_type(int handle_type) {
        this.handle_type = handle_type;
    }

    @Override
    public RealmList<IMFile> realmGet$files() {
        return files;
    }

    @Override
    public void realmSet$files(RealmList<IMFile> files) {
        this.files = files;
    }

    @Override
    public RealmList<IMImage> realmGet$pictures() {
        return pictures;
    }

    @Override
    public void realmSet$pictures(RealmList<IMImage> pictures) {
        this.pictures = pictures;
    }

    @Override
    public double realmGet$created_at() {
        return created_at;
    }

    @Override
    public void realmSet$created_at(double created_at) {
        this.created_at = created_at;
    }

    @Override
    public int realmGet$level() {
        return level;
    }

    @Override
    public void realmSet$level(int level) {
        this.level = level;
    }

    @Override
    public String realmGet$reply_comment_user() {
        return reply_comment_user;
    }

    @Override
    public void realmSet$reply_comment_user(String reply_comment_user) {
        this.reply_comment_user = reply_comment_user;
    }

    @Override
    public int realmGet$comment_type() {
        return comment_type;
    }

    @Override
    public void realmSet$comment_type(int comment_type) {
        this.comment_type = comment_type;
    }

    @Override
    public MySignInfo realmGet$attend_record() {
        return attend_record;
    }

    @Override
    public void realmSet$attend_record(MySignInfo attend_record) {
        this.attend_record = attend_record;
    }
}
