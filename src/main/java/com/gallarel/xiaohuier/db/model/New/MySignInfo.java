/*
 * Holds one sign-in record as a Realm database object keyed by id. The record combines a user
 * link, a numeric date, lat and lng doubles, address and store text, links to an image, task and
 * customer, and several long ids for address, company and posts. As in MyProject, each public
 * accessor calls the matching realmGet$/realmSet$ method. On a plain instance that method reads
 * the field, and Realm's proxy subclass overrides it for stored objects. company_id and
 * company_name each have two public names over one field.
 */
package com.gallarel.xiaohuier.db.model.New;

import io.realm.MySignInfoRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Every persisted field has a realmGet$/realmSet$ pair from the implemented interface. Some
 * fields, such as store and outing_post_id, have only a public getter and are written through
 * realmSet$.
 */
public class MySignInfo extends RealmObject implements MySignInfoRealmProxyInterface {
    private MyUser user;
    /**
     * Declared after user, yet Realm keys stored sign-ins by this id whatever the field order,
     * keeping at most one per value.
     */
    @PrimaryKey
    private long id;
    /**
     * date is a double here, and so is lastreply below, while MyProject holds lastreply as a
     * String; moving a value between the two needs a conversion.
     */
    private double date;
    /**
     * lat and lng get no range check here, and a new plain instance holds 0.0 for both, so a zero
     * cannot be told apart from an unset value.
     */
    private double lat;
    private double lng;
    private int attend_type;
    private IMImage picture;
    private String remarks;
    private MyTask task;
    private MyCustomer customer;
    private String address;
    /**
     * The long ids default to 0 on a plain instance, and nothing in this class rejects 0 or
     * negative values.
     */
    private long address_id;
    private long company_id;
    private String company_name;
    private long outing_post_id;
    private long task_post_id;
    private long post_comment_id;
    private double lastreply;
    private String store;

    /**
     * Realm's proxy subclass gets its object context injected here before any accessor is used. A
     * plain new MySignInfo() is not a proxy and skips the call.
     */
    public MySignInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public MyUser getUser() {
        return realmGet$user();
    }

    public void setUser(MyUser user) {
        realmSet$user(user);
    }

    public long getId() {
        return realmGet$id();
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public double getDate() {
        return realmGet$date();
    }

    public void setDate(double date) {
        realmSet$date(date);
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

    public int getAttend_type() {
        return realmGet$attend_type();
    }

    public void setAttend_type(int attend_type) {
        realmSet$attend_type(attend_type);
    }

    /**
     * The single image link may be null, as on any new plain instance.
     */
    public IMImage getPicture() {
        return realmGet$picture();
    }

    public void setPicture(IMImage picture) {
        realmSet$picture(picture);
    }

    public String getRemarks() {
        return realmGet$remarks();
    }

    public void setRemarks(String remarks) {
        realmSet$remarks(remarks);
    }

    public MyTask getTask() {
        return realmGet$task();
    }

    public void setTask(MyTask task) {
        realmSet$task(task);
    }

    public MyCustomer getCustomer() {
        return realmGet$customer();
    }

    public void setCustomer(MyCustomer customer) {
        realmSet$customer(customer);
    }

    public String getAddress() {
        return realmGet$address();
    }

    public void setAddress(String address) {
        realmSet$address(address);
    }

    public long getAddress_id() {
        return realmGet$address_id();
    }

    public void setAddress_id(long address_id) {
        realmSet$address_id(address_id);
    }

    public long getCompany_id() {
        return realmGet$company_id();
    }

    public void setCompany_id(long company_id) {
        realmSet$company_id(company_id);
    }

    /**
     * Alias of getCompany_id; setCompany_id and setCompanyId both write company_id.
     */
    public long getCompanyId() {
        return realmGet$company_id();
    }

    public void setCompanyId(long company_id) {
        realmSet$company_id(company_id);
    }

    public String getCompany_name() {
        return realmGet$company_name();
    }

    public void setCompany_name(String company_name) {
        realmSet$company_name(company_name);
    }

    /**
     * Alias of getCompany_name; both setters write company_name.
     */
    public String getCompanyName() {
        return realmGet$company_name();
    }

    public void setCompanyName(String company_name) {
        realmSet$company_name(company_name);
    }

    /**
     * outing_post_id has a public getter only; it is written through realmSet$outing_post_id.
     */
    public long getOuting_post_id() {
        return realmGet$outing_post_id();
    }

    public long getTask_post_id() {
        return realmGet$task_post_id();
    }

    public void setTask_post_id(long task_post_id) {
        realmSet$task_post_id(task_post_id);
    }

    /**
     * post_comment_id has a public setter only; it is read back through realmGet$post_comment_id.
     */
    public void setPost_comment_id(long post_comment_id) {
        realmSet$post_comment_id(post_comment_id);
    }

    public double getLastreply() {
        return realmGet$lastreply();
    }

    public void setLastreply(double lastreply) {
        realmSet$lastreply(lastreply);
    }

    /**
     * store has a public getter only; it is written through realmSet$store.
     */
    public String getStore() {
        return realmGet$store();
    }

    /**
     * On a plain instance these accessors read and write the fields directly. The Realm proxy
     * subclass overrides them for stored objects.
     */
    @Override
    public MyUser realmGet$user() {
        return user;
    }

    @Override
    public void realmSet$user(MyUser user) {
        this.user = user;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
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
    public int realmGet$attend_type() {
        return attend_type;
    }

    @Override
    public void realmSet$attend_type(int attend_type) {
        this.attend_type = attend_type;
    }

    @Override
    public IMImage realmGet$picture() {
        return picture;
    }

    @Override
    public void realmSet$picture(IMImage picture) {
        this.picture = picture;
    }

    @Override
    public String realmGet$remarks() {
        return remarks;
    }

    @Override
    public void realmSet$remarks(String remarks) {
        this.remarks = remarks;
    }

    @Override
    public MyTask realmGet$task() {
        return task;
    }

    @Override
    public void realmSet$task(MyTask task) {
        this.task = task;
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
    public String realmGet$address() {
        return address;
    }

    @Override
    public void realmSet$address(String address) {
        this.address = address;
    }

    @Override
    public long realmGet$address_id() {
        return address_id;
    }

    @Override
    public void realmSet$address_id(long address_id) {
        this.address_id = address_id;
    }

    @Override
    public long realmGet$company_id() {
        return company_id;
    }

    @Override
    public void realmSet$company_id(long company_id) {
        this.company_id = company_id;
    }

    @Override
    public String realmGet$company_name() {
        return company_name;
    }

    @Override
    public void realmSet$company_name(String company_name) {
        this.company_name = company_name;
    }

    /**
     * This pair is the only write path for outing_post_id, since no public setter exists for it.
     */
    @Override
    public long realmGet$outing_post_id() {
        return outing_post_id;
    }

    @Override
    public void realmSet$outing_post_id(long outing_post_id) {
        this.outing_post_id = outing_post_id;
    }

    @Override
    public long realmGet$task_post_id() {
        return task_post_id;
    }

    @Override
    public void realmSet$task_post_id(long task_post_id) {
        this.task_post_id = task_post_id;
    }

    @Override
    public long realmGet$post_comment_id() {
        return post_comment_id;
    }

    @Override
    public void realmSet$post_comment_id(long post_comment_id) {
        this.post_comment_id = post_comment_id;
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
     * This pair is the only write path for store, since no public setter exists for it.
     */
    @Override
    public String realmGet$store() {
        return store;
    }

    @Override
    public void realmSet$store(String store) {
        this.store = store;
    }
}
