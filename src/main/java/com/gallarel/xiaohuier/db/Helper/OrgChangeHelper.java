/*
 * Builds the OrgChange for one company, keyed by company_id rather than by an id, and updates its
 * since_time from the JSON when that key is present.
 */
package com.gallarel.xiaohuier.db.Helper;

import com.alibaba.fastjson.JSONObject;
import com.gallarel.xiaohuier.db.model.New.OrgChange;

import io.realm.Realm;

/**
 * 组织机构变化帮助
 */
public class OrgChangeHelper extends DbHelper{

    public static OrgChange orgChangeWithDictionary(JSONObject dict){
        long companyId=dict.getLongValue("company_id");
        Realm realm = getRealm();
        // The lookup uses the company_id field; a missing company_id is read as 0.
        OrgChange orgChange = findByKey(realm, OrgChange.class,"company_id",companyId);
        if (orgChange==null){
            orgChange = new OrgChange();
            orgChange.setCompany_id(companyId);
        }else{
            orgChange=realm.copyFromRealm(orgChange);
        }
        updateOrgChangeWithDict(orgChange,dict);
        closeReadRealm(realm);
        return  orgChange;
    }

    private static void updateOrgChangeWithDict(OrgChange orgChange, JSONObject jsonObject){
        if (jsonObject.containsKey("since_time")){
            // getDoubleValue turns a null since_time into 0.
            orgChange.setSince_time(jsonObject.getDoubleValue("since_time"));
        }
    }

}
