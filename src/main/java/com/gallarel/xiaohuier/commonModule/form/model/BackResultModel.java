/*
 * Serializable result record for one form field, holding its key, title, input type, database
 * field name, structure, string values and the tag model it came from. The generic postValues
 * holds a typed value for posting but is left out when fastjson serializes the object. The string
 * forms, including the list and deleted values, are kept in that output.
 */
package com.gallarel.xiaohuier.commonModule.form.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.gallarel.xiaohuier.commonModule.tools.bean.TemplateLayoutTagModel;

import java.io.Serializable;

/**
 * 获取返回的字段
 */
public class BackResultModel<T> implements Serializable {
    private String key;
    private String title;
    /**
     * Snake_case getter names such as getInput_type give fastjson property names that match these
     * field names.
     */
    private int input_type;
    /**
     * T is not checked anywhere, and ReturnResultModel stores these records with the raw type.
     */
    private T postValues;
    private String values;
    private String db_field_name;
    private String structure;
    private String postListValue;
    private String deleteValues;  //删除数组
    private TemplateLayoutTagModel tagNumModel;

    public String getStructure() {
        return structure;
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getInput_type() {
        return input_type;
    }

    public void setInput_type(int input_type) {
        this.input_type = input_type;
    }

    /**
     * Excluded from fastjson output only; setPostValues still lets deserialization fill it.
     */
    @JSONField(serialize = false)
    public T getPostValues() {
        return postValues;
    }

    public void setPostValues(T postValues) {
        this.postValues = postValues;
    }

    public String getValues() {
        return values;
    }

    public void setValues(String values) {
        this.values = values;
    }

    public String getDb_field_name() {
        return db_field_name;
    }

    public void setDb_field_name(String db_field_name) {
        this.db_field_name = db_field_name;
    }

    public String getObject_data_key() {
        return object_data_key;
    }

    public void setObject_data_key(String object_data_key) {
        this.object_data_key = object_data_key;
    }

    /**
     * Declared after its accessors, which Java allows; it behaves like the other fields.
     */
    private String object_data_key;


    public TemplateLayoutTagModel getTagNumModel() {
        return tagNumModel;
    }

    public void setTagNumModel(TemplateLayoutTagModel tagNumModel) {
        this.tagNumModel = tagNumModel;
    }

    public String getPostListValue() {
        return postListValue;
    }

    public void setPostListValue(String postListValue) {
        this.postListValue = postListValue;
    }

    public String getDeleteValues() {
        return deleteValues;
    }

    public void setDeleteValues(String deleteValues) {
        this.deleteValues = deleteValues;
    }
}
