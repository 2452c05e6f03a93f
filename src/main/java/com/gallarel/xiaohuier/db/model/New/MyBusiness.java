/*
 * Stores one business record as a Realm object keyed by id. It links to a customer, manager,
 * phase, source and reminder, and holds to-many lists of team users, files, pictures and field
 * values, plus flags, coordinates and double values such as created_at and lastreply. Public
 * getters and setters forward to realmGet$/realmSet$ methods. An unmanaged instance serves these
 * from the fields here, while a Realm-managed proxy subclass overrides them to use the stored row.
 * Several pairs of public methods are aliases over one field, and some fields are reached only
 * through their realmGet$/realmSet$ pair.
 */
package com.gallarel.xiaohuier.db.model.New;

import io.realm.MyBusinessRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Every non-static, non-transient field is a Realm column; changing the set of fields or their
 * types changes the schema and requires a migration.
 */
public class MyBusiness extends RealmObject implements MyBusinessRealmProxyInterface {
    /**
     * Realm primary key: values must be unique in the MyBusiness table, and Realm matches existing
     * objects by it when copying with update. As a primitive long, an unset id is 0.
     */
    @PrimaryKey
    private long id;
    /**
     * b_id is a separate long from id and has no public accessor; only realmGet$b_id and
     * realmSet$b_id reach it.
     */
    private long b_id;
    /**
     * groupid (int) and group_id (long) are two distinct columns. getGroupid reads the first,
     * while getGroup_id and getGroupId both read the second. For example, setGroupid(5) on a fresh
     * object still leaves getGroupId() returning 0.
     */
    private int groupid;
    private long group_id;
    private boolean can_view;
    /**
     * apptype and state are raw int codes stored as given; nothing here maps them or checks their
     * range.
     */
    private int apptype;
    /**
     * created_at, lastreply and signing_date are stored as doubles, and this class does no unit
     * conversion on them.
     */
    private double created_at;
    private int state;
    private String type;
    private int is_media;
    /**
     * Coordinates default to 0.0 when never set, which cannot be told apart here from a real zero
     * value.
     */
    private double lat;
    private double lng;
    /**
     * Object links default to null. phase and business_source have only their realm pairs, and
     * remind1 has a public setter but no public getter.
     */
    private MyBusinessPhase phase;
    /**
     * Only if_can_delete has public accessors; if_can_restart, if_can_close and if_can_edit are
     * reached only through their realmGet$/realmSet$ pairs.
     */
    private boolean if_can_delete;
    private boolean if_can_restart;
    private boolean if_can_close;
    private boolean if_can_edit;
    private MyRemindOption remind1;
    private boolean is_attend;
    private String status_name;
    private String status;
    private String text;
    private String source;
    private double lastreply;
    /**
     * amount and possibility are held as text, so any numeric use needs the caller to parse them.
     */
    private String amount;
    /**
     * business_name has only a public setter, and getName returns the separate name column, so
     * setBusiness_name(x) leaves getName() unchanged.
     */
    private String business_name;
    private String name;
    private MyCustomer customer;
    /**
     * link_customer, link_flow, link_project, is_attend and is_complete_data have no public
     * accessors; only their realm pairs reach them.
     */
    private boolean link_customer;
    private boolean link_flow;
    private boolean link_project;
    private String possibility;
    private boolean is_complete_data;
    private MyBusinessSource business_source;
    private int relation_type;
    private int comments;
    private MyUser manager;
    /**
     * team_users, files, pictures and fields are to-many links. Unmanaged instances return null
     * until set, and managed ones return a live list that can be changed only inside a write
     * transaction.
     */
    private RealmList<MyUser> team_users;
    /**
     * group_can_view is a column separate from can_view, so setCan_view does not affect
     * isGroup_can_view.
     */
    private boolean group_can_view;
    private RealmList<IMFile> files;
    private RealmList<IMImage> pictures;
    private RealmList<CustomerFields> fields;
    private double signing_date;

