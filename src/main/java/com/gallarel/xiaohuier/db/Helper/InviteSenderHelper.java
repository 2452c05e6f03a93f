/*
 * Builds a detached InviteSenderModel from a sender JSON object, using the stored sender with the
 * same "id" as the base. Only keys present in the JSON are copied, all as strings, so fields
 * absent from a partial payload keep their stored values.
 */
package com.gallarel.xiaohuier.db.Helper;

import com.alibaba.fastjson.JSONObject;
import com.gallarel.xiaohuier.db.model.New.InviteSenderModel;

import io.realm.Realm;

public class InviteSenderHelper extends DbHelper {
    public static InviteSenderModel inviteSenderWithDic(JSONObject jsonObject) {
        long id = jsonObject.getLongValue("id");
        Realm realm = getRealm();
        InviteSenderModel sender = findById(realm, InviteSenderModel.class, id);
        if (sender == null) {
            sender = new InviteSenderModel();
            sender.setId(id);
        } else {
            // The copy is unmanaged, so the string setters below need no write transaction.
            sender = realm.copyFromRealm(sender);
        }
        updateInviteSenderWithDict(sender, jsonObject);

        closeReadRealm(realm);
        return sender;
    }

    private static void updateInviteSenderWithDict(InviteSenderModel sender, JSONObject jsonObject) {
        // A key that is present with a JSON null clears that field to null.
        if (jsonObject.containsKey("name")) {
            sender.setName(jsonObject.getString("name"));
        }

        if (jsonObject.containsKey("screen_name")) {
            sender.setScreen_name(jsonObject.getString("screen_name"));
        }

        if (jsonObject.containsKey("profile_image_url")) {
            sender.setProfile_image_url(jsonObject.getString("profile_image_url"));
        }

        if (jsonObject.containsKey("init_image_url")) {
            sender.setInit_image_url(jsonObject.getString("init_image_url"));
        }

        if (jsonObject.containsKey("email")) {
            sender.setEmail(jsonObject.getString("email"));
        }
    }
}
