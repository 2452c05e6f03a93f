/*
 * Maps a relation JSON object onto a new RelationData without consulting the database, copying
 * only the keys that are present.
 */
package com.gallarel.xiaohuier.db.Helper;

import com.alibaba.fastjson.JSONObject;
import com.gallarel.xiaohuier.db.model.New.RelationData;

public class RelationDataHelper {
    public static RelationData parsRelationWihtJson(JSONObject json) {
        RelationData data = new RelationData();
        // Absent keys leave the new object's defaults, so an empty JSON object yields a
        // RelationData with nothing set.
        if (json.containsKey("id")) data.setId(json.getLongValue("id"));
        if (json.containsKey("apptype")) data.setApptype(json.getIntValue("apptype"));
        if (json.containsKey("customer_name")) data.setCustomer_name(json.getString("customer_name"));
        if (json.containsKey("business_name")) data.setBusiness_name(json.getString("business_name"));
        if (json.containsKey("can_view")) data.setCan_view(json.getBoolean("can_view"));

        return data;
    }

}
