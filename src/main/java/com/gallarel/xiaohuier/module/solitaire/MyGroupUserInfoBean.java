/*
 * Holds one group member's profile as a serializable bean and converts database user records into
 * such beans for the member picker. The static converter copies only the id, name, avatar,
 * initial, company, external and org fields. The other fields keep Java defaults until a caller
 * sets them. isSelect is screen state, not profile data: the picker sets and flips it, and the row
 * adapter reads it to draw a check mark.
 */
package com.gallarel.xiaohuier.module.solitaire;

import com.gallarel.xiaohuier.db.model.New.MyUser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyGroupUserInfoBean implements Serializable{
    private long id;
    private String name;
    private  String company_id;
    private String company_name;
    private int org_id;
    private int state;
    /**
     * Selection flag for the list row. The picker derives it from its set of chosen ids and
     * toggles it on taps. The converter never sets it, so new beans start unselected.
     */
    private boolean isSelect;
    private boolean is_paid;
    private String profile_image_url;
    private boolean  is_external;
    private String work_mobile;
    private String position;
    private String phone;
    private String employee_number;
    private String first_char;
    private String full_char;
    private int user_weight;

    public MyGroupUserInfoBean() {
    }

    /**
     * Builds one bean per record, in input order, into a fresh list. A null input yields an empty
     * list, and an empty input yields an empty result. state, is_paid, work_mobile, position,
     * phone, employee_number, full_char and user_weight are not copied and keep their defaults.
     */
    public static List<MyGroupUserInfoBean> getMyGroupUserInfo(final List<MyUser> list) {

        final List<MyGroupUserInfoBean> result = new ArrayList<>();
        if (list == null) {
            return new ArrayList<>();
        }

        for (MyUser myUser : list) {
            MyGroupUserInfoBean myGroupUserInfoBean = new MyGroupUserInfoBean();
            // The id is converted through its string form, so an id of 42 becomes "42" and then
            // 42L. Any id whose text is not a whole number makes Long.valueOf throw
            // NumberFormatException.
            myGroupUserInfoBean.setId(Long.valueOf(myUser.getId()+""));
            myGroupUserInfoBean.setName(myUser.getName());
            myGroupUserInfoBean.setProfile_image_url(myUser.getProfile_image_url());
            myGroupUserInfoBean.setFirst_char(myUser.getFirstChar());
            myGroupUserInfoBean.setCompany_id(myUser.getCompany_id());
            myGroupUserInfoBean.setCompany_name(myUser.getCompany_name());
            myGroupUserInfoBean.setIs_external(myUser.getIs_external());
            // Uses the same string round trip, narrowed to int. Text outside the int range, such
            // as "3000000000", throws NumberFormatException.
            myGroupUserInfoBean.setOrg_id(Integer.valueOf(myUser.getOrg_id()+""));
            result.add(myGroupUserInfoBean);
        }

        return result;

    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public int getOrg_id() {
        return org_id;
    }

    public void setOrg_id(int org_id) {
        this.org_id = org_id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isIs_paid() {
        return is_paid;
    }

    public void setIs_paid(boolean is_paid) {
        this.is_paid = is_paid;
    }

    public String getProfile_image_url() {
        return profile_image_url;
    }

    public void setProfile_image_url(String profile_image_url) {
        this.profile_image_url = profile_image_url;
    }

    public boolean isIs_external() {
        return is_external;
    }

    public void setIs_external(boolean is_external) {
        this.is_external = is_external;
    }

    public String getWork_mobile() {
        return work_mobile;
    }

    public void setWork_mobile(String work_mobile) {
        this.work_mobile = work_mobile;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmployee_number() {
        return employee_number;
    }

    public void setEmployee_number(String employee_number) {
        this.employee_number = employee_number;
    }

    public String getFirst_char() {
        return first_char;
    }

    public void setFirst_char(String first_char) {
        this.first_char = first_char;
    }

    public String getFull_char() {
        return full_char;
    }

    public void setFull_char(String full_char) {
        this.full_char = full_char;
    }

    public int getUser_weight() {
        return user_weight;
    }

    public void setUser_weight(int user_weight) {
        this.user_weight = user_weight;
    }

}
