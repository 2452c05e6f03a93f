/*
 * Serializable tab entry with a title, two text fields des and des2, and an int num, all
 * changeable through setters. num starts at 0 and is a plain int, so no range or format is
 * enforced.
 */
package cn.velvara.module.newHome.bean;

import java.io.Serializable;

public class TopTabBean implements Serializable {
    private String title;
    private String des;
    private String des2;
    private int num;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getDes2() {
        return des2;
    }

    public void setDes2(String des2) {
        this.des2 = des2;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
