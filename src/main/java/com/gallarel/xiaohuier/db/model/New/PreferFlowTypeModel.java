/*
 * Realm record for one flow type, keyed by id, with its name, a workflow template key and a click
 * count. The counter is a plain field, so callers read it, add to it and write it back through
 * setClickCount themselves.
 */
package com.gallarel.xiaohuier.db.model.New;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A flow type and how often it was chosen, to list the preferred ones first.
 */
public class PreferFlowTypeModel extends RealmObject {
    /**
     * As the primary key, each id can appear only once among the stored flow types.
     */
    @PrimaryKey
    private long id;
    private int clickCount;
    private String name;
    private String wf_template_key;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getClickCount() {
        return clickCount;
    }

    public void setClickCount(int clickCount) {
        this.clickCount = clickCount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWf_template_key() {
        return wf_template_key;
    }

    public void setWf_template_key(String wf_template_key) {
        this.wf_template_key = wf_template_key;
    }
}
