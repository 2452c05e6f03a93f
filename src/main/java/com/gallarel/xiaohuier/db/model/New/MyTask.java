/*
 * Describes one task as a Realm object: its text, state, dates, location, two MyRemindOption
 * fields, assignees, attachments, links to a customer, project, business and user, and many
 * if_can_* boolean flags. Public accessors forward to realmGet$/realmSet$ methods, which a Realm
 * proxy subclass overrides so a managed task reads and writes its stored row, while an unmanaged
 * task uses the plain fields. The created_at, start_date, end_date and task_id fields each have
 * two public spellings of getter or setter that share one field, so a write through either
 * spelling is seen by both. Many stored fields are reachable only through their
 * realmGet$/realmSet$ pair. On a managed task every setter must run inside a Realm write
 * transaction.
 */
package com.gallarel.xiaohuier.db.model.New;

import com.gallarel.xiaohuier.module.publicModule.ui.bean.MyTaskGrade;
import io.realm.MyTaskRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class MyTask extends RealmObject implements MyTaskRealmProxyInterface {
    /**
     * read_count, like if_can_confirm, character_level and longid below, is set and read only
     * through its realmGet$/realmSet$ pair; on an unmanaged task these hold 0, false or null until
     * written.
     */
    private int read_count;
    private boolean if_can_confirm;
    private boolean if_can_delete;
    private boolean if_can_edit;
    private boolean if_can_transfer;
    private boolean if_can_urge;
    /**
     * Reached only through realmGet$link_flow_postid and realmSet$link_flow_postid; a fresh
     * unmanaged task holds 0 here and false in link_flow.
     */
    private long link_flow_postid;
    private boolean link_flow;
    /**
     * The primary key: Realm stores one task per id, and an update-or-insert save of a task whose
     * id already exists replaces that stored task. It is distinct from task_id, which is a plain
     * long with no uniqueness rule.
     */
    @PrimaryKey
    private long id;
    /**
     * style has a public setter but is read back only through realmGet$style.
     */
    private String style;
    private int state;
    private String text;
    /**
     * A to-many link; on an unmanaged task it is null until setAssigns runs, so iterate getAssigns
     * only after a null check.
     */
    private RealmList<MyTaskAssign> assigns;
    /**
     * To-one links to other Realm objects, each null when nothing is linked; business is read
     * through realmGet$business, while customer and project also have public getters.
     */
    private MyBusiness business;
    private MyCustomer customer;
    private MyProject project;
    private String link_flow_name;
    private boolean link_project;
    private boolean link_customer;
    private boolean if_can_evaluate;
    /**
     * Kept as a float, while MyWorkPlan keeps its point as a double, so a value such as 0.1 read
     * out of here into a double becomes about 0.10000000149.
     */
    private float point;
    /**
     * Holds MyTaskGrade entries and is readable and writable only through realmGet$list_evaluate
     * and realmSet$list_evaluate.
     */
    private RealmList<MyTaskGrade> list_evaluate;
    private String character_level;
    /**
     * Plain doubles with no range check; 0.0 is what an unmanaged task holds before setLat or
     * setLng, so it cannot be told apart from a real coordinate of zero.
     */
    private double lat;
    private double lng;
    private String address;
    /**
     * A float, so whole numbers up to large values stay exact but a fraction such as 0.1 is kept
     * only approximately.
     */
    private float limit_day;
    private boolean if_can_sub_task;
    private boolean is_email_remind;
    private boolean is_sms_remind;
    private String task_type;
    /**
     * Two independent MyRemindOption links with public setters only; the String fields
     * remind1_time and remind2_time are set separately, and changing one side does not touch the
     * other.
     */
    private MyRemindOption remind2;
    private MyRemindOption remind1;
    private String data_list;
    private String remind1_time;
    private String remind2_time;
    private boolean if_can_finish2;
    private boolean if_can_restart2;
    private int apptype;
    private int comments;
    private String source;
    private String longid;
    /**
     * An int, not a boolean like the is_send_* flags, so its type does not limit it to 0 and 1.
     */
    private int is_media;
    private boolean is_send_sms;
    private boolean is_send_email;
    /**
     * A double like created_at, start_date and end_date; the code stores each of these as given,
     * with no unit conversion.
     */
    private double lastreply;
    private String at_users;
    private boolean has_attend;
    private boolean is_attend;
    private int priority;
    /**
     * Shared by getCreated_at/setCreated_at and getCreatedAt/setCreatedAt; for example
     * setCreatedAt(5.0) followed by getCreated_at() returns 5.0.
     */
    private double created_at;
    private MyUser user;
    /**
     * Each date is stored exactly as passed in, with no ordering kept between start_date and
     * end_date.
     */
    private double start_date;
    private double end_date;
    private boolean is_whole;
    /**
     * Two independent counts, each set only through its realmGet$/realmSet$ pair; neither is
     * derived from the other.
     */
    private int sub_num_all;
    private int sub_num_finished;
    /**
     * files and pictures are to-many lists that stay null on an unmanaged task until their setters
     * run; media is a single link read and written only through realmGet$media and realmSet$media.
     */
    private RealmList<IMFile> files;
    private RealmList<IMImage> pictures;
    private IMAudio media;
    /**
     * Separate from the id primary key, so changing task_id never changes which stored task this
     * object is.
     */
    private long task_id;

    /**
     * Only a Realm proxy subclass passes the instanceof check and attaches its object context
     * before any accessor runs; a plain new MyTask() skips it and keeps its data in the fields.
     */
    public MyTask() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * if_can_delete is the only if_can_* flag with a public accessor pair; the others go through
     * their realmGet$/realmSet$ methods.
     */
    public boolean isIf_can_delete() {
        return realmGet$if_can_delete();
    }

    public void setIf_can_delete(boolean if_can_delete) {
        realmSet$if_can_delete(if_can_delete);
    }

    public long getId() {
        return realmGet$id();
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public void setStyle(String style) {
        realmSet$style(style);
    }

    public int getState() {
        return realmGet$state();
    }

    public void setState(int state) {
        realmSet$state(state);
    }

    public String getText() {
        return realmGet$text();
    }

    public void setText(String text) {
        realmSet$text(text);
    }

    /**
     * On a managed task the returned list is the stored link list, so adding to or removing from
     * it needs a write transaction; on an unmanaged task it is whatever list setAssigns last
     * stored, or null.
     */
    public RealmList<MyTaskAssign> getAssigns() {
        return realmGet$assigns();
    }

    public void setAssigns(RealmList<MyTaskAssign> assigns) {
        realmSet$assigns(assigns);
    }

    public void setBusiness(MyBusiness business) {
        realmSet$business(business);
    }

    public MyCustomer getCustomer() {
        return realmGet$customer();
    }

    public void setCustomer(MyCustomer customer) {
        realmSet$customer(customer);
    }

    public MyProject getProject() {
        return realmGet$project();
    }

    public void setProject(MyProject project) {
        realmSet$project(project);
    }

    public float getPoint() {
        return realmGet$point();
    }

    public void setPoint(float point) {
        realmSet$point(point);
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

    public String getAddress() {
        return realmGet$address();
    }

    public void setAddress(String address) {
        realmSet$address(address);
    }

    public void setLimit_day(float limit_day) {
        realmSet$limit_day(limit_day);
    }

    /**
     * is_email_remind and is_sms_remind, like is_send_sms and is_send_email below, have public
     * setters only; read them through their realmGet$ methods.
     */
    public void setIs_email_remind(boolean is_email_remind) {
        realmSet$is_email_remind(is_email_remind);
    }

    public void setIs_sms_remind(boolean is_sms_remind) {
        realmSet$is_sms_remind(is_sms_remind);
    }

    public String getTask_type() {
        return realmGet$task_type();
    }

    public void setTask_type(String task_type) {
        realmSet$task_type(task_type);
    }

    /**
     * Stores the link only; remind2_time is a separate String field and is not updated here.
     */
    public void setRemind2(MyRemindOption remind2) {
        realmSet$remind2(remind2);
    }

    public void setRemind1(MyRemindOption remind1) {
        realmSet$remind1(remind1);
    }

    /**
     * The only public reader of data_list, whose name drops the underscore; data_list is written
     * through realmSet$data_list.
     */
    public String getDataList() {
        return realmGet$data_list();
    }

    public int getApptype() {
        return realmGet$apptype();
    }

    public void setApptype(int apptype) {
        realmSet$apptype(apptype);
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

    /**
     * Returns the raw int, 0 on a fresh unmanaged task.
     */
    public int getIs_media() {
        return realmGet$is_media();
    }

    public void setIs_media(int is_media) {
        realmSet$is_media(is_media);
    }

    public void setIs_send_sms(boolean is_send_sms) {
        realmSet$is_send_sms(is_send_sms);
    }

    public void setIs_send_email(boolean is_send_email) {
        realmSet$is_send_email(is_send_email);
    }

    public double getLastreply() {
        return realmGet$lastreply();
    }

    public void setLastreply(double lastreply) {
        realmSet$lastreply(lastreply);
    }

    /**
     * priority has a public setter only; read it through realmGet$priority.
     */
    public void setPriority(int priority) {
        realmSet$priority(priority);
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

    public void setCreatedAt(double created_at) {
        realmSet$created_at(created_at);
    }

    public MyUser getUser() {
        return realmGet$user();
    }

    public void setUser(MyUser user) {
        realmSet$user(user);
    }

    /**
     * setStart_date and setStartDate are interchangeable; both write start_date, which is read
     * publicly only through getStartDate.
     */
    public void setStart_date(double start_date) {
        realmSet$start_date(start_date);
    }

    public double getStartDate() {
        return realmGet$start_date();
    }

    public void setStartDate(double start_date) {
        realmSet$start_date(start_date);
    }

    /**
     * getEnd_date and getEndDate return the same field, and either setEnd_date or setEndDate
     * changes what both return.
     */
    public double getEnd_date() {
        return realmGet$end_date();
    }

    public void setEnd_date(double end_date) {
        realmSet$end_date(end_date);
    }

    public double getEndDate() {
        return realmGet$end_date();
    }

    public void setEndDate(double end_date) {
        realmSet$end_date(end_date);
    }

    /**
     * Returns false on an unmanaged task until setIs_whole runs.
     */
    public boolean getIs_whole() {
        return realmGet$is_whole();
    }

    public void setIs_whole(boolean is_whole) {
        realmSet$is_whole(is_whole);
    }

    /**
     * Follows the same rules as getAssigns: the stored list on a managed task, needing a write
     * transaction to edit, and the list last passed to setFiles, or null, on an unmanaged one.
     */
    public RealmList<IMFile> getFiles() {
        return realmGet$files();
    }

    public void setFiles(RealmList<IMFile> files) {
        realmSet$files(files);
    }

    public RealmList<IMImage> getPictures() {
        return realmGet$pictures();
    }

    public void setPictures(RealmList<IMImage> pictures) {
        realmSet$pictures(pictures);
    }

    /**
     * Four accessors share task_id: setTaskId(7) makes getTask_id() return 7, and a later
     * setTask_id(9) makes getTaskId() return 9.
     */
    public long getTask_id() {
        return realmGet$task_id();
    }

    public void setTask_id(long task_id) {
        realmSet$task_id(task_id);
    }

    public long getTaskId() {
        return realmGet$task_id();
    }

    public void setTaskId(long task_id) {
        realmSet$task_id(task_id);
    }

    /**
     * Each realmGet$/realmSet$ pair from here on only reads or writes its own field on an
     * unmanaged task; a managed proxy overrides every pair to use the stored row, which is why the
     * public accessors go through them.
     */
    @Override
    public int realmGet$read_count() {
        return read_count;
    }

    @Override
    public void realmSet$read_count(int read_count) {
        this.read_count = read_count;
    }

    @Override
    public boolean realmGet$if_can_confirm() {
        return if_can_confirm;
    }

    @Override
    public void realmSet$if_can_confirm(boolean if_can_confirm) {
        this.if_can_confirm = if_can_confirm;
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
    public boolean realmGet$if_can_edit() {
        return if_can_edit;
    }

    @Override
    public void realmSet$if_can_edit(boolean if_can_edit) {
        this.if_can_edit = if_can_edit;
    }

    @Override
    public boolean realmGet$if_can_transfer() {
        return if_can_transfer;
    }

    @Override
    public void realmSet$if_can_transfer(boolean if_can_transfer) {
        this.if_can_transfer = if_can_transfer;
    }

    @Override
    public boolean realmGet$if_can_urge() {
        return if_can_urge;
    }

    @Override
    public void realmSet$if_can_urge(boolean if_can_urge) {
        this.if_can_urge = if_can_urge;
    }

    @Override
    public long realmGet$link_flow_postid() {
        return link_flow_postid;
    }

    @Override
    public void realmSet$link_flow_postid(long link_flow_postid) {
        this.link_flow_postid = link_flow_postid;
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
    public long realmGet$id() {
        return id;
    }

    /**
     * On a managed task Realm rejects a change to the primary key, so this is meaningful only
     * before the task is first saved.
     */
    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public String realmGet$style() {
        return style;
    }

    @Override
    public void realmSet$style(String style) {
        this.style = style;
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
    public String realmGet$text() {
        return text;
    }

    @Override
    public void realmSet$text(String text) {
        this.text = text;
    }

    @Override
    public RealmList<MyTaskAssign> realmGet$assigns() {
        return assigns;
    }

    /**
     * On an unmanaged task this keeps the caller's list object itself, so later changes to that
     * list show through getAssigns.
     */
    @Override
    public void realmSet$assigns(RealmList<MyTaskAssign> assigns) {
        this.assigns = assigns;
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
    public MyCustomer realmGet$customer() {
        return customer;
    }

    @Override
    public void realmSet$customer(MyCustomer customer) {
        this.customer = customer;
    }

    @Override
    public MyProject realmGet$project() {
        return project;
    }

    @Override
    public void realmSet$project(MyProject project) {
        this.project = project;
    }

    @Override
    public String realmGet$link_flow_name() {
        return link_flow_name;
    }

    @Override
    public void realmSet$link_flow_name(String link_flow_name) {
        this.link_flow_name = link_flow_name;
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
    public boolean realmGet$link_customer() {
        return link_customer;
    }

    @Override
    public void realmSet$link_customer(boolean link_customer) {
        this.link_customer = link_customer;
    }

    @Override
    public boolean realmGet$if_can_evaluate() {
        return if_can_evaluate;
    }

    @Override
    public void realmSet$if_can_evaluate(boolean if_can_evaluate) {
        this.if_can_evaluate = if_can_evaluate;
    }

    @Override
    public float realmGet$point() {
        return point;
    }

    @Override
    public void realmSet$point(float point) {
        this.point = point;
    }

    @Override
    public RealmList<MyTaskGrade> realmGet$list_evaluate() {
        return list_evaluate;
    }

    @Override
    public void realmSet$list_evaluate(RealmList<MyTaskGrade> list_evaluate) {
        this.list_evaluate = list_evaluate;
    }

    @Override
    public String realmGet$character_level() {
        return character_level;
    }

    @Override
    public void realmSet$character_level(String character_level) {
        this.character_level = character_level;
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

    @Override
    public String realmGet$address() {
        return address;
    }

    @Override
    public void realmSet$address(String address) {
        this.address = address;
    }

    @Override
    public float realmGet$limit_day() {
        return limit_day;
    }

    @Override
    public void realmSet$limit_day(float limit_day) {
        this.limit_day = limit_day;
    }

    @Override
    public boolean realmGet$if_can_sub_task() {
        return if_can_sub_task;
    }

    @Override
    public void realmSet$if_can_sub_task(boolean if_can_sub_task) {
        this.if_can_sub_task = if_can_sub_task;
    }

    @Override
    public boolean realmGet$is_email_remind() {
        return is_email_remind;
    }

    @Override
    public void realmSet$is_email_remind(boolean is_email_remind) {
        this.is_email_remind = is_email_remind;
    }

    @Override
    public boolean realmGet$is_sms_remind() {
        return is_sms_remind;
    }

    @Override
    public void realmSet$is_sms_remind(boolean is_sms_remind) {
        this.is_sms_remind = is_sms_remind;
    }

    @Override
    public String realmGet$task_type() {
        return task_type;
    }

    @Override
    public void realmSet$task_type(String task_type) {
        this.task_type = task_type;
    }

    @Override
    public MyRemindOption realmGet$remind2() {
        return remind2;
    }

    @Override
    public void realmSet$remind2(MyRemindOption remind2) {
        this.remind2 = remind2;
    }

    @Override
    public MyRemindOption realmGet$remind1() {
        return remind1;
    }

    @Override
    public void realmSet$remind1(MyRemindOption remind1) {
        this.remind1 = remind1;
    }

    /**
     * The only reader behind getDataList; nothing public writes data_list, so it is filled through
     * realmSet$data_list.
     */
    @Override
    public String realmGet$data_list() {
        return data_list;
    }

    @Override
    public void realmSet$data_list(String data_list) {
        this.data_list = data_list;
    }

    @Override
    public String realmGet$remind1_time() {
        return remind1_time;
    }

    @Override
    public void realmSet$remind1_time(String remind1_time) {
        this.remind1_time = remind1_time;
    }

    @Override
    public String realmGet$remind2_time() {
        return remind2_time;
    }

    @Override
    public void realmSet$remind2_time(String remind2_time) {
        this.remind2_time = remind2_time;
    }

    @Override
    public boolean realmGet$if_can_finish2() {
        return if_can_finish2;
    }

    @Override
    public void realmSet$if_can_finish2(boolean if_can_finish2) {
        this.if_can_finish2 = if_can_finish2;
    }

    @Override
    public boolean realmGet$if_can_restart2() {
        return if_can_restart2;
    }

    @Override
    public void realmSet$if_can_restart2(boolean if_can_restart2) {
        this.if_can_restart2 = if_can_restart2;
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
    public int realmGet$comments() {
        return comments;
    }

    @Override
    public void realmSet$comments(int comments) {
        this.comments = comments;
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
    public String realmGet$longid() {
        return longid;
    }

    @Override
    public void realmSet$longid(String longid) {
        this.longid = longid;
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
    public boolean realmGet$is_send_sms() {
        return is_send_sms;
    }

    @Override
    public void realmSet$is_send_sms(boolean is_send_sms) {
        this.is_send_sms = is_send_sms;
    }

    @Override
    public boolean realmGet$is_send_email() {
        return is_send_email;
    }

    @Override
    public void realmSet$is_send_email(boolean is_send_email) {
        this.is_send_email = is_send_email;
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
    public String realmGet$at_users() {
        return at_users;
    }

    @Override
    public void realmSet$at_users(String at_users) {
        this.at_users = at_users;
    }

    @Override
    public boolean realmGet$has_attend() {
        return has_attend;
    }

    @Override
    public void realmSet$has_attend(boolean has_attend) {
        this.has_attend = has_attend;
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
    public int realmGet$priority() {
        return priority;
    }

    @Override
    public void realmSet$priority(int priority) {
        this.priority = priority;
    }

    @Override
    public double realmGet$created_at() {
        return created_at;
    }

    /**
     * Target of both setCreated_at and setCreatedAt.
     */
    @Override
    public void realmSet$created_at(double created_at) {
        this.created_at = created_at;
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
    public double realmGet$start_date() {
        return start_date;
    }

    /**
     * Target of both setStart_date and setStartDate.
     */
    @Override
    public void realmSet$start_date(double start_date) {
        this.start_date = start_date;
    }

    @Override
    public double realmGet$end_date() {
        return end_date;
    }

    @Override
    public void realmSet$end_date(double end_date) {
        this.end_date = end_date;
    }

    @Override
    public boolean realmGet$is_whole() {
        return is_whole;
    }

    @Override
    public void realmSet$is_whole(boolean is_whole) {
        this.is_whole = is_whole;
    }

    @Override
    public int realmGet$sub_num_all() {
        return sub_num_all;
    }

    @Override
    public void realmSet$sub_num_all(int sub_num_all) {
        this.sub_num_all = sub_num_all;
    }

    @Override
    public int realmGet$sub_num_finished() {
        return sub_num_finished;
    }

    @Override
    public void realmSet$sub_num_finished(int sub_num_finished) {
        this.sub_num_finished = sub_num_finished;
    }

    /**
     * On an unmanaged task this returns the list last stored, which may be null, so a caller must
     * not assume an empty list.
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
    public RealmList<IMImage> realmGet$pictures() {
        return pictures;
    }

    @Override
    public void realmSet$pictures(RealmList<IMImage> pictures) {
        this.pictures = pictures;
    }

    /**
     * A single IMAudio link, null when no audio object is linked, with no public accessor besides
     * this pair.
     */
    @Override
    public IMAudio realmGet$media() {
        return media;
    }

    @Override
    public void realmSet$media(IMAudio media) {
        this.media = media;
    }

    @Override
    public long realmGet$task_id() {
        return task_id;
    }

    /**
     * Target of setTask_id and setTaskId; changing it leaves the id primary key as it was.
     */
    @Override
    public void realmSet$task_id(long task_id) {
        this.task_id = task_id;
    }
}
