/*
 * Converts a JSON array, passed as a string, into a list of fixed integer action codes.
 * parseBusinessflow reads array elements that are plain strings, while parseBill reads objects
 * that carry a "key" field. Both keep input order and add one code per recognised name, so
 * duplicates repeat and unknown names are skipped. Both catch any exception by printing it and
 * returning whatever was collected up to that point. Neither keeps state, so each call is
 * independent.
 */
package com.gallarel.xiaohuier.commonModule.tools.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class ToolsActionParse {
    /**
     * 解析业务流类动作
     */
    public static List<Integer> parseBusinessflow(String actions) {
        List<Integer> businessflowActionList = new ArrayList<>();
        try {
            JSONArray jsonArray = JSONArray.parseArray(actions);
            // A null parse result gives an empty list rather than a null return.
            if (jsonArray == null) {
                return businessflowActionList;
            }
            for (int i = 0, numSize = jsonArray.size(); i < numSize; i++) {
                // Switching on a null element throws; the catch below turns that into an early
                // return of the codes gathered so far.
                switch (jsonArray.getString(i)) {
                    case "edit":
                        businessflowActionList.add(0);
                        break;
                    case "delete":
                        businessflowActionList.add(1);
                        break;
                    case "finish":
                        businessflowActionList.add(5);
                        break;
                    case "restart":
                        businessflowActionList.add(3);
                        break;
                    case "assign_transfer":
                        businessflowActionList.add(11);
                        break;
                    case "reply":
                        businessflowActionList.add(12);
                        break;
                    case "callback":
                        businessflowActionList.add(17);
                        break;
                    case "audit":
                        businessflowActionList.add(13);
                        break;
                    case "audit_transfer":
                        businessflowActionList.add(36);
                        break;
                    case "unaudit":
                        businessflowActionList.add(14);
                        break;
                    case "in_stock":
                        businessflowActionList.add(56);
                        break;

                    case "picking":
                        businessflowActionList.add(57);
                        break;

                    case "convert":
                        businessflowActionList.add(55);
                        break;

                    case "agree":
                        businessflowActionList.add(23);
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return businessflowActionList;
    }

    /**
     * 解析单据类动作
     */
    public static List<Integer> parseBill(String actions) {
        List<Integer> billActionList = new ArrayList<>();
        try {
            JSONArray jsonArray = JSONArray.parseArray(actions);
            if (jsonArray == null) {
                return billActionList;
            }
            for (int i = 0, numSize = jsonArray.size(); i < numSize; i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // Null entries and objects without a key are passed over with continue, so one
                // such entry does not discard the entries after it.
                if (jsonObject == null || !jsonObject.containsKey("key")) {
                    continue;
                }
                switch (jsonObject.getString("key")) {
                    case "erp_confirm":
                        billActionList.add(46);
                        break;
                    case "erp_unaudit":
                        billActionList.add(49);
                        break;
                    case "erp_revoke":
                        billActionList.add(42);
                        break;
                    case "erp_agree":
                        billActionList.add(48);
                        break;
                    case "erp_submit":
                        billActionList.add(45);
                        break;
                    case "erp_callback":
                        billActionList.add(47);
                        break;
                    case "erp_edit":
                        billActionList.add(43);
                        break;
                    case "erp_delete":
                        billActionList.add(44);
                        break;
                    case "erp_open":
                        billActionList.add(51);
                        break;
                    case "erp_close":
                        billActionList.add(50);
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return billActionList;
    }
}
