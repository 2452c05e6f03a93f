package com.gallarel.xiaohuier.module.friend.bean;

import io.realm.FriendBeanRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class FriendBean extends RealmObject implements FriendBeanRealmProxyInterface {
    private String company_id;
    private String company_name;
    private String email;
    private String employee_number;
    private String firstLetter;
    private String first_char;
    private String full_char;
    @PrimaryKey
    private long id;
    private boolean is_external;
    private boolean is_paid;
    private String name;
    private String org_id;
    private String phone;
    private String position;
    private String profile_image_url;
    private String state;
    private String work_email;
    private String work_mobile;

    public FriendBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCompany_id() {
        return realmGet$company_id();
    }

    public void setCompany_id(String company_id) {
        realmSet$company_id(company_id);
    }

    public String getCompanyId() {
        return realmGet$company_id();
    }

    public void setCompanyId(String company_id) {
        realmSet$company_id(company_id);
    }

    public String getCompany_name() {
        return realmGet$company_name();
    }

    public void setCompany_name(String company_name) {
        realmSet$company_name(company_name);
    }

    public String getCompanyName() {
        return realmGet$company_name();
    }

    public void setCompanyName(String company_name) {
        realmSet$company_name(company_name);
    }

    public String getEmail() {
        return realmGet$email();
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public String getEmployee_number() {
        return realmGet$employee_number();
    }

    public void setEmployee_number(String employee_number) {
        realmSet$employee_number(employee_number);
    }

    public String getEmployeeNumber() {
        return realmGet$employee_number();
    }

    public String getFirstLetter() {
        return realmGet$firstLetter();
    }

    public void setFirstLetter(String firstLetter) {
        realmSet$firstLetter(firstLetter);
    }

    public String getFirst_char() {
        return realmGet$first_char();
    }

    public void setFirst_char(String first_char) {
        realmSet$first_char(first_char);
    }

    public String getFirstChar() {
        return realmGet$first_char();
    }

    public void setFirstChar(String first_char) {
        realmSet$first_char(first_char);
    }

    public String getFull_char() {
        return realmGet$full_char();
    }

    public void setFull_char(String full_char) {
        realmSet$full_char(full_char);
    }

    public String getFullChar() {
        return realmGet$full_char();
    }

    public void setFullChar(String full_char) {
        realmSet$full_char(full_char);
    }

    public long getId() {
        return realmGet$id();
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public boolean getIs_external() {
        return realmGet$is_external();
    }

    public boolean isIs_external() {
        return realmGet$is_external();
    }

    public void setIs_external(boolean is_external) {
        realmSet$is_external(is_external);
    }

    public boolean isExternal() {
        return realmGet$is_external();
    }

    public boolean getIs_paid() {
        return realmGet$is_paid();
    }

    public boolean isIs_paid() {
        return realmGet$is_paid();
    }

    public void setIs_paid(boolean is_paid) {
        realmSet$is_paid(is_paid);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getOrg_id() {
        return realmGet$org_id();
    }

    public void setOrg_id(String org_id) {
        realmSet$org_id(org_id);
    }

    public String getOrgId() {
        return realmGet$org_id();
    }

    public void setOrgId(String org_id) {
        realmSet$org_id(org_id);
    }

    public String getPhone() {
        return realmGet$phone();
    }

    public void setPhone(String phone) {
        realmSet$phone(phone);
    }

    public String getPosition() {
        return realmGet$position();
    }

    public void setPosition(String position) {
        realmSet$position(position);
    }

    public String getProfile_image_url() {
        return realmGet$profile_image_url();
    }

    public void setProfile_image_url(String profile_image_url) {
        realmSet$profile_image_url(profile_image_url);
    }

    public String getState() {
        return realmGet$state();
    }

    public void setState(String state) {
        realmSet$state(state);
    }

    public String getWork_email() {
        return realmGet$work_email();
    }

    public void setWork_email(String work_email) {
        realmSet$work_email(work_email);
    }

    public String getWork_mobile() {
        return realmGet$work_mobile();
    }

    public void setWork_mobile(String work_mobile) {
        realmSet$work_mobile(work_mobile);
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
    public String realmGet$company_name() {
        return company_name;
    }

    @Override
    public void realmSet$company_name(String company_name) {
        this.company_name = company_name;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public String realmGet$employee_number() {
        return employee_number;
    }

    @Override
    public void realmSet$employee_number(String employee_number) {
        this.employee_number = employee_number;
    }

    @Override
    public String realmGet$firstLetter() {
        return firstLetter;
    }

    @Override
    public void realmSet$firstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    @Override
    public String realmGet$first_char() {
        return first_char;
    }

    @Override
    public void realmSet$first_char(String first_char) {
        this.first_char = first_char;
    }

    @Override
    public String realmGet$full_char() {
        return full_char;
    }

    @Override
    public void realmSet$full_char(String full_char) {
        this.full_char = full_char;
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
    public boolean realmGet$is_external() {
        return is_external;
    }

    @Override
    public void realmSet$is_external(boolean is_external) {
        this.is_external = is_external;
    }

    @Override
    public boolean realmGet$is_paid() {
        return is_paid;
    }

    @Override
    public void realmSet$is_paid(boolean is_paid) {
        this.is_paid = is_paid;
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
    public String realmGet$org_id() {
        return org_id;
    }

    @Override
    public void realmSet$org_id(String org_id) {
        this.org_id = org_id;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public void realmSet$phone(String phone) {
        this.phone = phone;
    }

    @Override
    public String realmGet$position() {
        return position;
    }

    @Override
    public void realmSet$position(String position) {
        this.position = position;
    }

    @Override
    public String realmGet$profile_image_url() {
        return profile_image_url;
    }

    @Override
    public void realmSet$profile_image_url(String profile_image_url) {
        this.profile_image_url = profile_image_url;
    }

    @Override
    public String realmGet$state() {
        return state;
    }

    @Override
    public void realmSet$state(String state) {
        this.state = state;
    }

    @Override
    public String realmGet$work_email() {
        return work_email;
    }

    @Override
    public void realmSet$work_email(String work_email) {
        this.work_email = work_email;
    }

    @Override
    public String realmGet$work_mobile() {
        return work_mobile;
    }

    @Override
    public void realmSet$work_mobile(String work_mobile) {
        this.work_mobile = work_mobile;
    }
}
