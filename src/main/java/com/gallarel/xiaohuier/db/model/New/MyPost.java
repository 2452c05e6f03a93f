/*
 * Stores one post in Realm keyed by a long id. Beside its own text, counters and timestamps, it
 * links to other Realm objects: a MyUser, a MyGroup, an IMAudio, and RealmLists of images, files,
 * vote options, surveys and survey questions. Copying a post into Realm also copies the objects it
 * references. Public accessors forward to realmGet$/realmSet$, so a Realm proxy serves them from
 * the database while a plain instance works on its fields. The constructor first injects the
 * proxy's object context. Several fields are reachable only through their realmGet$/realmSet$
 * pair.
 */
package com.gallarel.xiaohuier.db.model.New;

import io.realm.MyPostRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class MyPost extends RealmObject implements MyPostRealmProxyInterface {
    /**
     * The long id is the Realm primary key. Posts are unique by id, and an update by primary key
     * replaces the stored post with that id.
     */
    @PrimaryKey
    private long id;
    private String title;
    private String content;
    private String text;
    private String source;
    /**
     * A to-one link. null means no linked user, and on a plain post this is an ordinary object
     * reference until the post is copied into Realm.
     */
    private MyUser user;
    /**
     * comments, praises, all_hit and all_p_hit are plain ints with no non-negative or upper-bound
     * check. all_p_hit is reachable only through realmGet$all_p_hit/realmSet$all_p_hit.
     */
    private int comments;
    private int praises;
    private int all_hit;
    private int all_p_hit;
    private int type;
    /**
     * lastreply and created_at are doubles, stored exactly as given.
     */
    private double lastreply;
    private double created_at;
    /**
     * group and groupid are written separately. setGroup does not touch groupid, and setGroupid
     * does not touch group, so keeping them matched is up to the caller.
     */
    private MyGroup group;
    private long groupid;
    /**
     * media is reachable only through realmGet$media/realmSet$media. sound_url can be read by
     * getSound_url but written only through realmSet$sound_url.
     */
    private IMAudio media;
    private String sound_url;
    /**
     * On a plain post this list is null until setPictures is called, so a caller iterating
     * getPictures() on such a post must handle null.
     */
    private RealmList<IMImage> pictures;
    private int is_media;
    /**
     * Like pictures, files is null on a plain post until setFiles assigns a list.
     */
    private RealmList<IMFile> files;
    /**
     * Written by setIs_vote and read only through realmGet$is_vote.
     */
    private boolean is_vote;
    private RealmList<MyVoteOption> opt_list;
    /**
     * endtime, is_end, su_title, relation_data and su_records are reachable only through their
     * realmGet$/realmSet$ pairs.
     */
    private double endtime;
    private boolean is_end;
    private RealmList<MySurvey> su_title;
    private int apptype;
    private String relation_data;
    private RealmList<MySurveyQuest> su_records;
    /**
     * On a new plain post all three flags start false. A post built without setting them therefore
     * returns false from isIf_can_praise(), isIf_can_delete() and isGroup_can_view().
     */
    private boolean if_can_praise;
    private boolean if_can_delete;
    private boolean group_can_view;

    /**
     * A plain new MyPost() skips the injection and keeps its fields at Java defaults until they
     * are set or the post is copied into Realm.
     */
    public MyPost() {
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

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getContent() {
        return realmGet$content();
    }

    public void setContent(String content) {
        realmSet$content(content);
    }

    public String getText() {
        return realmGet$text();
    }

    public void setText(String text) {
        realmSet$text(text);
    }

    public String getSource() {
        return realmGet$source();
    }

    public void setSource(String source) {
        realmSet$source(source);
    }

    public MyUser getUser() {
        return realmGet$user();
    }

    public void setUser(MyUser user) {
        realmSet$user(user);
    }

    public int getComments() {
        return realmGet$comments();
    }

    public void setComments(int comments) {
        realmSet$comments(comments);
    }

    public int getPraises() {
        return realmGet$praises();
    }

    public void setPraises(int praises) {
        realmSet$praises(praises);
    }

    /**
     * all_hit is read here but written only through realmSet$all_hit.
     */
    public int getAll_hit() {
        return realmGet$all_hit();
    }

    public int getType() {
        return realmGet$type();
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    public double getLastreply() {
        return realmGet$lastreply();
    }

    public void setLastreply(double lastreply) {
        realmSet$lastreply(lastreply);
    }

    /**
     * getCreated_at and getCreatedAt (and their setters) share the one created_at value. A write
     * through one name is seen by the other.
     */
    public double getCreated_at() {
        return realmGet$created_at();
    }

    public void setCreated_at(double created_at) {
        realmSet$created_at(created_at);
    }

    public double getCreatedAt() {
        return realmGet$created_at();
    }

    public void setCreatedAt(double created_at) {
        realmSet$created_at(created_at);
    }

    public MyGroup getGroup() {
        return realmGet$group();
    }

    /**
     * Only the group link changes here. groupid keeps whatever it held before.
     */
    public void setGroup(MyGroup group) {
        realmSet$group(group);
    }

    public long getGroupid() {
        return realmGet$groupid();
    }

    public void setGroupid(long groupid) {
        realmSet$groupid(groupid);
    }

    public String getSound_url() {
        return realmGet$sound_url();
    }

    /**
     * Returns the list reference itself, not a copy. On a managed post, changing the list must
     * happen inside a Realm write transaction.
     */
    public RealmList<IMImage> getPictures() {
        return realmGet$pictures();
    }

    public void setPictures(RealmList<IMImage> pictures) {
        realmSet$pictures(pictures);
    }

    public int getIs_media() {
        return realmGet$is_media();
    }

    public void setIs_media(int is_media) {
        realmSet$is_media(is_media);
    }

    public RealmList<IMFile> getFiles() {
        return realmGet$files();
    }

    public void setFiles(RealmList<IMFile> files) {
        realmSet$files(files);
    }

    public void setIs_vote(boolean is_vote) {
        realmSet$is_vote(is_vote);
    }

    /**
     * Returns the stored list of options directly. Changes made through it change this post's
     * options, and on a managed post they need a write transaction.
     */
    public RealmList<MyVoteOption> getOpt_list() {
        return realmGet$opt_list();
    }

    public int getApptype() {
        return realmGet$apptype();
    }

    public void setApptype(int apptype) {
        realmSet$apptype(apptype);
    }

    public boolean isIf_can_praise() {
        return realmGet$if_can_praise();
    }

    public void setIf_can_praise(boolean if_can_praise) {
        realmSet$if_can_praise(if_can_praise);
    }

    public boolean isIf_can_delete() {
        return realmGet$if_can_delete();
    }

    public void setIf_can_delete(boolean if_can_delete) {
        realmSet$if_can_delete(if_can_delete);
    }

    public boolean isGroup_can_view() {
        return realmGet$group_can_view();
    }

    public void setGroup_can_view(boolean group_can_view) {
        realmSet$group_can_view(group_can_view);
    }

    /**
     * These bodies only read or write the Java fields, with no checks. For a managed post a
     * proxy's overrides replace them and go to the database.
     */
    @Override
    public long realmGet$id() {
        return id;
    }

    /**
     * Realm does not allow changing the primary key of a managed object, so assign the id before
     * the post is stored.
     */
    @Override
    public void realmSet$id(long id) {
        this.id = id;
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
    public String realmGet$content() {
        return content;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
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
    public String realmGet$source() {
        return source;
    }

    @Override
    public void realmSet$source(String source) {
        this.source = source;
    }

    @Override
    public MyUser realmGet$user() {
        return user;
    }

    /**
     * Stores the given reference as is, including null, without copying the user.
     */
    @Override
    public void realmSet$user(MyUser user) {
        this.user = user;
    }

    @Override
    public int realmGet$comments() {
        return comments;
    }

    @Override
    public void realmSet$comments(int comments) {
        this.comments = comments;
    }

    @Override
    public int realmGet$praises() {
        return praises;
    }

    @Override
    public void realmSet$praises(int praises) {
        this.praises = praises;
    }

    @Override
    public int realmGet$all_hit() {
        return all_hit;
    }

    @Override
    public void realmSet$all_hit(int all_hit) {
        this.all_hit = all_hit;
    }

    @Override
    public int realmGet$all_p_hit() {
        return all_p_hit;
    }

    @Override
    public void realmSet$all_p_hit(int all_p_hit) {
        this.all_p_hit = all_p_hit;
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
    public double realmGet$lastreply() {
        return lastreply;
    }

    @Override
    public void realmSet$lastreply(double lastreply) {
        this.lastreply = lastreply;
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
    public MyGroup realmGet$group() {
        return group;
    }

    @Override
    public void realmSet$group(MyGroup group) {
        this.group = group;
    }

    @Override
    public long realmGet$groupid() {
        return groupid;
    }

    @Override
    public void realmSet$groupid(long groupid) {
        this.groupid = groupid;
    }

    @Override
    public IMAudio realmGet$media() {
        return media;
    }

    @Override
    public void realmSet$media(IMAudio media) {
        this.media = media;
    }

    @Override
    public String realmGet$sound_url() {
        return sound_url;
    }

    @Override
    public void realmSet$sound_url(String sound_url) {
        this.sound_url = sound_url;
    }

    @Override
    public RealmList<IMImage> realmGet$pictures() {
        return pictures;
    }

    /**
     * Keeps the caller's list object itself. On a plain post, later changes the caller makes to
     * that list show up in this post's pictures.
     */
    @Override
    public void realmSet$pictures(RealmList<IMImage> pictures) {
        this.pictures = pictures;
    }

    @Override
    public int realmGet$is_media() {
        return is_media;
    }

    @Override
    public void realmSet$is_media(int is_media) {
        this.is_media = is_media;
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
    public boolean realmGet$is_vote() {
        return is_vote;
    }

    @Override
    public void realmSet$is_vote(boolean is_vote) {
        this.is_vote = is_vote;
    }

    @Override
    public RealmList<MyVoteOption> realmGet$opt_list() {
        return opt_list;
    }

    @Override
    public void realmSet$opt_list(RealmList<MyVoteOption> opt_list) {
        this.opt_list = opt_list;
    }

    /**
     * Reachable only through this pair. The double is stored as given.
     */
    @Override
    public double realmGet$endtime() {
        return endtime;
    }

    @Override
    public void realmSet$endtime(double endtime) {
        this.endtime = endtime;
    }

    @Override
    public boolean realmGet$is_end() {
        return is_end;
    }

    @Override
    public void realmSet$is_end(boolean is_end) {
        this.is_end = is_end;
    }

    /**
     * Holds the list reference directly, so the list passed in becomes this post's su_title
     * without a copy.
     */
    @Override
    public RealmList<MySurvey> realmGet$su_title() {
        return su_title;
    }

    @Override
    public void realmSet$su_title(RealmList<MySurvey> su_title) {
        this.su_title = su_title;
    }

    @Override
    public int realmGet$apptype() {
        return apptype;
    }

    @Override
    public void realmSet$apptype(int apptype) {
        this.apptype = apptype;
    }

    @Override
    public String realmGet$relation_data() {
        return relation_data;
    }

    @Override
    public void realmSet$relation_data(String relation_data) {
        this.relation_data = relation_data;
    }

    /**
     * Like su_title, the passed list is kept as the same object, not duplicated.
     */
    @Override
    public RealmList<MySurveyQuest> realmGet$su_records() {
        return su_records;
    }

    @Override
    public void realmSet$su_records(RealmList<MySurveyQuest> su_records) {
        this.su_records = su_records;
    }

    @Override
    public boolean realmGet$if_can_praise() {
        return if_can_praise;
    }

    @Override
    public void realmSet$if_can_praise(boolean if_can_praise) {
        this.if_can_praise = if_can_praise;
    }

    @Override
    public boolean realmGet$if_can_delete() {
        return if_can_delete;
    }

    @Override
    public void realmSet$if_can_delete(boolean if_can_delete) {
        this.if_can_delete = if_can_delete;
    }

    @Override
    public boolean realmGet$group_can_view() {
        return group_can_view;
    }

    /**
     * Stores the flag as given. getter isGroup_can_view reads this same field.
     */
    @Override
    public void realmSet$group_can_view(boolean group_can_view) {
        this.group_can_view = group_can_view;
    }
}
