/*
 * Holds one person's directory entry as nine strings: account, name, department id and name,
 * position, phone, fax, email and userImage.
 */
package cn.velvara.ui.tools.yellowpages.model;

import java.io.Serializable;

/**
 * One person of the yellow pages.
 */
public class Person implements Serializable {

    /**
     * Spelled accout as written. It has a getter but no setter, so it stays null unless the field
     * is written directly.
     */
    private String accout;
    private String name;
    private String depID;
    /**
     * depID and depName are separate fields, and nothing links them or checks that they match.
     */
    private String depName;
    private String position;
    private String phone;
    private String fax;
    private String email;
    /**
     * Held as text with no format check in this class.
     */
    private String userImage;

    public String getAccout() {
        return accout;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDepID() {
        return depID;
    }

    public void setDepID(String depID) {
        this.depID = depID;
    }

    public String getDepName() {
        return depName;
    }

    public void setDepName(String depName) {
        this.depName = depName;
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

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }
}
