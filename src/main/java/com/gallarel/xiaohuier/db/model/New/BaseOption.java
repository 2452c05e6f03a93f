package com.gallarel.xiaohuier.db.model.New;

import io.realm.RealmObject;

/**
 * One base option list of MyBaseAll; elements holds the options as a JSON array.
 */
public class BaseOption extends RealmObject {
    private String type;
    private String elements;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getElements() {
        return elements;
    }

    public void setElements(String elements) {
        this.elements = elements;
    }
}
