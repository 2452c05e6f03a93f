/*
 * Builds an attendance address model from a server dictionary. It starts from the stored Realm
 * record with the same id when one exists, so fields the dictionary omits keep their saved values.
 */
package com.gallarel.xiaohuier.db.Helper;

import com.alibaba.fastjson.JSONObject;
import com.gallarel.xiaohuier.db.model.New.AttendAddressListModel;

import io.realm.Realm;

/**
 * Description: 考勤地点
 */
public class AttendAddressListHelper extends DbHelper{

    public static AttendAddressListModel attendAddressListModelWithDic(JSONObject dict){

        // A missing id reads as 0 and is looked up as such.
        long serverAddId = dict.getLongValue("id");
        Realm realm = getRealm();
        AttendAddressListModel localModel = findById(realm, AttendAddressListModel.class, serverAddId);
        AttendAddressListModel result;
        if (localModel == null) {
            AttendAddressListModel model = new AttendAddressListModel();
            model.setId(serverAddId);
            result = model;
        } else {
            // copyFromRealm detaches the record so the setters below can run outside a write
            // transaction; the result is returned unmanaged and is not saved back here.
            result = realm.copyFromRealm(localModel);
        }
        updateAttendAddressListModelWithDic(result,dict);

        closeReadRealm(realm);
        return result;
    }

    private static AttendAddressListModel updateAttendAddressListModelWithDic(AttendAddressListModel model,JSONObject dict){

        if (dict.containsKey("address"))
            model.setAddress(dict.getString("address"));

        if (dict.containsKey("lng"))
            model.setLng(dict.getDoubleValue("lng"));

        if (dict.containsKey("lat"))
            model.setLat(dict.getDoubleValue("lat"));

        if (dict.containsKey("name"))
            model.setName(dict.getString("name"));

        if (dict.containsKey("id"))
            model.setId(dict.getLongValue("id"));

        return model;
    }
}
