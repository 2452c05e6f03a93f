/*
 * Turns server JSON into template models and caches per-view info text. inviteTemplateWithDic
 * starts from the stored TemplateBean with the same id, detached with copyFromRealm, or from a new
 * one, then overlays only the keys present in the dictionary. getTemplateViewForNet parses an
 * array of arrays into rows of TemplateViewItemBean, each built by updateTemplateViewForNet.
 * setInfoToDB saves the info JSON with some batch and stock values as a ToolsTemplateInfoModel
 * keyed by view key, and getInfoMessage later loads that record and follows a dotted path through
 * its JSON with getInfoKeyData.
 */
package com.gallarel.xiaohuier.commonModule.tools.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.Helper.DbHelper;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class TemplateBeanHelper extends DbHelper {


    /**
     * 接口返回对应的模板
     */
    public static TemplateBean inviteTemplateWithDic(JSONObject resultDic) {
        // A null dictionary gives null; otherwise a template is returned even when none of its
        // keys match.
        if (resultDic != null) {
            // getLongValue yields 0 when id is absent, so such a dictionary looks up, and if
            // needed creates, a template with id 0.
            long id = resultDic.getLongValue("id");
            Realm realm = getRealm();
            TemplateBean sourceTemplate = findById(realm, TemplateBean.class, id);
            TemplateBean temp;
            if (null == sourceTemplate) {//当realm中为空时
                temp = new TemplateBean();

                temp.setId(id);
            } else {
                // copyFromRealm detaches the stored object, so the setters below change only this
                // in-memory copy and need no write transaction; this method does not save it back.
                temp = realm.copyFromRealm(sourceTemplate);
            }
            updateTemplateBeanForNet(temp, resultDic);
            // The realm is closed only after the update, and the object returned is either
            // detached or new, so it stays usable once the realm is closed.
            closeReadRealm(realm);
            return temp;
        }
        return null;
    }

    /**
     * 使用网络返回的object-data来更新model的数据
     *
     * @param templateBean template
     * @param object       网络返回的数据
     */
    private static void updateTemplateBeanForNet(TemplateBean templateBean, JSONObject object) {
        // A missing key keeps the current value; a key that is present but JSON null sets a string
        // field to null and template_id to 0.
        if (object.containsKey("show_name")) {
            templateBean.setShow_name(object.getString("show_name"));
        }

        if (object.containsKey("view_key")) {
            templateBean.setView_key(object.getString("view_key"));
        }

        if (object.containsKey("root_view_key")) {
            templateBean.setRoot_view_key(object.getString("root_view_key"));
        }

        if (object.containsKey("view_config")) {
            templateBean.setView_config(object.getString("view_config"));
        }

        if (object.containsKey("view_item_config")) {
            templateBean.setView_item_config(object.getString("view_item_config"));
        }

        if (object.containsKey("object_key")) {
            templateBean.setObject_key(object.getString("object_key"));
        }

        if (object.containsKey("view_items")) {
            templateBean.setView_items(object.getString("view_items"));
        }

        if (object.containsKey("sender_appoint")) {
            templateBean.setSender_appoint(object.getString("sender_appoint"));
        }

        if (object.containsKey("template_id")) {
            templateBean.setTemplate_id(object.getLongValue("template_id"));
        }

        if (object.containsKey("workflow_template")) {
            templateBean.setWorkflow_template(object.getString("workflow_template"));
        }

        if (object.containsKey("info")) {
            templateBean.setInfo(object.getString("info"));
        }

    }

    /**
     * 格式化由网络接口返回来的格式, 转化为二维列表
     */
    public static List<List<TemplateViewItemBean>> getTemplateViewForNet(String jsonString) {
        // Blank text, or text that parses to null, gives an empty list rather than null; malformed
        // JSON makes parseArray throw.
        if (StringUtils.isNotBlank(jsonString)) {
            List<List<TemplateViewItemBean>> tempOut;
            // Example: [[{a},{b}],[{c}]] yields two rows, the first with two items and the second
            // with one, in the same order as the JSON.
            JSONArray array = JSONArray.parseArray(jsonString);
            if (array != null) {
                tempOut = new ArrayList<>();
                int arraySize = array.size();
                for (int i = 0; i < arraySize; i++) {
                    JSONArray arrayItem = array.getJSONArray(i);
                    int arrayItemSize = arrayItem.size();
                    List<TemplateViewItemBean> tempInnder = new ArrayList<>();
                    for (int j = 0; j < arrayItemSize; j++) {
                        // A null element becomes a null entry in the row, since
                        // updateTemplateViewForNet returns null for a null object.
                        TemplateViewItemBean temp = updateTemplateViewForNet(arrayItem.getJSONObject(j));
                        tempInnder.add(temp);
                    }
                    tempOut.add(tempInnder);
                }
                return tempOut;
            }
            return new ArrayList<>();
        }
        return new ArrayList<>();
    }

    /**
     * 某些条目 需要item中的数据
     */
    private static void handleEntryInputItems(JSONObject object, List<TemplateViewItemBean> tempInnder) {
        // Appends one item per element of input_items to the given row, in array order; a missing
        // or empty array leaves the row as it was.
        JSONArray inputJSONArray = object.getJSONArray("input_items");
        if (inputJSONArray != null && inputJSONArray.size() > 0) {
            for (int k = 0; k < inputJSONArray.size(); k++) {
                JSONObject innerObject = inputJSONArray.getJSONObject(k);
                TemplateViewItemBean templateViewItemBean = updateTemplateViewForNet(innerObject);
                tempInnder.add(templateViewItemBean);
            }
        }

    }

    /**
     * 使用网络返回的object-data来更新model的数据
     *
     * @param object 网络返回的数据
     */
    public static TemplateViewItemBean updateTemplateViewForNet(JSONObject object) {
        // Returns null only for a null object; otherwise a new bean with just the present keys set
        // and the rest left at their defaults.
        TemplateViewItemBean templateViewItemBean = null;
        if (object != null) {
            templateViewItemBean = new TemplateViewItemBean();

            if (object.containsKey("id")) {
                templateViewItemBean.setId(object.getLongValue("id"));
            }
            if (object.containsKey("company_id")) {
                templateViewItemBean.setCompany_id(object.getLongValue("company_id"));
            }
            if (object.containsKey("view_key")) {
                templateViewItemBean.setView_key(object.getString("view_key"));
            }
            if (object.containsKey("item_key")) {
                templateViewItemBean.setItem_key(object.getString("item_key"));
            }
            if (object.containsKey("root_item_key")) {
                templateViewItemBean.setRoot_item_key(object.getString("root_item_key"));
            }
            if (object.containsKey("parent_item_key")) {
                templateViewItemBean.setParent_item_key(object.getString("parent_item_key"));
            }
            if (object.containsKey("order_index")) {
                templateViewItemBean.setOrder_index(object.getIntValue("order_index"));
            }
            if (object.containsKey("name")) {
                templateViewItemBean.setName(object.getString("name"));
            }
            if (object.containsKey("first_char")) {
                templateViewItemBean.setFirst_char(object.getString("first_char"));
            }
            if (object.containsKey("full_char")) {
                templateViewItemBean.setFull_char(object.getString("full_char"));
            }
            // is_visible counts as true only when it equals 1, so 2 gives false; if visible is
            // also present it is applied second and wins.
            if (object.containsKey("is_visible")) {
                templateViewItemBean.setIs_visible(object.getIntValue("is_visible") == 1);
            }
            if (object.containsKey("visible")) {
                templateViewItemBean.setIs_visible(object.getBooleanValue("visible"));
            }
            if (object.containsKey("input_type")) {
                templateViewItemBean.setInput_type(object.getIntValue("input_type"));
            }
            if (object.containsKey("need_data")) {
                templateViewItemBean.setNeed_data(
                        object.getBooleanValue("need_data"));
            }
            if (object.containsKey("structure")) {
                templateViewItemBean.setStructure(
                        object.getString("structure"));
            }
            if (object.containsKey("object_data_key")) {
                templateViewItemBean.setObject_data_key(
                        object.getString("object_data_key"));
            }
            if (object.containsKey("action")) {
                templateViewItemBean.setAction(object.getString("action"));
            }
            if (object.containsKey("list_data")) {
                templateViewItemBean.setList_data(object.getString("list_data"));
            }
            if (object.containsKey("default_value")) {
                templateViewItemBean.setDefault_value(object.getString("default_value"));
            }
            if (object.containsKey("item_config")) {
                templateViewItemBean.setItem_config(object.getString("item_config"));
            }

            if (object.containsKey("target_items")) {
                templateViewItemBean.setTarget_items(object.getString("target_items"));
            }
            if (object.containsKey("lookup_root_view_key")) {
                templateViewItemBean.setLookup_root_view_key(object.getString("lookup_root_view_key"));
            }
            if (object.containsKey("db_field_name")) {
                templateViewItemBean.setDb_field_name(object.getString("db_field_name"));
            }
            if (object.containsKey("input_items")) {
                templateViewItemBean.setInput_items(object.getString("input_items"));
            }
            if (object.containsKey("data_property")) {
                templateViewItemBean.setData_property(object.getString("data_property"));
            }
            if (object.containsKey("object_key")) {
                templateViewItemBean.setObject_key(object.getString("object_key"));
            }
            if (object.containsKey("show_value")) {
                templateViewItemBean.setShow_value(object.getString("show_value"));
            }
        }
        return templateViewItemBean;
    }

    /**
     * 缓存表单显示的配置信息
     */
    public static void setInfoToDB(String viewKey, String infoJson) {
        // Blank info is skipped; any exception from parsing or saving is caught and printed, so
        // bad text stores nothing and the caller is not told.
        if (StringUtils.isNotBlank(infoJson)) {
            try {
                JSONObject infoJsonObject = JSON.parseObject(infoJson);
                ToolsTemplateInfoModel toolsTemplateInfoModel = new ToolsTemplateInfoModel();
                toolsTemplateInfoModel.setInfoJson(infoJson);
                toolsTemplateInfoModel.setView_key(viewKey);
                // Example: {"batch":{"is_open":1,"batch_type":"x"}} sets batch open to true and
                // batch type to "x"; is_open 0 or 2 gives false.
                if (infoJsonObject != null && infoJsonObject.containsKey("batch")) {
                    JSONObject batchJsonObject = infoJsonObject.getJSONObject("batch");
                    if (batchJsonObject.containsKey("is_open")) {
                        // Batch settings are read only when batch.is_open exists.
                        toolsTemplateInfoModel.setBatch_is_open(
                                batchJsonObject.getIntValue("is_open") == 1 ? true : false);
                        toolsTemplateInfoModel.setBatch_type(batchJsonObject.getString("batch_type"));
                        toolsTemplateInfoModel.setBatchName(batchJsonObject.getString("batch_field_name"));
                    }
                }
                // stock_order is read with getString, so an object stored there is kept as its
                // JSON text.
                if (infoJsonObject != null && infoJsonObject.containsKey("object_data")) {
                    JSONObject objectDataJson = infoJsonObject.getJSONObject("object_data");
                    if (objectDataJson != null && objectDataJson.containsKey("stock_order")) {
                        toolsTemplateInfoModel.setStock_order(objectDataJson.getString("stock_order"));
                    }
                }
                // The record is saved only with a non-empty view key, because getInfoMessage later
                // finds it by view_key.
                if (!TextUtils.isEmpty(toolsTemplateInfoModel.getView_key())) {
                    DbHandler.add(toolsTemplateInfoModel);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取表单显示的信息的内容
     */
    public static String getInfoMessage(String viewKey, String keyString) {
        // Returns "" unless both strings are non-blank, a record exists, and the path starts with
        // info and has at least one more part; for example "info.batch.is_open" gives that value
        // as text.
        String outputStructure = "";
        if (StringUtils.isNotBlank(viewKey) && StringUtils.isNotBlank(keyString)) {
            Object object = DbHandler.findById(ToolsTemplateInfoModel.class, "view_key", viewKey);
            if (object != null) {
                ToolsTemplateInfoModel toolsTemplateInfoModel = (ToolsTemplateInfoModel) object;
                String[] keys = keyString.split("\\.");
                if ("info".equals(keys[0])) {
                    if (keys.length > 1) {
                        String infoJson = toolsTemplateInfoModel.getInfoJson();
                        // The whole keyString, info prefix included, is passed on; the walker
                        // skips the first key itself.
                        outputStructure = getInfoKeyData(infoJson, keyString);
                    }
                }
            }
        }
        return outputStructure;
    }

    /**
     * 获取表单信息
     */
    public static String getInfoKeyData(String infoJson, String keyString) {
        String outputStructure = "";
        if (StringUtils.isNotBlank(keyString)) {
            // The split pattern escapes the dot, because a bare dot in a regex would match every
            // character.
            String[] keys = keyString.split("\\.");
            JSONObject jsonObject = JSONObject.parseObject(infoJson);
            outputStructure = getInfoKeyData(jsonObject, keys);
            return outputStructure;
        }
        return outputStructure;
    }


    // 跳过第一个key, 逐层进入中间的key, 取最后一个key的值
    private static String getInfoKeyData(JSONObject resultJso, String[] keys) {
        String outputStructure = "";
        int n = keys.length;
        // Only the middle keys are entered: for [info, a, b, c] it steps into a, then b, and reads
        // c; a missing middle key returns "". With [info, x] the loop does not run and x is read
        // at the top level.
        for (int i = 1; i < n - 1; ++i) {
            if (!resultJso.containsKey(keys[i])) {
                return outputStructure;
            }
            resultJso = resultJso.getJSONObject(keys[i]);
        }
        // getString gives null when the last key is absent, so the result can be null rather than
        // "".
        outputStructure = resultJso.getString(keys[n - 1]);
        return outputStructure;
    }

}
