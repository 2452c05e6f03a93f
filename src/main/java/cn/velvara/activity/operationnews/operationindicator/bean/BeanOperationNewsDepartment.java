/*
 * Pairs a Name with a Code, both Strings, set through the two-argument constructor or through the
 * setters.
 */
package cn.velvara.activity.operationnews.operationindicator.bean;

import java.io.Serializable;

public class BeanOperationNewsDepartment implements Serializable {

    private String Name;
    private String Code;

    public BeanOperationNewsDepartment() {
    }

    /**
     * Takes name before code. Both are Strings, so swapped arguments compile without complaint.
     */
    public BeanOperationNewsDepartment(String name, String code) {
        Name = name;
        Code = code;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }
}
