/*
 * Realm record keyed by field name that holds a show flag and a must-input flag. Each flag has a
 * snake_case and a camelCase setter that write the same field. Only must_input can be read back,
 * through isMustInput.
 */
package com.gallarel.xiaohuier.db.model.New;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Whether one send-back field is shown and must be filled in, keyed by name.
 */
public class SendBackBaseConfig extends RealmObject {
    /**
     * The name is the primary key, so one row per name exists in the whole table, even when
     * several SendBackConfig lists link to it.
     */
    @PrimaryKey
    private String name;
    private boolean is_show;
    private boolean must_input;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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
