package com.gallarel.xiaohuier.db.model.New;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * How often a person (type "1") was chosen, keyed by id_type ("<id>_<type>"), to list the commonly used first.
 */
public class CommonlyUsedModel extends RealmObject {
    @PrimaryKey
    private String id_type;
    private int number;
    private String type;

    public String getId_type() {
        return id_type;
    }

    public void setId_type(String id_type) {
        this.id_type = id_type;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
