/*
 * Holds one customer record as a Realm object: identity and grouping, creation and last-reply
 * times, a manager, name, location and contact details, and a long set of if_can_* flags. It also
 * holds state, property and link_* values, plus lists of files, pictures, custom fields, viewers
 * and contacts. Public accessors forward to realmGet$/realmSet$ pairs, which read or write the
 * backing field on an unmanaged instance. A managed proxy overrides those pairs so they reach the
 * stored row. Only part of the fields have public accessors; the rest are reached solely through
 * the realmGet$/realmSet$ pairs.
 */
package com.gallarel.xiaohuier.db.model.New;

import io.realm.MyCustomerRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Implementing MyCustomerRealmProxyInterface requires a realmGet$/realmSet$ pair for every field
 * it declares. Through those pairs, the fields that lack public accessors are still read and
 * written.
 */
public class MyCustomer extends RealmObject implements MyCustomerRealmProxyInterface {
    /**
     * Realm keeps id unique among stored customers; customer_id below carries no such constraint,
     * so two stored customers may share it.
     */
    @PrimaryKey
    private long id;
    private int groupid;
    /**
     * customer_id is distinct from id: getId and getCustomerId read different fields, so a
     * customer could report id 5 and customer_id 1200 at the same time.
     */
    private long customer_id;
    /**
     * can_view is set through setCan_view but read only through realmGet$can_view.
     */
    private boolean can_view;
    private int apptype;
    /**
     * created_at is a double with two getter and two setter spellings, all acting on this one
     * field.
     */
    private double created_at;
    /**
     * manager holds a reference to a MyUser object, null on a new unmanaged customer until
     * setManager is called.
     */
    private MyUser manager;
    private String type;
    private String customer_name;
    private String city;
    private String customer_note;
    private String link_man;
    private String link_position;
    private String link_phone;
    private String customer_address;
    /**
     * lat and lng start at 0.0, so a customer whose location was never set reads back as 0.0, 0.0,
     * which cannot be told apart from a real point at those coordinates.
     */
    private double lat;
    private double lng;
    /**
     * is_media is an int, not a boolean; getIs_media returns whatever integer was stored.
     */
    private int is_media;
    /**
     * Each if_can_* flag starts false on a new object, so any flag never set reads false. Of the
     * flags declared here, only if_can_delete and if_can_praise have public accessors; the rest go
     * through realmGet$/realmSet$ alone.
     */
    private boolean if_can_delete;
    private boolean if_can_call_revoke;
    private boolean if_can_back;
    private boolean if_can_urge;
    private boolean if_can_praise;
    private boolean if_can_edit;
    private boolean if_can_restart;
    private boolean if_can_to_task;
    private boolean if_can_transfer;
    private int relation_type;
    /**
     * remind1 can be set through setRemind1 but is read only through realmGet$remind1.
     */
    private MyRemindOption remind1;
    /**
     * is_attend has no public accessor and is reached through realmGet$is_attend and
     * realmSet$is_attend.
     */
    private boolean is_attend;
    /**
     * text and source are free Strings, null on a new unmanaged customer until set.
     */
    private String text;
    private String source;
    /**
     * lastreply is a double, like created_at, with one getter and one setter.
     */
    private double lastreply;
    /**
     * comments is an int starting at 0, read and written through getComments and setComments.
     */
    private int comments;
    private boolean group_can_view;
    /**
     * files, pictures, fields, view_users and contacts are RealmList references. Their setters
     * replace the whole list, and on an unmanaged customer a list never set reads back as null.
     */
    private RealmList<IMFile> files;
    private RealmList<IMImage> pictures;
    /**
     * is_complete_data has no public accessor; it is reached only through its realmGet$/realmSet$
     * pair.
     */
    private boolean is_complete_data;
    private RealmList<CustomerFields> fields;
    private RealmList<MyUser> view_users;
    /**
     * current_level, link_email, customer_type_name and property_name are likewise reached only
     * through realmGet$/realmSet$.
     */
    private int current_level;
    private String link_email;
    private String customer_type_name;
    private String property_name;
    /**
     * if_can_audit has a public getter and setter; if_can_unaudit and if_can_auditor_edit,
     * declared next to it, do not.
     */
    private boolean if_can_audit;
    /**
     * state and property are ints starting at 0, with public getters and setters; setProperty does
     * not change property_name, which is a separate String.
     */
    private int state;
    private boolean if_can_unaudit;
    private int property;
    private boolean if_can_auditor_edit;
    /**
     * The four link_* flags start false and have no public accessors; they are read and written
     * through realmGet$/realmSet$ only.
     */
    private boolean link_flow;
    private boolean link_project;
    private boolean link_task;
    private boolean link_customer;
    /**
     * is_whole is a boolean read through getIs_whole rather than an is-prefixed getter.
     */
    private boolean is_whole;
    private String province;
    /**
     * bill_flow_type is an int reached only through realmGet$bill_flow_type and
     * realmSet$bill_flow_type.
     */
    private int bill_flow_type;
    /**
     * fax is a String, so any formatting such as spaces or a leading plus sign is kept exactly as
     * stored.
     */
    private String fax;
    private RealmList<CustomerContacts> contacts;

