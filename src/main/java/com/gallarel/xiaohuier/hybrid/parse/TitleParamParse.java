/*
 * Builds a title bar parameter from a JSON string: the "type" field picks a text or select
 * parameter, "method" is copied over, and "data" is filled in according to the type. Text data is
 * kept as a plain string, while select data is serialized back to JSON and mapped with fastjson
 * onto a menu info object. Any input without a known type yields null.
 */
package com.gallarel.xiaohuier.hybrid.parse;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gallarel.xiaohuier.hybrid.param.title.BaseTitleParam;
import com.gallarel.xiaohuier.hybrid.param.title.SelectTitleParam;
import com.gallarel.xiaohuier.hybrid.param.title.TextTitleParam;

public class TitleParamParse {
    public TitleParamParse() {
    }

    public static BaseTitleParam parse(String param) {
        BaseTitleParam result = null;
        if(TextUtils.isEmpty(param)) {
            return result;
        }

        JSONObject jsonObject = JSON.parseObject(param);
        if(jsonObject != null && jsonObject.containsKey("type")) {
            // Lowercased, so "Text" and "TEXT" both match; any other type leaves result null, and
            // parse then returns null.
            String type = jsonObject.getString("type").toLowerCase();
            if(type.equals("text")) {
                result = new TextTitleParam(type);
            } else if(type.equals("select")) {
                result = new SelectTitleParam(type);
            }

            if(jsonObject.containsKey("method") && result != null) {
                result.setMethod(jsonObject.getString("method"));
            }

            if(result != null) {
                setData(type, jsonObject, result);
            }
        }

        return result;
    }

    /**
     * Does nothing when "data" is absent; the type must already be lowercased, as parse supplies
     * it.
     */
    private static void setData(String type, JSONObject jsonObject, BaseTitleParam baseTitleParam) {
        if(!TextUtils.isEmpty(type) && jsonObject.containsKey("data")) {
            if(type.equals("text")) {
                ((TextTitleParam)baseTitleParam).setData(jsonObject.getString("data"));
            } else if(type.equals("select")) {
                parseMenuData(jsonObject.getJSONObject("data"), baseTitleParam);
            }
        }

    }

    private static void parseMenuData(JSONObject jsonObject, BaseTitleParam baseTitleParam) {
        String data = jsonObject.toJSONString();
        SelectTitleParam.MenuItemInfos infos = com.alibaba.fastjson.JSONObject.parseObject(data, SelectTitleParam.MenuItemInfos.class);
        // An explicit defaule_index overrides whatever the fastjson mapping produced, e.g.
        // {"defaule_index":2} sets the default index to 2.
        if(jsonObject.containsKey("defaule_index")) {
            infos.setDefault_index(jsonObject.getIntValue("defaule_index"));
        }

        if(infos != null) {
            ((SelectTitleParam)baseTitleParam).setData(infos);
        }

    }
}
