/*
 * Stores one announcement as a Realm object keyed by id. It holds the text and content, timing
 * values, counters, permission flags, audit-related fields, the sending MyUser, and lists of
 * attached IMImage pictures and IMFile files. Every public getter and setter forwards to a
 * realmGet$ or realmSet$ method. Those act on plain fields for an unmanaged instance and are
 * overridden by Realm's generated proxy for a managed one, so callers use one API for both. No
 * method here derives one field from another; each value is stored and returned as given.
 */
package com.gallarel.xiaohuier.db.model.New;

import io.realm.MyAnnouncementRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * 公告的实体类
 */
public class MyAnnouncement extends RealmObject implements MyAnnouncementRealmProxyInterface {

    /**
     * Primary key, distinct from annouce_id below; Realm keeps at most one stored row per id, and
     * a new object's id is 0 until set.
     */
    @PrimaryKey
    private long id;
    /**
     * created_at, lastreply and updatetime are longs stored unchanged; no unit or ordering between
     * them is enforced here.
     */
    private long created_at; // 创建时间
    private String text; //内容
    /**
     * An int rather than a boolean; the code stores any value and gives no meaning to particular
     * numbers.
     */
    private int is_media;
    /**
     * comments and praises are plain counters set from outside; nothing here increments them or
     * keeps them non-negative.
     */
    private int comments; //评论条数
    private String source; //来源
    private long lastreply; //最新评论时间
    private long updatetime; //更新时间
    private long groupid; //群组id
    private MyUser user; //发送者
    private boolean group_can_view; //群组是否可见

    private int relation_type; //关联类型
    private boolean if_can_praise; //是否能赞
    private int praises; //赞个数
    /**
     * Integer status stored as given; no state values are defined or checked in this class.
     */
    private int state; //状态
    private long check_user_id;
    private String message;
    /**
     * A separate long from the primary key id; setting one never changes the other.
     */
    private long annouce_id;
    /**
     * A String, where the neighbouring flags are booleans; its values are not validated here.
     */
    private String audit_agree_type;
    private String content;
    private int apptype;
    /**
     * These permission flags are false on a new object until set.
     */
    private boolean if_can_delete; // 是否可删除
    private boolean if_can_audit;// 是否可审核
    /**
     * Realm list fields; getPictures and getFiles return null on a new unmanaged object until
     * setPictures or setFiles is called.
     */
    private RealmList<IMImage> pictures;
    private RealmList<IMFile> files;

