package com.gallarel.xiaohuier.commonModule.tools.bean;

/**
 * A field of a tools form as posted: its key, whether it must be filled, and the key of the
 * notice (person-picker) field whose value it shares.
 */
public class ToolsPostDataModel {
    private String item_key;
    private boolean is_necessary;
    private String notice_item_key;

    public String getItem_key() {
        return item_key;
    }

    public void setItem_key(String item_key) {
        this.item_key = item_key;
    }

    public boolean is_necessary() {
        return is_necessary;
    }

    public void setIs_necessary(boolean is_necessary) {
        this.is_necessary = is_necessary;
    }

    public String getNotice_item_key() {
        return notice_item_key;
    }

    public void setNotice_item_key(String notice_item_key) {
        this.notice_item_key = notice_item_key;
    }
}
