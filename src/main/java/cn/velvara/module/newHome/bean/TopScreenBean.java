/*
 * Serializable entry with a title and two flags, checked and wait, each with a getter and a
 * setter. Both flags start false, so a new entry is unchecked until set.
 */
package cn.velvara.module.newHome.bean;

import java.io.Serializable;

public class TopScreenBean implements Serializable {
    private String title;
    private boolean checked;
    private boolean wait;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isWait() {
        return wait;
    }

    public void setWait(boolean wait) {
        this.wait = wait;
    }
}
