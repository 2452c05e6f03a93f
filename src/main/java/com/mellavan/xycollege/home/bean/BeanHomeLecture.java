/*
 * Holds one lecturer summary: name, photo, info, a V_Id and T_Id, all Strings stored as given. It
 * is the element type of the Teacher list in BeanGetHomeData and of the TeacherList in
 * BeanGetLectureList.
 */
package com.mellavan.xycollege.home.bean;

import java.io.Serializable;

public class BeanHomeLecture implements Serializable {

    /**
     * T_TeacherName : zhangsan
     * T_Photo :
     * T_Info : qqqqqq
     * V_Id :
     * T_Id : C8CEAD05-D7C9-0E6C-877E-187AFA5CB32D
     */

    private String T_TeacherName;
    private String T_Photo;
    private String T_Info;
    /**
     * The sample above shows V_Id empty while T_Id is filled, so this value may be blank.
     */
    private String V_Id;
    private String T_Id;

    public String getT_Id() {
        return T_Id;
    }

    public void setT_Id(String T_Id) {
        this.T_Id = T_Id;
    }

    public String getT_TeacherName() {
        return T_TeacherName;
    }

    public void setT_TeacherName(String T_TeacherName) {
        this.T_TeacherName = T_TeacherName;
    }

    public String getT_Photo() {
        return T_Photo;
    }

    public void setT_Photo(String T_Photo) {
        this.T_Photo = T_Photo;
    }

    public String getT_Info() {
        return T_Info;
    }

    public void setT_Info(String T_Info) {
        this.T_Info = T_Info;
    }

    public String getV_Id() {
        return V_Id;
    }

    public void setV_Id(String V_Id) {
        this.V_Id = V_Id;
    }
}
