/*
 * Keeps one company as a Realm object: name, avatar, description, a number, the flags verified,
 * is_vip, is_default and is_creator, points, a type string and a company number. Each public
 * accessor forwards to a realmGet$ or realmSet$ method that reads or writes the backing field on
 * an unmanaged instance. A managed Realm proxy overrides those methods to reach the stored row.
 * Several values have two setter spellings that write one field, and a few values can be set
 * publicly but are read only through realmGet$.
 */
package com.gallarel.xiaohuier.db.model.New;

import io.realm.MyCompanyRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * The class must implement every realmGet$/realmSet$ accessor that MyCompanyRealmProxyInterface
 * declares.
 */
public class MyCompany extends RealmObject implements MyCompanyRealmProxyInterface {
    /**
     * Primary key: Realm keeps id unique among stored companies, so saving a second company needs
     * a different id.
     */
    @PrimaryKey
    private long id;
    private String name;
    private String avatar;
    private int number;
    private String description;
    private boolean verified;
    private boolean is_vip;
    private boolean is_default;
    private double created_at;
    private String company_type;
    private boolean is_creator;
    private int points;
    private String company_number;

    /**
     * For a plain new MyCompany() the check is false and the object stays unmanaged. A Realm proxy
     * binds itself to its Realm context here, before any accessor can run.
     */
    public MyCompany() {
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

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getAvatar() {
        return realmGet$avatar();
    }

    public void setAvatar(String avatar) {
        realmSet$avatar(avatar);
    }

    public int getNumber() {
        return realmGet$number();
    }

    public void setNumber(int number) {
        realmSet$number(number);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    /**
     * getVerified and isVerified return the same value, so either reader can be used.
     */
    public boolean getVerified() {
        return realmGet$verified();
    }

    public boolean isVerified() {
        return realmGet$verified();
    }

    public void setVerified(boolean verified) {
        realmSet$verified(verified);
    }

    /**
     * is_vip has this setter but no public getter; it is read back through realmGet$is_vip.
     */
    public void setIs_vip(boolean is_vip) {
        realmSet$is_vip(is_vip);
    }

    public void setIs_default(boolean is_default) {
        realmSet$is_default(is_default);
    }

    /**
     * Reads the flag written by setIs_default.
     */
    public boolean isDefault() {
        return realmGet$is_default();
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

    /**
     * Writes the same field as setCreated_at, so the later call wins.
     */
    public void setCreatedAt(double created_at) {
        realmSet$created_at(created_at);
    }

    /**
     * setCompany_type and setCompanyType both assign company_type, which getCompanyType returns.
     */
    public void setCompany_type(String company_type) {
        realmSet$company_type(company_type);
    }

    public String getCompanyType() {
        return realmGet$company_type();
    }

    public void setCompanyType(String company_type) {
        realmSet$company_type(company_type);
    }

    /**
     * is_creator and points are written through public setters but read only through
     * realmGet$is_creator and realmGet$points.
     */
    public void setIs_creator(boolean is_creator) {
        realmSet$is_creator(is_creator);
    }

    public void setPoints(int points) {
        realmSet$points(points);
    }

    /**
     * company_number is a String, so a value such as 007 comes back as 007 rather than 7.
     */
    public String getCompany_number() {
        return realmGet$company_number();
    }

    public void setCompany_number(String company_number) {
        realmSet$company_number(company_number);
    }

    /**
     * These bodies only return or assign fields. A managed proxy overrides them, so logic put here
     * would not run for companies stored in Realm.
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
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$avatar() {
        return avatar;
    }

    @Override
    public void realmSet$avatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public int realmGet$number() {
        return number;
    }

    @Override
    public void realmSet$number(int number) {
        this.number = number;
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
    public boolean realmGet$verified() {
        return verified;
    }

    @Override
    public void realmSet$verified(boolean verified) {
        this.verified = verified;
    }

    @Override
    public boolean realmGet$is_vip() {
        return is_vip;
    }

    @Override
    public void realmSet$is_vip(boolean is_vip) {
        this.is_vip = is_vip;
    }

    @Override
    public boolean realmGet$is_default() {
        return is_default;
    }

    @Override
    public void realmSet$is_default(boolean is_default) {
        this.is_default = is_default;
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
    public String realmGet$company_type() {
        return company_type;
    }

    @Override
    public void realmSet$company_type(String company_type) {
        this.company_type = company_type;
    }

    @Override
    public boolean realmGet$is_creator() {
        return is_creator;
    }

    @Override
    public void realmSet$is_creator(boolean is_creator) {
        this.is_creator = is_creator;
    }

    @Override
    public int realmGet$points() {
        return points;
    }

    @Override
    public void realmSet$points(int points) {
        this.points = points;
    }

    @Override
    public String realmGet$company_number() {
        return company_number;
    }

    @Override
    public void realmSet$company_number(String company_number) {
        this.company_number = company_number;
    }
}
