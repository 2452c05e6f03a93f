/*
 * Holds one flow record as a Realm database object. The private fields are the stored columns, and
 * each has a realmGet$/realmSet$ pair required by MyFlowRealmProxyInterface. A smaller set of
 * public getters and setters call those pairs instead of touching the fields. On a plain instance
 * the pairs read and write the Java fields; when Realm hands out a managed instance, its proxy
 * subclass overrides the pairs to read and write the stored row. Links to MyUser, MyCustomer,
 * MyProject and MyBusiness, plus several RealmList collections, tie each record to other stored
 * objects.
 */
package com.gallarel.xiaohuier.db.model.New;

import io.realm.MyFlowRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm needs the public no-argument constructor below and builds the stored schema from these
 * field names and types. Renaming, retyping, adding or removing a field therefore changes the
 * schema, and existing databases must be migrated to it. Once an instance is managed, every write
 * through a setter has to happen inside a Realm write transaction.
 */
public class MyFlow extends RealmObject implements MyFlowRealmProxyInterface {
    /**
     * Nothing here assigns defaults. On a new unmanaged instance, strings, links and lists start
     * as null, numbers as 0 and booleans as false, and callers see those values until a setter or
     * Realm fills them.
     */
    private String type;
    private String object_key;
    /**
     * The primary key makes id unique in the MyFlow table, so an insert-or-update keyed on it
     * replaces the row with the same id instead of adding one. Realm's proxy rejects a change to
     * this key once the object is stored.
     */
    @PrimaryKey
    private long id;
    private long data_id;
    /**
     * created_at is a double, and no unit is fixed by this class. getCreated_at and getCreatedAt,
     * and both matching setters, all go through the same realmGet$created_at/realmSet$created_at
     * pair, so the two name styles are interchangeable.
     */
    private double created_at;
    /**
     * audit_state, audit_user, audit_entrys and audits have no public getter or setter in this
     * class. They are read and written only through their realmGet$/realmSet$ methods.
     */
    private String audit_state;
    private String audit_date;
    private MyUser audit_user;
    /**
     * audit_entrys and audits hold the same element type but are separate columns. Changing one
     * list leaves the other as it was, and nothing here copies between them.
     */
    private RealmList<MyFlowAudit> audit_entrys;
    private RealmList<MyFlowAudit> audits;
    private MyUser user;
    /**
     * group_can_view is exposed as isGroup_can_view/setGroup_can_view and groupid as
     * getGroupid/setGroupid. The class does not tie the flag to the id, so either can be set
     * without the other.
     */
    private boolean group_can_view;
    private int groupid;
    /**
     * The if_can_* flags are independent booleans that default to false. Only if_can_audit,
     * if_can_delete and if_can_praise have public accessors; the other flags go through
     * realmGet$/realmSet$ alone.
     */
    private boolean if_can_audit;
    private boolean if_can_edit;
    private boolean if_can_transfer;
    private boolean if_can_back;
    private boolean if_can_delete;
    private boolean if_can_urge;
    private boolean if_can_sign;
    private boolean if_can_to_afr;
    private boolean if_can_to_task;
    private boolean if_can_auditor_edit;
    private boolean if_can_restart;
    private boolean if_can_unaudit;
    private boolean if_can_praise;
    /**
     * wf_name and wf_template_key have public accessors, while wf_template_id is reached only
     * through its realmGet$/realmSet$ pair. None of the three is derived from another.
     */
    private String wf_name;
    private long wf_template_id;
    private String wf_template_key;
    private String note;
    /**
     * comments and praises are stored counts that the class never increments itself. A caller must
     * write the new total with setComments or setPraises, and lastreply likewise changes only
     * through setLastreply.
     */
    private int comments;
    private int praises;
    private double lastreply;
    /**
     * fields is a list of MyCustomFlowField links. An unmanaged instance returns the exact list
     * last given to setFields, or null before that; a managed instance returns Realm's list for
     * the stored row.
     */
    private RealmList<MyCustomFlowField> fields;
    /**
     * launch_scope has a public getter but no public setter here, so it is filled by
     * realmSet$launch_scope or when Realm loads a stored row.
     */
    private String launch_scope;
    private String bill_number;
    /**
     * customer, project and user are single links to other Realm objects. Passing null to their
     * setters clears the link, and a managed getter returns null when no object is linked.
     */
    private MyCustomer customer;
    private String saler_fullname;
    private long saler_id;
    private MyProject project;
    /**
     * business_id uses the camel-case pair getBusinessId/setBusinessId. business and business_name
     * have setters only, and b_id has no public accessor; none of these four updates another.
     */
    private long business_id;
    private MyBusiness business;
    private String business_name;
    private long b_id;
    /**
     * Among the feeapply_* columns, only feeapply_fee_type has a public getter and setter. The id,
     * department and amount go only through realmGet$/realmSet$.
     */
    private int feeapply_id;
    private String feeapply_dept;
    private double feeapply_amount;
    private String feeapply_fee_type;
    /**
     * entry can be replaced through setEntry but has no public getter, so reading it requires
     * realmGet$entry.
     */
    private RealmList<MyExpenseDetail> entry;
    /**
     * is_media is an int rather than a boolean. getIs_media returns the stored number unchanged,
     * and no value range is checked anywhere in this class.
     */
    private int is_media;
    /**
     * Each link_* post id is stored apart from the matching link_* boolean below it. Setting a
     * flag does not touch its id and the reverse, so callers must keep each pair consistent
     * themselves.
     */
    private long link_feeapply_postid;
    private long link_task_postid;
    private long link_afr_postid;
    private boolean link_task;
    private boolean link_feeapply;
    private boolean link_afr;
    /**
     * amount, can_use_amount and amount_former are separate doubles with no relation enforced
     * here. For example, setAmount(100) leaves can_use_amount at whatever it held before.
     */
    private double amount;
    /**
     * pay and pay_org_type go only through realmGet$/realmSet$. pay_org_id and pay_org_name have
     * public setters but no public getters.
     */
    private String pay;
    private String pay_org_type;
    private long pay_org_id;
    private String pay_org_name;
    private double can_use_amount;
    /**
     * bill_status, bill_status_name and bill_no have no public accessors. bill_status_name is
     * stored independently, so it is not derived from bill_status.
     */
    private String bill_status;
    private String bill_status_name;
    private String bill_no;
    /**
     * back_date has only a public setter, and no unit for the double is fixed by this class.
     */
    private double back_date;
    private String receive_account_id;
    private String receive_account;
    /**
     * currency_key and currency_name each have a setter only. Writing one never updates the other.
     */
    private String currency_key;
    private String currency_name;
    /**
     * source_bill_no, source_bill_data, is_erp, contract_id and contract_bill_no are reached only
     * through their realmGet$/realmSet$ pairs.
     */
    private String source_bill_no;
    private String source_bill_data;
    private boolean is_erp;
    private long contract_id;
    private String contract_bill_no;
    private double amount_former;
    /**
     * afr_id and afr_fee_type have full public accessors. afr_amount is kept as text with a setter
     * only, so no numeric parsing or checking happens in this class.
     */
    private long afr_id;
    private String afr_fee_type;
    private String afr_amount;
    /**
     * files and pictures are link lists whose unmanaged getters return the stored list reference
     * itself, so changes the caller makes to it change this object's list.
     */
    private RealmList<IMFile> files;
    private RealmList<IMImage> pictures;
    /**
     * leave_type is written by both setLeave_type and setLeaveType and read by getLeaveType, and
     * all three go through the same realm pair.
     */
    private String leave_type;
    private int check_user_id;
    /**
     * leave_days is never recomputed from start_date and end_date. Calling setStartDate and
     * setEndDate leaves leave_days at its previous value, and no check keeps start before end.
     */
    private double leave_days;
    private double start_date;
    private double end_date;
    /**
     * audit_agree_type is exposed as a long. current_level has no public accessor.
     */
    private long audit_agree_type;
    private int current_level;
    /**
     * state and apptype are plain ints with no range checks, so any value written through setState
     * or setApptype is stored as given.
     */
    private int state;
    private String content;
    private int apptype;
    /**
     * leave_id is read and written through the camel-case pair getLeaveId/setLeaveId.
     */
    private int leave_id;
    private String text;
    /**
     * linked_task is an int with a public getter only. It is separate from the link_task boolean
     * and link_task_postid, and nothing here keeps them in step.
     */
    private int linked_task;
    /**
     * at_users is a single String column with no public accessor, and no splitting or parsing of
     * it happens in this class.
     */
    private String at_users;
    private int relation_type;
    /**
     * myBillString and is_complete_data are reached only through their realm pairs, and
     * field_data_text has a public setter only.
     */
    private String myBillString;
    private boolean is_complete_data;
    private String field_data_text;
    private String source;
    /**
     * is_need_audit and the three expect_backsection_* columns have no public accessors in this
     * class.
     */
    private boolean is_need_audit;
    private long expect_backsection_id;
    private double expect_backsection_amount;
    private double expect_backsection_date;
    /**
     * is_whole is a boolean exposed as getIs_whole/setIs_whole rather than an is-prefixed getter.
     */
    private boolean is_whole;
    /**
     * relation_data has no public accessor, and relation_workflow has a public setter only; both
     * are stored as plain strings.
     */
    private String relation_data;
    private String relation_workflow;

