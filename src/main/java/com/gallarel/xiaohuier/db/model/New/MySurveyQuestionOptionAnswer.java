/*
 * Realm row with a primary-key id, a title string and the int fields all_num, title_id and type;
 * MySurvey.list holds these rows. Its accessors use the fields directly, so a fresh unmanaged
 * instance returns 0 from getId and getType and null from getTitle until the matching setter runs.
 */
package com.gallarel.xiaohuier.db.model.New;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The answer count of one option of a survey question.
 */
public class MySurveyQuestionOptionAnswer extends RealmObject {
    @PrimaryKey
    private long id;
    private int all_num;
    private String title;
    private int title_id;
    private int type;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setAll_num(int all_num) {
        this.all_num = all_num;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle_id(int title_id) {
        this.title_id = title_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
