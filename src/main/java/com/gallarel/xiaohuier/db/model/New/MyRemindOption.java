/*
 * Stores one reminder option as a Realm object with a primary-keyed id, a name and an int grade;
 * its accessors read and write the fields directly.
 */
package com.gallarel.xiaohuier.db.model.New;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A reminder choice of a task (id, name, grade).
 */
public class MyRemindOption extends RealmObject {
    @PrimaryKey
    private long id;
    private String name;
    private int grade;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }
}
