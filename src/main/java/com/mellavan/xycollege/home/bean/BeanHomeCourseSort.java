/*
 * Holds one course category: id, name, count and a flag, all Strings. The no-arg constructor
 * leaves every field null. The one-arg constructor fills only the name. toString prints all four
 * fields for debugging.
 */
package com.mellavan.xycollege.home.bean;

import java.io.Serializable;

/**
 * 首页课程分类实体对象
 */
public class BeanHomeCourseSort implements Serializable {

    /**
     * VT_Id : 1c0ca29c-d25e-4568-3d46-477037474413
     * VT_Name : game1
     * VT_Count : 5
     * IsNoNew:
     */

    private String VT_Id;
    private String VT_Name;
    /**
     * A count kept as a String, such as "5" in the sample; arithmetic on it needs a parse.
     */
    private String VT_Count;
    private String IsNoNew;

    public BeanHomeCourseSort() {

    }

    /**
     * Only VT_Name is set; VT_Id, VT_Count and IsNoNew stay null until their setters run.
     */
    public BeanHomeCourseSort(String vtName) {
        this.VT_Name = vtName;
    }

    public String getVT_Count() {
        return VT_Count;
    }

    public void setVT_Count(String VT_Count) {
        this.VT_Count = VT_Count;
    }

    public String getVT_Id() {
        return VT_Id;
    }

    public void setVT_Id(String VT_Id) {
        this.VT_Id = VT_Id;
    }

    public String getVT_Name() {
        return VT_Name;
    }

    public void setVT_Name(String VT_Name) {
        this.VT_Name = VT_Name;
    }

    public String getIsNoNew() {
        return IsNoNew;
    }

    public void setIsNoNew(String isNoNew) {
        IsNoNew = isNoNew;
    }

    @Override
    public String toString() {
        // Concatenation turns a null field into the text null, so an object built with only a name
        // prints VT_Id='null'.
        return "BeanHomeCourseSort{" +
                "VT_Id='" + VT_Id + '\'' +
                ", VT_Name='" + VT_Name + '\'' +
                ", VT_Count='" + VT_Count + '\'' +
                ", IsNoNew='" + IsNoNew + '\'' +
                '}';
    }
}
