/*
 * Serializable wrapper around a list of per-field BackResultModel results, stored with the raw
 * type.
 */
package com.gallarel.xiaohuier.commonModule.form.model;

import java.io.Serializable;
import java.util.List;

public class ReturnResultModel implements Serializable {
    private List<BackResultModel> data;

    public List<BackResultModel> getData() {
        return data;
    }

    public void setData(List<BackResultModel> data) {
        this.data = data;
    }
}
