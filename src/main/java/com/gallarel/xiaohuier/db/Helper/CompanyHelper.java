/*
 * Maps company and department JSON onto the same MyCompany model. Both entry points read an id,
 * find the stored row in Realm, and detach a copy or create a new object with that id. They then
 * apply the fields that are present, close the read Realm, and return an unmanaged object that is
 * not saved. Departments share the company table, so a deptId equal to a company id resolves to
 * that company's row.
 */
package com.gallarel.xiaohuier.db.Helper;

import com.alibaba.fastjson.JSONObject;
import com.gallarel.xiaohuier.db.model.New.MyCompany;

import io.realm.Realm;

public class CompanyHelper extends DbHelper {
    public static MyCompany companyWithDictionary(JSONObject dictionary) {
        long id = dictionary.getLongValue("id");
        Realm realm = getRealm();
        MyCompany company = findById(realm, MyCompany.class, id);
        MyCompany newCompany = null;
        if (company == null) {
            newCompany = new MyCompany();
            newCompany.setId(id);
        } else {
            // Existing rows are copied so that the field updates below need no write transaction.
            newCompany = realm.copyFromRealm(company);
        }
        updateCompanyWithDict(newCompany, dictionary);
        closeReadRealm(realm);
        return newCompany;
    }

    private static void updateCompanyWithDict(MyCompany company, JSONObject dictionary) {
        if (dictionary.containsKey("name")) {
            company.setName(dictionary.getString("name"));
        }
        if (dictionary.containsKey("description")) {
            company.setDescription(dictionary.getString("description"));
        }
        if (dictionary.containsKey("avatar")) {
            company.setAvatar(dictionary.getString("avatar"));
        }
        if (dictionary.containsKey("is_creator")) {
            company.setIs_creator(dictionary.getBoolean("is_creator"));
        }
        if (dictionary.containsKey("is_default")) {
            company.setIs_default(dictionary.getBoolean("is_default"));
        }
        if (dictionary.containsKey("is_vip")) {
            company.setIs_vip(dictionary.getBoolean("is_vip"));
        }
        if (dictionary.containsKey("points")) {
            // getIntValue maps a null points or number to 0.
            company.setPoints(dictionary.getIntValue("points"));
        }
        if (dictionary.containsKey("number")) {
            company.setNumber(dictionary.getIntValue("number"));
        }
        if (dictionary.containsKey("company_number")) {
            company.setCompany_number(dictionary.getString("company_number"));
        }
        if (dictionary.containsKey("company_type")) {
            company.setCompany_type(dictionary.getString("company_type"));
        }
    }

    public static MyCompany deptWithDictionary(JSONObject dictionary) {
        // Department records are keyed by deptId instead of id; a missing deptId reads as 0.
        long id = dictionary.getLongValue("deptId");
        Realm realm = getRealm();
        MyCompany company = findById(realm, MyCompany.class, id);
        MyCompany newDept = null;
        if (company == null) {
            newDept = new MyCompany();
            newDept.setId(id);
        } else {
            newDept = realm.copyFromRealm(company);
        }
        updateDeptWithDict(newDept, dictionary);
        closeReadRealm(realm);
        return newDept;
    }

    private static void updateDeptWithDict(MyCompany company, JSONObject dictionary) {
        if (dictionary.containsKey("deptName")) {
            company.setName(dictionary.getString("deptName"));
        }
        // deptId is read again as an int and stored in number, while name takes deptName; no other
        // company field is touched.
        if (dictionary.containsKey("deptId")) {
            company.setNumber(dictionary.getIntValue("deptId"));
        }
    }
}
