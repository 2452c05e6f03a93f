/*
 * Plain holder for one server-described form control, filled field by field through setters. Each
 * setter stores its argument as given, with no checks, conversion or trimming, and the field and
 * setter names keep the snake_case spelling.
 */
package com.gallarel.xiaohuier.commonModule.tools.bean;

/**
 * One control of a form template as the server describes it (TemplateBeanHelper.updateTemplateViewForNet):
 * its keys, place, input type, data source and default value.
 */
public class TemplateViewItemBean {
    /**
     * Numeric ids are primitive longs, so an id never set reads 0.
     */
    private long id;
    private long company_id;
    /**
     * The four key fields are plain strings; this class does not link a control to its root or
     * parent item through them.
     */
    private String view_key;
    private String item_key;
    private String root_item_key;
    private String parent_item_key;
    /**
     * Position as an int, 0 until set; nothing here sorts by it.
     */
    private int order_index;
    private String name;
    /**
     * first_char and full_char are stored as given; this class derives neither from name.
     */
    private String first_char;
    private String full_char;
    /**
     * is_visible and need_data are primitive booleans and stay false until their setters are
     * called.
     */
    private boolean is_visible;
    /**
     * Input type as a bare int; this class defines no values for it.
     */
    private int input_type;
    private boolean need_data;
    /**
     * This and the remaining fields are strings held exactly as passed in, null until set; any
     * structure inside them is not parsed here.
     */
    private String structure;
    private String object_data_key;
    private String action;
    private String list_data;
    private String default_value;
    private String item_config;
    private String target_items;
    private String lookup_root_view_key;
    private String db_field_name;
    private String input_items;
    private String data_property;
    private String object_key;
    private String show_value;

    public void setId(long id) {
        this.id = id;
    }

    public void setCompany_id(long company_id) {
        this.company_id = company_id;
    }

    public void setView_key(String view_key) {
        this.view_key = view_key;
    }

    public void setItem_key(String item_key) {
        this.item_key = item_key;
    }

    public void setRoot_item_key(String root_item_key) {
        this.root_item_key = root_item_key;
    }

    public void setParent_item_key(String parent_item_key) {
        this.parent_item_key = parent_item_key;
    }

    public void setOrder_index(int order_index) {
        this.order_index = order_index;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFirst_char(String first_char) {
        this.first_char = first_char;
    }

    public void setFull_char(String full_char) {
        this.full_char = full_char;
    }

    public void setIs_visible(boolean is_visible) {
        this.is_visible = is_visible;
    }

    public void setInput_type(int input_type) {
        this.input_type = input_type;
    }

    public void setNeed_data(boolean need_data) {
        this.need_data = need_data;
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public void setObject_data_key(String object_data_key) {
        this.object_data_key = object_data_key;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setList_data(String list_data) {
        this.list_data = list_data;
    }

    /**
     * The default value is stored as a string whatever the control's input type.
     */
    public void setDefault_value(String default_value) {
        this.default_value = default_value;
    }

    public void setItem_config(String item_config) {
        this.item_config = item_config;
    }

    public void setTarget_items(String target_items) {
        this.target_items = target_items;
    }

    public void setLookup_root_view_key(String lookup_root_view_key) {
        this.lookup_root_view_key = lookup_root_view_key;
    }

    public void setDb_field_name(String db_field_name) {
        this.db_field_name = db_field_name;
    }

    public void setInput_items(String input_items) {
        this.input_items = input_items;
    }

    public void setData_property(String data_property) {
        this.data_property = data_property;
    }

    public void setObject_key(String object_key) {
        this.object_key = object_key;
    }

    public void setShow_value(String show_value) {
        this.show_value = show_value;
    }
}
