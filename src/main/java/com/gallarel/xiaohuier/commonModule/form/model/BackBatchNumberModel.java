/*
 * Serializable carrier for a batch-number change: it holds the affected tag model, a view key, an
 * integer type and the selected item as a fastjson object.
 */
package com.gallarel.xiaohuier.commonModule.form.model;

import com.alibaba.fastjson.JSONObject;
import com.gallarel.xiaohuier.commonModule.tools.bean.TemplateLayoutTagModel;

import java.io.Serializable;

public class BackBatchNumberModel implements Serializable {
    private int type;
    private TemplateLayoutTagModel tagNumModel;//变化的tag
    /**
     * Plain mutable fields that stay null or zero until set; no validation happens here.
     */
    private String viewKey;
    private JSONObject selectItem;//获取传递的数据

    public TemplateLayoutTagModel getTagNumModel() {
        return tagNumModel;
    }

    public void setTagNumModel(TemplateLayoutTagModel tagNumModel) {
        this.tagNumModel = tagNumModel;
    }

    public String getViewKey() {
        return viewKey;
    }

    public void setViewKey(String viewKey) {
        this.viewKey = viewKey;
    }

    public JSONObject getSelectItem() {
        return selectItem;
    }

    public void setSelectItem(JSONObject selectItem) {
        this.selectItem = selectItem;
    }


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
