/*
 * Realm row with a primary-key id, a content string and the int fields options_id, title_id and
 * type. Unlike MySurvey, its accessors read and write the fields directly rather than through
 * realmGet$/realmSet$ methods, so a fresh unmanaged instance reads 0 or null until set.
 */
package com.gallarel.xiaohuier.db.model.New;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One answer to a survey question.
 */
public class MySurveyQuest extends RealmObject {
    @PrimaryKey
    private long id;
    private String content;
    private int options_id;
    private int title_id;
    private int type;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setOptions_id(int options_id) {
        this.options_id = options_id;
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
