/*
 * Builds a detached MyExpenseDetail from an expense JSON object, starting from the stored record
 * with the same numeric "id" if there is one. Every other field, including ids, amounts and dates,
 * is stored as the string fastjson returns for it, with no numeric or date parsing. Keys the JSON
 * omits keep their stored values.
 */
package com.gallarel.xiaohuier.db.Helper;

import com.alibaba.fastjson.JSONObject;
import com.gallarel.xiaohuier.db.model.New.MyExpenseDetail;

import io.realm.Realm;

public class MyExpenseDetailHelper extends DbHelper {
    public static MyExpenseDetail expenseParsWithJson(JSONObject jsonObject) {
        // The primary key is the only value read as a number, and a missing "id" gives 0.
        long id = jsonObject.getLongValue("id");
        Realm realm = getRealm();
        MyExpenseDetail expense = findById(realm, MyExpenseDetail.class, id);
        if (expense == null) {
            expense = new MyExpenseDetail();
            expense.setId(id);
        } else {
            // Working on an unmanaged copy lets the setters run without a write transaction and
            // leaves the stored row unchanged by this method.
            expense = realm.copyFromRealm(expense);
        }

        upDataExpenseParsWithJson(expense, jsonObject);

        closeReadRealm(realm);
        return expense;
    }

    private static void upDataExpenseParsWithJson(MyExpenseDetail expense, JSONObject jsonObject) {
        if (jsonObject.containsKey("afr_id")) {
            expense.setAfr_id(jsonObject.getString("afr_id"));
        }
        if (jsonObject.containsKey("post_id")) {
            expense.setPost_id(jsonObject.getString("post_id"));
        }
        if (jsonObject.containsKey("company_id")) {
            expense.setCompany_id(jsonObject.getString("company_id"));
        }
        if (jsonObject.containsKey("entry_id")) {
            expense.setEntry_id(jsonObject.getString("entry_id"));
        }
        if (jsonObject.containsKey("usage")) {
            expense.setUsage(jsonObject.getString("usage"));
        }
        if (jsonObject.containsKey("amount")) {
            // getString turns a numeric value into its text, so 12.5 is stored as "12.5". A JSON
            // null becomes null.
            expense.setAmount(jsonObject.getString("amount"));
        }
        if (jsonObject.containsKey("begin_date")) {
            expense.setBegin_date(jsonObject.getString("begin_date"));
        }
        if (jsonObject.containsKey("end_date")) {
            expense.setEnd_date(jsonObject.getString("end_date"));
        }
        if (jsonObject.containsKey("remark")) {
            expense.setRemark(jsonObject.getString("remark"));
        }
        if (jsonObject.containsKey("afr_fee_type")) {
            expense.setAfr_fee_type(jsonObject.getString("afr_fee_type"));
        }
        if (jsonObject.containsKey("feeapply_fee_type")) {
            expense.setFeeapply_fee_type(jsonObject.getString("feeapply_fee_type"));
        }
        if (jsonObject.containsKey("can_use_amount")) {
            expense.setCan_use_amount(jsonObject.getString("can_use_amount"));
        }
    }
}