    /**
     * Realm builds its proxy subclass through this constructor, and Realm needs it to stay public
     * and take no arguments.
     */
    public MyFlow() {
        // The check is true only when this instance is a Realm proxy. realm$injectObjectContext
        // then attaches the Realm and row being built, so later realmGet$/realmSet$ calls reach
        // stored data. A plain new MyFlow() skips the call and stays unmanaged, backed by its
        // fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each public accessor goes through its realmGet$/realmSet$ counterpart instead of the field,
     * which lets the proxy override take effect. Reading the field directly on a managed instance
     * would show its Java default rather than the stored value.
     */
    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public String getObject_key() {
        return realmGet$object_key();
    }

    public void setObject_key(String object_key) {
        realmSet$object_key(object_key);
    }

    public long getId() {
        return realmGet$id();
    }

    /**
     * Because id is the primary key, two unmanaged objects given id 7 end up as one row when both
     * are saved by an insert-or-update; the later save overwrites the earlier one.
     */
    public void setId(long id) {
        realmSet$id(id);
    }

    public long getData_id() {
        return realmGet$data_id();
    }

    public void setData_id(long data_id) {
        realmSet$data_id(data_id);
    }

    public double getCreated_at() {
        return realmGet$created_at();
    }

    public void setCreated_at(double created_at) {
        realmSet$created_at(created_at);
    }

    /**
     * getCreatedAt and setCreatedAt are aliases over the created_at column. For example,
     * setCreatedAt(5.0) followed by getCreated_at() returns 5.0.
     */
    public double getCreatedAt() {
        return realmGet$created_at();
    }

    public void setCreatedAt(double created_at) {
        realmSet$created_at(created_at);
    }

    public String getAudit_date() {
        return realmGet$audit_date();
    }

    public void setAudit_date(String audit_date) {
        realmSet$audit_date(audit_date);
    }

    public MyUser getUser() {
        return realmGet$user();
    }

    /**
     * On a managed instance this must run inside a write transaction, and passing null removes the
     * link to the user.
     */
    public void setUser(MyUser user) {
        realmSet$user(user);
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
     * These is-prefixed flag getters return false until something sets the flag, because a boolean
     * field starts as false.
     */
    public boolean isIf_can_audit() {
        return realmGet$if_can_audit();
    }

    public void setIf_can_audit(boolean if_can_audit) {
        realmSet$if_can_audit(if_can_audit);
    }

    public boolean isIf_can_delete() {
        return realmGet$if_can_delete();
    }

    public void setIf_can_delete(boolean if_can_delete) {
        realmSet$if_can_delete(if_can_delete);
    }

    public boolean isIf_can_praise() {
        return realmGet$if_can_praise();
    }

    public void setIf_can_praise(boolean if_can_praise) {
        realmSet$if_can_praise(if_can_praise);
    }

    public String getWf_name() {
        return realmGet$wf_name();
    }

    public void setWf_name(String wf_name) {
        realmSet$wf_name(wf_name);
    }

    public String getWf_template_key() {
        return realmGet$wf_template_key();
    }

    public void setWf_template_key(String wf_template_key) {
        realmSet$wf_template_key(wf_template_key);
    }

    public String getNote() {
        return realmGet$note();
    }

    public void setNote(String note) {
        realmSet$note(note);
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

    public double getLastreply() {
        return realmGet$lastreply();
    }

    public void setLastreply(double lastreply) {
        realmSet$lastreply(lastreply);
    }

    /**
     * For a managed instance, changing the returned list changes the stored links. This happens
     * only inside a write transaction.
     */
    public RealmList<MyCustomFlowField> getFields() {
        return realmGet$fields();
    }

    public void setFields(RealmList<MyCustomFlowField> fields) {
        realmSet$fields(fields);
    }

    public String getLaunch_scope() {
        return realmGet$launch_scope();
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

    /**
     * business_id is read and written through camel-case names, unlike most accessors in this
     * class.
     */
    public long getBusinessId() {
        return realmGet$business_id();
    }

    public void setBusinessId(long business_id) {
        realmSet$business_id(business_id);
    }

    /**
     * setBusiness and setBusiness_name write separate columns, so the stored name can disagree
     * with the linked object.
     */
    public void setBusiness(MyBusiness business) {
        realmSet$business(business);
    }

    public void setBusiness_name(String business_name) {
        realmSet$business_name(business_name);
    }

    public String getFeeapply_fee_type() {
        return realmGet$feeapply_fee_type();
    }

    public void setFeeapply_fee_type(String feeapply_fee_type) {
        realmSet$feeapply_fee_type(feeapply_fee_type);
    }

    public void setEntry(RealmList<MyExpenseDetail> entry) {
        realmSet$entry(entry);
    }

    /**
     * getIs_media hands back the raw int, and callers must compare the number themselves.
     */
    public int getIs_media() {
        return realmGet$is_media();
    }

    public void setIs_media(int is_media) {
        realmSet$is_media(is_media);
    }

    public double getAmount() {
        return realmGet$amount();
    }

    public void setAmount(double amount) {
        realmSet$amount(amount);
    }

    public void setPay_org_id(long pay_org_id) {
        realmSet$pay_org_id(pay_org_id);
    }

    public void setPay_org_name(String pay_org_name) {
        realmSet$pay_org_name(pay_org_name);
    }

    public double getCan_use_amount() {
        return realmGet$can_use_amount();
    }

    public void setCan_use_amount(double can_use_amount) {
        realmSet$can_use_amount(can_use_amount);
    }

    public void setBack_date(double back_date) {
        realmSet$back_date(back_date);
    }

    public void setCurrency_key(String currency_key) {
        realmSet$currency_key(currency_key);
    }

    public void setCurrency_name(String currency_name) {
        realmSet$currency_name(currency_name);
    }

    public void setAmount_former(double amount_former) {
        realmSet$amount_former(amount_former);
    }

    public long getAfr_id() {
        return realmGet$afr_id();
    }

    public void setAfr_id(long afr_id) {
        realmSet$afr_id(afr_id);
    }

    public String getAfr_fee_type() {
        return realmGet$afr_fee_type();
    }

    public void setAfr_fee_type(String afr_fee_type) {
        realmSet$afr_fee_type(afr_fee_type);
    }

    public void setAfr_amount(String afr_amount) {
        realmSet$afr_amount(afr_amount);
    }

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
     * Both leave-type setters store into leave_type, so the last call wins whichever name it used.
     */
    public void setLeave_type(String leave_type) {
        realmSet$leave_type(leave_type);
    }

    public String getLeaveType() {
        return realmGet$leave_type();
    }

    public void setLeaveType(String leave_type) {
        realmSet$leave_type(leave_type);
    }

    public int getCheck_user_id() {
        return realmGet$check_user_id();
    }

    public void setCheck_user_id(int check_user_id) {
        realmSet$check_user_id(check_user_id);
    }

    /**
     * The given value is stored unchanged and is not checked against start_date or end_date.
     */
    public void setLeave_days(double leave_days) {
        realmSet$leave_days(leave_days);
    }

    /**
     * setStart_date and setStartDate both end in realmSet$start_date. getStartDate is the only
     * public read of that column.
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
     * getEnd_date and getEndDate return the same column, as do setEnd_date and setEndDate.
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

    public long getAudit_agree_type() {
        return realmGet$audit_agree_type();
    }

    public void setAudit_agree_type(long audit_agree_type) {
        realmSet$audit_agree_type(audit_agree_type);
    }

    public int getState() {
        return realmGet$state();
    }

    public void setState(int state) {
        realmSet$state(state);
    }

    public String getContent() {
        return realmGet$content();
    }

    public void setContent(String content) {
        realmSet$content(content);
    }

    public int getApptype() {
        return realmGet$apptype();
    }

    public void setApptype(int apptype) {
        realmSet$apptype(apptype);
    }

    /**
     * getLeaveId reads leave_id through realmGet$leave_id.
     */
    public int getLeaveId() {
        return realmGet$leave_id();
    }

    public void setLeaveId(int leave_id) {
        realmSet$leave_id(leave_id);
    }

    public String getText() {
        return realmGet$text();
    }

    public void setText(String text) {
        realmSet$text(text);
    }

    /**
     * linked_task has no public setter here, so its value is filled by realmSet$linked_task or
     * when Realm loads a stored row.
     */
    public int getLinked_task() {
        return realmGet$linked_task();
    }

    public int getRelation_type() {
        return realmGet$relation_type();
    }

    public void setRelation_type(int relation_type) {
        realmSet$relation_type(relation_type);
    }

    public void setField_data_text(String field_data_text) {
        realmSet$field_data_text(field_data_text);
    }

    public String getSource() {
        return realmGet$source();
    }

    public void setSource(String source) {
        realmSet$source(source);
    }

    /**
     * Any is_whole value set through setIs_whole comes back unchanged here.
     */
    public boolean getIs_whole() {
        return realmGet$is_whole();
    }

    public void setIs_whole(boolean is_whole) {
        realmSet$is_whole(is_whole);
    }

    public void setRelation_workflow(String relation_workflow) {
        realmSet$relation_workflow(relation_workflow);
    }

    /**
     * From here on, each realmGet$/realmSet$ pair fulfils MyFlowRealmProxyInterface by returning
     * or assigning its field. These bodies run for unmanaged instances; Realm's proxy subclass
     * overrides them to use the stored row.
     */
    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public String realmGet$object_key() {
        return object_key;
    }

    @Override
    public void realmSet$object_key(String object_key) {
        this.object_key = object_key;
    }

    /**
     * Every public id read lands here on an unmanaged instance. It returns 0 until setId or
     * realmSet$id assigns a value.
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
    public long realmGet$data_id() {
        return data_id;
    }

    @Override
    public void realmSet$data_id(long data_id) {
        this.data_id = data_id;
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
    public String realmGet$audit_state() {
        return audit_state;
    }

    @Override
    public void realmSet$audit_state(String audit_state) {
        this.audit_state = audit_state;
    }

    @Override
    public String realmGet$audit_date() {
        return audit_date;
    }

    @Override
    public void realmSet$audit_date(String audit_date) {
        this.audit_date = audit_date;
    }

    @Override
    public MyUser realmGet$audit_user() {
        return audit_user;
    }

    @Override
    public void realmSet$audit_user(MyUser audit_user) {
        this.audit_user = audit_user;
    }

    /**
     * Returns the stored reference without copying it, so edits to the returned list change this
     * object's list.
     */
    @Override
    public RealmList<MyFlowAudit> realmGet$audit_entrys() {
        return audit_entrys;
    }

    /**
     * Keeps the caller's list object itself, so later edits to that list show up in this object.
     */
    @Override
    public void realmSet$audit_entrys(RealmList<MyFlowAudit> audit_entrys) {
        this.audit_entrys = audit_entrys;
    }

    @Override
    public RealmList<MyFlowAudit> realmGet$audits() {
        return audits;
    }

    @Override
    public void realmSet$audits(RealmList<MyFlowAudit> audits) {
        this.audits = audits;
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

    @Override
    public void realmSet$groupid(int groupid) {
        this.groupid = groupid;
    }

    @Override
    public boolean realmGet$if_can_audit() {
        return if_can_audit;
    }

    @Override
    public void realmSet$if_can_audit(boolean if_can_audit) {
        this.if_can_audit = if_can_audit;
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
    public boolean realmGet$if_can_back() {
        return if_can_back;
    }

    @Override
    public void realmSet$if_can_back(boolean if_can_back) {
        this.if_can_back = if_can_back;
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
    public boolean realmGet$if_can_urge() {
        return if_can_urge;
    }

    @Override
    public void realmSet$if_can_urge(boolean if_can_urge) {
        this.if_can_urge = if_can_urge;
    }

    @Override
    public boolean realmGet$if_can_sign() {
        return if_can_sign;
    }

    @Override
    public void realmSet$if_can_sign(boolean if_can_sign) {
        this.if_can_sign = if_can_sign;
    }

    @Override
    public boolean realmGet$if_can_to_afr() {
        return if_can_to_afr;
    }

    @Override
    public void realmSet$if_can_to_afr(boolean if_can_to_afr) {
        this.if_can_to_afr = if_can_to_afr;
    }

    @Override
    public boolean realmGet$if_can_to_task() {
        return if_can_to_task;
    }

    @Override
    public void realmSet$if_can_to_task(boolean if_can_to_task) {
        this.if_can_to_task = if_can_to_task;
    }

    @Override
    public boolean realmGet$if_can_auditor_edit() {
        return if_can_auditor_edit;
    }

    @Override
    public void realmSet$if_can_auditor_edit(boolean if_can_auditor_edit) {
        this.if_can_auditor_edit = if_can_auditor_edit;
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
    public boolean realmGet$if_can_unaudit() {
        return if_can_unaudit;
    }

    @Override
    public void realmSet$if_can_unaudit(boolean if_can_unaudit) {
        this.if_can_unaudit = if_can_unaudit;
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
    public String realmGet$wf_name() {
        return wf_name;
    }

    @Override
    public void realmSet$wf_name(String wf_name) {
        this.wf_name = wf_name;
    }

    @Override
    public long realmGet$wf_template_id() {
        return wf_template_id;
    }

    @Override
    public void realmSet$wf_template_id(long wf_template_id) {
        this.wf_template_id = wf_template_id;
    }

    @Override
    public String realmGet$wf_template_key() {
        return wf_template_key;
    }

    @Override
    public void realmSet$wf_template_key(String wf_template_key) {
        this.wf_template_key = wf_template_key;
    }

    @Override
    public String realmGet$note() {
        return note;
    }

    @Override
    public void realmSet$note(String note) {
        this.note = note;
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
    public double realmGet$lastreply() {
        return lastreply;
    }

    @Override
    public void realmSet$lastreply(double lastreply) {
        this.lastreply = lastreply;
    }

    /**
     * The same reference-sharing applies to fields: getFields and setFields pass the list through
     * these two methods unchanged.
     */
    @Override
    public RealmList<MyCustomFlowField> realmGet$fields() {
        return fields;
    }

    @Override
    public void realmSet$fields(RealmList<MyCustomFlowField> fields) {
        this.fields = fields;
    }

    @Override
    public String realmGet$launch_scope() {
        return launch_scope;
    }

    @Override
    public void realmSet$launch_scope(String launch_scope) {
        this.launch_scope = launch_scope;
    }

    @Override
    public String realmGet$bill_number() {
        return bill_number;
    }

    @Override
    public void realmSet$bill_number(String bill_number) {
        this.bill_number = bill_number;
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
    public String realmGet$saler_fullname() {
        return saler_fullname;
    }

    @Override
    public void realmSet$saler_fullname(String saler_fullname) {
        this.saler_fullname = saler_fullname;
    }

    @Override
    public long realmGet$saler_id() {
        return saler_id;
    }

    @Override
    public void realmSet$saler_id(long saler_id) {
        this.saler_id = saler_id;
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
    public long realmGet$business_id() {
        return business_id;
    }

    @Override
    public void realmSet$business_id(long business_id) {
        this.business_id = business_id;
    }

    /**
     * business has no public getter, so this method is the only read of the linked MyBusiness in
     * this class.
     */
    @Override
    public MyBusiness realmGet$business() {
        return business;
    }

    @Override
    public void realmSet$business(MyBusiness business) {
        this.business = business;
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
    public long realmGet$b_id() {
        return b_id;
    }

    @Override
    public void realmSet$b_id(long b_id) {
        this.b_id = b_id;
    }

    @Override
    public int realmGet$feeapply_id() {
        return feeapply_id;
    }

    @Override
    public void realmSet$feeapply_id(int feeapply_id) {
        this.feeapply_id = feeapply_id;
    }

    @Override
    public String realmGet$feeapply_dept() {
        return feeapply_dept;
    }

    @Override
    public void realmSet$feeapply_dept(String feeapply_dept) {
        this.feeapply_dept = feeapply_dept;
    }

    @Override
    public double realmGet$feeapply_amount() {
        return feeapply_amount;
    }

    @Override
    public void realmSet$feeapply_amount(double feeapply_amount) {
        this.feeapply_amount = feeapply_amount;
    }

    @Override
    public String realmGet$feeapply_fee_type() {
        return feeapply_fee_type;
    }

    @Override
    public void realmSet$feeapply_fee_type(String feeapply_fee_type) {
        this.feeapply_fee_type = feeapply_fee_type;
    }

    @Override
    public RealmList<MyExpenseDetail> realmGet$entry() {
        return entry;
    }

    @Override
    public void realmSet$entry(RealmList<MyExpenseDetail> entry) {
        this.entry = entry;
    }

    /**
     * Returns the int as stored, with no mapping to a boolean.
     */
    @Override
    public int realmGet$is_media() {
        return is_media;
    }

    @Override
    public void realmSet$is_media(int is_media) {
        this.is_media = is_media;
    }

    /**
     * Each link_*_postid pair here is independent of the boolean link_* pairs further down.
     */
    @Override
    public long realmGet$link_feeapply_postid() {
        return link_feeapply_postid;
    }

    @Override
    public void realmSet$link_feeapply_postid(long link_feeapply_postid) {
        this.link_feeapply_postid = link_feeapply_postid;
    }

    @Override
    public long realmGet$link_task_postid() {
        return link_task_postid;
    }

    @Override
    public void realmSet$link_task_postid(long link_task_postid) {
        this.link_task_postid = link_task_postid;
    }

    @Override
    public long realmGet$link_afr_postid() {
        return link_afr_postid;
    }

    @Override
    public void realmSet$link_afr_postid(long link_afr_postid) {
        this.link_afr_postid = link_afr_postid;
    }

    @Override
    public boolean realmGet$link_task() {
        return link_task;
    }

    @Override
    public void realmSet$link_task(boolean link_task) {
        this.link_task = link_task;
    }

    @Override
    public boolean realmGet$link_feeapply() {
        return link_feeapply;
    }

    @Override
    public void realmSet$link_feeapply(boolean link_feeapply) {
        this.link_feeapply = link_feeapply;
    }

    @Override
    public boolean realmGet$link_afr() {
        return link_afr;
    }

    @Override
    public void realmSet$link_afr(boolean link_afr) {
        this.link_afr = link_afr;
    }

    @Override
    public double realmGet$amount() {
        return amount;
    }

    @Override
    public void realmSet$amount(double amount) {
        this.amount = amount;
    }

    @Override
    public String realmGet$pay() {
        return pay;
    }

    @Override
    public void realmSet$pay(String pay) {
        this.pay = pay;
    }

    @Override
    public String realmGet$pay_org_type() {
        return pay_org_type;
    }

    @Override
    public void realmSet$pay_org_type(String pay_org_type) {
        this.pay_org_type = pay_org_type;
    }

    @Override
    public long realmGet$pay_org_id() {
        return pay_org_id;
    }

    @Override
    public void realmSet$pay_org_id(long pay_org_id) {
        this.pay_org_id = pay_org_id;
    }

    @Override
    public String realmGet$pay_org_name() {
        return pay_org_name;
    }

    @Override
    public void realmSet$pay_org_name(String pay_org_name) {
        this.pay_org_name = pay_org_name;
    }

    @Override
    public double realmGet$can_use_amount() {
        return can_use_amount;
    }

    @Override
    public void realmSet$can_use_amount(double can_use_amount) {
        this.can_use_amount = can_use_amount;
    }

    @Override
    public String realmGet$bill_status() {
        return bill_status;
    }

    @Override
    public void realmSet$bill_status(String bill_status) {
        this.bill_status = bill_status;
    }

    @Override
    public String realmGet$bill_status_name() {
        return bill_status_name;
    }

    @Override
    public void realmSet$bill_status_name(String bill_status_name) {
        this.bill_status_name = bill_status_name;
    }

    @Override
    public String realmGet$bill_no() {
        return bill_no;
    }

    @Override
    public void realmSet$bill_no(String bill_no) {
        this.bill_no = bill_no;
    }

    @Override
    public double realmGet$back_date() {
        return back_date;
    }

    @Override
    public void realmSet$back_date(double back_date) {
        this.back_date = back_date;
    }

    @Override
    public String realmGet$receive_account_id() {
        return receive_account_id;
    }

    @Override
    public void realmSet$receive_account_id(String receive_account_id) {
        this.receive_account_id = receive_account_id;
    }

    @Override
    public String realmGet$receive_account() {
        return receive_account;
    }

    @Override
    public void realmSet$receive_account(String receive_account) {
        this.receive_account = receive_account;
    }

    @Override
    public String realmGet$currency_key() {
        return currency_key;
    }

    @Override
    public void realmSet$currency_key(String currency_key) {
        this.currency_key = currency_key;
    }

    @Override
    public String realmGet$currency_name() {
        return currency_name;
    }

    @Override
    public void realmSet$currency_name(String currency_name) {
        this.currency_name = currency_name;
    }

    @Override
    public String realmGet$source_bill_no() {
        return source_bill_no;
    }

    @Override
    public void realmSet$source_bill_no(String source_bill_no) {
        this.source_bill_no = source_bill_no;
    }

    @Override
    public String realmGet$source_bill_data() {
        return source_bill_data;
    }

    @Override
    public void realmSet$source_bill_data(String source_bill_data) {
        this.source_bill_data = source_bill_data;
    }

    @Override
    public boolean realmGet$is_erp() {
        return is_erp;
    }

    @Override
    public void realmSet$is_erp(boolean is_erp) {
        this.is_erp = is_erp;
    }

    @Override
    public long realmGet$contract_id() {
        return contract_id;
    }

    @Override
    public void realmSet$contract_id(long contract_id) {
        this.contract_id = contract_id;
    }

    @Override
    public String realmGet$contract_bill_no() {
        return contract_bill_no;
    }

    @Override
    public void realmSet$contract_bill_no(String contract_bill_no) {
        this.contract_bill_no = contract_bill_no;
    }

    @Override
    public double realmGet$amount_former() {
        return amount_former;
    }

    @Override
    public void realmSet$amount_former(double amount_former) {
        this.amount_former = amount_former;
    }

    @Override
    public long realmGet$afr_id() {
        return afr_id;
    }

    @Override
    public void realmSet$afr_id(long afr_id) {
        this.afr_id = afr_id;
    }

    @Override
    public String realmGet$afr_fee_type() {
        return afr_fee_type;
    }

    @Override
    public void realmSet$afr_fee_type(String afr_fee_type) {
        this.afr_fee_type = afr_fee_type;
    }

    /**
     * The amount comes back as the same String it was given, with no conversion.
     */
    @Override
    public String realmGet$afr_amount() {
        return afr_amount;
    }

    @Override
    public void realmSet$afr_amount(String afr_amount) {
        this.afr_amount = afr_amount;
    }

    /**
     * Like the other list getters, this returns the stored list reference itself.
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

    @Override
    public String realmGet$leave_type() {
        return leave_type;
    }

    @Override
    public void realmSet$leave_type(String leave_type) {
        this.leave_type = leave_type;
    }

    @Override
    public int realmGet$check_user_id() {
        return check_user_id;
    }

    @Override
    public void realmSet$check_user_id(int check_user_id) {
        this.check_user_id = check_user_id;
    }

    @Override
    public double realmGet$leave_days() {
        return leave_days;
    }

    @Override
    public void realmSet$leave_days(double leave_days) {
        this.leave_days = leave_days;
    }

    /**
     * Calls from both start-date setter names and getStartDate reach this column through these two
     * methods.
     */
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
    public long realmGet$audit_agree_type() {
        return audit_agree_type;
    }

    @Override
    public void realmSet$audit_agree_type(long audit_agree_type) {
        this.audit_agree_type = audit_agree_type;
    }

    /**
     * current_level is read and written only through this pair.
     */
    @Override
    public int realmGet$current_level() {
        return current_level;
    }

    @Override
    public void realmSet$current_level(int current_level) {
        this.current_level = current_level;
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
    public String realmGet$content() {
        return content;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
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
    public int realmGet$leave_id() {
        return leave_id;
    }

    @Override
    public void realmSet$leave_id(int leave_id) {
        this.leave_id = leave_id;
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
    public int realmGet$linked_task() {
        return linked_task;
    }

    @Override
    public void realmSet$linked_task(int linked_task) {
        this.linked_task = linked_task;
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
    public int realmGet$relation_type() {
        return relation_type;
    }

    @Override
    public void realmSet$relation_type(int relation_type) {
        this.relation_type = relation_type;
    }

    /**
     * myBillString is stored and returned as given, and no parsing of it happens in this class.
     */
    @Override
    public String realmGet$myBillString() {
        return myBillString;
    }

    @Override
    public void realmSet$myBillString(String myBillString) {
        this.myBillString = myBillString;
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
    public String realmGet$field_data_text() {
        return field_data_text;
    }

    @Override
    public void realmSet$field_data_text(String field_data_text) {
        this.field_data_text = field_data_text;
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
    public boolean realmGet$is_need_audit() {
        return is_need_audit;
    }

    @Override
    public void realmSet$is_need_audit(boolean is_need_audit) {
        this.is_need_audit = is_need_audit;
    }

    @Override
    public long realmGet$expect_backsection_id() {
        return expect_backsection_id;
    }

    @Override
    public void realmSet$expect_backsection_id(long expect_backsection_id) {
        this.expect_backsection_id = expect_backsection_id;
    }

    @Override
    public double realmGet$expect_backsection_amount() {
        return expect_backsection_amount;
    }

    @Override
    public void realmSet$expect_backsection_amount(double expect_backsection_amount) {
        this.expect_backsection_amount = expect_backsection_amount;
    }

    @Override
    public double realmGet$expect_backsection_date() {
        return expect_backsection_date;
    }

    @Override
    public void realmSet$expect_backsection_date(double expect_backsection_date) {
        this.expect_backsection_date = expect_backsection_date;
    }

    /**
     * getIs_whole and setIs_whole delegate to this pair.
     */
    @Override
    public boolean realmGet$is_whole() {
        return is_whole;
    }

    @Override
    public void realmSet$is_whole(boolean is_whole) {
        this.is_whole = is_whole;
    }

    @Override
    public String realmGet$relation_data() {
        return relation_data;
    }

    @Override
    public void realmSet$relation_data(String relation_data) {
        this.relation_data = relation_data;
    }

    @Override
    public String realmGet$relation_workflow() {
        return relation_workflow;
    }

    /**
     * relation_workflow is written by setRelation_workflow through this method and has no public
     * getter.
     */
    @Override
    public void realmSet$relation_workflow(String relation_workflow) {
        this.relation_workflow = relation_workflow;
    }
}
