/*
 * Stores a named flow template in Realm, keyed by id; its fields and nodes are kept as Strings
 * that this class never parses.
 */
package com.gallarel.xiaohuier.db.model.New;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class TaskFlowTemplate extends RealmObject {
    /**
     * Realm allows one row per id, so saving a second template with the same id must update the
     * row rather than insert a new one.
     */
    @PrimaryKey
    private String id;

    private String name;
    private String fields;
    private String nodes;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFields() {
        return fields;
    }

    public void setFields(String fields) {
        this.fields = fields;
    }

    public String getNodes() {
        return nodes;
    }

    public void setNodes(String nodes) {
        this.nodes = nodes;
    }
}
