/*
 * Realm record keyed by a type string. It holds an int is_must_check and links to two Realm lists:
 * MyUser rows and SendBackBaseConfig rows. getUsers returns the list object the record holds.
 */
package com.gallarel.xiaohuier.db.model.New;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Send-back settings of one type of item, keyed by type.
 */
public class SendBackConfig extends RealmObject {
    @PrimaryKey
    private String type;
    /**
     * Stored as an int rather than a boolean, so values other than 0 and 1 are kept as given.
     */
    private int is_must_check;
    private RealmList<MyUser> users;
    /**
     * A link list, so the entries are SendBackBaseConfig rows stored under their own name keys.
     */
    private RealmList<SendBackBaseConfig> back_base_config;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setIs_must_check(int is_must_check) {
        this.is_must_check = is_must_check;
    }

    public RealmList<MyUser> getUsers() {
        return users;
    }

    public void setUsers(RealmList<MyUser> users) {
        this.users = users;
    }

    public void setBack_base_config(RealmList<SendBackBaseConfig> back_base_config) {
        this.back_base_config = back_base_config;
    }
}