    /**
     * The instanceof check is true only for the proxy subclass Realm generates for managed
     * objects, and injecting its context lets the accessors reach the stored row. An object made
     * with new MyBusiness() skips this and uses the fields directly.
     */
    public MyBusiness() {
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

    public int getGroupid() {
        return realmGet$groupid();
    }

    public void setGroupid(int groupid) {
        realmSet$groupid(groupid);
    }

    public long getGroup_id() {
        return realmGet$group_id();
    }

    public void setGroup_id(long group_id) {
        realmSet$group_id(group_id);
    }

    /**
     * Alias of getGroup_id; both read group_id, not groupid.
     */
    public long getGroupId() {
        return realmGet$group_id();
    }

    /**
     * Alias of setGroup_id, writing the same group_id column.
     */
    public void setGroupId(long group_id) {
        realmSet$group_id(group_id);
    }

    /**
     * can_view has a public setter but no public getter; read it through realmGet$can_view.
     */
    public void setCan_view(boolean can_view) {
        realmSet$can_view(can_view);
    }

    public int getApptype() {
        return realmGet$apptype();
    }

    public void setApptype(int apptype) {
        realmSet$apptype(apptype);
    }

    public double getCreated_at() {
        return realmGet$created_at();
    }

    public void setCreated_at(double created_at) {
        realmSet$created_at(created_at);
    }

    /**
     * Alias of getCreated_at over the same created_at column; setCreatedAt likewise mirrors
     * setCreated_at.
     */
    public double getCreatedAt() {
        return realmGet$created_at();
    }

    public void setCreatedAt(double created_at) {
        realmSet$created_at(created_at);
    }

    public int getState() {
        return realmGet$state();
    }

    public void setState(int state) {
        realmSet$state(state);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public int getIs_media() {
        return realmGet$is_media();
    }

    public void setIs_media(int is_media) {
        realmSet$is_media(is_media);
    }

    public double getLat() {
        return realmGet$lat();
    }

    public void setLat(double lat) {
        realmSet$lat(lat);
    }

    public double getLng() {
        return realmGet$lng();
    }

    public void setLng(double lng) {
        realmSet$lng(lng);
    }

    public boolean isIf_can_delete() {
        return realmGet$if_can_delete();
    }

    public void setIf_can_delete(boolean if_can_delete) {
        realmSet$if_can_delete(if_can_delete);
    }

    public void setRemind1(MyRemindOption remind1) {
        realmSet$remind1(remind1);
    }

    /**
     * Maps the camel-case name onto status_name; there is no getStatus_name, so this pair is the
     * only public way to the column.
     */
    public String getStatusName() {
        return realmGet$status_name();
    }

    public void setStatusName(String status_name) {
        realmSet$status_name(status_name);
    }

    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String status) {
        realmSet$status(status);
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

    public double getLastreply() {
        return realmGet$lastreply();
    }

    public void setLastreply(double lastreply) {
        realmSet$lastreply(lastreply);
    }

    public String getAmount() {
        return realmGet$amount();
    }

    public void setAmount(String amount) {
        realmSet$amount(amount);
    }

    public void setBusiness_name(String business_name) {
        realmSet$business_name(business_name);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public MyCustomer getCustomer() {
        return realmGet$customer();
    }

    public void setCustomer(MyCustomer customer) {
        realmSet$customer(customer);
    }

    public int getRelation_type() {
        return realmGet$relation_type();
    }

    public void setRelation_type(int relation_type) {
        realmSet$relation_type(relation_type);
    }

    public int getComments() {
        return realmGet$comments();
    }

    public void setComments(int comments) {
        realmSet$comments(comments);
    }

    public MyUser getManager() {
        return realmGet$manager();
    }

    public void setManager(MyUser manager) {
        realmSet$manager(manager);
    }

    public boolean isGroup_can_view() {
        return realmGet$group_can_view();
    }

    public void setGroup_can_view(boolean group_can_view) {
        realmSet$group_can_view(group_can_view);
    }

    public RealmList<IMFile> getFiles() {
        return realmGet$files();
    }

    /**
     * Replaces the whole list reference; on a managed object Realm requires an open write
     * transaction for this and every other setter.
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

    public RealmList<CustomerFields> getFields() {
        return realmGet$fields();
    }

    public void setFields(RealmList<CustomerFields> fields) {
        realmSet$fields(fields);
    }

    /**
     * These realmGet$/realmSet$ bodies run only on unmanaged instances. A managed proxy overrides
     * all of them, so logic placed here is bypassed for objects loaded from Realm.
     */
    @Override
    public long realmGet$id() {
        return id;
    }

    /**
     * Writes the primary key field directly; on a managed object the proxy's override runs
     * instead, and Realm does not allow a managed object's primary key to be changed.
     */
    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public long realmGet$b_id() {
        return b_id;
    }

    @Override
    public void realmSet$b_id(long b_id) {
        this.b_id = b_id;
    }

    @Override
    public int realmGet$groupid() {
        return groupid;
    }

    @Override
    public void realmSet$groupid(int groupid) {
        this.groupid = groupid;
    }

    @Override
    public long realmGet$group_id() {
        return group_id;
    }

    @Override
    public void realmSet$group_id(long group_id) {
        this.group_id = group_id;
    }

    @Override
    public boolean realmGet$can_view() {
        return can_view;
    }

    @Override
    public void realmSet$can_view(boolean can_view) {
        this.can_view = can_view;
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
    public double realmGet$created_at() {
        return created_at;
    }

    @Override
    public void realmSet$created_at(double created_at) {
        this.created_at = created_at;
    }

    @Override
    public int realmGet$state() {
        return state;
    }

    @Override
    public void realmSet$state(int state) {
        this.state = state;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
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
    public double realmGet$lat() {
        return lat;
    }

    @Override
    public void realmSet$lat(double lat) {
        this.lat = lat;
    }

    @Override
    public double realmGet$lng() {
        return lng;
    }

    @Override
    public void realmSet$lng(double lng) {
        this.lng = lng;
    }

    /**
     * phase is exposed only through this pair; no public getPhase or setPhase exists.
     */
    @Override
    public MyBusinessPhase realmGet$phase() {
        return phase;
    }

    @Override
    public void realmSet$phase(MyBusinessPhase phase) {
        this.phase = phase;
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
    public boolean realmGet$if_can_restart() {
        return if_can_restart;
    }

    @Override
    public void realmSet$if_can_restart(boolean if_can_restart) {
        this.if_can_restart = if_can_restart;
    }

    @Override
    public boolean realmGet$if_can_close() {
        return if_can_close;
    }

    @Override
    public void realmSet$if_can_close(boolean if_can_close) {
        this.if_can_close = if_can_close;
    }

    @Override
    public boolean realmGet$if_can_edit() {
        return if_can_edit;
    }

    @Override
    public void realmSet$if_can_edit(boolean if_can_edit) {
        this.if_can_edit = if_can_edit;
    }

    @Override
    public MyRemindOption realmGet$remind1() {
        return remind1;
    }

    @Override
    public void realmSet$remind1(MyRemindOption remind1) {
        this.remind1 = remind1;
    }

    @Override
    public boolean realmGet$is_attend() {
        return is_attend;
    }

    @Override
    public void realmSet$is_attend(boolean is_attend) {
        this.is_attend = is_attend;
    }

    @Override
    public String realmGet$status_name() {
        return status_name;
    }

    @Override
    public void realmSet$status_name(String status_name) {
        this.status_name = status_name;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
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
    public double realmGet$lastreply() {
        return lastreply;
    }

    @Override
    public void realmSet$lastreply(double lastreply) {
        this.lastreply = lastreply;
    }

    @Override
    public String realmGet$amount() {
        return amount;
    }

    @Override
    public void realmSet$amount(String amount) {
        this.amount = amount;
    }

    @Override
    public String realmGet$business_name() {
        return business_name;
    }

    @Override
    public void realmSet$business_name(String business_name) {
        this.business_name = business_name;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public MyCustomer realmGet$customer() {
        return customer;
    }

    @Override
    public void realmSet$customer(MyCustomer customer) {
        this.customer = customer;
    }

    @Override
    public boolean realmGet$link_customer() {
        return link_customer;
    }

    @Override
    public void realmSet$link_customer(boolean link_customer) {
        this.link_customer = link_customer;
    }

    @Override
    public boolean realmGet$link_flow() {
        return link_flow;
    }

    @Override
    public void realmSet$link_flow(boolean link_flow) {
        this.link_flow = link_flow;
    }

    @Override
    public boolean realmGet$link_project() {
        return link_project;
    }

    @Override
    public void realmSet$link_project(boolean link_project) {
        this.link_project = link_project;
    }

    @Override
    public String realmGet$possibility() {
        return possibility;
    }

    @Override
    public void realmSet$possibility(String possibility) {
        this.possibility = possibility;
    }

    @Override
    public boolean realmGet$is_complete_data() {
        return is_complete_data;
    }

    @Override
    public void realmSet$is_complete_data(boolean is_complete_data) {
        this.is_complete_data = is_complete_data;
    }

    /**
     * business_source is likewise reached only through this pair.
     */
    @Override
    public MyBusinessSource realmGet$business_source() {
        return business_source;
    }

    @Override
    public void realmSet$business_source(MyBusinessSource business_source) {
        this.business_source = business_source;
    }

    @Override
    public int realmGet$relation_type() {
        return relation_type;
    }

    @Override
    public void realmSet$relation_type(int relation_type) {
        this.relation_type = relation_type;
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
    public MyUser realmGet$manager() {
        return manager;
    }

    @Override
    public void realmSet$manager(MyUser manager) {
        this.manager = manager;
    }

    @Override
    public RealmList<MyUser> realmGet$team_users() {
        return team_users;
    }

    @Override
    public void realmSet$team_users(RealmList<MyUser> team_users) {
        this.team_users = team_users;
    }

    @Override
    public boolean realmGet$group_can_view() {
        return group_can_view;
    }

    @Override
    public void realmSet$group_can_view(boolean group_can_view) {
        this.group_can_view = group_can_view;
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
    public RealmList<CustomerFields> realmGet$fields() {
        return fields;
    }

    @Override
    public void realmSet$fields(RealmList<CustomerFields> fields) {
        this.fields = fields;
    }

    /**
     * signing_date has no public accessor; only this pair reads or writes it.
     */
    @Override
    public double realmGet$signing_date() {
        return signing_date;
    }

    @Override
    public void realmSet$signing_date(double signing_date) {
        this.signing_date = signing_date;
    }
}
