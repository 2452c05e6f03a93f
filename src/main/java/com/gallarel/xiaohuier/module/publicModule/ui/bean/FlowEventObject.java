/*
 * Carries an event made of an id, a JSON payload and an action code, and offers static helpers
 * that build payloads. The parse helpers copy the top-level entries of the input into a new
 * JSONObject and then strip different sets of keys, leaving the input map itself unchanged. Nested
 * objects are still shared with the input, because only top-level entries are copied.
 */
package com.gallarel.xiaohuier.module.publicModule.ui.bean;

import com.alibaba.fastjson.JSONObject;
import com.gallarel.xiaohuier.util.CollectionUtils;

public class FlowEventObject {

    /**
     * DELETE has no initializer, so it is 0; UPDATE is 1.
     */
    public static int DELETE;
    public static int UPDATE = 1;

    private JSONObject contentJson;
    private long id;
    /**
     * Starts at -1, but the constructor always overwrites it.
     */
    private int action = -1;


    public FlowEventObject(long id, JSONObject contentJson, int action) {
        this.id = id;
        this.contentJson = contentJson;
        this.action = action;
    }

    /**
     * Removes fields and erp. A null or empty input yields an empty object.
     */
    public static JSONObject voucherParseFlow(JSONObject contentJson) {

        JSONObject json = new JSONObject();

        if (CollectionUtils.isNotEmpty(contentJson)) {
            json.putAll(contentJson);
        }

        if (json.containsKey("fields")) {
            json.remove("fields");
        }
        if (json.containsKey("erp")) {
            json.remove("erp");
        }

        return json;
    }

    /**
     * Strips the most keys of the helpers: fields, header, entry and erp.
     */
    public static JSONObject customerPareFlow(JSONObject contentJson) {

        JSONObject json = new JSONObject();

        if (CollectionUtils.isNotEmpty(contentJson)) {
            json.putAll(contentJson);
        }

        if (json.containsKey("fields")) {
            json.remove("fields");
        }
        if (json.containsKey("header")) {
            json.remove("header");
        }
        if (json.containsKey("entry")) {
            json.remove("entry");
        }
        if (json.containsKey("erp")) {
            json.remove("erp");
        }

        return json;
    }

    /**
     * Strips only erp and keeps every other top-level key.
     */
    public static JSONObject erpParseFlow(JSONObject contentJson) {

        JSONObject json = new JSONObject();

        if (CollectionUtils.isNotEmpty(contentJson)) {
            json.putAll(contentJson);
        }

        if (json.containsKey("erp")) {
            json.remove("erp");
        }

        return json;
    }

    /**
     * Builds a payload holding only comment_size; e.g. 5 gives {"comment_size":5}.
     */
    public static JSONObject updateCommentSize(int newCommentSize) {
        JSONObject json = new JSONObject();
        json.put("comment_size", newCommentSize);
        return json;
    }


    public JSONObject getContentJson() {
        return contentJson;
    }

    public void setContentJson(JSONObject contentJson) {
        this.contentJson = contentJson;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
