/*
 * Holds one custom flow field as a Realm object: its name, type, value, option values, length,
 * order and level, the is_disable and is_required values, and references to a MyUser,
 * MyOrganization, MyCustomer or MyProject. Apart from the primary key and those references, every
 * value is kept as a String, so any numeric or true/false reading has to be parsed from the text.
 * Public accessors forward to realmGet$/realmSet$ methods, which a managed Realm proxy overrides
 * to read the stored row.
 */
package com.gallarel.xiaohuier.db.model.New;

import io.realm.MyCustomFlowFieldRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * The class has to implement every realmGet$/realmSet$ accessor declared by
 * MyCustomFlowFieldRealmProxyInterface, including those for fields with no public getter.
 */
public class MyCustomFlowField extends RealmObject implements MyCustomFlowFieldRealmProxyInterface {
    /**
     * Realm enforces uniqueness on this long id only; field_id is a separate String with no such
     * constraint.
     */
    @PrimaryKey
    private long id;
    private String level;
    private String field_value;
    private String is_disable;
    private String field_id;
    private String field_type;
    private String field_name;
    private String post_id;
    private String is_required;
    /**
     * order is text, so comparing it as a String puts "10" before "9"; parse it to a number when
     * fields must be ordered numerically.
     */
    private String order;
    private String flow;
    private String field_length;
    /**
     * company_id is a String here, while MyBusinessSource keeps company_id as a long, so matching
     * the two needs a conversion, for example 42L against "42".
     */
    private String company_id;
    private String workflow_id;
    private String option_value;
    private MyUser user_picker;
    private MyOrganization org_picker;
    private String supplier;
    private String store;
    private MyCustomer customer;
    private MyProject project;
    private String scale;

    /**
     * A plain new MyCustomFlowField() stays unmanaged because the check is false. A Realm proxy
     * binds to its Realm context here, before any accessor runs.
     */
    public MyCustomFlowField() {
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

    public String getLevel() {
        return realmGet$level();
    }

    public void setLevel(String level) {
        realmSet$level(level);
    }

    /**
     * field_name has this public getter but no public setter; it is written through
     * realmSet$field_name.
     */
    public String getField_name() {
        return realmGet$field_name();
    }

    public String getPost_id() {
        return realmGet$post_id();
    }

    /**
     * setPost_id and setPostId, like getPost_id and getPostId, act on the same post_id field.
     */
    public void setPost_id(String post_id) {
        realmSet$post_id(post_id);
    }

    public String getPostId() {
        return realmGet$post_id();
    }

    public void setPostId(String post_id) {
        realmSet$post_id(post_id);
    }

    public String getOrder() {
        return realmGet$order();
    }

    public void setOrder(String order) {
        realmSet$order(order);
    }

    public String getCompany_id() {
        return realmGet$company_id();
    }

    /**
     * Both setCompany_id and setCompanyId assign company_id, so the later call decides the stored
     * text.
     */
    public void setCompany_id(String company_id) {
        realmSet$company_id(company_id);
    }

    public String getCompanyId() {
        return realmGet$company_id();
    }

    public void setCompanyId(String company_id) {
        realmSet$company_id(company_id);
    }

    public String getSupplier() {
        return realmGet$supplier();
    }

    public void setSupplier(String supplier) {
        realmSet$supplier(supplier);
    }

    /**
     * store can be read here but is written only through realmSet$store.
     */
    public String getStore() {
        return realmGet$store();
    }

    public MyCustomer getCustomer() {
        return realmGet$customer();
    }

    /**
     * Stores a reference to a MyCustomer object; on an unmanaged instance, a null argument makes
     * getCustomer return null.
     */
    public void setCustomer(MyCustomer customer) {
        realmSet$customer(customer);
    }

    public MyProject getProject() {
        return realmGet$project();
    }

    public void setProject(MyProject project) {
        realmSet$project(project);
    }

    public String getScale() {
        return realmGet$scale();
    }

    public void setScale(String scale) {
        realmSet$scale(scale);
    }

    /**
     * These bodies only return or assign fields. On a managed proxy Realm overrides them, so logic
     * added here would run only for unmanaged objects.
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
    public String realmGet$level() {
        return level;
    }

    @Override
    public void realmSet$level(String level) {
        this.level = level;
    }

    @Override
    public String realmGet$field_value() {
        return field_value;
    }

    @Override
    public void realmSet$field_value(String field_value) {
        this.field_value = field_value;
    }

    @Override
    public String realmGet$is_disable() {
        return is_disable;
    }

    @Override
    public void realmSet$is_disable(String is_disable) {
        this.is_disable = is_disable;
    }

    @Override
    public String realmGet$field_id() {
        return field_id;
    }

    @Override
    public void realmSet$field_id(String field_id) {
        this.field_id = field_id;
    }

    @Override
    public String realmGet$field_type() {
        return field_type;
    }

    @Override
    public void realmSet$field_type(String field_type) {
        this.field_type = field_type;
    }

    @Override
    public String realmGet$field_name() {
        return field_name;
    }

    @Override
    public void realmSet$field_name(String field_name) {
        this.field_name = field_name;
    }

    @Override
    public String realmGet$post_id() {
        return post_id;
    }

    @Override
    public void realmSet$post_id(String post_id) {
        this.post_id = post_id;
    }

    @Override
    public String realmGet$is_required() {
        return is_required;
    }

    @Override
    public void realmSet$is_required(String is_required) {
        this.is_required = is_required;
    }

    @Override
    public String realmGet$order() {
        return order;
    }

    @Override
    public void realmSet$order(String order) {
        this.order = order;
    }

    @Override
    public String realmGet$flow() {
        return flow;
    }

    @Override
    public void realmSet$flow(String flow) {
        this.flow = flow;
    }

    @Override
    public String realmGet$field_length() {
        return field_length;
    }

    @Override
    public void realmSet$field_length(String field_length) {
        this.field_length = field_length;
    }

    @Override
    public String realmGet$company_id() {
        return company_id;
    }

    @Override
    public void realmSet$company_id(String company_id) {
        this.company_id = company_id;
    }

    @Override
    public String realmGet$workflow_id() {
        return workflow_id;
    }

    @Override
    public void realmSet$workflow_id(String workflow_id) {
        this.workflow_id = workflow_id;
    }

    @Override
    public String realmGet$option_value() {
        return option_value;
    }

    @Override
    public void realmSet$option_value(String option_value) {
        this.option_value = option_value;
    }

    /**
     * The class has no public accessor for user_picker or org_picker, so they are reached only
     * through their realmGet$/realmSet$ pairs.
     */
    @Override
    public MyUser realmGet$user_picker() {
        return user_picker;
    }

    @Override
    public void realmSet$user_picker(MyUser user_picker) {
        this.user_picker = user_picker;
    }

    @Override
    public MyOrganization realmGet$org_picker() {
        return org_picker;
    }

    @Override
    public void realmSet$org_picker(MyOrganization org_picker) {
        this.org_picker = org_picker;
    }

    @Override
    public String realmGet$supplier() {
        return supplier;
    }

    @Override
    public void realmSet$supplier(String supplier) {
        this.supplier = supplier;
    }

    @Override
    public String realmGet$store() {
        return store;
    }

    @Override
    public void realmSet$store(String store) {
        this.store = store;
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
    public String realmGet$scale() {
        return scale;
    }

    @Override
    public void realmSet$scale(String scale) {
        this.scale = scale;
    }
}
