/*
 * Groups flow templates under a folder, stored in Realm as a folder id and name plus a list of
 * linked TaskFlowTemplate rows.
 */
package com.gallarel.xiaohuier.db.model.New;

import io.realm.RealmList;
import io.realm.RealmObject;

public class TaskFlowType extends RealmObject {
    /**
     * No primary key is declared, so Realm does not stop two rows from sharing a folder_id.
     */
    private String folder_id;
    private String folder_name;
    private RealmList<TaskFlowTemplate> templates;

    public String getFolder_id() {
        return folder_id;
    }

    public void setFolder_id(String folder_id) {
        this.folder_id = folder_id;
    }

    public String getFolder_name() {
        return folder_name;
    }

    public void setFolder_name(String folder_name) {
        this.folder_name = folder_name;
    }

    public RealmList<TaskFlowTemplate> getTemplates() {
        return templates;
    }

    public void setTemplates(RealmList<TaskFlowTemplate> templates) {
        this.templates = templates;
    }

}