    /**
     * A plain new MyCustomer() leaves the check false and stays unmanaged. A Realm proxy binds to
     * its Realm context here, before any accessor runs, so no field should be read earlier in
     * construction.
     */
    public MyCustomer() {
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

    /**
     * Returns customer_id, not the primary key id.
     */
    public long getCustomerId() {
        return realmGet$customer_id();
    }

    public void setCustomerId(long customer_id) {
        realmSet$customer_id(customer_id);
    }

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
     * Alias of getCreated_at; both return created_at.
     */
    public double getCreatedAt() {
        return realmGet$created_at();
    }

    public void setCreatedAt(double created_at) {
        realmSet$created_at(created_at);
    }

    /**
     * Returns the manager reference, which is null on an unmanaged customer if none was set.
     */
    public MyUser getManager() {
        return realmGet$manager();
    }

    public void setManager(MyUser manager) {
        realmSet$manager(manager);
    }

    /**
     * type is a String with getType and setType; it is separate from customer_type_name, which has
     * no public accessor.
     */
    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public String getCustomer_name() {
        return realmGet$customer_name();
    }

    public void setCustomer_name(String customer_name) {
        realmSet$customer_name(customer_name);
    }

    /**
     * getCustomerName and setCustomerName use the same customer_name field as getCustomer_name and
     * setCustomer_name, so the later write wins whichever spelling is used.
     */
    public String getCustomerName() {
        return realmGet$customer_name();
    }

    public void setCustomerName(String customer_name) {
        realmSet$customer_name(customer_name);
    }

    /**
     * city and province are independent Strings; setting one never changes the other.
     */
    public String getCity() {
        return realmGet$city();
    }

    public void setCity(String city) {
        realmSet$city(city);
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

    public int getIs_media() {
        return realmGet$is_media();
    }

    public void setIs_media(int is_media) {
        realmSet$is_media(is_media);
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

    public int getRelation_type() {
        return realmGet$relation_type();
    }

    public void setRelation_type(int relation_type) {
        realmSet$relation_type(relation_type);
    }

    public void setRemind1(MyRemindOption remind1) {
        realmSet$remind1(remind1);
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

    /**
     * Returns the stored double as is; it is 0.0 on a new customer until setLastreply is called.
     */
    public double getLastreply() {
        return realmGet$lastreply();
    }

    public void setLastreply(double lastreply) {
        realmSet$lastreply(lastreply);
    }

    public int getComments() {
        return realmGet$comments();
    }

    public void setComments(int comments) {
        realmSet$comments(comments);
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
     * Swaps in the given list reference instead of merging it with the current one.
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

    /**
     * Like setFiles, replaces the whole custom-field list.
     */
    public void setFields(RealmList<CustomerFields> fields) {
        realmSet$fields(fields);
    }

    public boolean isIf_can_audit() {
        return realmGet$if_can_audit();
    }

    public void setIf_can_audit(boolean if_can_audit) {
        realmSet$if_can_audit(if_can_audit);
    }

    /**
     * Returns state as stored; the class attaches no meaning to particular values.
     */
    public int getState() {
        return realmGet$state();
    }

    public void setState(int state) {
        realmSet$state(state);
    }

    public int getProperty() {
        return realmGet$property();
    }

    public void setProperty(int property) {
        realmSet$property(property);
    }

    public boolean getIs_whole() {
        return realmGet$is_whole();
    }

    public void setIs_whole(boolean is_whole) {
        realmSet$is_whole(is_whole);
    }

    public String getProvince() {
        return realmGet$province();
    }

    public void setProvince(String province) {
        realmSet$province(province);
    }

    public String getFax() {
        return realmGet$fax();
    }

    public void setFax(String fax) {
        realmSet$fax(fax);
    }

    public RealmList<CustomerContacts> getContacts() {
        return realmGet$contacts();
    }

    /**
     * Replaces the contacts list; on an unmanaged customer, passing null makes getContacts return
     * null.
     */
    public void setContacts(RealmList<CustomerContacts> contacts) {
        realmSet$contacts(contacts);
    }

    /**
     * From here each realmGet$/realmSet$ body only returns or assigns its field. A managed proxy
     * overrides these methods to reach the stored row, so logic placed in them would run only for
     * unmanaged customers.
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
    public int realmGet$groupid() {
        return groupid;
    }

    @Override
    public void realmSet$groupid(int groupid) {
        this.groupid = groupid;
    }

    @Override
    public long realmGet$customer_id() {
        return customer_id;
    }

    @Override
    public void realmSet$customer_id(long customer_id) {
        this.customer_id = customer_id;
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
    public MyUser realmGet$manager() {
        return manager;
    }

    @Override
    public void realmSet$manager(MyUser manager) {
        this.manager = manager;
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
    public String realmGet$customer_name() {
        return customer_name;
    }

    @Override
    public void realmSet$customer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public void realmSet$city(String city) {
        this.city = city;
    }

    /**
     * customer_note, link_man, link_position, link_phone and customer_address have no public
     * accessor, so within this class this pair and the ones after it are their only accessors.
     */
    @Override
    public String realmGet$customer_note() {
        return customer_note;
    }

    @Override
    public void realmSet$customer_note(String customer_note) {
        this.customer_note = customer_note;
    }

    @Override
    public String realmGet$link_man() {
        return link_man;
    }

    @Override
    public void realmSet$link_man(String link_man) {
        this.link_man = link_man;
    }

    @Override
    public String realmGet$link_position() {
        return link_position;
    }

    @Override
    public void realmSet$link_position(String link_position) {
        this.link_position = link_position;
    }

    @Override
    public String realmGet$link_phone() {
        return link_phone;
    }

    @Override
    public void realmSet$link_phone(String link_phone) {
        this.link_phone = link_phone;
    }

    @Override
    public String realmGet$customer_address() {
        return customer_address;
    }

    @Override
    public void realmSet$customer_address(String customer_address) {
        this.customer_address = customer_address;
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
    public int realmGet$is_media() {
        return is_media;
    }

    @Override
    public void realmSet$is_media(int is_media) {
        this.is_media = is_media;
    }

    @Override
    public boolean realmGet$if_can_delete() {
        return if_can_delete;
    }

    @Override
    public void realmSet$if_can_delete(boolean if_can_delete) {
        this.if_can_delete = if_can_delete;
    }

    /**
     * This pair is the only accessor of if_can_call_revoke; the same holds for the back, urge,
     * edit, restart, to_task and transfer pairs below.
     */
    @Override
    public boolean realmGet$if_can_call_revoke() {
        return if_can_call_revoke;
    }

    @Override
    public void realmSet$if_can_call_revoke(boolean if_can_call_revoke) {
        this.if_can_call_revoke = if_can_call_revoke;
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
    public boolean realmGet$if_can_urge() {
        return if_can_urge;
    }

    @Override
    public void realmSet$if_can_urge(boolean if_can_urge) {
        this.if_can_urge = if_can_urge;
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
    public boolean realmGet$if_can_to_task() {
        return if_can_to_task;
    }

    @Override
    public void realmSet$if_can_to_task(boolean if_can_to_task) {
        this.if_can_to_task = if_can_to_task;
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
    public int realmGet$relation_type() {
        return relation_type;
    }

    @Override
    public void realmSet$relation_type(int relation_type) {
        this.relation_type = relation_type;
    }

    /**
     * Returns the MyRemindOption reference set by setRemind1 or realmSet$remind1, or null if
     * neither was called on an unmanaged customer.
     */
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
    public int realmGet$comments() {
        return comments;
    }

    @Override
    public void realmSet$comments(int comments) {
        this.comments = comments;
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
    public boolean realmGet$is_complete_data() {
        return is_complete_data;
    }

    @Override
    public void realmSet$is_complete_data(boolean is_complete_data) {
        this.is_complete_data = is_complete_data;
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
     * view_users holds MyUser references; the list has no public getter or setter.
     */
    @Override
    public RealmList<MyUser> realmGet$view_users() {
        return view_users;
    }

    @Override
    public void realmSet$view_users(RealmList<MyUser> view_users) {
        this.view_users = view_users;
    }

    @Override
    public int realmGet$current_level() {
        return current_level;
    }

    @Override
    public void realmSet$current_level(int current_level) {
        this.current_level = current_level;
    }

    @Override
    public String realmGet$link_email() {
        return link_email;
    }

    @Override
    public void realmSet$link_email(String link_email) {
        this.link_email = link_email;
    }

    @Override
    public String realmGet$customer_type_name() {
        return customer_type_name;
    }

    @Override
    public void realmSet$customer_type_name(String customer_type_name) {
        this.customer_type_name = customer_type_name;
    }

    @Override
    public String realmGet$property_name() {
        return property_name;
    }

    @Override
    public void realmSet$property_name(String property_name) {
        this.property_name = property_name;
    }

    /**
     * Backs isIf_can_audit and setIf_can_audit.
     */
    @Override
    public boolean realmGet$if_can_audit() {
        return if_can_audit;
    }

    @Override
    public void realmSet$if_can_audit(boolean if_can_audit) {
        this.if_can_audit = if_can_audit;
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
    public boolean realmGet$if_can_unaudit() {
        return if_can_unaudit;
    }

    @Override
    public void realmSet$if_can_unaudit(boolean if_can_unaudit) {
        this.if_can_unaudit = if_can_unaudit;
    }

    @Override
    public int realmGet$property() {
        return property;
    }

    @Override
    public void realmSet$property(int property) {
        this.property = property;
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
    public boolean realmGet$link_task() {
        return link_task;
    }

    @Override
    public void realmSet$link_task(boolean link_task) {
        this.link_task = link_task;
    }

    @Override
    public boolean realmGet$link_customer() {
        return link_customer;
    }

    @Override
    public void realmSet$link_customer(boolean link_customer) {
        this.link_customer = link_customer;
    }

    /**
     * Backs getIs_whole and setIs_whole; the field stays false until one of the setters runs.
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
    public String realmGet$province() {
        return province;
    }

    @Override
    public void realmSet$province(String province) {
        this.province = province;
    }

    @Override
    public int realmGet$bill_flow_type() {
        return bill_flow_type;
    }

    @Override
    public void realmSet$bill_flow_type(int bill_flow_type) {
        this.bill_flow_type = bill_flow_type;
    }

    @Override
    public String realmGet$fax() {
        return fax;
    }

    @Override
    public void realmSet$fax(String fax) {
        this.fax = fax;
    }

    /**
     * Returns the same list that getContacts exposes, since getContacts forwards here.
     */
    @Override
    public RealmList<CustomerContacts> realmGet$contacts() {
        return contacts;
    }

    @Override
    public void realmSet$contacts(RealmList<CustomerContacts> contacts) {
        this.contacts = contacts;
    }
}
