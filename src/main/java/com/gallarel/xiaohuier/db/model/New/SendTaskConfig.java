/*
 * Realm record keyed by a string id, with a show flag and a must-input flag. Each flag has
 * snake_case and camelCase setters that write the same field. Only must_input can be read back,
 * through isMustInput.
 */
package com.gallarel.xiaohuier.db.model.New;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Whether one task field is shown and must be filled in.
 */
public class SendTaskConfig extends RealmObject {
    @PrimaryKey
    private String id;
    private boolean is_show;
    private boolean must_input;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_show(boolean is_show) {
        this.is_show = is_show;
    }

    public void setIsShow(boolean is_show) {
        this.is_show = is_show;
    }

    public void setMust_input(boolean must_input) {
        this.must_input = must_input;
    }

    public boolean isMustInput() {
        return must_input;
    }

    public void setMustInput(boolean must_input) {
        this.must_input = must_input;
    }
}
