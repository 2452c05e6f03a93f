/*
 * Counts how often a flow template is chosen: it loads or creates the record for a flow id,
 * refreshes its name and template key, adds one to its click count and saves it.
 */
package com.gallarel.xiaohuier.db.Helper;

import com.gallarel.xiaohuier.db.model.New.PreferFlowTypeModel;

import io.realm.Realm;

public class PreferFlowTypeModelHelper extends DbHelper {

    /**
     * 增加点击量
     */
    public static void preferFlowTypeIncreasing(long flowId, String name, String key) {
        Realm realm = getRealm();
        PreferFlowTypeModel model = findById(realm, PreferFlowTypeModel.class, flowId);
        PreferFlowTypeModel newModel;
        if (model != null) {
            newModel = realm.copyFromRealm(model);
        }else {
            newModel = new PreferFlowTypeModel();
            newModel.setId(flowId);
        }
        newModel.setName(name);
        newModel.setWf_template_key(key);
        newModel.setClickCount(newModel.getClickCount() + 1);
        // The read realm is released before saving; the copy made by copyFromRealm is unmanaged,
        // so it stays usable after the close. A record found at 3 clicks is saved with 4.
        closeReadRealm(realm);
        add(newModel);
    }
}
