/*
 * Holds one contact as six text fields and one int, each with a getter and setter and no checks or
 * formatting.
 */
package cn.velvara.ui.custom.customer.bean;

import java.io.Serializable;

/**
 * One contact of a CRM customer.
 */
public class CRMContactInfo implements Serializable {

    private String name;
    private String department;
    private String duty;
    private String phone;
    /**
     * tell is a separate text field from phone. Both are stored exactly as given and never parsed
     * into numbers.
     */
    private String tell;
    private String email;
    /**
     * An int, so it reads 0 when the data never set it. No constants here say what each value
     * means.
     */
    private int stateInt;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getDuty() {
        return duty;
    }

    public void setDuty(String duty) {
        this.duty = duty;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTell() {
        return tell;
    }

    public void setTell(String tell) {
        this.tell = tell;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getStateInt() {
        return stateInt;
    }

    public void setStateInt(int stateInt) {
        this.stateInt = stateInt;
    }
}
