/*
 * Holds one project record as a Realm database object. It keeps a primary-keyed id, scalar fields,
 * single links to user, manager, customer, business and project-type objects, and to-many lists of
 * users, images and files. No public getter or setter touches a field directly; each calls the
 * matching realmGet$/realmSet$ accessor. On a plain instance that accessor reads or writes the
 * field, and Realm's proxy subclass overrides it to reach the stored row. Several values have two
 * public names, snake_case and camelCase, that are bound to the same field.
 */
package com.gallarel.xiaohuier.db.model.New;

import io.realm.MyProjectRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * The implemented proxy interface declares one realmGet$/realmSet$ pair per persisted field, and
 * every public accessor in the class routes through one of those pairs.
 */
public class MyProject extends RealmObject implements MyProjectRealmProxyInterface {
    @PrimaryKey
    private long id;
    /**
     * Team members as a to-many link, reached through realmGet$team_users and realmSet$team_users.
     */
    private RealmList<MyUser> team_users;
    private String number;
    private int comments;
    /**
     * groupid is an int column, separate from the long group_id further down; the two are not kept
     * in step.
     */
    private int groupid;
    private String text;
    private int relation_type;
    /**
     * Single link to a ProjectType object, read and written through realmGet$projecttype and
     * realmSet$projecttype.
     */
    private ProjectType projecttype;
    private boolean is_complete_data;
    private RealmList<IMImage> pictures;
    private String type;
    private double created_at;
    private MyBusiness business;
    private String source;
    private String description;
    private int state;
    /**
     * The amount is held as text, so this class does no numeric parsing or rounding of it.
     */
    private String amount;
    private long group_id;
    private long project_id;
    private boolean is_attend;
    private MyCustomer customer;
    private MyUser manager;
    /**
     * is_media is an int rather than a boolean, and the class passes it through unchanged, so any
     * range of values comes from the callers.
     */
    private int is_media;
    private RealmList<IMFile> files;
    private MyUser user;
    private String project_name;
    /**
     * Start and end dates are held as text, unlike the numeric created_at, and nothing in this
     * class parses or checks them.
     */
    private String end_date;
    private String start_date;
    private int apptype;
    private String lastreply;
    /**
     * The permission flags start as false on a new plain instance, as Java booleans do.
     */
    private boolean if_can_delete;
    private boolean if_can_close;
    private boolean if_can_edit;
    private boolean if_can_restart;
    private boolean can_view;
    private String def_field_values;
    private boolean group_can_view;

