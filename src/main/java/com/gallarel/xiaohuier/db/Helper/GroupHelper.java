/*
 * Builds a detached MyGroup from a server JSON object, merging it onto any stored group with the
 * same id. groupWithDictionary looks the id up in the realm from getRealm and starts from either a
 * fresh object or an unmanaged copy. updateGroupWithDicJson then overwrites only the keys present
 * in the JSON. Members and admins go through UserHelper.userWithDictionary, so each nested user is
 * merged with its own stored record in the same way. The method itself writes nothing to the
 * realm.
 */
package com.gallarel.xiaohuier.db.Helper;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gallarel.xiaohuier.db.model.New.MyUser;
import com.gallarel.xiaohuier.db.model.New.MyGroup;

import io.realm.Realm;
import io.realm.RealmList;

public class GroupHelper extends DbHelper {
    /**
     * For {"id":7,"name":"A"}, an existing group 7 keeps its description, counts and member lists,
     * and only its name changes. An unknown id yields a new group whose other fields are defaults,
     * and a missing "id" reads as 0.
     */
    public static MyGroup groupWithDictionary(JSONObject jsonObject) {
        long group_id = jsonObject.getIntValue("id");
        Realm realm = getRealm();

        MyGroup group = findById(realm, MyGroup.class, group_id);
        if (group == null) {
            group = new MyGroup();
            group.setId(group_id);
        } else {
            // copyFromRealm yields an unmanaged object, so the setters below can run outside a
            // write transaction and the result does not depend on the realm handed to
            // closeReadRealm.
            group = realm.copyFromRealm(group);
        }
        updateGroupWithDicJson(group, jsonObject);

        closeReadRealm(realm);
        return group;
    }

    /**
     * containsKey is true even for a JSON null. A present-but-null string key therefore sets the
     * field to null, and a present-but-null numeric key sets it to 0, fastjson's default for the
     * getXxxValue readers.
     */
    private static void updateGroupWithDicJson(MyGroup group, JSONObject jsonObject) {
        if (jsonObject.containsKey("name")) {
            group.setName(jsonObject.getString("name"));
        }

        if (jsonObject.containsKey("description")) {
            group.setDescription(jsonObject.getString("description"));
        }

        if (jsonObject.containsKey("profile_image_url")) {
            group.setProfile_image_url(jsonObject.getString("profile_image_url"));
        }

        if (jsonObject.containsKey("company_id")) {
            group.setCompany_id(jsonObject.getLongValue("company_id"));
        }

        if (jsonObject.containsKey("messageCount")) {
            group.setMessageCount(jsonObject.getLongValue("messageCount"));
        }

        if (jsonObject.containsKey("memberCount")) {
            group.setMemberCount(jsonObject.getIntValue("memberCount"));
        }

        if (jsonObject.containsKey("is_special")) {
            group.setIs_special(jsonObject.getIntValue("is_special"));
        }

        if (jsonObject.containsKey("project_post_id")) {
            group.setProject_post_id(jsonObject.getLongValue("project_post_id"));
        }

        if (jsonObject.containsKey("is_deleted")) {
            group.setIs_deleted(jsonObject.getBooleanValue("is_deleted"));
        }

        // The list is replaced, not merged: an empty array clears the members, while a null value
        // leaves the stored list untouched because getJSONArray returns null. The order follows
        // the array.
        if (jsonObject.containsKey("members")) {
            JSONArray arrs = jsonObject.getJSONArray("members");
            if (arrs != null) {
                RealmList<MyUser> friends = new RealmList<>();
                for (int i = 0; i < arrs.size(); i++) {
                    JSONObject dic = arrs.getJSONObject(i);
                    MyUser friend = UserHelper.userWithDictionary(dic);
                    friends.add(friend);
                }
                group.setMembers(friends);
            }
        }

        // Admins follow the same replace-not-merge rule as members and are built independently of
        // them.
        if (jsonObject.containsKey("admins")) {
            JSONArray arrs = jsonObject.getJSONArray("admins");
            if (arrs != null) {
                RealmList<MyUser> friends = new RealmList<>();
                for (int i = 0; i < arrs.size(); i++) {
                    JSONObject dic = arrs.getJSONObject(i);
                    MyUser friend = UserHelper.userWithDictionary(dic);
                    friends.add(friend);
                }
                group.setAdmins(friends);
            }
        }
    }
}
