package com.gallarel.xiaohuier.module.invite.ui.bean;

/**
 * A phone-book contact offered for invitation, with the first letter it is indexed under.
 */
public class Contact {
    private String name;
    private String phoneNumber;
    private String firstChar;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getFirstChar() {
        return firstChar;
    }

    public void setFirstChar(String firstChar) {
        this.firstChar = firstChar;
    }
}
