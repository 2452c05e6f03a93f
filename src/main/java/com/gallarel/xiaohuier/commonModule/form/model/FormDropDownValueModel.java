package com.gallarel.xiaohuier.commonModule.form.model;

/**
 * One choice of a form's drop-down list: the text shown for it.
 */
public class FormDropDownValueModel {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
