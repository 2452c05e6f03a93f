/*
 * Stores one business phase as a Realm object keyed by id, with a company id, type, grade, state,
 * usage value, default value and name. Public methods forward to realmGet$/realmSet$. An unmanaged
 * instance serves these from the fields here, and a Realm-managed proxy overrides them to use the
 * stored row. MyBusiness links to one of these through its phase field.
 */
package com.gallarel.xiaohuier.db.model.New;

import io.realm.MyBusinessPhaseRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class MyBusinessPhase extends RealmObject implements MyBusinessPhaseRealmProxyInterface {
    private long company_id;
    /**
     * Realm primary key, an int here while MyBusiness uses a long; values must be unique in this
     * table, and an unset id is 0.
     */
    @PrimaryKey
    private int id;
    private String type;
    private int grade;
    private int state;
    private int is_used;
    private String default_value;
    private String name;

    /**
     * True only for the Realm-generated proxy subclass, whose injected context lets the accessors
     * reach the stored row; a plain new MyBusinessPhase() uses the fields.
     */
    public MyBusinessPhase() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public long getCompany_id() {
        return realmGet$company_id();
    }

    public void setCompany_id(long company_id) {
        realmSet$company_id(company_id);
    }

    /**
     * Alias of getCompany_id; both read company_id, and setCompanyId mirrors setCompany_id.
     */
    public long getCompanyId() {
        return realmGet$company_id();
    }

    public void setCompanyId(long company_id) {
        realmSet$company_id(company_id);
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public int getGrade() {
        return realmGet$grade();
    }

    public void setGrade(int grade) {
        realmSet$grade(grade);
    }

    public int getState() {
        return realmGet$state();
    }

    public void setState(int state) {
        realmSet$state(state);
    }

    /**
     * is_used has a public setter only, so read it through realmGet$is_used. It is an int rather
     * than a boolean, so any value is stored as given.
     */
    public void setIs_used(int is_used) {
        realmSet$is_used(is_used);
    }

    /**
     * setDefault_value and setDefaultValue both write default_value, and getDefaultValue reads it
     * back; there is no getDefault_value.
     */
    public void setDefault_value(String default_value) {
        realmSet$default_value(default_value);
    }

    public String getDefaultValue() {
        return realmGet$default_value();
    }

    public void setDefaultValue(String default_value) {
        realmSet$default_value(default_value);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    /**
     * These bodies serve only unmanaged instances; the managed proxy overrides each one, so logic
     * added here is skipped for stored objects.
     */
    @Override
    public long realmGet$company_id() {
        return company_id;
    }

    @Override
    public void realmSet$company_id(long company_id) {
        this.company_id = company_id;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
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
    public int realmGet$grade() {
        return grade;
    }

    @Override
    public void realmSet$grade(int grade) {
        this.grade = grade;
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
    public int realmGet$is_used() {
        return is_used;
    }

    @Override
    public void realmSet$is_used(int is_used) {
        this.is_used = is_used;
    }

    @Override
    public String realmGet$default_value() {
        return default_value;
    }

    @Override
    public void realmSet$default_value(String default_value) {
        this.default_value = default_value;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }
}
