/*
 * Realm row for a vote option with a primary-key id, a title, an int num and an is_vote flag,
 * whose accessors use the fields directly; a fresh unmanaged option reads num 0 and title null
 * until set.
 */
package com.gallarel.xiaohuier.db.model.New;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One option of a vote.
 */
public class MyVoteOption extends RealmObject {
    @PrimaryKey
    private long id;
    private boolean is_vote;
    private int num;
    private String title;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIs_vote(boolean is_vote) {
        this.is_vote = is_vote;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
