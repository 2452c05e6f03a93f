/*
 * Turns an invitation JSON object into a detached MyInvite, starting from the stored invite with
 * the same "id" when one exists. Top-level keys fill the title, text, date and sender. The nested
 * "invitation" object fills the invite id, company, full name, time and state. The sender is
 * resolved through InviteSenderHelper, which merges it with its own stored record.
 */
package com.gallarel.xiaohuier.db.Helper;

import com.alibaba.fastjson.JSONObject;
import com.gallarel.xiaohuier.db.model.New.InviteSenderModel;
import com.gallarel.xiaohuier.db.model.New.MyInvite;

import io.realm.Realm;

public class InviteHelper extends DbHelper {

    public static MyInvite inviteWithDictionary(JSONObject jsonObject) {
        // getLongValue yields 0 when "id" is absent, so all such invites map to record 0.
        long id = jsonObject.getLongValue("id");
        Realm realm = getRealm();
        MyInvite invite = findById(realm, MyInvite.class, id);
        if (invite == null) {
            invite = new MyInvite();
            invite.setId(id);
        } else {
            invite = realm.copyFromRealm(invite);
        }
        updateInviteWithDictJson(invite, jsonObject);

        closeReadRealm(realm);
        return invite;
    }

    private static void updateInviteWithDictJson(MyInvite invite, JSONObject jsonObject) {
        if (jsonObject.containsKey("title")) {
            invite.setTitle(jsonObject.getString("title"));
        }

        if (jsonObject.containsKey("text")) {
            invite.setText(jsonObject.getString("text"));
        }

        // The date is read as text and then parsed, so both 1.5E9 and "1500000000" are accepted. A
        // non-numeric string throws NumberFormatException.
        if (jsonObject.containsKey("date") && jsonObject.get("date") != null) {
            invite.setDate(Double.parseDouble(jsonObject.getString("date")));
        }

        if (jsonObject.containsKey("sender")) {
            JSONObject sender_dic = jsonObject.getJSONObject("sender");
            // A JSON null sender keeps the previously stored sender.
            if (sender_dic != null) {
                InviteSenderModel sender = InviteSenderHelper.inviteSenderWithDic(sender_dic);
                invite.setSender(sender);
            }
        }//sender

        if (jsonObject.containsKey("invitation")) {
            JSONObject dic = jsonObject.getJSONObject("invitation");
            if (dic != null) {
                if (dic.containsKey("invite_id")) {
                    invite.setInviteId(dic.getLongValue("invite_id"));
                }
                if (dic.containsKey("company_id")) {
                    invite.setCompanyId(dic.getLongValue("company_id"));
                }
                if (dic.containsKey("company_name")) {
                    invite.setCompanyName(dic.getString("company_name"));
                }
                if (dic.containsKey("fullname")) {
                    invite.setFullname(dic.getString("fullname"));
                }
                // The invite time comes from the key "data" inside the invitation object, read as
                // a double, and is 0 when its value is null.
                if (dic.containsKey("data")) {
                    invite.setInviteTime(dic.getDoubleValue("data"));
                }
                if (dic.containsKey("state")) {
                    invite.setInviteState(dic.getIntValue("state"));
                }
            }
        }//invitation
    }

}
