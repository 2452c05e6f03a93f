/*
 * Describes one entry of a home-screen module: a course type name, a button label, an int image
 * resource id and a flag that allows a jump. Unlike the other beans, it has no no-arg constructor,
 * so every instance is built with all four values.
 */
package com.mellavan.xycollege.home.bean;

import java.io.Serializable;

public class BeanHomeTopModule implements Serializable {
    private String courseTypeName;
    /**
     * Stored as given; neither name field is checked for null or empty.
     */
    private String btnName;
    //与此条目的图片id
    private int imageResource;
    //此条目点击后是否可以跳转
    private boolean jumpEnable;

    /**
     * Every value must be supplied here, but each setter can still replace its field afterwards.
     */
    public BeanHomeTopModule(String courseTypeName, String btnName, int imageResource, boolean jumpEnable) {
        this.courseTypeName = courseTypeName;
        this.btnName = btnName;
        this.imageResource = imageResource;
        this.jumpEnable = jumpEnable;
    }

    public String getCourseTypeName() {
        return courseTypeName;
    }

    public void setCourseTypeName(String courseTypeName) {
        this.courseTypeName = courseTypeName;
    }

    public String getBtnName() {
        return btnName;
    }

    public void setBtnName(String btnName) {
        this.btnName = btnName;
    }

    public int getImageResource() {
        return imageResource;
    }

    public void setImageResource(int imageResource) {
        this.imageResource = imageResource;
    }

    /**
     * Returns the jumpEnable flag fixed at construction unless setJumpEnable has changed it since.
     */
    public boolean isJumpEnable() {
        return jumpEnable;
    }

    public void setJumpEnable(boolean jumpEnable) {
        this.jumpEnable = jumpEnable;
    }
}