    /**
     * Realm creates managed objects by instantiating its proxy subclass, and in that case the
     * object context is injected here so the proxy's accessors have a row to work on. A plain new
     * MyProject() is not a proxy, so it skips the call and every field keeps its Java default: 0,
     * false or null.
     */
    public MyProject() {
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

    public String getNumber() {
        return realmGet$number();
    }

    public void setNumber(String number) {
        realmSet$number(number);
    }

    public int getComments() {
        return realmGet$comments();
    }

    public void setComments(int comments) {
        realmSet$comments(comments);
    }

    public int getGroupid() {
        return realmGet$groupid();
    }

    public void setGroupid(int groupid) {
        realmSet$groupid(groupid);
    }

    public String getText() {
        return realmGet$text();
    }

    public void setText(String text) {
        realmSet$text(text);
    }

    public int getRelation_type() {
        return realmGet$relation_type();
    }

    public void setRelation_type(int relation_type) {
        realmSet$relation_type(relation_type);
    }

    public RealmList<IMImage> getPictures() {
        return realmGet$pictures();
    }

    /**
     * On a plain instance the given list reference itself is stored, not a copy, so later edits to
     * that list by the caller show up in the project.
     */
    public void setPictures(RealmList<IMImage> pictures) {
        realmSet$pictures(pictures);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public double getCreated_at() {
        return realmGet$created_at();
    }

    public void setCreated_at(double created_at) {
        realmSet$created_at(created_at);
    }

    /**
     * Same value as getCreated_at, because both names read created_at; writing through either
     * setter changes what both getters return.
     */
    public double getCreatedAt() {
        return realmGet$created_at();
    }

    public void setCreatedAt(double created_at) {
        realmSet$created_at(created_at);
    }

    /**
     * business has a public setter only; its value is read back through realmGet$business.
     */
    public void setBusiness(MyBusiness business) {
        realmSet$business(business);
    }

    public String getSource() {
        return realmGet$source();
    }

    public void setSource(String source) {
        realmSet$source(source);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public int getState() {
        return realmGet$state();
    }

    public void setState(int state) {
        realmSet$state(state);
    }

    public String getAmount() {
        return realmGet$amount();
    }

    public void setAmount(String amount) {
        realmSet$amount(amount);
    }

    public long getGroup_id() {
        return realmGet$group_id();
    }

    public void setGroup_id(long group_id) {
        realmSet$group_id(group_id);
    }

    /**
     * Reads the long group_id column, not the int groupid behind getGroupid. For example, after
     * setGroupid(3), getGroupId() still returns whatever was last set through setGroup_id or
     * setGroupId.
     */
    public long getGroupId() {
        return realmGet$group_id();
    }

    public void setGroupId(long group_id) {
        realmSet$group_id(group_id);
    }

    /**
     * project_id is a column separate from the primary key id, so setting one never changes the
     * other.
     */
    public long getProjectId() {
        return realmGet$project_id();
    }

    public void setProjectId(long project_id) {
        realmSet$project_id(project_id);
    }

    public MyCustomer getCustomer() {
        return realmGet$customer();
    }

    public void setCustomer(MyCustomer customer) {
        realmSet$customer(customer);
    }

    public MyUser getManager() {
        return realmGet$manager();
    }

    public void setManager(MyUser manager) {
        realmSet$manager(manager);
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

    public MyUser getUser() {
        return realmGet$user();
    }

    public void setUser(MyUser user) {
        realmSet$user(user);
    }

    public String getProject_name() {
        return realmGet$project_name();
    }

    public void setProject_name(String project_name) {
        realmSet$project_name(project_name);
    }

    /**
     * Alias of getProject_name; setProject_name and setProjectName both write project_name.
     */
    public String getProjectName() {
        return realmGet$project_name();
    }

    public void setProjectName(String project_name) {
        realmSet$project_name(project_name);
    }

    public String getEnd_date() {
        return realmGet$end_date();
    }

    public void setEnd_date(String end_date) {
        realmSet$end_date(end_date);
    }

    /**
     * Alias of getEnd_date; both setters write the same end_date field.
     */
    public String getEndDate() {
        return realmGet$end_date();
    }

    public void setEndDate(String end_date) {
        realmSet$end_date(end_date);
    }

    /**
     * setStart_date and setStartDate both write start_date, and the value is read back through
     * getStartDate.
     */
    public void setStart_date(String start_date) {
        realmSet$start_date(start_date);
    }

    public String getStartDate() {
        return realmGet$start_date();
    }

    public void setStartDate(String start_date) {
        realmSet$start_date(start_date);
    }

    public int getApptype() {
        return realmGet$apptype();
    }

    public void setApptype(int apptype) {
        realmSet$apptype(apptype);
    }

    public String getLastreply() {
        return realmGet$lastreply();
    }

    public void setLastreply(String lastreply) {
        realmSet$lastreply(lastreply);
    }

    public boolean isIf_can_delete() {
        return realmGet$if_can_delete();
    }

    public void setIf_can_delete(boolean if_can_delete) {
        realmSet$if_can_delete(if_can_delete);
    }

    /**
     * can_view has a public setter only; its value is read back through realmGet$can_view.
     */
    public void setCan_view(boolean can_view) {
        realmSet$can_view(can_view);
    }

    public boolean isGroup_can_view() {
        return realmGet$group_can_view();
    }

    public void setGroup_can_view(boolean group_can_view) {
        realmSet$group_can_view(group_can_view);
    }

    /**
     * On a plain instance these accessors read and write the fields directly. The Realm proxy
     * subclass overrides them, which lets the public methods above behave the same on managed and
     * unmanaged objects.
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
    public RealmList<MyUser> realmGet$team_users() {
        return team_users;
    }

    @Override
    public void realmSet$team_users(RealmList<MyUser> team_users) {
        this.team_users = team_users;
    }

    @Override
    public String realmGet$number() {
        return number;
    }

    @Override
    public void realmSet$number(String number) {
        this.number = number;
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
    public int realmGet$groupid() {
        return groupid;
    }

    @Override
    public void realmSet$groupid(int groupid) {
        this.groupid = groupid;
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
    public int realmGet$relation_type() {
        return relation_type;
    }

    @Override
    public void realmSet$relation_type(int relation_type) {
        this.relation_type = relation_type;
    }

    @Override
    public ProjectType realmGet$projecttype() {
        return projecttype;
    }

    @Override
    public void realmSet$projecttype(ProjectType projecttype) {
        this.projecttype = projecttype;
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
     * Returns null on a plain instance until setPictures or realmSet$pictures has run, because the
     * field has no initializer.
     */
    @Override
    public RealmList<IMImage> realmGet$pictures() {
        return pictures;
    }

    @Override
    public void realmSet$pictures(RealmList<IMImage> pictures) {
        this.pictures = pictures;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    /**
     * Backs both getCreated_at and getCreatedAt, so an override here changes both public names at
     * once.
     */
    @Override
    public double realmGet$created_at() {
        return created_at;
    }

    @Override
    public void realmSet$created_at(double created_at) {
        this.created_at = created_at;
    }

    @Override
    public MyBusiness realmGet$business() {
        return business;
    }

    @Override
    public void realmSet$business(MyBusiness business) {
        this.business = business;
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
    public String realmGet$description() {
        return description;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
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
    public String realmGet$amount() {
        return amount;
    }

    @Override
    public void realmSet$amount(String amount) {
        this.amount = amount;
    }

    /**
     * Backs both getGroup_id and getGroupId; it has no link to the int groupid accessors above.
     */
    @Override
    public long realmGet$group_id() {
        return group_id;
    }

    @Override
    public void realmSet$group_id(long group_id) {
        this.group_id = group_id;
    }

    @Override
    public long realmGet$project_id() {
        return project_id;
    }

    @Override
    public void realmSet$project_id(long project_id) {
        this.project_id = project_id;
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
    public MyCustomer realmGet$customer() {
        return customer;
    }

    @Override
    public void realmSet$customer(MyCustomer customer) {
        this.customer = customer;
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
    public int realmGet$is_media() {
        return is_media;
    }

    @Override
    public void realmSet$is_media(int is_media) {
        this.is_media = is_media;
    }

    /**
     * Like pictures, this is null on a plain instance until a list is assigned.
     */
    @Override
    public RealmList<IMFile> realmGet$files() {
        return files;
    }

    @Override
    public void realmSet$files(RealmList<IMFile> files) {
        this.files = files;
    }

    @Override
    public MyUser realmGet$user() {
        return user;
    }

    @Override
    public void realmSet$user(MyUser user) {
        this.user = user;
    }

    @Override
    public String realmGet$project_name() {
        return project_name;
    }

    @Override
    public void realmSet$project_name(String project_name) {
        this.project_name = project_name;
    }

    @Override
    public String realmGet$end_date() {
        return end_date;
    }

    @Override
    public void realmSet$end_date(String end_date) {
        this.end_date = end_date;
    }

    @Override
    public String realmGet$start_date() {
        return start_date;
    }

    @Override
    public void realmSet$start_date(String start_date) {
        this.start_date = start_date;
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
    public String realmGet$lastreply() {
        return lastreply;
    }

    @Override
    public void realmSet$lastreply(String lastreply) {
        this.lastreply = lastreply;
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
    public boolean realmGet$if_can_restart() {
        return if_can_restart;
    }

    @Override
    public void realmSet$if_can_restart(boolean if_can_restart) {
        this.if_can_restart = if_can_restart;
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
    public String realmGet$def_field_values() {
        return def_field_values;
    }

    @Override
    public void realmSet$def_field_values(String def_field_values) {
        this.def_field_values = def_field_values;
    }

    /**
     * The group-level view flag is separate from can_view; setting one leaves the other unchanged.
     */
    @Override
    public boolean realmGet$group_can_view() {
        return group_can_view;
    }

    @Override
    public void realmSet$group_can_view(boolean group_can_view) {
        this.group_can_view = group_can_view;
    }
}
