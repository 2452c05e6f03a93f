/*
 * Describes one contact person of a customer as five text properties: name, department, post,
 * email address and mobile phone. BeanGetCustomerDetail.BeanDataValue carries lists of these, and
 * so does BeanQueryCustomerContactList.DataValueBean. Values are stored and returned unchanged,
 * and the email or phone text gets no format check.
 */
package cn.velvara.activity.operationnews.customerkanban.bean;

import java.io.Serializable;

public class BeanCustomerContact implements Serializable {

    //姓名
    private String Name;
    //部门
    private String Department;
    //职务
    private String Post;
    //邮箱地址
    private String Email;
    //手机号码
    private String MobilePhone;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getDepartment() {
        return Department;
    }

    public void setDepartment(String department) {
        Department = department;
    }

    public String getPost() {
        return Post;
    }

    public void setPost(String post) {
        Post = post;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getMobilePhone() {
        return MobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        MobilePhone = mobilePhone;
    }
}
