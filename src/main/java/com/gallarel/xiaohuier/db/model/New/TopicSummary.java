/*
 * Keeps a summary row per topic in Realm, and the same object can also be passed around as a
 * Serializable.
 */
package com.gallarel.xiaohuier.db.model.New;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

public class TopicSummary extends RealmObject implements Serializable{
    private boolean is_gone;
    private String name;


    private String number;
    /**
     * The key is type, not name, so Realm keeps one summary per type; number is held as a String,
     * not a count.
     */
    @PrimaryKey
    private String type;



    /**
     * Reads the is_gone flag, which is false until set.
     */
    public boolean is_gone() {
        return is_gone;
    }

    public void setIs_gone(boolean is_gone) {
        this.is_gone = is_gone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
