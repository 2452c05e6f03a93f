/*
 * Converts an organization JSON object into a MyOrganization, reusing a detached copy of the
 * stored record with the same id or creating one. updateOrganizationWithDic copies the scalar
 * fields present in the JSON and flattens other_manager_ids into one comma-separated string.
 */
package com.gallarel.xiaohuier.db.Helper;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gallarel.xiaohuier.db.model.New.MyOrganization;

import io.realm.Realm;

/**
 * 组织机构帮助
 */
public class OrganizationHelper extends DbHelper {

    public static MyOrganization OrganizationWithDictionary(JSONObject dict){
        // The id is read through getIntValue and then widened to long for the lookup.
        long organizationId = dict.getIntValue("id");
        Realm realm = getRealm();
        MyOrganization myOrganization = findById(realm, MyOrganization.class,organizationId);
        if (myOrganization==null){
            myOrganization = new MyOrganization();
            myOrganization.setId(organizationId);
        }else{
            myOrganization = realm.copyFromRealm(myOrganization);
        }
        updateOrganizationWithDic(myOrganization,dict);
        closeReadRealm(realm);
        return  myOrganization;
    }

    private static void updateOrganizationWithDic(MyOrganization myOrganization, JSONObject jsonObject){
        if (jsonObject.containsKey("parent")){
            myOrganization.setParent(jsonObject.getLongValue("parent"));
        }
        if (jsonObject.containsKey("order")){
            myOrganization.setOrder(jsonObject.getIntValue("order"));
        }
        if (jsonObject.containsKey("name")){
            myOrganization.setName(jsonObject.getString("name"));
        }
        if (jsonObject.containsKey("manager_id")){
            myOrganization.setManager_id(jsonObject.getLongValue("manager_id"));
        }
        if (jsonObject.containsKey("share_schedule")){
            // getBooleanValue reads a null share_schedule as false.
            myOrganization.setShare_schedule(jsonObject.getBooleanValue("share_schedule"));
        }
        if (jsonObject.containsKey("company_id")){
            myOrganization.setCompany_id(jsonObject.getLongValue("company_id"));
        }
        if (jsonObject.containsKey("other_manager_ids")){
            JSONArray otherManagerIds = jsonObject.getJSONArray("other_manager_ids");
            StringBuilder sb = new StringBuilder();
            // The null check sits in the loop condition, so a null array runs no iterations and
            // ends up storing an empty string.
            for (int i = 0; otherManagerIds != null && i < otherManagerIds.size(); i++) {
                // Example: [3, 7] builds "3,7," and the trailing comma is then dropped, storing
                // "3,7"; an empty array stores "".
                sb.append(otherManagerIds.getLongValue(i)).append(",");
            }
            // drop the trailing comma
            myOrganization.setOtherManager(sb.length() > 0 ? sb.substring(0,sb.length()-1) : "");
        }
        if (jsonObject.containsKey("status")){
            myOrganization.setStatus(jsonObject.getIntValue("status"));
        }
    }
}
