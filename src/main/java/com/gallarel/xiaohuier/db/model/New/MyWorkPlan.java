/*
 * Describes one work plan as a Realm object: its text and content, dates, location, a reminder
 * option, attachments, copy-to users, evaluation fields, links to a customer, project and
 * business, and group visibility fields. As in MyTask, public accessors forward to
 * realmGet$/realmSet$ methods, so a Realm proxy subclass reads and writes the stored row while an
 * unmanaged plan uses its fields. The plan_type, created_at, start_date and end_date fields each
 * have two public spellings that share one field. Counts such as copy_user_count, comments and
 * read_count are stored as given, not computed from the lists. A managed plan's setters need a
 * Realm write transaction.
 */
package com.gallarel.xiaohuier.db.model.New;

import io.realm.MyWorkPlanRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class MyWorkPlan extends RealmObject implements MyWorkPlanRealmProxyInterface {
    /**
     * Realm keeps one stored plan per id. plan_id is a separate long reached only through
     * realmGet$plan_id and realmSet$plan_id, so setting one never changes the other.
     */
    @PrimaryKey
    private long id;
    private long plan_id;
    /**
     * setPlan_type and setPlanType both write this field and getPlanType reads it, so
     * setPlan_type(2) followed by getPlanType() returns 2.
     */
    private int plan_type;
    private String text;
    /**
     * Shared by getCreated_at/setCreated_at and getCreatedAt/setCreatedAt; all four read or write
     * this one double.
     */
    private double created_at;
    /**
     * Read and written only through its realmGet$/realmSet$ pair, as are questions, attend_record,
     * if_can_evaluate, evaluate_date, evaluateDate, evaluateDesc, if_can_view_eval_content,
     * is_attend, link_customer, link_project, link_flow, if_can_edit, read_count and
     * copy_user_count.
     */
    private boolean is_complete_data;
    private String content;
    /**
     * start_date is written by setStart_date or setStartDate and read by getStartDate; end_date
     * has four public accessors; both are stored exactly as passed in.
     */
    private double start_date;
    private double end_date;
    /**
     * Read publicly through getDataList and written only through realmSet$data_list.
     */
    private String data_list;
    /**
     * A single MyRemindOption link with a public setter only; unlike MyTask, a plan has no second
     * reminder field.
     */
    private MyRemindOption remind1;
    /**
     * To-many lists, null on an unmanaged plan until setPictures or setFiles runs; on a managed
     * plan the returned list is the stored one, and edits to it need a write transaction.
     */
    private RealmList<IMImage> pictures;
    private RealmList<IMFile> files;
    private RealmList<MyUser> copy_to_users;
    private MyUser user;
    private int comments;
    private int read_count;
    private double lastreply;
    private String source;
    private int copy_user_count;
    private String questions;
    /**
     * A double, while MyTask keeps its point as a float, so 0.1 moved from a plan into a task
     * comes back as about 0.10000000149 when widened again.
     */
    private double point;
    private String attend_record;
    private boolean if_can_evaluate;
    /**
     * A MyUser link with a public setter only; it is null until set.
     */
    private MyUser evaluate_user;
    /**
     * Two independent fields, evaluate_date a double and evaluateDate a long; no code here copies
     * one into the other, so they can hold different values.
     */
    private double evaluate_date;
    private long evaluateDate;
    private String evaluateDesc;
    private boolean if_can_view_eval_content;
    private boolean is_attend;
    private int apptype;
    private boolean link_customer;
    private boolean link_project;
    private boolean link_flow;
    /**
     * To-one links, each null when nothing is linked; business is read through realmGet$business,
     * while customer and project also have public getters.
     */
    private MyCustomer customer;
    private MyProject project;
    private MyBusiness business;
    /**
     * Doubles defaulting to 0.0 on an unmanaged plan, which cannot be told apart from a real zero
     * coordinate.
     */
    private double lat;
    private double lng;
    /**
     * An int with a public setter only; read it through realmGet$is_template.
     */
    private int is_template;
    private int state;
    /**
     * A String stored as given; no code here parses it.
     */
    private String post_relations;
    private int is_media;
    private boolean if_can_edit;
    private boolean if_can_delete;
    private int relation_type;
    /**
     * group_can_view and groupid are independent, so setting groupid does not change
     * group_can_view.
     */
    private boolean group_can_view;
    private int groupid;

    /**
     * Only a Realm proxy subclass passes the instanceof check and attaches its object context; new
     * MyWorkPlan() skips it and keeps its data in the fields.
     */
    public MyWorkPlan() {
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

    public void setPlan_type(int plan_type) {
        realmSet$plan_type(plan_type);
    }

    public int getPlanType() {
        return realmGet$plan_type();
    }

    public void setPlanType(int plan_type) {
        realmSet$plan_type(plan_type);
    }

    public String getText() {
        return realmGet$text();
    }

    public void setText(String text) {
        realmSet$text(text);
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

    public String getContent() {
        return realmGet$content();
    }

    public void setContent(String content) {
        realmSet$content(content);
    }

    /**
     * setStart_date and setStartDate are interchangeable; getStartDate reads what either wrote.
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

    public String getDataList() {
        return realmGet$data_list();
    }

    public void setRemind1(MyRemindOption remind1) {
        realmSet$remind1(remind1);
    }

    public RealmList<IMImage> getPictures() {
        return realmGet$pictures();
    }

    public void setPictures(RealmList<IMImage> pictures) {
        realmSet$pictures(pictures);
    }

    public RealmList<IMFile> getFiles() {
        return realmGet$files();
    }

    public void setFiles(RealmList<IMFile> files) {
        realmSet$files(files);
    }

    /**
     * Stores the list without touching copy_user_count, so after saving three users here
     * copy_user_count still holds whatever realmSet$copy_user_count last stored, 0 on a fresh
     * unmanaged plan.
     */
    public void setCopy_to_users(RealmList<MyUser> copy_to_users) {
        realmSet$copy_to_users(copy_to_users);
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

    public double getLastreply() {
        return realmGet$lastreply();
    }

    public void setLastreply(double lastreply) {
        realmSet$lastreply(lastreply);
    }

    public String getSource() {
        return realmGet$source();
    }

    public void setSource(String source) {
        realmSet$source(source);
    }

    public double getPoint() {
        return realmGet$point();
    }

    public void setPoint(double point) {
        realmSet$point(point);
    }

    public void setEvaluate_user(MyUser evaluate_user) {
        realmSet$evaluate_user(evaluate_user);
    }

    public int getApptype() {
        return realmGet$apptype();
    }

    public void setApptype(int apptype) {
        realmSet$apptype(apptype);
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

    public void setBusiness(MyBusiness business) {
        realmSet$business(business);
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

    public void setIs_template(int is_template) {
        realmSet$is_template(is_template);
    }

    public int getState() {
        return realmGet$state();
    }

    public void setState(int state) {
        realmSet$state(state);
    }

    public String getPost_relations() {
        return realmGet$post_relations();
    }

    public void setPost_relations(String post_relations) {
        realmSet$post_relations(post_relations);
    }

    public int getIs_media() {
        return realmGet$is_media();
    }

    public void setIs_media(int is_media) {
        realmSet$is_media(is_media);
    }

    /**
     * if_can_delete is the only if_can_* flag on a plan with public accessors; if_can_edit and
     * if_can_evaluate go through realmGet$/realmSet$.
     */
    public boolean isIf_can_delete() {
        return realmGet$if_can_delete();
    }

    public void setIf_can_delete(boolean if_can_delete) {
        realmSet$if_can_delete(if_can_delete);
    }

    /**
     * Returns the raw int as stored, 0 on a fresh unmanaged plan.
     */
    public int getRelation_type() {
        return realmGet$relation_type();
    }

    public void setRelation_type(int relation_type) {
        realmSet$relation_type(relation_type);
    }

    public boolean isGroup_can_view() {
        return realmGet$group_can_view();
    }

    public void setGroup_can_view(boolean group_can_view) {
        realmSet$group_can_view(group_can_view);
    }

    public int getGroupid() {
        return realmGet$groupid();
    }

    public void setGroupid(int groupid) {
        realmSet$groupid(groupid);
    }

    /**
     * Each realmGet$/realmSet$ method from here on only reads or writes its field on an unmanaged
     * plan; a managed proxy overrides every one of them to use the stored row.
     */
    @Override
    public long realmGet$id() {
        return id;
    }

    /**
     * On a managed plan Realm rejects a change to the primary key, so set id before the plan is
     * first saved.
     */
    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public long realmGet$plan_id() {
        return plan_id;
    }

    @Override
    public void realmSet$plan_id(long plan_id) {
        this.plan_id = plan_id;
    }

    @Override
    public int realmGet$plan_type() {
        return plan_type;
    }

    /**
     * Target of both setPlan_type and setPlanType.
     */
    @Override
    public void realmSet$plan_type(int plan_type) {
        this.plan_type = plan_type;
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
    public boolean realmGet$is_complete_data() {
        return is_complete_data;
    }

    @Override
    public void realmSet$is_complete_data(boolean is_complete_data) {
        this.is_complete_data = is_complete_data;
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
    public double realmGet$start_date() {
        return start_date;
    }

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
    public String realmGet$data_list() {
        return data_list;
    }

    @Override
    public void realmSet$data_list(String data_list) {
        this.data_list = data_list;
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
    public RealmList<IMImage> realmGet$pictures() {
        return pictures;
    }

    /**
     * Keeps the caller's list object itself on an unmanaged plan, so later changes to that list
     * show through getPictures.
     */
    @Override
    public void realmSet$pictures(RealmList<IMImage> pictures) {
        this.pictures = pictures;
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
    public RealmList<MyUser> realmGet$copy_to_users() {
        return copy_to_users;
    }

    @Override
    public void realmSet$copy_to_users(RealmList<MyUser> copy_to_users) {
        this.copy_to_users = copy_to_users;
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
    public int realmGet$comments() {
        return comments;
    }

    @Override
    public void realmSet$comments(int comments) {
        this.comments = comments;
    }

    @Override
    public int realmGet$read_count() {
        return read_count;
    }

    @Override
    public void realmSet$read_count(int read_count) {
        this.read_count = read_count;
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
    public String realmGet$source() {
        return source;
    }

    @Override
    public void realmSet$source(String source) {
        this.source = source;
    }

    @Override
    public int realmGet$copy_user_count() {
        return copy_user_count;
    }

    /**
     * The only writer of copy_user_count; nothing here derives it from copy_to_users.
     */
    @Override
    public void realmSet$copy_user_count(int copy_user_count) {
        this.copy_user_count = copy_user_count;
    }

    @Override
    public String realmGet$questions() {
        return questions;
    }

    @Override
    public void realmSet$questions(String questions) {
        this.questions = questions;
    }

    @Override
    public double realmGet$point() {
        return point;
    }

    @Override
    public void realmSet$point(double point) {
        this.point = point;
    }

    @Override
    public String realmGet$attend_record() {
        return attend_record;
    }

    @Override
    public void realmSet$attend_record(String attend_record) {
        this.attend_record = attend_record;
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
    public MyUser realmGet$evaluate_user() {
        return evaluate_user;
    }

    @Override
    public void realmSet$evaluate_user(MyUser evaluate_user) {
        this.evaluate_user = evaluate_user;
    }

    @Override
    public double realmGet$evaluate_date() {
        return evaluate_date;
    }

    @Override
    public void realmSet$evaluate_date(double evaluate_date) {
        this.evaluate_date = evaluate_date;
    }

    @Override
    public long realmGet$evaluateDate() {
        return evaluateDate;
    }

    /**
     * Writes the long evaluateDate only; the double evaluate_date is left as it was.
     */
    @Override
    public void realmSet$evaluateDate(long evaluateDate) {
        this.evaluateDate = evaluateDate;
    }

    @Override
    public String realmGet$evaluateDesc() {
        return evaluateDesc;
    }

    @Override
    public void realmSet$evaluateDesc(String evaluateDesc) {
        this.evaluateDesc = evaluateDesc;
    }

    @Override
    public boolean realmGet$if_can_view_eval_content() {
        return if_can_view_eval_content;
    }

    @Override
    public void realmSet$if_can_view_eval_content(boolean if_can_view_eval_content) {
        this.if_can_view_eval_content = if_can_view_eval_content;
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
    public int realmGet$apptype() {
        return apptype;
    }

    @Override
    public void realmSet$apptype(int apptype) {
        this.apptype = apptype;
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
    public boolean realmGet$link_project() {
        return link_project;
    }

    @Override
    public void realmSet$link_project(boolean link_project) {
        this.link_project = link_project;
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
    public MyBusiness realmGet$business() {
        return business;
    }

    @Override
    public void realmSet$business(MyBusiness business) {
        this.business = business;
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
     * The only reader of the value setIs_template stores.
     */
    @Override
    public int realmGet$is_template() {
        return is_template;
    }

    @Override
    public void realmSet$is_template(int is_template) {
        this.is_template = is_template;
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
    public String realmGet$post_relations() {
        return post_relations;
    }

    @Override
    public void realmSet$post_relations(String post_relations) {
        this.post_relations = post_relations;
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
    public boolean realmGet$if_can_edit() {
        return if_can_edit;
    }

    @Override
    public void realmSet$if_can_edit(boolean if_can_edit) {
        this.if_can_edit = if_can_edit;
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
    public int realmGet$relation_type() {
        return relation_type;
    }

    @Override
    public void realmSet$relation_type(int relation_type) {
        this.relation_type = relation_type;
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
    public int realmGet$groupid() {
        return groupid;
    }

    /**
     * Target of setGroupid; group_can_view is unaffected.
     */
    @Override
    public void realmSet$groupid(int groupid) {
        this.groupid = groupid;
    }
}
