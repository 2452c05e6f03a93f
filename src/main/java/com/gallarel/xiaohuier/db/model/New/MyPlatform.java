/*
 * Holds one platform entry as a Realm record keyed by the int id, with text fields (title, urls,
 * content, document, sumary) and numeric ones (type, date, is_completed, platformId, deleted,
 * state). Each public getter and setter forwards to a realmGet$ or realmSet$ method instead of
 * touching the field. When the instance is a Realm proxy, the proxy's overrides of those methods
 * are what run, reading and writing the database. An unmanaged instance uses the plain fields
 * below. The constructor runs first, so a proxy gets its object context before any accessor is
 * reached.
 */
package com.gallarel.xiaohuier.db.model.New;

import io.realm.MyPlatformRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class MyPlatform extends RealmObject implements MyPlatformRealmProxyInterface {
    private String title;
    /**
     * Realm uses id as the primary key, so two stored records cannot share an id, and an update by
     * primary key overwrites the record holding that id instead of adding a row.
     */
    @PrimaryKey
    private int id;
    private int type;
    private String cover_url;
    private String url;
    /**
     * A double, stored exactly as passed to setDate, with no rounding or conversion here.
     */
    private double date;
    private String content;
    private String filesize;
    /**
     * An int flag rather than a boolean, so any int is accepted. Callers reach it as
     * getIsCompleted/setIsCompleted.
     */
    private int is_completed;
    private String document;
    /**
     * A long, while id is an int. They are separate values, and nothing in this class ties
     * platformId to id.
     */
    private long platformId;
    private int deleted;
    private String sumary;
    private int state;

    /**
     * Both paths come through here: Realm building a managed proxy and plain new MyPlatform().
     * Only the proxy case gets its object context injected, so a plain instance stays a detached
     * holder of its own fields until copied into a Realm.
     */
    public MyPlatform() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public int getType() {
        return realmGet$type();
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    /**
     * getCover_url/setCover_url and getCoverUrl/setCoverUrl read and write the same cover_url
     * value. A write through either name is seen by both getters.
     */
    public String getCover_url() {
        return realmGet$cover_url();
    }

    public void setCover_url(String cover_url) {
        realmSet$cover_url(cover_url);
    }

    public String getCoverUrl() {
        return realmGet$cover_url();
    }

    public void setCoverUrl(String cover_url) {
        realmSet$cover_url(cover_url);
    }

    public String getUrl() {
        return realmGet$url();
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    public double getDate() {
        return realmGet$date();
    }

    public void setDate(double date) {
        realmSet$date(date);
    }

    public String getContent() {
        return realmGet$content();
    }

    public void setContent(String content) {
        realmSet$content(content);
    }

    public String getFilesize() {
        return realmGet$filesize();
    }

    public void setFilesize(String filesize) {
        realmSet$filesize(filesize);
    }

    public int getIsCompleted() {
        return realmGet$is_completed();
    }

    public void setIsCompleted(int is_completed) {
        realmSet$is_completed(is_completed);
    }

    public String getDocument() {
        return realmGet$document();
    }

    public void setDocument(String document) {
        realmSet$document(document);
    }

    public long getPlatformId() {
        return realmGet$platformId();
    }

    public void setPlatformId(long platformId) {
        realmSet$platformId(platformId);
    }

    /**
     * deleted is written here and read back only through realmGet$deleted.
     */
    public void setDeleted(int deleted) {
        realmSet$deleted(deleted);
    }

    public String getSumary() {
        return realmGet$sumary();
    }

    public void setSumary(String sumary) {
        realmSet$sumary(sumary);
    }

    public int getState() {
        return realmGet$state();
    }

    public void setState(int state) {
        realmSet$state(state);
    }

    /**
     * These realmGet$/realmSet$ bodies are the unmanaged behaviour. They touch only the Java field
     * with no checks, so a null String or any int value is stored as given.
     */
    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    /**
     * On an unmanaged object this just replaces the field. Realm does not allow changing the
     * primary key of a managed object, so set id before the object is copied into a Realm.
     */
    @Override
    public void realmSet$id(int id) {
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
    public String realmGet$cover_url() {
        return cover_url;
    }

    @Override
    public void realmSet$cover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public double realmGet$date() {
        return date;
    }

    @Override
    public void realmSet$date(double date) {
        this.date = date;
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }

    @Override
    public String realmGet$filesize() {
        return filesize;
    }

    @Override
    public void realmSet$filesize(String filesize) {
        this.filesize = filesize;
    }

    @Override
    public int realmGet$is_completed() {
        return is_completed;
    }

    @Override
    public void realmSet$is_completed(int is_completed) {
        this.is_completed = is_completed;
    }

    @Override
    public String realmGet$document() {
        return document;
    }

    @Override
    public void realmSet$document(String document) {
        this.document = document;
    }

    @Override
    public long realmGet$platformId() {
        return platformId;
    }

    @Override
    public void realmSet$platformId(long platformId) {
        this.platformId = platformId;
    }

    @Override
    public int realmGet$deleted() {
        return deleted;
    }

    @Override
    public void realmSet$deleted(int deleted) {
        this.deleted = deleted;
    }

    @Override
    public String realmGet$sumary() {
        return sumary;
    }

    @Override
    public void realmSet$sumary(String sumary) {
        this.sumary = sumary;
    }

    @Override
    public int realmGet$state() {
        return state;
    }

    @Override
    public void realmSet$state(int state) {
        this.state = state;
    }
}
