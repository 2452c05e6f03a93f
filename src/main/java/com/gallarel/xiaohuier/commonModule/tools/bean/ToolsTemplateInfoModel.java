/*
 * Realm record of one form template, keyed by view_key: the info JSON is kept whole as text, next
 * to the batch and stock-order settings taken from it.
 */
package com.gallarel.xiaohuier.commonModule.tools.bean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Cached info of a form template, one record per view_key: the whole info JSON and its batch and
 * stock-order settings.
 */
public class ToolsTemplateInfoModel extends RealmObject {
    /**
     * Realm allows one record per view_key; storing a second one with the same key replaces the
     * first only through an update call such as copyToRealmOrUpdate, while a plain insert throws.
     */
    @PrimaryKey
    private String view_key;
    private String infoJson;
    private boolean batch_is_open;
    private String batch_type;
    private String batchName;
    private String stock_order;

    public String getView_key() {
        return view_key;
    }

    public void setView_key(String view_key) {
        this.view_key = view_key;
    }

    public String getInfoJson() {
        return infoJson;
    }

    public void setInfoJson(String infoJson) {
        this.infoJson = infoJson;
    }

    public void setBatch_is_open(boolean batch_is_open) {
        this.batch_is_open = batch_is_open;
    }

    public void setBatch_type(String batch_type) {
        this.batch_type = batch_type;
    }

    public void setBatchName(String batchName) {
        this.batchName = batchName;
    }

    public void setStock_order(String stock_order) {
        this.stock_order = stock_order;
    }
}
