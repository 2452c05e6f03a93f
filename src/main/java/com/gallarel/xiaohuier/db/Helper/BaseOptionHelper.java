/*
 * Produces a detached BaseOption keyed by its "type" string. A stored option with that type is
 * copied out of Realm, and otherwise a new one is created; the caller gets an unmanaged object,
 * and nothing is written.
 */
package com.gallarel.xiaohuier.db.Helper;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gallarel.xiaohuier.db.model.New.BaseOption;

import io.realm.Realm;

public class BaseOptionHelper extends DbHelper {
    public  static BaseOption optionWithDictionary(JSONObject jsonObject) {
        String type = jsonObject.getString("type");
        Realm realm = getRealm();
        BaseOption option = findByElement(realm, BaseOption.class, "type", type);
        BaseOption newOption;
        if (option == null) {
            newOption = new BaseOption();
            newOption.setType(type);
        } else {
            // copyFromRealm detaches the row, so its setters work outside a write transaction and
            // after the Realm closes.
            newOption = realm.copyFromRealm(option);
        }
        updataWithDictionary(newOption, jsonObject);
        closeReadRealm(realm);
        return newOption;
    }

    private static void updataWithDictionary(BaseOption option, JSONObject jsonObject) {
        if (jsonObject.containsKey("elements")) {
            JSONArray array = jsonObject.getJSONArray("elements");
            if (array != null) {
                // The elements array is kept as its JSON text.
                option.setElements(array.toString());
            }
        }
    }
}
