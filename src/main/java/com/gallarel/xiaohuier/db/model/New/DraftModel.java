/*
 * A Realm row for one saved draft, keyed by id, with a creation time, a status id, a title and the
 * JSON text. create_at has two setters, setCreate_at and setCreateAt, on the one field;
 * status_type is written by setStatus_type and read by getStatusType.
 */
package com.gallarel.xiaohuier.db.model.New;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A locally saved form draft: status_type is the draft type code, mValueString the JSON payload.
 */
public class DraftModel extends RealmObject {
    /**
     * Primary key: each id names at most one stored draft.
     */
    @PrimaryKey
    private long id;
    private double create_at;
    private long status_id;
    private int status_type;
    private String title;
    private String mValueString;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setCreate_at(double create_at) {
        this.create_at = create_at;
    }

    public void setCreateAt(double create_at) {
        this.create_at = create_at;
    }

    public void setStatus_id(long status_id) {
        this.status_id = status_id;
    }

    public void setStatus_type(int status_type) {
        this.status_type = status_type;
    }

    public int getStatusType() {
        return status_type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getmValueString() {
        return mValueString;
    }

    /**
     * The payload is kept as opaque text; this class neither parses nor checks it.
     */
    public void setmValueString(String mValueString) {
        this.mValueString = mValueString;
    }
}