    /**
     * The instanceof test is true only for a Realm-generated proxy, which then attaches its object
     * context; a plain new MyAnnouncement stays unmanaged.
     */
    public MyAnnouncement() {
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

    public long getCreated_at() {
        return realmGet$created_at();
    }

    public void setCreated_at(long created_at) {
        realmSet$created_at(created_at);
    }

    public String getText() {
        return realmGet$text();
    }

    public void setText(String text) {
        realmSet$text(text);
    }

    public int getIs_media() {
        return realmGet$is_media();
    }

    public void setIs_media(int is_media) {
        realmSet$is_media(is_media);
    }

    public int getComments() {
        return realmGet$comments();
    }

    public void setComments(int comments) {
        realmSet$comments(comments);
    }

    public String getSource() {
        return realmGet$source();
    }

    public void setSource(String source) {
        realmSet$source(source);
    }

    public long getLastreply() {
        return realmGet$lastreply();
    }

    public void setLastreply(long lastreply) {
        realmSet$lastreply(lastreply);
    }

    public int getApptype() {
        return realmGet$apptype();
    }

    public void setApptype(int apptype) {
        realmSet$apptype(apptype);
    }

    public long getGroupid() {
        return realmGet$groupid();
    }

    public void setGroupid(long groupid) {
        realmSet$groupid(groupid);
    }

    /**
     * Returns the linked MyUser as held; it is null until setUser is called on an unmanaged
     * instance.
     */
    public MyUser getUser() {
        return realmGet$user();
    }

    public void setUser(MyUser user) {
        realmSet$user(user);
    }

    /**
     * Boolean fields use is-prefixed getters, for example isGroup_can_view, while the backing
     * realmGet$ methods keep the raw field names.
     */
    public boolean isGroup_can_view() {
        return realmGet$group_can_view();
    }

    public void setGroup_can_view(boolean group_can_view) {
        realmSet$group_can_view(group_can_view);
    }

    public int getRelation_type() {
        return realmGet$relation_type();
    }

    public void setRelation_type(int relation_type) {
        realmSet$relation_type(relation_type);
    }

    public boolean isIf_can_praise() {
        return realmGet$if_can_praise();
    }

    public void setIf_can_praise(boolean if_can_praise) {
        realmSet$if_can_praise(if_can_praise);
    }

    public int getPraises() {
        return realmGet$praises();
    }

    public void setPraises(int praises) {
        realmSet$praises(praises);
    }

    public long getAnnouce_id() {
        return realmGet$annouce_id();
    }

    public void setAnnouce_id(long annouce_id) {
        realmSet$annouce_id(annouce_id);
    }

    public String getMessage() {
        return realmGet$message();
    }

    public void setMessage(String message) {
        realmSet$message(message);
    }

    public String getContent() {
        return realmGet$content();
    }

    public void setContent(String content) {
        realmSet$content(content);
    }

    public int getState() {
        return realmGet$state();
    }

    public void setState(int state) {
        realmSet$state(state);
    }

    public long getUpdatetime() {
        return realmGet$updatetime();
    }

    public void setUpdatetime(long updatetime) {
        realmSet$updatetime(updatetime);
    }

    public long getCheck_user_id() {
        return realmGet$check_user_id();
    }

    public void setCheck_user_id(long check_user_id) {
        realmSet$check_user_id(check_user_id);
    }

    public String getAudit_agree_type() {
        return realmGet$audit_agree_type();
    }

    public void setAudit_agree_type(String audit_agree_type) {
        realmSet$audit_agree_type(audit_agree_type);
    }

    public boolean isIf_can_delete() {
        return realmGet$if_can_delete();
    }

    public void setIf_can_delete(boolean if_can_delete) {
        realmSet$if_can_delete(if_can_delete);
    }

    public boolean isIf_can_audit() {
        return realmGet$if_can_audit();
    }

    public void setIf_can_audit(boolean if_can_audit) {
        realmSet$if_can_audit(if_can_audit);
    }

    /**
     * Returns the list itself rather than a copy, so on an unmanaged instance adding an IMImage to
     * the result changes this announcement's pictures.
     */
    public RealmList<IMImage> getPictures() {
        return realmGet$pictures();
    }

    /**
     * Replaces the whole list reference; on an unmanaged instance, getPictures afterwards returns
     * the caller's list.
     */
    public void setPictures(RealmList<IMImage> pictures) {
        realmSet$pictures(pictures);
    }

    public RealmList<IMFile> getFiles() {
        return realmGet$files();
    }

    public void setFiles(RealmList<IMFile> files) {
        realmSet$files(files);
    }

    @Override
    public long realmGet$annouce_id() {
        return annouce_id;
    }

    @Override
    public int realmGet$apptype() {
        return apptype;
    }

    @Override
    public String realmGet$audit_agree_type() {
        return audit_agree_type;
    }

    @Override
    public long realmGet$check_user_id() {
        return check_user_id;
    }

    @Override
    public int realmGet$comments() {
        return comments;
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public long realmGet$created_at() {
        return created_at;
    }

    /**
     * Declared with the raw RealmList type, as the proxy interface has it; getFiles hands the same
     * object back typed as RealmList<IMFile> without any conversion or check.
     */
    @Override
    public RealmList realmGet$files() {
        return files;
    }

    @Override
    public boolean realmGet$group_can_view() {
        return group_can_view;
    }

    @Override
    public long realmGet$groupid() {
        return groupid;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$if_can_audit() {
        return if_can_audit;
    }

    @Override
    public boolean realmGet$if_can_delete() {
        return if_can_delete;
    }

    @Override
    public boolean realmGet$if_can_praise() {
        return if_can_praise;
    }

    @Override
    public int realmGet$is_media() {
        return is_media;
    }

    @Override
    public long realmGet$lastreply() {
        return lastreply;
    }

    @Override
    public String realmGet$message() {
        return message;
    }

    /**
     * Same raw-type pattern as realmGet$files; getPictures exposes it as RealmList<IMImage>.
     */
    @Override
    public RealmList realmGet$pictures() {
        return pictures;
    }

    @Override
    public int realmGet$praises() {
        return praises;
    }

    @Override
    public int realmGet$relation_type() {
        return relation_type;
    }

    @Override
    public String realmGet$source() {
        return source;
    }

    @Override
    public int realmGet$state() {
        return state;
    }

    @Override
    public String realmGet$text() {
        return text;
    }

    @Override
    public long realmGet$updatetime() {
        return updatetime;
    }

    /**
     * Returns the stored link; for an unmanaged instance that is the very MyUser object passed to
     * setUser.
     */
    @Override
    public MyUser realmGet$user() {
        return user;
    }

    @Override
    public void realmSet$annouce_id(long annouce_id) {
        this.annouce_id = annouce_id;
    }

    @Override
    public void realmSet$apptype(int apptype) {
        this.apptype = apptype;
    }

    @Override
    public void realmSet$audit_agree_type(String audit_agree_type) {
        this.audit_agree_type = audit_agree_type;
    }

    @Override
    public void realmSet$check_user_id(long check_user_id) {
        this.check_user_id = check_user_id;
    }

    @Override
    public void realmSet$comments(int comments) {
        this.comments = comments;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }

    @Override
    public void realmSet$created_at(long created_at) {
        this.created_at = created_at;
    }

    /**
     * Stores the raw list reference as passed, with no copy; a null argument clears the field.
     */
    @Override
    public void realmSet$files(RealmList files) {
        this.files = files;
    }

    @Override
    public void realmSet$group_can_view(boolean group_can_view) {
        this.group_can_view = group_can_view;
    }

    @Override
    public void realmSet$groupid(long groupid) {
        this.groupid = groupid;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$if_can_audit(boolean if_can_audit) {
        this.if_can_audit = if_can_audit;
    }

    @Override
    public void realmSet$if_can_delete(boolean if_can_delete) {
        this.if_can_delete = if_can_delete;
    }

    @Override
    public void realmSet$if_can_praise(boolean if_can_praise) {
        this.if_can_praise = if_can_praise;
    }

    @Override
    public void realmSet$is_media(int is_media) {
        this.is_media = is_media;
    }

    @Override
    public void realmSet$lastreply(long lastreply) {
        this.lastreply = lastreply;
    }

    @Override
    public void realmSet$message(String message) {
        this.message = message;
    }

    /**
     * Like realmSet$files, stores the pictures reference directly, so the caller and this object
     * share one list while unmanaged.
     */
    @Override
    public void realmSet$pictures(RealmList pictures) {
        this.pictures = pictures;
    }

    /**
     * Overwrites the count; it does not add to the previous value.
     */
    @Override
    public void realmSet$praises(int praises) {
        this.praises = praises;
    }

    @Override
    public void realmSet$relation_type(int relation_type) {
        this.relation_type = relation_type;
    }

    @Override
    public void realmSet$source(String source) {
        this.source = source;
    }

    @Override
    public void realmSet$state(int state) {
        this.state = state;
    }

    @Override
    public void realmSet$text(String text) {
        this.text = text;
    }

    @Override
    public void realmSet$updatetime(long updatetime) {
        this.updatetime = updatetime;
    }

    /**
     * Stores the MyUser reference as passed; null unlinks the sender on an unmanaged instance.
     */
    @Override
    public void realmSet$user(MyUser user) {
        this.user = user;
    }
}
